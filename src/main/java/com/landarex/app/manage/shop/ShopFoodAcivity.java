/*
 * Shows a list of food categories to pick from. ensureUI hides the form, shows a loading view and
 * requests the categories, passing categoryCallBack. setCategorys builds one row per CategoryType
 * and marks the one whose name matches the saved food category preference. selectedSort saves the
 * choice, broadcasts its id and name on the action ShopApplyAcivity listens for, and closes this
 * screen.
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
import com.landarex.app.manage.type.CategoryType;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.ShopFoodCallback;
import unnamed.FoodSortClickListener;

public class ShopFoodAcivity extends NavbarActivity{
	LinearLayout categoryContainer;
	public ScrollView scrollView;
	
	public ArrayList<CategoryType> categories;
	
	public CallBack categoryCallBack = new ShopFoodCallback(this);
	
    private LayoutInflater layoutInflater;
    /**
     * The check mark of the row picked on this screen. It stays null until selectedSort first
     * runs, because setCategorys does not set it.
     */
    TextView selectedView;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        layoutInflater=(LayoutInflater) mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        alabSetContentView(R.layout.shop_food);
        linkUi();
        bindList();
        ensureUI();
	}
	
    public void linkUi(){
        categoryContainer = (LinearLayout) findViewById(R.id.sort_container);
        scrollView = (ScrollView) findViewById(R.id.form_scrollview);
    }
    
    public void bindList(){
    	
    }
    
    public void ensureUI(){
    	this.setNavbarTitleText("餐饮类型");
    	// The form stays hidden behind the loading view while the categories are requested.
    	scrollView.setVisibility(View.GONE);
    	showLoadingLayout("努力加载中...");
    	
    	Api categoryApi = new Api(categoryCallBack,mApp);
    	categoryApi.getFoodCategory();
    }
    /**
     * Rows are rebuilt from scratch on each call, so the container holds exactly one row per
     * category. Example: for [{id 3, "Noodles"}, {id 5, "Tea"}] with "Tea" saved, two rows are
     * built and only Tea's check mark is shown.
     */
    public void setCategorys(ArrayList<CategoryType> categories){
    	categoryContainer.removeAllViews();
    	View baseView;
        for(int i = 0; i< categories.size(); i++){
        	baseView= this.layoutInflater.inflate(R.layout.sort_item, null);
        	this.categoryContainer.addView(baseView);
        	
        	CategoryType category = categories.get(i);
    		TextView sortName = (TextView) baseView.findViewById(R.id.mezhu_sort_item_name);
            TextView sortIcon = (TextView) baseView.findViewById(R.id.mezhu_sort_item_true);
            LinearLayout sortRow = (LinearLayout) baseView.findViewById(R.id.mezhu_sort_row);
            sortName.setText(category.name);
            
    		sortRow.setOnClickListener(new FoodSortClickListener(this,sortIcon,category));
    		// Matching is by name, not id, so two categories with the same saved name would both
    		// be marked; a null preference marks none.
    		if(category.name.equals(mApp.getPreference("local.kdd_manamge3.food_category"))){
    			sortIcon.setVisibility(View.VISIBLE);
    		}
        }    	
    }
    
    /**
     * The preference holds only the name, while the broadcast carries both "food_id" and
     * "food_name"; the receiver needs the id to fill in the category id. The clear in the branch
     * is overwritten at once by the new name.
     */
    public void selectedSort(TextView sortIcon,CategoryType category){
    	if(selectedView != null){
    		selectedView.setVisibility(View.GONE);
    		mApp.setPreference("local.kdd_manamge3.food_category", "");
    	}
    	selectedView = sortIcon;
    	selectedView.setVisibility(View.VISIBLE);
    	mApp.setPreference("local.kdd_manamge3.food_category", category.name);
    	Intent intent = new Intent("com.landarex_manamge3.food_category");
		intent.putExtra("food_id", category.id);
		intent.putExtra("food_name", category.name);
        sendBroadcast(intent);
		this.finish();
    }
}
