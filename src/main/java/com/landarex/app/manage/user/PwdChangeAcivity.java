/*
 * Collects an old, a new and a confirm password in three text fields and binds one submit button
 * to a click listener built from this activity. The fields are private, so outside code reads them
 * through the static getters, which return null until linkUi has run in onCreate. The public
 * callBack is created when the object is constructed, before onCreate links any view.
 */
package com.landarex.app.manage.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.landarex.app.manage.R;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import unnamed.PwdChangeCallBack;
import unnamed.PwdChangeClickListener;

public class PwdChangeAcivity extends NavbarActivity {

    private EditText oldPasswordEdit, newPasswordEdit, confirmPasswordEdit;
    Button submitButton;

    /**
     * Static and taking the activity as an argument, so any class given this activity can read the
     * private field.
     */
    public static EditText getOldPasswordEdit(PwdChangeAcivity act) {
        return act.oldPasswordEdit;
    }

    public static EditText getNewPasswordEdit(PwdChangeAcivity act) {
        return act.newPasswordEdit;
    }

    public static EditText getConfirmPasswordEdit(PwdChangeAcivity act) {
        return act.confirmPasswordEdit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alabSetContentView(R.layout.activity_pwd_change);
        linkUi();
        bindList();
        ensureUI();
    }

    public void linkUi() {
        oldPasswordEdit = (EditText) findViewById(R.id.pwd_change_old_edit);
        newPasswordEdit = (EditText) findViewById(R.id.pwd_change_new_edit);
        confirmPasswordEdit = (EditText) findViewById(R.id.pwd_change_new_confirm_edit);
        // The submit button uses the id order_quick_auth_but, the same id the signup and
        // update-info screens use for their submit buttons.
        submitButton = (Button) findViewById(R.id.order_quick_auth_but);
    }

    public void bindList() {
        submitButton.setOnClickListener(new PwdChangeClickListener(this));
    }

    public void ensureUI() {
        setNavbarTitleText("修改密码");
    }

    public CallBack callBack = new PwdChangeCallBack(this);

}
