/*
 * Gives a code-entry screen driven by an on-screen digit keypad instead of the system keyboard.
 * onCreate sets the layout, creates the three StringBuilder buffers, then links views, binds
 * listeners and sets up the navbar. Each of the three EditText fields goes through setHideEdittext
 * so tapping it does not raise the soft keyboard. One CodeViewKeypadListener takes clicks from all
 * three fields and all thirteen keypad buttons, and one CodeInputWatcher watches text changes in
 * the three fields. Both, like queryCallBack, are handed this activity; the navbar's right button
 * opens the history list.
 */
package com.landarex.app.manage.code;

import android.os.Bundle;
import android.text.InputType;
import android.view.View.OnClickListener;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;

import com.landarex.app.manage.R;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Method;

import unnamed.CodeInputWatcher;
import unnamed.CodeValidateCallback;
import unnamed.CodeViewKeypadListener;
import unnamed.OpenCodeListListener;

public class CodeViewActivity extends NavbarActivity{

	public EditText codeEditText;
	public EditText secondEditText;
	public EditText thirdEditText;
	public StringBuilder inputBuffer;
	public StringBuilder outputBuffer;
	public StringBuilder tempBuffer;
	public String currentCode;
	
	/**
	 * Built in the field initializer, so it exists as soon as the activity object does, before
	 * onCreate has found any views.
	 */
	public CallBack queryCallBack = new CodeValidateCallback(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		alabSetContentView(R.layout.code_view);
		// The buffers are created before bindListener runs, so they already exist when the first
		// keypad click or text change arrives.
		inputBuffer = new StringBuilder();
		outputBuffer = new StringBuilder();
		tempBuffer = new StringBuilder();
		
		linkUiVar();
		
		bindListener();
		
		ensureUi();
	};
	
	@Override
	public void linkUiVar() {
		
		codeEditText = (EditText) findViewById(R.id.btn_input);
		secondEditText = (EditText) findViewById(R.id.btn_output);
		thirdEditText = (EditText) findViewById(R.id.btn_temp);
		setHideEdittext(codeEditText);
		setHideEdittext(secondEditText);
		setHideEdittext(thirdEditText);
		keypadButton1 = (Button) findViewById(R.id.input_1);
		keypadButton2 = (Button) findViewById(R.id.input_2);
		keypadButton6 = (Button) findViewById(R.id.input_6);
		clearButton = (Button) findViewById(R.id.btn_clear);
		
		keypadButton3 = (Button) findViewById(R.id.input_3);
		keypadButton7 = (Button) findViewById(R.id.input_7);
		keypadButton0 = (Button) findViewById(R.id.input_0);
		
		keypadButton4 = (Button) findViewById(R.id.input_4);
		keypadButton8 = (Button) findViewById(R.id.input_8);
		deleteButton = (Button) findViewById(R.id.btn_del);
		
		keypadButton5 = (Button) findViewById(R.id.input_5);
		confirmButton = (Button) findViewById(R.id.btn_input_confirm);
		keypadButton9 = (Button) findViewById(R.id.input_9);

	}

	/**
	 * Suppresses the system soft keyboard for one field, by a different route depending on the
	 * platform level.
	 */
	public void setHideEdittext(EditText edittext){
		 //如果系统为2.3以下，设置它的inputType为0
		 // API level 10 and below: TYPE_NULL keeps the system keyboard from opening, but it also
		 // stops the field taking typed text.
		 if (android.os.Build.VERSION.SDK_INT <= 10 ) {
		 	edittext.setInputType(InputType.TYPE_NULL);
		 } else {
		 	// This hides the soft keyboard for the whole window, so calling it once per field has
		 	// no extra effect beyond the first.
		 	this.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		 	 // getMethod finds the method by name; if it does not exist on the running platform,
		 	 // the exception is caught and printed and the second block is still tried.
		 	 try {
		 	  Class<EditText> cls = EditText.class;
		 	  Method setSoftInputShownOnFocus;
		 	  setSoftInputShownOnFocus = cls.getMethod("setSoftInputShownOnFocus",
		 	    boolean.class);
		 	  setSoftInputShownOnFocus.setAccessible(true);
		 	  setSoftInputShownOnFocus.invoke(edittext, false);
		 	 } catch (Exception e) {
		 	  e.printStackTrace();
		 	 }
		 	 // Independent of the first block, so whichever of the two method names exists takes
		 	 // effect and the other only logs its exception.
		 	 try {
		 	  Class<EditText> cls = EditText.class;
		 	  Method setSoftInputShownOnFocus;
		 	  setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus",
		 	    boolean.class);
		 	  setSoftInputShownOnFocus.setAccessible(true);
		 	  setSoftInputShownOnFocus.invoke(edittext, false);
		 	 } catch (Exception e) {
		 	  e.printStackTrace();
		 	 }
		 }
	}
	/**
	 * Package-private keypad views, filled by linkUiVar from the input_0 to input_9, btn_clear,
	 * btn_del and btn_input_confirm ids.
	 */
	Button keypadButton1;
	Button keypadButton2;
	Button keypadButton6;
	Button clearButton;
	
	Button keypadButton3;
	Button keypadButton7;
	Button keypadButton0;
	
	Button keypadButton4;
	Button keypadButton8;
	Button deleteButton;
	
	Button keypadButton5;
	Button confirmButton;
	Button keypadButton9;
	
	@Override
	public void bindListener() {
		// A single instance serves all sixteen clickable views, so any per-button behaviour has to
		// come from the View passed to onClick.
		OnClickListener codeViewKeypadListener = new CodeViewKeypadListener(this);
		codeEditText.setOnClickListener(codeViewKeypadListener);
		secondEditText.setOnClickListener(codeViewKeypadListener);
		thirdEditText.setOnClickListener(codeViewKeypadListener);
		keypadButton1.setOnClickListener(codeViewKeypadListener);
		keypadButton2.setOnClickListener(codeViewKeypadListener);
		keypadButton6.setOnClickListener(codeViewKeypadListener);
		clearButton.setOnClickListener(codeViewKeypadListener);
		
		keypadButton3.setOnClickListener(codeViewKeypadListener);
		keypadButton7.setOnClickListener(codeViewKeypadListener);
		keypadButton0.setOnClickListener(codeViewKeypadListener);
		
		keypadButton4.setOnClickListener(codeViewKeypadListener);
		keypadButton8.setOnClickListener(codeViewKeypadListener);
		deleteButton.setOnClickListener(codeViewKeypadListener);
		
		keypadButton5.setOnClickListener(codeViewKeypadListener);
		confirmButton.setOnClickListener(codeViewKeypadListener);
		keypadButton9.setOnClickListener(codeViewKeypadListener);
		
		// One watcher is shared by all three fields, so its callbacks fire for edits in any of
		// them.
		CodeInputWatcher codeInputWatcher = new CodeInputWatcher(this);
		codeEditText.addTextChangedListener(codeInputWatcher);
		secondEditText.addTextChangedListener(codeInputWatcher);
		thirdEditText.addTextChangedListener(codeInputWatcher);
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("消费码查询");
		
		// The right navbar button is given the text 历史 and a click listener that receives this
		// activity.
		hideRight(false);
		getRight().setText("历史");
		getRight().setOnClickListener(new OpenCodeListListener(this));
	}

}
