/*
 * Shows agreement text in pactText after a short delay. ensureUi shows a loading layout and posts
 * a TreatyLoader for this activity on a new Handler. The loader runs about 200 ms later on the
 * thread that created the Handler.
 */
package com.landarex.app.manage.user;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.landarex.app.manage.R;
import com.landarex.app.manage.widget.NavbarActivity;

import unnamed.TreatyLoader;

/**
 * 注册协议
 *
 */
public class SignUpPactActivity extends NavbarActivity {

    public TextView pactText;
    /**
     * Starts empty and is public, as is pactText, so code holding this activity can read or
     * replace both.
     */
    public String pactContent = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alabSetContentView(R.layout.activity_pact_sign_up);
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        pactText = (TextView) findViewById(R.id.pact_text);
    }

    @Override
    public void bindListener() {

    }

    @Override
    public void ensureUi() {
        setNavbarTitleText("注册协议");
        showLoadingLayout("努力加载……");
        new Handler().postDelayed(new TreatyLoader(this), 200);
    }


}
