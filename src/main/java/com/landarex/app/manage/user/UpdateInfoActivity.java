/*
 * Edit screen for business details that requests the current info and then accepts a submit.
 * ensureUi hides the scroll view, shows a loading layout and calls get_Info on an Api built with
 * getInfoCallBack and mApp. The submit button is bound to UpdateInfoClickListener. Both callbacks
 * are created at construction with this activity, and userInfo is a public field left null here.
 */
package com.landarex.app.manage.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarex.app.manage.R;
import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.type.UserInfo;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import unnamed.GetInfoCallBack;
import unnamed.UpdateInfoCallBack;
import unnamed.UpdateInfoClickListener;

public class UpdateInfoActivity extends NavbarActivity {

    public ScrollView scrollView;
    public TextView provinceText,cityText,areaText;
    public EditText nameEdit,busInfoEdit,phoneEdit,mobileEdit;
    Button submitButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alabSetContentView(R.layout.activity_update_info);
        linkUiVar();
        bindListener();
        ensureUi();
    }


    @Override
    public void linkUiVar() {
        scrollView = (ScrollView) findViewById(R.id.update_info_scrollview);
        nameEdit = (EditText) findViewById(R.id.update_info_name_edit);
        busInfoEdit = (EditText) findViewById(R.id.update_info_address_edit);
        phoneEdit = (EditText) findViewById(R.id.update_info_phone_edit);
        mobileEdit = (EditText) findViewById(R.id.update_info_description_edit);
        // The province, city and area texts use the name, address and phone label ids, so check
        // these before changing the layout.
        provinceText = (TextView) findViewById(R.id.update_info_name_label);
        cityText = (TextView) findViewById(R.id.update_info_address_label);
        areaText = (TextView) findViewById(R.id.update_info_phone_label);
        submitButton = (Button) findViewById(R.id.order_quick_auth_but);

    }

    @Override
    public void bindListener() {
        submitButton.setOnClickListener(new UpdateInfoClickListener(this));
    }

    @Override
    public void ensureUi() {
        setNavbarTitleText("修改商家消息");
        scrollView.setVisibility(View.GONE);
        showLoadingLayout("努力加载中...");
        // Called only after the form is hidden and the loading layout is shown, so the form stays
        // hidden until other code makes the scroll view visible again.
        new Api(getInfoCallBack,mApp).get_Info();

    }
    
    /**
     * One declaration creates both callbacks. Field initializers finish before onCreate, so
     * getInfoCallBack is already set when ensureUi passes it to Api.
     */
    public CallBack updateCallBack = new UpdateInfoCallBack(this),
    		getInfoCallBack = new GetInfoCallBack(this);
    
    public UserInfo userInfo;

}
