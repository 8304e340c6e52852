/*
 * Account settings screen with three click targets: an account row, a password row and an exit
 * button. Each is bound to a listener built from this activity. ensureUi also attaches a
 * logout-confirm listener to the view returned by getSure from the base NavbarActivity.
 */
package com.landarex.app.manage.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.landarex.app.manage.R;
import com.landarex.app.manage.widget.NavbarActivity;

import unnamed.LogoutConfirmListener;
import unnamed.LogoutDialogListener;
import unnamed.OpenPwdChangeListener;
import unnamed.OpenUpdateInfoListener;

public class SettingActivity extends NavbarActivity {

    LinearLayout accountItem, passwordItem;
    Button exitButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alabSetContentView(R.layout.activity_setting);
        linkUiVar();
        bindListener();
        ensureUi();
    }


    @Override
    public void linkUiVar() {
        accountItem = (LinearLayout) findViewById(R.id.settings_account_item);
        passwordItem = (LinearLayout) findViewById(R.id.settings_password_item);
        exitButton = (Button) findViewById(R.id.settings_exit);
    }

    @Override
    public void bindListener() {
        accountItem.setOnClickListener(new OpenUpdateInfoListener(this));
        passwordItem.setOnClickListener(new OpenPwdChangeListener(this));
        exitButton.setOnClickListener(new LogoutDialogListener(this));
    }

    @Override
    public void ensureUi() {
        setNavbarTitleText("账号设置");
        // Done in ensureUi, which onCreate calls after the layout is set. The exit button and this
        // view get separate listeners.
        getSure().setOnClickListener(new LogoutConfirmListener(this));
    }

}
