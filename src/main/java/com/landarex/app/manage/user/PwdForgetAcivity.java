/*
 * Takes a phone number, a verification code and a new password. One text view is bound to a
 * send-code listener and a button to a reset listener, both built from this activity. The private
 * fields are exposed through static getters so those listeners and the callbacks can read them.
 * Two callbacks, one for the reset and one for sending the code, are created at construction.
 * msgSent starts an SmsCountDownTimer for this activity.
 */
package com.landarex.app.manage.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.landarex.app.manage.R;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import unnamed.ForgetPwdClickListener;
import unnamed.PwdResetCallBack;
import unnamed.SendCodeClickListener;
import unnamed.SmsCodeCallBack;
import unnamed.SmsCountDownTimer;

public class PwdForgetAcivity extends NavbarActivity {

    private EditText phoneEdit, newPasswordEdit, verifyCodeEdit;
    private TextView getCodeText;
    private Button submitButton;

    public static EditText getPhoneEdit(PwdForgetAcivity act) {
        return act.phoneEdit;
    }

    public static EditText getNewPasswordEdit(PwdForgetAcivity act) {
        return act.newPasswordEdit;
    }

    public static EditText getVerifyCodeEdit(PwdForgetAcivity act) {
        return act.verifyCodeEdit;
    }

    /**
     * The method shares its name with the field getCodeText; Java keeps method and field names
     * apart, so both can exist.
     */
    public static TextView getCodeText(PwdForgetAcivity act) {
        return act.getCodeText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alabSetContentView(R.layout.activity_pwd_forget);
        linkUi();
        bindList();
        ensureUI();
    }

    public void linkUi() {
        submitButton = (Button) findViewById(R.id.forget_pwd_button);
        getCodeText = (TextView) findViewById(R.id.register_get_code);
        newPasswordEdit = (EditText) findViewById(R.id.forgetpwd_newpwd);
        verifyCodeEdit = (EditText) findViewById(R.id.register_code);
        phoneEdit = (EditText) findViewById(R.id.register_phone);
    }

    public void bindList() {
        getCodeText.setOnClickListener(new SendCodeClickListener(this));
        submitButton.setOnClickListener(new ForgetPwdClickListener(this));
    }

    public void ensureUI() {
        setNavbarTitleText("忘记密码");
    }

    /**
     * Each call starts a fresh timer, and earlier timers are not stopped here, so two calls run
     * two timers at once.
     */
    public void msgSent() {
        /*
         * 开启一个计时器
		 */
        new SmsCountDownTimer(this).start();
    }

    public CallBack resetCallBack = new PwdResetCallBack(this);
    public CallBack sendCodeCallBack = new SmsCodeCallBack(this);

}
