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
import unnamed.FirstTimeSetListener;
import unnamed.SecondTimeSetListener;
import unnamed.ThirdTimeSetListener;
import unnamed.FourthTimeSetListener;
import unnamed.FifthTimeSetListener;
import unnamed.SixthTimeSetListener;
import unnamed.SeventhTimeSetListener;
import unnamed.EighthTimeSetListener;
import unnamed.NinthTimeSetListener;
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
 * Shop settings screen. Each time field has a main button and a Sub button, and each opens its own
 * time picker. Toggle buttons enable or disable groups of these buttons. The int state fields
 * mirror each toggle's selected flag as 0 or 1, so classes that hold this activity can read them.
 */
public class ShopSettingAcivity extends NavbarActivity implements View.OnClickListener{

	public Button openTimeStartButton;
	public Button openTimeEndButton;
	public Button breakStartButton;
	public Button breakEndButton;
	public Button deliveryStartButton;
	public Button deliveryEndButton;
	public Button deliveryFeeStartButton;
	public Button deliveryFeeEndButton;
	public Button openTimeStartSubButton;
	public Button openTimeEndSubButton;
	public Button breakStartSubButton;
	public Button breakEndSubButton;
	public Button deliveryStartSubButton;
	public Button deliveryEndSubButton;
	public Button deliveryFeeStartSubButton;
	public Button deliveryFeeEndSubButton;
	public Button openToggleButton;
	public Button openSubToggleButton;
	public Button breakToggleButton;
	public Button deliveryToggleButton;
	public Button deliverySubToggleButton;
	public Button feeToggleButton;
	public Button feeSubToggleButton;
	public Button feeSubToggleButtonTwo;
	public Button feeSubToggleButtonThree;
	public Button feeSubToggleButtonFour;
	public EditText shopNameEdit;
	public EditText shopPhoneEdit;
	public Spinner typeSpinner;
	public ScrollView contentScroll;
	
	public Setting settingData;
	
	/**
	 * Starts at 0; nothing in this class changes it.
	 */
	public int selectedMode = 0;
	/**
	 * Replaced with a fresh Calendar.getInstance() each time onCreateDialog builds a dialog.
	 */
	private Calendar calendar = null;
	
	/**
	 * Each of these is 0 or 1. In onClick it is written together with setSelected on its toggle
	 * button, so the int and the button's selected flag stay in step.
	 */
	public int openToggleState = 0;
	public int openSubToggleState = 0;
	public int breakToggleState = 0;
	public int deliveryToggleState = 0;
	public int deliverySubToggleState = 0;
	public int feeToggleState = 0;
	public int feeSubToggleState = 0;
	public int feeSubToggleStateTwo = 0;
	public int feeSubToggleStateThree = 0;
	public int feeSubToggleStateFour = 0;
	
	LinearLayout takeoutLayout;
	LinearLayout dineInLayout;
	
	/**
	 * Built during field initialization, before onCreate runs, so each handler gets this activity
	 * before any view is linked.
	 */
	public CallBack saveCallBack = new ShopSettingCallback(this);
	CallBack loadCallBack = new ShopSettingLoader(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Order matters. bindList and ensureUI use fields that linkUi assigns, so calling either
		// one earlier would throw NullPointerException.
		super.onCreate(savedInstanceState);
		alabSetContentView(2130903053);
		
		linkUi();
		bindList();
		ensureUI();
	}

	/**
	 * Must run after the content view is set, because findViewById returns null for ids that are
	 * not in the inflated layout. These ids are the same values onClick switches on.
	 */
	public void linkUi() {
		this.contentScroll = (ScrollView) findViewById(2131034139);
		this.shopNameEdit = (EditText)findViewById(2131034230);
		this.openTimeStartButton = (Button)findViewById(2131034218);
		this.openTimeEndButton = (Button)findViewById(2131034221);
		this.breakStartButton = (Button)findViewById(2131034224);
		this.breakEndButton = (Button)findViewById(2131034227);
		this.deliveryStartButton = (Button)findViewById(2131034235);
		this.deliveryEndButton = (Button)findViewById(2131034238);
		this.deliveryFeeStartButton = (Button)findViewById(2131034241);
		this.deliveryFeeEndButton = (Button)findViewById(2131034244);
		
		
		openTimeStartSubButton = (Button)findViewById(2131034219);
		openTimeEndSubButton = (Button)findViewById(2131034222);
		breakStartSubButton = (Button)findViewById(2131034225);
		breakEndSubButton = (Button)findViewById(2131034228);
		deliveryStartSubButton = (Button)findViewById(2131034236);
		deliveryEndSubButton = (Button)findViewById(2131034239);
		deliveryFeeStartSubButton = (Button)findViewById(2131034242);
		deliveryFeeEndSubButton = (Button)findViewById(2131034245);
		
		openToggleButton = (Button)findViewById(2131034217);
		openSubToggleButton = (Button)findViewById(2131034220);
		breakToggleButton = (Button)findViewById(2131034223);
		deliveryToggleButton = (Button)findViewById(2131034226);
		deliverySubToggleButton = (Button)findViewById(2131034229);
		feeToggleButton = (Button)findViewById(2131034232);
		feeSubToggleButton = (Button)findViewById(2131034237);
		feeSubToggleButtonTwo = (Button)findViewById(2131034240);
		feeSubToggleButtonThree = (Button)findViewById(2131034243);
		feeSubToggleButtonFour = (Button)findViewById(2131034246);
		
		takeoutLayout = (LinearLayout)findViewById(2131034231);
		dineInLayout = (LinearLayout)findViewById(2131034247);
		
		shopPhoneEdit = (EditText)findViewById(2131034234);
		
		typeSpinner = (Spinner) findViewById(2131034233);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.mActivity, 2131361792, 2130903086);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.typeSpinner.setAdapter(adapter);
	}
	
	/**
	 * Every time button and toggle button routes to onClick in this class. The spinner and the two
	 * layouts get their own listener objects.
	 */
	public void bindList() {
		this.openTimeStartButton.setOnClickListener(this);
		this.openTimeEndButton.setOnClickListener(this);
		this.breakStartButton.setOnClickListener(this);
		this.breakEndButton.setOnClickListener(this);
		this.deliveryStartButton.setOnClickListener(this);
		this.deliveryEndButton.setOnClickListener(this);
		this.deliveryFeeStartButton.setOnClickListener(this);
		this.deliveryFeeEndButton.setOnClickListener(this);
		
		openTimeStartSubButton.setOnClickListener(this);
		openTimeEndSubButton.setOnClickListener(this);
		breakStartSubButton.setOnClickListener(this);
		breakEndSubButton.setOnClickListener(this);
		deliveryStartSubButton.setOnClickListener(this);
		deliveryEndSubButton.setOnClickListener(this);
		deliveryFeeStartSubButton.setOnClickListener(this);
		deliveryFeeEndSubButton.setOnClickListener(this);
		openToggleButton.setOnClickListener(this);
		openSubToggleButton.setOnClickListener(this);
		breakToggleButton.setOnClickListener(this);
		deliveryToggleButton.setOnClickListener(this);
		deliverySubToggleButton.setOnClickListener(this);
		feeToggleButton.setOnClickListener(this);
		feeSubToggleButton.setOnClickListener(this);
		feeSubToggleButtonTwo.setOnClickListener(this);
		feeSubToggleButtonThree.setOnClickListener(this);
		feeSubToggleButtonFour.setOnClickListener(this);
		
		typeSpinner.setOnItemSelectedListener(new ServiceRangeSelectListener(this));
		takeoutLayout.setOnClickListener(new OpenFoodsClickListener(this));
		dineInLayout.setOnClickListener(new OpenTakeClickListener(this));
	}

	/**
	 * Dispatches by view id, so each case constant must equal the id used for that field in
	 * linkUi. Toggle ids flip a toggle, and the sixteen time-button ids open picker dialogs 1 to
	 * 16.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Master toggle for the open, break and delivery group. Turning it off disables every
		// button in the group and clears all four sub toggles. Turning it on enables them and
		// selects all four, which discards whatever the sub toggles held before.
		case 2131034217:
			if(openToggleButton.isSelected()){
				openToggleButton.setSelected(false);
				openToggleState = 0;
				openTimeStartButton.setEnabled(false);
				openTimeEndButton.setEnabled(false);
				breakStartButton.setEnabled(false);
				breakEndButton.setEnabled(false);
				openTimeStartSubButton.setEnabled(false);
				openTimeEndSubButton.setEnabled(false);
				breakStartSubButton.setEnabled(false);
				breakEndSubButton.setEnabled(false);
				// The sub toggles are disabled as well, so while the master is off their cases
				// below cannot be reached by a click.
				openSubToggleButton.setEnabled(false);
				breakToggleButton.setEnabled(false);
				deliveryToggleButton.setEnabled(false);
				deliverySubToggleButton.setEnabled(false);
				
				openSubToggleButton.setSelected(false);
				openSubToggleState = 0;
				breakToggleButton.setSelected(false);
				breakToggleState = 0;
				deliveryToggleButton.setSelected(false);
				deliveryToggleState = 0;
				deliverySubToggleButton.setSelected(false);
				deliverySubToggleState = 0;
				
			}else{
				openToggleButton.setSelected(true);
				openToggleState = 1;
				openTimeStartButton.setEnabled(true);
				openTimeEndButton.setEnabled(true);
				breakStartButton.setEnabled(true);
				breakEndButton.setEnabled(true);
				openTimeStartSubButton.setEnabled(true);
				openTimeEndSubButton.setEnabled(true);
				breakStartSubButton.setEnabled(true);
				breakEndSubButton.setEnabled(true);
				openSubToggleButton.setEnabled(true);
				breakToggleButton.setEnabled(true);
				deliveryToggleButton.setEnabled(true);
				deliverySubToggleButton.setEnabled(true);
				
				openSubToggleButton.setSelected(true);
				openSubToggleState = 1;
				breakToggleButton.setSelected(true);
				breakToggleState = 1;
				deliveryToggleButton.setSelected(true);
				deliveryToggleState = 1;
				deliverySubToggleButton.setSelected(true);
				deliverySubToggleState = 1;
			}
			break;
		// Each of the next four toggles controls one button pair. openSubToggleButton controls the
		// open start pair, breakToggleButton the open end pair, deliveryToggleButton the break
		// start pair and deliverySubToggleButton the break end pair. None of them changes the
		// master toggle.
		case 2131034220:
			if(openSubToggleButton.isSelected()){
				openSubToggleButton.setSelected(false);
				openSubToggleState = 0;
				openTimeStartButton.setEnabled(false);
				openTimeStartSubButton.setEnabled(false);
			}else{
				openSubToggleButton.setSelected(true);
				openSubToggleState = 1;
				openTimeStartButton.setEnabled(true);
				openTimeStartSubButton.setEnabled(true);
			}
			break;
		case 2131034223:
			if(breakToggleButton.isSelected()){
				breakToggleButton.setSelected(false);
				breakToggleState = 0;
				openTimeEndButton.setEnabled(false);
				openTimeEndSubButton.setEnabled(false);
			}else{
				breakToggleButton.setSelected(true);
				breakToggleState = 1;
				openTimeEndButton.setEnabled(true);
				openTimeEndSubButton.setEnabled(true);
			}
			break;
		case 2131034226:
			if(deliveryToggleButton.isSelected()){
				deliveryToggleButton.setSelected(false);
				deliveryToggleState = 0;
				breakStartButton.setEnabled(false);
				breakStartSubButton.setEnabled(false);
			}else{
				deliveryToggleButton.setSelected(true);
				deliveryToggleState = 1;
				breakStartButton.setEnabled(true);
				breakStartSubButton.setEnabled(true);
			}
			break;
		case 2131034229:
			if(deliverySubToggleButton.isSelected()){
				deliverySubToggleButton.setSelected(false);
				deliverySubToggleState = 0;
				breakEndButton.setEnabled(false);
				breakEndSubButton.setEnabled(false);
			}else{
				deliverySubToggleButton.setSelected(true);
				deliverySubToggleState = 1;
				breakEndButton.setEnabled(true);
				breakEndSubButton.setEnabled(true);
			}
			break;
		// Master toggle for the delivery and fee buttons, following the same pattern as the first
		// master toggle. Off disables the eight time buttons and the four fee sub toggles and
		// clears the toggles. On enables and selects all of them.
		case 2131034232:
			if(feeToggleButton.isSelected()){
				feeToggleButton.setSelected(false);
				feeToggleState = 0;
				
				deliveryStartButton.setEnabled(false);
				deliveryEndButton.setEnabled(false);
				deliveryFeeStartButton.setEnabled(false);
				deliveryFeeEndButton.setEnabled(false);
				
				deliveryStartSubButton.setEnabled(false);
				deliveryEndSubButton.setEnabled(false);
				deliveryFeeStartSubButton.setEnabled(false);
				deliveryFeeEndSubButton.setEnabled(false);
				
				feeSubToggleButton.setEnabled(false);
				feeSubToggleButtonTwo.setEnabled(false);
				feeSubToggleButtonThree.setEnabled(false);
				feeSubToggleButtonFour.setEnabled(false);
				
				feeSubToggleButton.setSelected(false);
				feeSubToggleState = 0;
				feeSubToggleButtonTwo.setSelected(false);
				feeSubToggleStateTwo = 0;
				feeSubToggleButtonThree.setSelected(false);
				feeSubToggleStateThree = 0;
				feeSubToggleButtonFour.setSelected(false);
				feeSubToggleStateFour = 0;
			}else{
				feeToggleButton.setSelected(true);
				feeToggleState = 1;
				
				deliveryStartButton.setEnabled(true);
				deliveryEndButton.setEnabled(true);
				deliveryFeeStartButton.setEnabled(true);
				deliveryFeeEndButton.setEnabled(true);
				
				deliveryStartSubButton.setEnabled(true);
				deliveryEndSubButton.setEnabled(true);
				deliveryFeeStartSubButton.setEnabled(true);
				deliveryFeeEndSubButton.setEnabled(true);
				
				feeSubToggleButton.setEnabled(true);
				feeSubToggleButtonTwo.setEnabled(true);
				feeSubToggleButtonThree.setEnabled(true);
				feeSubToggleButtonFour.setEnabled(true);
				
				feeSubToggleButton.setSelected(true);
				feeSubToggleState = 1;
				feeSubToggleButtonTwo.setSelected(true);
				feeSubToggleStateTwo = 1;
				feeSubToggleButtonThree.setSelected(true);
				feeSubToggleStateThree = 1;
				feeSubToggleButtonFour.setSelected(true);
				feeSubToggleStateFour = 1;
			}
			break;
		// Each of the four fee sub toggles flips one pair. The first controls the delivery start
		// pair, Two the delivery end pair, Three the fee start pair and Four the fee end pair. The
		// master state is left as it is.
		case 2131034237:
			if(feeSubToggleButton.isSelected()){
				feeSubToggleButton.setSelected(false);
				feeSubToggleState = 0;
				deliveryStartButton.setEnabled(false);
				deliveryStartSubButton.setEnabled(false);
			}else{
				feeSubToggleButton.setSelected(true);
				feeSubToggleState = 1;
				deliveryStartButton.setEnabled(true);
				deliveryStartSubButton.setEnabled(true);
			}
			break;
		case 2131034240:
			if(feeSubToggleButtonTwo.isSelected()){
				feeSubToggleButtonTwo.setSelected(false);
				feeSubToggleStateTwo = 0;
				deliveryEndButton.setEnabled(false);
				deliveryEndSubButton.setEnabled(false);
			}else{
				feeSubToggleButtonTwo.setSelected(true);
				feeSubToggleStateTwo = 1;
				deliveryEndButton.setEnabled(true);
				deliveryEndSubButton.setEnabled(true);
			}
			break;
		case 2131034243:
			if(feeSubToggleButtonThree.isSelected()){
				feeSubToggleButtonThree.setSelected(false);
				feeSubToggleStateThree = 0;
				deliveryFeeStartButton.setEnabled(false);
				deliveryFeeStartSubButton.setEnabled(false);
			}else{
				feeSubToggleButtonThree.setSelected(true);
				feeSubToggleStateThree = 1;
				deliveryFeeStartButton.setEnabled(true);
				deliveryFeeStartSubButton.setEnabled(true);
			}
			break;
		case 2131034246:
			if(feeSubToggleButtonFour.isSelected()){
				feeSubToggleButtonFour.setSelected(false);
				feeSubToggleStateFour = 0;
				deliveryFeeEndButton.setEnabled(false);
				deliveryFeeEndSubButton.setEnabled(false);
			}else{
				feeSubToggleButtonFour.setSelected(true);
				feeSubToggleStateFour = 1;
				deliveryFeeEndButton.setEnabled(true);
				deliveryFeeEndSubButton.setEnabled(true);
			}
			break;
		// Main time buttons open dialogs 1 to 8, and their Sub counterparts open 9 to 16, in the
		// same field order. onCreateDialog must keep this numbering.
		case 2131034218:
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
		default:
			break;
		}
	}
	
	/**
	 * Content stays hidden behind the loading layout while getShopSetting runs, and this class
	 * never makes contentScroll visible again. The submit button is wired here, at the same time
	 * the load starts.
	 */
	public void ensureUI() {
		this.setNavbarTitleText("商家设置");
		
		this.contentScroll.setVisibility(View.GONE);
		this.showLoadingLayout("努力加载中...");

		Api api = new Api(this.loadCallBack, this.mApp);
		api.getShopSetting();
		
		this.getRight().setText("提交");
		this.getRight().setOnClickListener(new SaveSettingClickListener(this));
	}
	
	/**
	 * Android calls this only the first time an id is shown and then reuses the cached dialog. A
	 * picker therefore starts from the hour at its first opening, not the hour at later openings.
	 * Every time picker starts at minute 0 in 24-hour mode. Ids outside 0 to 16 return null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		
		AlertDialog dialog = null;
		
	 	switch (id) {
			// DatePickerDialog takes the zero-based month that Calendar.MONTH returns, so no
			// adjustment is needed.
			case 0:
	 			this.calendar = Calendar.getInstance();
	 			dialog = new DatePickerDialog(this, new ShopSettingDateListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
				break;
			case 1:
				this.calendar = Calendar.getInstance();
				dialog = new android.app.TimePickerDialog(this, new BreakfastStartPicker(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 2:
	 			this.calendar = Calendar.getInstance();
	 			dialog = new android.app.TimePickerDialog(this, new FirstTimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 3:
	 			this.calendar = Calendar.getInstance();
	 			dialog = new android.app.TimePickerDialog(this, new ThirdTimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 4:
	 			this.calendar = Calendar.getInstance();
	 			dialog = new android.app.TimePickerDialog(this, new FifthTimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 5:
	 			this.calendar = Calendar.getInstance();
	 			dialog = new android.app.TimePickerDialog(this, new SeventhTimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 6:
				this.calendar = Calendar.getInstance();
	 			dialog = new android.app.TimePickerDialog(this, new NinthTimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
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
				dialog = new android.app.TimePickerDialog(this, new SecondTimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 11:
				this.calendar = Calendar.getInstance();
				dialog = new android.app.TimePickerDialog(this, new FourthTimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 12:
				this.calendar = Calendar.getInstance();
				dialog = new android.app.TimePickerDialog(this, new SixthTimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
				break;
			case 13:
				this.calendar = Calendar.getInstance();
				dialog = new android.app.TimePickerDialog(this, new EighthTimeSetListener(this), calendar.get(Calendar.HOUR_OF_DAY), 0, true);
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
	 * example, setTime(9, 5) gives "09:05" and setTime(14, 30) gives "14:30". Values of 10 or more
	 * are used unchanged. It is static, so it can be called without an instance.
	 */
	public static String setTime(int hour, int minute){
		String tHour = "";
		String tMinute = "";
		
		String time = "";
		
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
		
		time = tHour+":"+tMinute;
		return time;
	}
	
}
