/*
 * Shows a list of bank names to pick from. ensureUI hides the form, shows a loading view and
 * requests the banks, passing bankCallBack. setCategorys rebuilds one row per name and marks the
 * name saved in the bank preference. selectedSort saves the picked name, broadcasts it under
 * "bank_name" on the action that ShopApplyAcivity listens for, and closes the screen.
 */
package com.landarex.app.manage.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarex.app.manage.R;
import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.ShopBankCallback;
import unnamed.BankSortClickListener;

public class ShopBankAcivity extends NavbarActivity{
	LinearLayout bankContainer;
	public ScrollView scrollView;
	
	public ArrayList<String> banks;
	
	public CallBack bankCallBack = new ShopBankCallback(this);
	
    private LayoutInflater layoutInflater;
    /**
     * The check mark of the row picked on this screen. It stays null until selectedSort first
     * runs, because setCategorys marks the saved row without setting this field.
     */
    TextView selectedView;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The inflater is fetched before any rows are built because setCategorys depends on it.
        layoutInflater=(LayoutInflater) mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        alabSetContentView(R.layout.shop_bank);
        linkUi();
        bindList();
        ensureUI();
	}
	
    public void linkUi(){
        scrollView = (ScrollView) findViewById(R.id.form_scrollview);
        bankContainer = (LinearLayout) findViewById(R.id.sort_container);
    }
    
    public void bindList(){
    	
    }
    
    public void ensureUI(){
    	this.setNavbarTitleText("开户银行");
    	// The form stays hidden behind the loading view while the bank list is requested.
    	scrollView.setVisibility(View.GONE);
    	showLoadingLayout("努力加载中...");
    	
    	Api bankApi = new Api(bankCallBack,mApp);
    	bankApi.getBanks();
    }
    /**
     * Clearing the container first means calling this again replaces the rows instead of adding to
     * them; an empty list leaves no rows. Example: for ["A", "B"] with "B" saved in the
     * preference, two rows are built and only B's check mark is shown.
     */
    public void setCategorys(ArrayList<String> banks){
    	bankContainer.removeAllViews();
    	View baseView;
        for(int i = 0; i< banks.size(); i++){
        	baseView= this.layoutInflater.inflate(R.layout.sort_item, null);
        	this.bankContainer.addView(baseView);
        	
        	String sort = banks.get(i);

    		TextView sortName = (TextView) baseView.findViewById(R.id.mezhu_sort_item_name);
            TextView sortIcon = (TextView) baseView.findViewById(R.id.mezhu_sort_item_true);
            LinearLayout sortRow = (LinearLayout) baseView.findViewById(R.id.mezhu_sort_row);
            sortName.setText(sort);
            
    		sortRow.setOnClickListener(new BankSortClickListener(this,sortIcon,sort));
    		// If the preference is null, equals returns false and no row is marked.
    		if(sort.equals(mApp.getPreference("local.kdd_manamge3.bank_category"))){
    			sortIcon.setVisibility(View.VISIBLE);
    		}
        }    	
    }
    
    /**
     * Hides the previous mark and blanks the preference, then at once stores the new name, so the
     * preference ends up holding sort. The broadcast action must match the filter in
     * ShopApplyAcivity, or the choice is lost when finish() closes this screen.
     */
    public void selectedSort(TextView sortIcon,String sort){
    	if(selectedView != null){
    		selectedView.setVisibility(View.GONE);
    		mApp.setPreference("local.kdd_manamge3.bank_category", "");
    	}
    	selectedView = sortIcon;
    	selectedView.setVisibility(View.VISIBLE);
    	mApp.setPreference("local.kdd_manamge3.bank_category", sort);
    	Intent intent = new Intent("com.landarex_manamge3.bank_category");
		intent.putExtra("bank_name", sort);
        sendBroadcast(intent);
		this.finish();
    }
}
