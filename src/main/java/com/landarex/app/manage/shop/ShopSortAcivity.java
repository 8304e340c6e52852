/*
 * Runs a registration-type form: a spinner of types from an array resource, text fields, two
 * clickable text views, and three image views each paired with a button. onCreate calls linkUi,
 * bindList and ensureUI in that order. Each listener and callback is built with this activity.
 * onCreateDialog builds two date pickers that differ only in their set listener. getPhotoCallBack
 * overrides a NavbarActivity method and picks the upload callback for a given image view.
 */
package com.landarex.app.manage.shop;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import java.util.Calendar;

import unnamed.SortSavedHandler;
import unnamed.PersonalDateClickListener;
import unnamed.LicensePhotoClickListener;
import unnamed.IdFrontPhotoClickListener;
import unnamed.IdBackPhotoClickListener;
import unnamed.ShopSortSubmitListener;
import unnamed.CompanyDateSetListener;
import unnamed.PersonalDateSetListener;
import unnamed.LicensePhotoUploadCallBack;
import unnamed.LicensePhotoResultCallBack;
import unnamed.IdFrontUploadCallBack;
import unnamed.IdFrontResultCallBack;
import unnamed.IdBackUploadCallBack;
import unnamed.IdBackResultCallBack;
import unnamed.ShopTypeSpinnerListener;
import unnamed.CompanyDateClickListener;

public class ShopSortAcivity extends NavbarActivity {
	
	Spinner typeSpinner;
	public EditText nameEdit;
	public EditText sortEdit;
	public TextView dateText;
	public ImageView licensePhoto;
	Button licensePhotoButton;
	public LinearLayout companyLayout;
	public LinearLayout personalLayout;
	public EditText descEdit;
	public EditText remarkEdit;
	public TextView statusText;
	public ImageView idFrontPhoto;
	public ImageView idBackPhoto;
	Button idFrontButton;
	Button idBackButton;
	
	/**
	 * Starts at 1 and no line here changes it; the type spinner's listener is given this activity.
	 */
	public int selectedType = 1;
	private Calendar calendar = null;
	
	/**
	 * These three start null and are not set anywhere in this class.
	 */
	public String typeName = null;
	public String typeCode = null;
	public String typeDesc = null;
	
	/**
	 * All seven callbacks are built at construction time with this activity; the three upload
	 * callbacks are the ones getPhotoCallBack can return.
	 */
	public CallBack loadCallBack = new SortSavedHandler(this);
	public CallBack licensePhotoUploadCallBack = new LicensePhotoUploadCallBack(this);
	public CallBack licensePhotoResultCallBack = new LicensePhotoResultCallBack(this);
	public CallBack idFrontUploadCallBack = new IdFrontUploadCallBack(this);
	public CallBack idFrontResultCallBack = new IdFrontResultCallBack(this);
	public CallBack idBackUploadCallBack = new IdBackUploadCallBack(this);
	public CallBack idBackResultCallBack = new IdBackResultCallBack(this);

	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alabSetContentView(2130903066);
		
		linkUi();
		bindList();
		ensureUI();
	}
	
	public void linkUi() {
		
		this.typeSpinner = (Spinner) findViewById(2131034233);
		// Here both the closed and the open spinner layouts come from the platform.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.mActivity, 2131361793, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.typeSpinner.setAdapter(adapter);
		
		this.nameEdit = (EditText) findViewById(2131034291);
		this.sortEdit = (EditText) findViewById(2131034292);
		this.dateText = (TextView) findViewById(2131034293);
		this.licensePhoto = (ImageView) findViewById(2131034294);
		this.licensePhotoButton = (Button) findViewById(2131034295);
		
		this.companyLayout = (LinearLayout) findViewById(2131034290);
		this.personalLayout = (LinearLayout) findViewById(2131034296);
		this.descEdit = (EditText) findViewById(2131034248);
		this.remarkEdit = (EditText) findViewById(2131034279);
		this.statusText = (TextView) findViewById(2131034297);
		this.idFrontPhoto = (ImageView) findViewById(2131034298);
		this.idBackPhoto = (ImageView) findViewById(2131034300);
		this.idFrontButton = (Button) findViewById(2131034299);
		this.idBackButton = (Button) findViewById(2131034301);
		
	}

	/**
	 * dateText and statusText are not edited directly; each gets a click listener of its own, as
	 * do the three photo buttons.
	 */
	public void bindList() {
		
		this.typeSpinner.setOnItemSelectedListener(new ShopTypeSpinnerListener(this));
		this.dateText.setOnClickListener(new CompanyDateClickListener(this));
		this.statusText.setOnClickListener(new PersonalDateClickListener(this));
		this.licensePhotoButton.setOnClickListener(new LicensePhotoClickListener(this));
		this.idFrontButton.setOnClickListener(new IdFrontPhotoClickListener(this));
		this.idBackButton.setOnClickListener(new IdBackPhotoClickListener(this));
		
	}

	@SuppressWarnings("deprecation")
	public void ensureUI() {
		
		this.setNavbarTitleText("注册类型");
		
		this.hideRight(false);
		this.getRight().setText("提交");
		this.getRight().setOnClickListener(new ShopSortSubmitListener(this));
		
	}
	
	/**
	 * The upload callback of the photo chosen in the image dialog: licence, ID front or ID back.
	 */
	@Override
	protected CallBack getPhotoCallBack(ImageView imageView) {
		// Matching is by reference, so only these three exact view instances count.
		if (imageView == this.licensePhoto) {
			return this.licensePhotoUploadCallBack;
		} else if (imageView == this.idFrontPhoto) {
			return this.idFrontUploadCallBack;
		} else if (imageView == this.idBackPhoto) {
			return this.idBackUploadCallBack;
		}
		// Any other image view, or null, gives null.
		return null;
	}
	
	/**
	 * Ids 0 and 1 open on the current date. Calendar.MONTH is zero-based, as DatePickerDialog
	 * expects, so no offset is added. Any other id returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		
		DatePickerDialog dialog = null;
		
	 	switch (id) {
			case 0:
	 			this.calendar = Calendar.getInstance();
	 			dialog = new DatePickerDialog(this, new CompanyDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
	 			break;
	 		case 1:
				this.calendar = Calendar.getInstance();
	 			dialog = new DatePickerDialog(this, new PersonalDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
	 			break;
	     default:
	      break;
	     }
	    
		return dialog;
	}

}
