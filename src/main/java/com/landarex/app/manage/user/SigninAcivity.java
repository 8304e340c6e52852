/*
 * Login screen with account and password fields, plus login, register and forgot-password buttons.
 * Each button is bound to a listener built from this activity. ensureUi calls hideLeft(true) and
 * wires the getSure and getCancel views. The credential fields are private and read through the
 * static getters. loginCallBack is created at construction. userInfo is a public field that starts
 * null and is not set by any code in this class.
 */
package com.landarex.app.manage.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.landarex.app.manage.R;
import com.landarex.app.manage.type.UserInfo;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import unnamed.ClearTokenListener;
import unnamed.OpenPwdForgetListener;
import unnamed.OpenSignupListener;
import unnamed.ShopApplyClickListener;
import unnamed.SigninCallBack;
import unnamed.SigninClickListener;

public class SigninAcivity extends NavbarActivity {

    private EditText accountEdit, passwordEdit;
    private Button loginButton, registerButton, forgetPasswordButton;
    ImageView bannerImage;

    public static EditText getAccountEdit(SigninAcivity act) {
        return act.accountEdit;
    }

    public static EditText getPasswordEdit(SigninAcivity act) {
        return act.passwordEdit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alabSetContentView(R.layout.activity_signin);
        linkUiVar();
        bindListener();
        ensureUi();
    }


    @Override
    public void linkUiVar() {
        // These ids also appear in the signup and forgot-password layouts. findViewById searches
        // only this activity's content view, so the shared ids do not clash.
        accountEdit = (EditText) findViewById(R.id.register_phone);
        passwordEdit = (EditText) findViewById(R.id.register_code);
        loginButton = (Button) findViewById(R.id.signin_login_button);
        registerButton = (Button) findViewById(R.id.signin_register_button);
        forgetPasswordButton = (Button) findViewById(R.id.signin_forget_pwd_button);
        bannerImage = (ImageView) findViewById(R.id.signin_view_pager_banner);
    }

    @Override
    public void bindListener() {
        registerButton.setOnClickListener(new OpenSignupListener(this));
        forgetPasswordButton.setOnClickListener(new OpenPwdForgetListener(this));
        loginButton.setOnClickListener(new SigninClickListener(this));

    }

    @Override
    public void ensureUi() {
        setNavbarTitleText("账号登陆");
        hideLeft(true);
        // The views returned by getSure() and getCancel() get the shop-apply and clear-token
        // listeners. This only works after the layout has been set.
        getSure().setOnClickListener(new ShopApplyClickListener(this));
        getCancel().setOnClickListener(new ClearTokenListener(this));
    }


    /**
     * Created during construction with this activity, before onCreate links any view, so it exists
     * as soon as the listeners are bound.
     */
    public CallBack loginCallBack = new SigninCallBack(this);
    public UserInfo userInfo;

}
