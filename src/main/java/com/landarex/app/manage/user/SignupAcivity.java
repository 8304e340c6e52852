/*
 * Registration form with phone, code, password and inviter-phone fields, an agreement toggle, a
 * send-code link, a pact link and a submit button. Text changes in the inviter field go to an
 * InvitePhoneWatcher, and clicks go to listeners built from this activity. Three callbacks are
 * created at construction: invite info, sending a code and signup. inviteType and accountExists
 * are public state that starts as null and false, and nothing in this class changes them.
 */
package com.landarex.app.manage.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.landarex.app.manage.R;
import com.landarex.app.manage.type.InviteType;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import unnamed.AgreeToggleListener;
import unnamed.InviteInfoCallBack;
import unnamed.InvitePhoneWatcher;
import unnamed.OpenPactListener;
import unnamed.SendCodeCallBack;
import unnamed.SignupSendCodeClickListener;
import unnamed.SignupBackListener;
import unnamed.SignupCallBack;
import unnamed.SignupClickListener;
import unnamed.SignupCountDownTimer;

public class SignupAcivity extends NavbarActivity {

    public EditText accountEdit, codeEdit, passwordEdit, inviterPhoneEdit;
    public TextView tipText;
    public Button submitButton, agreeToggle;
    private TextView sendCodeLink;
    private TextView pactLink;
    public InviteType inviteType;
    /**
     * Starts false and is not set in this class, so only code holding this activity can change it.
     */
    public boolean accountExists = false;

    /**
     * This static accessor lets outside classes reach the private sendCodeLink. It returns null before
     * linkUi runs.
     */
    public static TextView getSendCodeLink(SignupAcivity act) {
        return act.sendCodeLink;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alabSetContentView(R.layout.activity_signup);
        linkUi();
        bindList();
        ensureUI();
    }

    public void linkUi() {
        pactLink = (TextView) findViewById(R.id.signup_login);
        sendCodeLink = (TextView) findViewById(R.id.register_get_code);
        agreeToggle = (Button) findViewById(R.id.sign_up_personal);
        // The agreement toggle is marked selected as soon as it is found, before any listener is
        // bound, so it always opens selected.
        agreeToggle.setSelected(true);
        submitButton = (Button) findViewById(R.id.order_quick_auth_but);
        accountEdit = (EditText) findViewById(R.id.register_phone);
        // Field names differ from their ids: codeEdit uses forgetpwd_newpwd, passwordEdit uses
        // register_code and inviterPhoneEdit uses update_info_phone_edit, so check here before
        // editing the layout.
        codeEdit = (EditText) findViewById(R.id.forgetpwd_newpwd);
        passwordEdit = (EditText) findViewById(R.id.register_code);
        inviterPhoneEdit = (EditText) findViewById(R.id.update_info_phone_edit);
        tipText = (TextView) findViewById(R.id.sign_in_tip);
    }

    public void bindList() {
        // The watcher is given this activity, so it can reach the public fields and
        // inviteInfoCallBack.
        inviterPhoneEdit.addTextChangedListener(new InvitePhoneWatcher(this));
        sendCodeLink.setOnClickListener(new SignupSendCodeClickListener(this));
        agreeToggle.setOnClickListener(new AgreeToggleListener(this));
        submitButton.setOnClickListener(new SignupClickListener(this));
        pactLink.setOnClickListener(new OpenPactListener(this));
    }

    public void ensureUI() {
        setNavbarTitleText("账号注册");
        // In this screen the getSure view gets SignupBackListener, while SettingActivity and
        // SigninAcivity attach other listeners to the same base-class view.
        getSure().setOnClickListener(new SignupBackListener(this));
    }

    /**
     * Each call starts a new SignupCountDownTimer for this activity. Timers from earlier calls are
     * not cancelled here.
     */
    public void msgSent() {
        /*
         * 开启一个计时器
		 */
        new SignupCountDownTimer(this).start();
    }

    public CallBack inviteInfoCallBack = new InviteInfoCallBack(this);
    public CallBack sendCodeCallBack = new SendCodeCallBack(this);
    public CallBack signupCallBack = new SignupCallBack(this);

}
