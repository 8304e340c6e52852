/*
 * Wraps each screen's own layout in the navbar_frame layout. alabSetContentView inflates the
 * screen's layout into navbar_body and then looks up the navbar and dialog views, so the getters
 * and showDialog only work after that call has set the fields. The dialog is a single view in the
 * frame that showDialog fills and makes visible; hiding it is left to the listeners on its
 * buttons. Loading and tips layers are placed into the body through getLayerContainer.
 */
package com.landarex.app.manage.widget;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.landarex.app.manage.R;

import unnamed.NavbarBackListener;
import unnamed.NavbarHideDialogListener;
import unnamed.NavbarNoopListener;
import unnamed.NavbarPanelNoopListener;

/**
 * A screen inside a frame: a navbar (back button, title, right button) above the screen's layout,
 * and a dialog panel laid over both. The dialog's buttons hide it unless the screen sets its own
 * listeners on getSure() / getCancel().
 */
public class NavbarActivity extends FLActivity {

	private ViewGroup body;
	private Button left;
	private TextView title;
	private Button right;
	private View dialog;
	private TextView dialogTitle;
	private TextView dialogMessage;
	private Button sure;
	private Button cancel;

	@Override
	public void alabSetContentView(int layoutResID) {
		// The frame becomes the content view, and the screen's own layout goes inside its body on
		// the next line.
		super.alabSetContentView(R.layout.navbar_frame);
		body = (ViewGroup) findViewById(R.id.navbar_body);
		getLayoutInflater().inflate(layoutResID, body, true);

		left = (Button) findViewById(R.id.navbar_left);
		title = (TextView) findViewById(R.id.navbar_title);
		right = (Button) findViewById(R.id.navbar_right);
		dialog = findViewById(R.id.navbar_dialog);
		dialogTitle = (TextView) findViewById(R.id.navbar_dialog_title);
		dialogMessage = (TextView) findViewById(R.id.navbar_dialog_message);
		sure = (Button) findViewById(R.id.navbar_dialog_sure);
		cancel = (Button) findViewById(R.id.navbar_dialog_cancel);

		left.setOnClickListener(new NavbarBackListener(this));
		// The overlay and its inner panel get click listeners, which makes them clickable, so taps
		// on them are taken by these views and do not fall through to the screen below.
		dialog.setOnClickListener(new NavbarNoopListener(this));
		findViewById(R.id.navbar_dialog_panel).setOnClickListener(new NavbarPanelNoopListener(this));
		// Both buttons start out hiding the dialog; a screen replaces either one through getSure
		// or getCancel.
		sure.setOnClickListener(new NavbarHideDialogListener(this));
		cancel.setOnClickListener(new NavbarHideDialogListener(this));
	}

	/** The loading and tips layers cover the screen below the navbar. */
	@Override
	protected ViewGroup getLayerContainer() {
		return body;
	}

	public void setNavbarTitleText(String text) {
		title.setText(text);
	}

	public void hideLeft(boolean hide) {
		// INVISIBLE, not GONE, so the button keeps its space and the title does not shift.
		left.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
	}

	public void hideRight(boolean hide) {
		right.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
	}

	public Button getRight() {
		return right;
	}

	public View getDialog() {
		return dialog;
	}

	public Button getSure() {
		return sure;
	}

	public Button getCancel() {
		return cancel;
	}

	/** A message with the sure button only. An empty title is not shown. */
	public void showDialog(String titleText, String msg) {
		// The order matters: the four-argument form always makes cancel visible, so it is hidden
		// afterwards.
		showDialog(titleText, msg, null, "");
		cancel.setVisibility(View.GONE);
	}

	/** A message with cancel (named by cancelText, "取消" when empty) and sure buttons. */
	public void showDialog(String titleText, String msg, String cancelText) {
		showDialog(titleText, msg, cancelText, "");
	}

	/**
	 * A message with cancel and sure buttons named by cancelText and sureText; an empty text keeps
	 * the button's usual word ("取消" / "确定"). An empty title is not shown.
	 */
	public void showDialog(String titleText, String msg, String cancelText, String sureText) {
		dialogTitle.setText(titleText);
		// An empty or null title is hidden; for example, showDialog("", msg) shows only the
		// message and the sure button.
		dialogTitle.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
		dialogMessage.setText(msg);
		cancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
		cancel.setVisibility(View.VISIBLE);
		sure.setText(TextUtils.isEmpty(sureText) ? "确定" : sureText);
		dialog.setVisibility(View.VISIBLE);
	}
}
