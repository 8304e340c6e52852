/*
 * Builds a form for two groups of opening times and keeps the screen hidden until the saved
 * settings arrive. onCreate runs linkUi, bindList and ensureUI in that order. ensureUI starts
 * Api.getShopSetting with loadCallBack. After that, the screen is driven by taps: onClick flips
 * toggles, enables or disables the matching time buttons, and turns each time button into a
 * numbered dialog. onCreateDialog turns that number into a time picker whose listener holds this
 * activity, and formatTime gives those listeners a shared hh:mm text form.
 */
package com.landarex.app.manage.shop;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.type.Setting;
import com.landarex.app.manage.widget.NavbarActivity;
import com.mslibs.api.CallBack;

import java.util.Calendar;

import unnamed.ShopSettingCallback;
import unnamed.LunchStartPicker;
import unnamed.LunchEndPicker;
import unnamed.DinnerStartPicker;
import unnamed.DinnerEndPicker;
import unnamed.NightSnackStartPicker;
import unnamed.NightSnackEndPicker;
import unnamed.TakeoutBreakfastStartPicker;
import unnamed.TakeoutBreakfastEndPicker;
import unnamed.TakeoutLunchStartPicker;
import unnamed.TakeoutLunchEndPicker;
import unnamed.ShopSettingLoader;
import unnamed.TakeoutDinnerStartPicker;
import unnamed.TakeoutDinnerEndPicker;
import unnamed.TakeoutNightSnackStartPicker;
import unnamed.TakeoutNightSnackEndPicker;
import unnamed.ServiceRangeSelectListener;
import unnamed.OpenFoodsClickListener;
import unnamed.OpenTakeClickListener;
import unnamed.SaveSettingClickListener;
import unnamed.ShopSettingDateListener;
import unnamed.BreakfastStartPicker;
import unnamed.BreakfastEndPicker;

/**
 * Shop settings screen. Each time field has a start button and an end button, and each opens its own
 * time picker. Toggle buttons enable or disable groups of these buttons. The int state fields
 * mirror each toggle's selected flag as 0 or 1, so classes that hold this activity can read them.
 */
public class ShopSettingAcivity extends NavbarActivity implements View.OnClickListener{

	public Button bookingBreakfastStart;
	public Button bookingLunchStart;
	public Button bookingDinnerStart;
	public Button bookingNightSnackStart;
	public Button takeoutBreakfastStart;
	public Button takeoutLunchStart;
	public Button takeoutDinnerStart;
	public Button takeoutNightSnackStart;
	public Button bookingBreakfastEnd;
	public Button bookingLunchEnd;
	public Button bookingDinnerEnd;
	public Button bookingNightSnackEnd;
	public Button takeoutBreakfastEnd;
	public Button takeoutLunchEnd;
	public Button takeoutDinnerEnd;
	public Button takeoutNightSnackEnd;
	public Button bookingOpenToggle;
	public Button bookingBreakfastToggle;
	public Button bookingLunchToggle;
	public Button bookingDinnerToggle;
	public Button bookingNightSnackToggle;
	public Button takeoutOpenToggle;
	public Button takeoutBreakfastToggle;
	public Button takeoutLunchToggle;
	public Button takeoutDinnerToggle;
	public Button takeoutNightSnackToggle;
	public EditText aheadOfTimeText;
	public EditText deliverUpText;
	public Spinner serviceRangeSpinner;
	public ScrollView contentLayout;
	
	/**
	 * No line in this class assigns it, so it holds null unless another class sets it.
	 */
	public Setting setting;
	
	/**
	 * Starts at 0 and is not written anywhere in this class; the spinner's selection listener is
	 * given this activity.
	 */
	public int serviceRange = 0;
	/**
	 * onCreateDialog replaces it with a fresh Calendar in every case and reads it only there, for
	 * the current hour or date.
	 */
	private Calendar calendar = null;
	
	public int bookingOpen = 0;
	public int bookingBreakfastOpen = 0;
	public int bookingLunchOpen = 0;
	public int bookingDinnerOpen = 0;
	public int bookingNightSnackOpen = 0;
	public int takeoutOpen = 0;
	public int takeoutBreakfastOpen = 0;
	public int takeoutLunchOpen = 0;
	public int takeoutDinnerOpen = 0;
	public int takeoutNightSnackOpen = 0;
	
	LinearLayout takeoutLayout;
	LinearLayout dineInLayout;
	
	/**
	 * Both callbacks are created while the activity is being constructed, before onCreate, so they
	 * hold this activity before any view field is linked.
	 */
	public CallBack updateCallBack = new ShopSettingCallback(this);
	CallBack loadCallBack = new ShopSettingLoader(this);
	
	/**
	 * alabSetContentView must run first because linkUi finds every view in that layout. bindList
	 * needs the fields that linkUi fills, or setOnClickListener would be called on null. ensureUI
	 * comes last because it starts the load.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alabSetContentView(2130903053);
		
		linkUi();
		bindList();
		ensureUI();
	}

	/**
	 * Every field is found by view id in the layout set in onCreate, so this must not run before
	 * alabSetContentView.
	 */
	public void linkUi() {
		this.contentLayout = (ScrollView) findViewById(2131034139);
		this.aheadOfTimeText = (EditText)findViewById(2131034230);
		this.bookingBreakfastStart = (Button)findViewById(2131034218);
		this.bookingLunchStart = (Button)findViewById(2131034221);
		this.bookingDinnerStart = (Button)findViewById(2131034224);
		this.bookingNightSnackStart = (Button)findViewById(2131034227);
		this.takeoutBreakfastStart = (Button)findViewById(2131034235);
		this.takeoutLunchStart = (Button)findViewById(2131034238);
		this.takeoutDinnerStart = (Button)findViewById(2131034241);
		this.takeoutNightSnackStart = (Button)findViewById(2131034244);
		
		
		bookingBreakfastEnd = (Button)findViewById(2131034219);
		bookingLunchEnd = (Button)findViewById(2131034222);
		bookingDinnerEnd = (Button)findViewById(2131034225);
		bookingNightSnackEnd = (Button)findViewById(2131034228);
		takeoutBreakfastEnd = (Button)findViewById(2131034236);
		takeoutLunchEnd = (Button)findViewById(2131034239);
		takeoutDinnerEnd = (Button)findViewById(2131034242);
		takeoutNightSnackEnd = (Button)findViewById(2131034245);
		
		bookingOpenToggle = (Button)findViewById(2131034217);
		bookingBreakfastToggle = (Button)findViewById(2131034220);
		bookingLunchToggle = (Button)findViewById(2131034223);
		bookingDinnerToggle = (Button)findViewById(2131034226);
		bookingNightSnackToggle = (Button)findViewById(2131034229);
		takeoutOpenToggle = (Button)findViewById(2131034232);
		takeoutBreakfastToggle = (Button)findViewById(2131034237);
		takeoutLunchToggle = (Button)findViewById(2131034240);
		takeoutDinnerToggle = (Button)findViewById(2131034243);
		takeoutNightSnackToggle = (Button)findViewById(2131034246);
		
		takeoutLayout = (LinearLayout)findViewById(2131034231);
		dineInLayout = (LinearLayout)findViewById(2131034247);
		
		deliverUpText = (EditText)findViewById(2131034234);
		
		serviceRangeSpinner = (Spinner) findViewById(2131034233);
		// The items are text entries from an array resource; the closed spinner uses an app layout
		// and the open list uses the platform dropdown layout set next.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.mActivity, 2131361792, 2130903086);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.serviceRangeSpinner.setAdapter(adapter);
	}
	
	/**
	 * All 26 start, end and toggle buttons share this activity as their listener, so onClick has
	 * to tell them apart by view id. The spinner and the two layouts each get their own listener
	 * object holding this activity.
	 */
	public void bindList() {
		this.bookingBreakfastStart.setOnClickListener(this);
		this.bookingLunchStart.setOnClickListener(this);
		this.bookingDinnerStart.setOnClickListener(this);
		this.bookingNightSnackStart.setOnClickListener(this);
		this.takeoutBreakfastStart.setOnClickListener(this);
		this.takeoutLunchStart.setOnClickListener(this);
		this.takeoutDinnerStart.setOnClickListener(this);
		this.takeoutNightSnackStart.setOnClickListener(this);
		
		bookingBreakfastEnd.setOnClickListener(this);
		bookingLunchEnd.setOnClickListener(this);
		bookingDinnerEnd.setOnClickListener(this);
		bookingNightSnackEnd.setOnClickListener(this);
		takeoutBreakfastEnd.setOnClickListener(this);
		takeoutLunchEnd.setOnClickListener(this);
		takeoutDinnerEnd.setOnClickListener(this);
		takeoutNightSnackEnd.setOnClickListener(this);
		bookingOpenToggle.setOnClickListener(this);
		bookingBreakfastToggle.setOnClickListener(this);
		bookingLunchToggle.setOnClickListener(this);
		bookingDinnerToggle.setOnClickListener(this);
		bookingNightSnackToggle.setOnClickListener(this);
		takeoutOpenToggle.setOnClickListener(this);
		takeoutBreakfastToggle.setOnClickListener(this);
		takeoutLunchToggle.setOnClickListener(this);
		takeoutDinnerToggle.setOnClickListener(this);
		takeoutNightSnackToggle.setOnClickListener(this);
		
		serviceRangeSpinner.setOnItemSelectedListener(new ServiceRangeSelectListener(this));
		takeoutLayout.setOnClickListener(new OpenFoodsClickListener(this));
		dineInLayout.setOnClickListener(new OpenTakeClickListener(this));
	}

	/**
	 * In every toggle case the branch is chosen from the view's selected flag, not from its int
	 * field. Each branch then sets both to the same value in the same step.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Master toggle for the booking group. Turning it off disables every
		// button in the group and clears all four sub toggles. Turning it on enables them and
		// selects all four, which discards whatever the sub toggles held before.
		case 2131034217:
			// Selected means on, so this branch switches the group off; the else branch switches
			// it on.
			if(bookingOpenToggle.isSelected()){
				bookingOpenToggle.setSelected(false);
				bookingOpen = 0;
				bookingBreakfastStart.setEnabled(false);
				bookingLunchStart.setEnabled(false);
				bookingDinnerStart.setEnabled(false);
				bookingNightSnackStart.setEnabled(false);
				bookingBreakfastEnd.setEnabled(false);
				bookingLunchEnd.setEnabled(false);
				bookingDinnerEnd.setEnabled(false);
				bookingNightSnackEnd.setEnabled(false);
				bookingBreakfastToggle.setEnabled(false);
				bookingLunchToggle.setEnabled(false);
				bookingDinnerToggle.setEnabled(false);
				bookingNightSnackToggle.setEnabled(false);
				
				bookingBreakfastToggle.setSelected(false);
				bookingBreakfastOpen = 0;
				bookingLunchToggle.setSelected(false);
				bookingLunchOpen = 0;
				bookingDinnerToggle.setSelected(false);
				bookingDinnerOpen = 0;
				bookingNightSnackToggle.setSelected(false);
				bookingNightSnackOpen = 0;
				
			}else{
				bookingOpenToggle.setSelected(true);
				bookingOpen = 1;
				bookingBreakfastStart.setEnabled(true);
				bookingLunchStart.setEnabled(true);
				bookingDinnerStart.setEnabled(true);
				bookingNightSnackStart.setEnabled(true);
				bookingBreakfastEnd.setEnabled(true);
				bookingLunchEnd.setEnabled(true);
				bookingDinnerEnd.setEnabled(true);
				bookingNightSnackEnd.setEnabled(true);
				bookingBreakfastToggle.setEnabled(true);
				bookingLunchToggle.setEnabled(true);
				bookingDinnerToggle.setEnabled(true);
				bookingNightSnackToggle.setEnabled(true);
				
				bookingBreakfastToggle.setSelected(true);
				bookingBreakfastOpen = 1;
				bookingLunchToggle.setSelected(true);
				bookingLunchOpen = 1;
				bookingDinnerToggle.setSelected(true);
				bookingDinnerOpen = 1;
				bookingNightSnackToggle.setSelected(true);
				bookingNightSnackOpen = 1;
			}
			break;
		// Each of the next four toggles controls one button pair. bookingBreakfastToggle controls the
		// breakfast pair, bookingLunchToggle the lunch pair, bookingDinnerToggle the dinner
		// pair and bookingNightSnackToggle the night-snack pair. None of them changes the
		// master toggle.
		case 2131034220:
			// Turning the master off disables these sub toggles, so a tap on one reaches this
			// switch only while its master is on. Turning all four off here still leaves
			// bookingOpen at 1.
			if(bookingBreakfastToggle.isSelected()){
				bookingBreakfastToggle.setSelected(false);
				bookingBreakfastOpen = 0;
				bookingBreakfastStart.setEnabled(false);
				bookingBreakfastEnd.setEnabled(false);
			}else{
				bookingBreakfastToggle.setSelected(true);
				bookingBreakfastOpen = 1;
				bookingBreakfastStart.setEnabled(true);
				bookingBreakfastEnd.setEnabled(true);
			}
			break;
		case 2131034223:
			if(bookingLunchToggle.isSelected()){
				bookingLunchToggle.setSelected(false);
				bookingLunchOpen = 0;
				bookingLunchStart.setEnabled(false);
				bookingLunchEnd.setEnabled(false);
			}else{
				bookingLunchToggle.setSelected(true);
				bookingLunchOpen = 1;
				bookingLunchStart.setEnabled(true);
				bookingLunchEnd.setEnabled(true);
			}
			break;
		case 2131034226:
			if(bookingDinnerToggle.isSelected()){
				bookingDinnerToggle.setSelected(false);
				bookingDinnerOpen = 0;
				bookingDinnerStart.setEnabled(false);
				bookingDinnerEnd.setEnabled(false);
			}else{
				bookingDinnerToggle.setSelected(true);
				bookingDinnerOpen = 1;
				bookingDinnerStart.setEnabled(true);
				bookingDinnerEnd.setEnabled(true);
			}
			break;
		case 2131034229:
			if(bookingNightSnackToggle.isSelected()){
				bookingNightSnackToggle.setSelected(false);
				bookingNightSnackOpen = 0;
				bookingNightSnackStart.setEnabled(false);
				bookingNightSnackEnd.setEnabled(false);
			}else{
				bookingNightSnackToggle.setSelected(true);
				bookingNightSnackOpen = 1;
				bookingNightSnackStart.setEnabled(true);
				bookingNightSnackEnd.setEnabled(true);
			}
			break;
		// Master toggle for the takeout buttons, following the same pattern as the first
		// master toggle. Off disables the eight time buttons and the four sub toggles and
		// clears the toggles. On enables and selects all of them.
		case 2131034232:
			// The selected flag of the master view decides the branch, exactly as for
			// bookingOpenToggle, and takeoutOpen is written alongside it.
			if(takeoutOpenToggle.isSelected()){
				takeoutOpenToggle.setSelected(false);
				takeoutOpen = 0;
				
				takeoutBreakfastStart.setEnabled(false);
				takeoutLunchStart.setEnabled(false);
				takeoutDinnerStart.setEnabled(false);
				takeoutNightSnackStart.setEnabled(false);
				
				takeoutBreakfastEnd.setEnabled(false);
				takeoutLunchEnd.setEnabled(false);
				takeoutDinnerEnd.setEnabled(false);
				takeoutNightSnackEnd.setEnabled(false);
				
				takeoutBreakfastToggle.setEnabled(false);
				takeoutLunchToggle.setEnabled(false);
				takeoutDinnerToggle.setEnabled(false);
				takeoutNightSnackToggle.setEnabled(false);
				
				takeoutBreakfastToggle.setSelected(false);
				takeoutBreakfastOpen = 0;
				takeoutLunchToggle.setSelected(false);
				takeoutLunchOpen = 0;
				takeoutDinnerToggle.setSelected(false);
				takeoutDinnerOpen = 0;
				takeoutNightSnackToggle.setSelected(false);
				takeoutNightSnackOpen = 0;
			}else{
				takeoutOpenToggle.setSelected(true);
				takeoutOpen = 1;
				
				takeoutBreakfastStart.setEnabled(true);
				takeoutLunchStart.setEnabled(true);
				takeoutDinnerStart.setEnabled(true);
				takeoutNightSnackStart.setEnabled(true);
				
				takeoutBreakfastEnd.setEnabled(true);
				takeoutLunchEnd.setEnabled(true);
				takeoutDinnerEnd.setEnabled(true);
				takeoutNightSnackEnd.setEnabled(true);
				
				takeoutBreakfastToggle.setEnabled(true);
				takeoutLunchToggle.setEnabled(true);
				takeoutDinnerToggle.setEnabled(true);
				takeoutNightSnackToggle.setEnabled(true);
				
				takeoutBreakfastToggle.setSelected(true);
				takeoutBreakfastOpen = 1;
				takeoutLunchToggle.setSelected(true);
				takeoutLunchOpen = 1;
				takeoutDinnerToggle.setSelected(true);
				takeoutDinnerOpen = 1;
				takeoutNightSnackToggle.setSelected(true);
				takeoutNightSnackOpen = 1;
			}
			break;
		// Each of the four takeout sub toggles flips one pair. The first controls the breakfast
		// pair, the second the lunch pair, the third the dinner pair and the fourth the night-snack pair. The
		// master state is left as it is.
		case 2131034237:
			// These taps also arrive only while takeoutOpenToggle has left the sub toggles
			// enabled; each branch writes the selected flag and its int field together.
			if(takeoutBreakfastToggle.isSelected()){
				takeoutBreakfastToggle.setSelected(false);
				takeoutBreakfastOpen = 0;
				takeoutBreakfastStart.setEnabled(false);
				takeoutBreakfastEnd.setEnabled(false);
			}else{
				takeoutBreakfastToggle.setSelected(true);
				takeoutBreakfastOpen = 1;
				takeoutBreakfastStart.setEnabled(true);
				takeoutBreakfastEnd.setEnabled(true);
			}
			break;
		case 2131034240:
			if(takeoutLunchToggle.isSelected()){
				takeoutLunchToggle.setSelected(false);
				takeoutLunchOpen = 0;
				takeoutLunchStart.setEnabled(false);
				takeoutLunchEnd.setEnabled(false);
			}else{
				takeoutLunchToggle.setSelected(true);
				takeoutLunchOpen = 1;
				takeoutLunchStart.setEnabled(true);
				takeoutLunchEnd.setEnabled(true);
			}
			break;
		case 2131034243:
			if(takeoutDinnerToggle.isSelected()){
				takeoutDinnerToggle.setSelected(false);
				takeoutDinnerOpen = 0;
				takeoutDinnerStart.setEnabled(false);
				takeoutDinnerEnd.setEnabled(false);
			}else{
				takeoutDinnerToggle.setSelected(true);
				takeoutDinnerOpen = 1;
				takeoutDinnerStart.setEnabled(true);
				takeoutDinnerEnd.setEnabled(true);
			}
			break;
		case 2131034246:
			if(takeoutNightSnackToggle.isSelected()){
				takeoutNightSnackToggle.setSelected(false);
				takeoutNightSnackOpen = 0;
				takeoutNightSnackStart.setEnabled(false);
				takeoutNightSnackEnd.setEnabled(false);
			}else{
				takeoutNightSnackToggle.setSelected(true);
				takeoutNightSnackOpen = 1;
				takeoutNightSnackStart.setEnabled(true);
				takeoutNightSnackEnd.setEnabled(true);
			}
			break;
		// Start time buttons open dialogs 1 to 8, and their end counterparts open 9 to 16, in the
		// same field order. onCreateDialog must keep this numbering.
		case 2131034218:
			// showDialog passes the number to onCreateDialog, which picks the picker listener for
			// it. For example, 1 gives BreakfastStartPicker and 9 gives BreakfastEndPicker.
			this.showDialog(1);
			break;
		case 2131034221:
			this.showDialog(2);
			break;
		case 2131034224:
			this.showDialog(3);
			break;
		case 2131034227:
			this.showDialog(4);
			break;
		case 2131034235:
			this.showDialog(5);
			break;
		case 2131034238:
			this.showDialog(6);
			break;
		case 2131034241:
			this.showDialog(7);
			break;
		case 2131034244:
			this.showDialog(8);
			break;
		case 2131034219:
			this.showDialog(9);
			break;
		case 2131034222:
			this.showDialog(10);
			break;
		case 2131034225:
			this.showDialog(11);
			break;
		case 2131034228:
			this.showDialog(12);
			break;
		case 2131034236:
			this.showDialog(13);
			break;
		case 2131034239:
			this.showDialog(14);
			break;
		case 2131034242:
			this.showDialog(15);
			break;
		case 2131034245:
			this.showDialog(16);
			break;
		// Every view registered with this listener in bindList has a case above, so any other id
		// does nothing.
		default:
			break;
		}
	}
	
	/**
	 * Content stays hidden behind the loading layout while getShopSetting runs, and this class
	 * never makes contentLayout visible again. The submit button is wired here, at the same time
	 * the load starts.
	 */
	public void ensureUI() {
		this.setNavbarTitleText("商家设置");
		
		this.contentLayout.setVisibility(View.GONE);
		this.showLoadingLayout("努力加载中...");

		// The response goes to loadCallBack, the ShopSettingLoader built with this activity.
		Api api = new Api(this.loadCallBack, this.mApp);
		api.getShopSetting();
		
		// The right navbar control becomes the submit action, and its SaveSettingClickListener is
		// given this activity.
		this.getRight().setText("提交");
		this.getRight().setOnClickListener(new SaveSettingClickListener(this));
	}
	
	/**
	 * Activity.showDialog calls this only when it holds no dialog yet for the id, so the preset
	 * time is taken when a dialog is first built. Ids outside 0 to 16 leave dialog null, and that
	 * null is returned.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		
		AlertDialog dialog = null;
		
	 	switch (id) {
			case 0:
	 			this.calendar = Calendar.getInstance();
	 			// Calendar.MONTH is zero-based, which is what DatePickerDialog takes, so the month
	 			// is passed without an offset.
	 			dialog = new DatePickerDialog(this, new ShopSettingDateListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
				break;
			case 1:
				this.calendar = Calendar.getInstance();
				// Each time picker opens on the current hour with minutes at 0, in 24-hour mode; a
				// dialog built at 14:37 shows 14:00.
				dialog = new android.app.TimePickerDialog(this, new BreakfastStartPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 2:
	 			this.calendar = Calendar.getInstance();
	 			dialog = new android.app.TimePickerDialog(this, new LunchStartPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 3:
	 			this.calendar = Calendar.getInstance();
	 			dialog = new android.app.TimePickerDialog(this, new DinnerStartPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 4:
	 			this.calendar = Calendar.getInstance();
	 			dialog = new android.app.TimePickerDialog(this, new NightSnackStartPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 5:
	 			this.calendar = Calendar.getInstance();
	 			dialog = new android.app.TimePickerDialog(this, new TakeoutBreakfastStartPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 6:
				this.calendar = Calendar.getInstance();
	 			dialog = new android.app.TimePickerDialog(this, new TakeoutLunchStartPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 7:
				this.calendar = Calendar.getInstance();
	 			dialog = new android.app.TimePickerDialog(this, new TakeoutDinnerStartPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 8:
				this.calendar = Calendar.getInstance();
	 			dialog = new android.app.TimePickerDialog(this, new TakeoutNightSnackStartPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 9:
				this.calendar = Calendar.getInstance();
				dialog = new android.app.TimePickerDialog(this, new BreakfastEndPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 10:
				this.calendar = Calendar.getInstance();
				dialog = new android.app.TimePickerDialog(this, new LunchEndPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 11:
				this.calendar = Calendar.getInstance();
				dialog = new android.app.TimePickerDialog(this, new DinnerEndPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 12:
				this.calendar = Calendar.getInstance();
				dialog = new android.app.TimePickerDialog(this, new NightSnackEndPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 13:
				this.calendar = Calendar.getInstance();
				dialog = new android.app.TimePickerDialog(this, new TakeoutBreakfastEndPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 14:
				this.calendar = Calendar.getInstance();
				dialog = new android.app.TimePickerDialog(this, new TakeoutLunchEndPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 15:
				this.calendar = Calendar.getInstance();
				dialog = new android.app.TimePickerDialog(this, new TakeoutDinnerEndPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 16:
				this.calendar = Calendar.getInstance();
				dialog = new android.app.TimePickerDialog(this, new TakeoutNightSnackEndPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
	     default:
	      break;
	     }
	    
		return dialog;
	}
	
	/**
	 * Formats a time as hour, colon and minute, padding values below 10 with one zero. For
	 * example, formatTime(9, 5) gives "09:05" and formatTime(14, 30) gives "14:30". Values of 10 or more
	 * are used unchanged. It is static, so it can be called without an instance.
	 */
	public static String formatTime(int hour, int minute){
		String tHour = "";
		String tMinute = "";
		
		// The only check is against 10, so a negative hour also gets the prefix: -5 becomes "0-5".
		if(hour < 10){
			tHour = "0"+hour;
		}else{
			tHour = hour+"";
		}
		
		if(minute < 10){
			tMinute = "0"+minute;
		}else{
			tMinute = ""+minute;
		}
		
		// The minute is padded the same way, so formatTime(0, 0) gives "00:00".
		return tHour+":"+tMinute;
	}
	
}
