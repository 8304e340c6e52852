/*
 * Builds and sends the app's HTTP requests and reduces each reply to the string in its data field.
 * Each instance owns one RequestParams. The MainApplication constructor may seed it with the login
 * token. Each endpoint method then adds its own fields and passes the params, with the inherited
 * handler, to a static Client call. Replies go through parse, which throws unless the success flag
 * is 1. A second group of methods calls mobile.do: their fields are wrapped as JSON text in
 * "param", alongside a key that RC4Util builds from an id and the current time, and app supplies
 * the stored ids.
 */
package com.landarex.app.manage.api;

import android.text.TextUtils;

import com.landarex.app.manage.MainApplication;
import com.landarex.app.manage.util.MD5Util;
import com.landarex.app.manage.util.RC4Util;
import com.loopj.android.http.RequestParams;
import com.mslibs.api.BaseApi;
import com.mslibs.api.CallBack;
import com.mslibs.api.ResponseException;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Api extends BaseApi{

	protected String TAG = "Api";
	/**
	 * Set only by the MainApplication constructor, and only when the token is non-empty. Guarded
	 * methods read it through checkLogin and send nothing when it is false; they also never call
	 * the callback, so the caller gets no reply at all.
	 */
	boolean loggedIn=false;
	/**
	 * Every request from this instance shares this object, and puts accumulate. Keys from an
	 * earlier call, and the constructor's token, are therefore sent again with later requests on
	 * the same instance. A put on an existing key replaces its value.
	 */
	private RequestParams params = new RequestParams();
	/**
	 * Only the three-argument constructor sets this. The mobile.do methods from get_shop_info
	 * onward read stored ids through it.
	 */
	private MainApplication app;
	public Api() {
	}
	public Api(CallBack cb){
		super(cb);
	}
	/**
	 * Reads the token once, so a token saved after construction is not seen by this instance.
	 */
	public Api(CallBack cb,MainApplication m) {
		super(cb);
		app=m;
		String token = app.getToken();
		if (!TextUtils.isEmpty(token)) {
			loggedIn=true;
			params.put("token", token);
		}
	}
	
	/**
	 * No login check, but the token still goes to user/bugLog if the constructor added it.
	 */
	public void send_bug_log(String type,String msg)
	{
		params.put("type",type);
		params.put("message",msg);
		Client.get("user/bugLog", params, handler);
	}
	
	// Returns true when no login token is available
	public boolean checkLogin()
	{
		if (!loggedIn) {
			return true;
		}
		return false;
	}
	
	/**
	 * Reads success, message, data and code in one pass over the keys, so their order in the reply
	 * does not matter. A missing success stays 0 and throws. getString coerces, so a nested data
	 * object comes back as its JSON text: {"success":1,"data":{"id":3}} returns {"id":3}, and
	 * {"success":0,"message":"x"} throws ResponseException("x"). A positive code goes to the
	 * callback before success is checked, so it is set even when the call then throws.
	 */
	@Override
	public String parse(String response) throws ResponseException, JSONException {
		JSONObject objs=new JSONObject(response);
		Iterator<?> ite=objs.keys();
		int success = 0;
		String data = null;
		String message = "";
		while(ite.hasNext())
		{
			String key=(String)ite.next();
			if (key.equals("success")) {
				success = objs.getInt(key);
			}else if(key.equals("message"))
			{
				message = objs.getString(key);
			}else if(key.equals("data"))
			{
				data = objs.getString(key);
			}else if(key.equals("code"))
			{
				int code = objs.getInt(key);
				if (code>0&&mCallBack!=null) {
					mCallBack.setCode(code);
				}
			}
		}
		if (success!=1) {
			throw new ResponseException(message);
		}
		return data;
	}
	
	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFailure(String msg, int retCode) {
		
	}

	@Override
	public void start() {
		
	}

	public void test(String url) {
		
	}
	public void test() {
		
	}
	@Override
	public void retry() {
		
	}
	/**
	 * Sends a fixed type of 2 with no login check.
	 */
	public void check_version() 
	{
		params.put("type",2);
		Client.get("common/version", params, handler);
	}
	/**
	 * Sends type 1 with both ids. unbind_push below uses the same endpoint without type or ids,
	 * and its token argument replaces any constructor token under the same key.
	 */
	public void bind_push(String userId,String channelId) {
		params.put("user_id",userId);
		params.put("channel_id",channelId);
		params.put("type",1);
		Client.get("user/updatePush", params, handler);
	}
	public void unbind_push(String token) {
		params.put("token",token);
		Client.get("user/updatePush", params, handler);
	}
	/**
	 * Posts the credentials as given, with no token needed. The three-argument signin further down
	 * targets mobile.do instead.
	 */
	public void signin(String user, String password) {
		params.put("user",user);
		params.put("password",password);
		Client.post("manager/signIn", params, handler);
	}
	public void send_code(String tel) {
		params.put("mobile",tel);
		Client.get("common/getCode", params, handler);
	}
	public void signup(String tel, String code, String pwd, String inviteTel) {
		params.put("tel",tel);
		params.put("code",code);
		params.put("password",pwd);
		params.put("invite_tel",inviteTel);
		Client.post("manager/signUp", params, handler);
	}
	/**
	 * A missing file makes put throw before anything is sent. The callback then gets a fixed
	 * failure message and the method returns. An empty path skips the file and still posts the
	 * other params.
	 */
	public void upload(String path) {
		if (!TextUtils.isEmpty(path)) {
			File file = new File(path);
			try {
				params.put("userfile", file,"image/jpeg");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				mCallBack.onFailure("操作失败，重新选择！");
				return;
			}
		}
		// post_new gives the upload 30 seconds instead of the usual 10.
		Client.post_new("manager/upload", params, handler);
	}
	public void get_invite_Info(String tel) {
		// tel+"" turns a null tel into the text null instead of leaving the field out.
		params.put("tel",tel+"");
		Client.get("manager/inviteInfo", params, handler);
	}
	public void forget_pwd(String tel, String code, String newpwd) {
		params.put("tel",tel);
		params.put("code",code);
		params.put("password",newpwd);
		Client.post("manager/resetPwd", params, handler);
	}
	public void get_Info() {
		// Like every method guarded this way, it returns silently when no token was found.
		if (!checkLogin()) {
			Client.get("manager/info", params, handler);
		}
		
	}
	public void update_info(String busInfo, String phone,
			String mobile) {
		if (!checkLogin()) {
			params.put("bus_info",busInfo);
			params.put("phone",phone);
			params.put("mobile",mobile);
			Client.get("manager/updateInfo", params, handler);
		}
		
	}
	public void update_pwd(String oldPassword, String newPassword) {
		if (!checkLogin()) {
			params.put("old_password",oldPassword);
			params.put("new_password",newPassword);
			Client.post("manager/updatePwd", params, handler);
		}
		
	}
	
		/**
		 * Province, city and area lookups run without a login check. The numeric ids are sent as
		 * decimal strings, so 12 becomes "12".
		 */
		public void get_province() {
			Client.get("common/getProvince", params, handler);
		}
		public void get_city(int provinceId) {
			params.put("province_id",provinceId+"");
			Client.get("common/getCity", params, handler);
		}
		
		public void get_area(int cityId) {
			params.put("city_id",cityId+"");
			Client.get("common/getArea", params, handler);	
		}
		
		public void getFoodCategory() {
			Client.get("manager/getFoodCategory", params, handler);	
		}
		
		public void getBanks() {
			Client.get("manager/getBanks", params, handler);	
		}
		
		/**
		 * Same file handling as upload, but it targets common/upload through the 10-second post.
		 */
		public void updatePic(String path) {
			if (!TextUtils.isEmpty(path)) {
				File file = new File(path);
				try {
					params.put("userfile", file,"image/jpeg");
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					mCallBack.onFailure("操作失败，重新选择！");
					return;
				}
			}
			Client.post("common/upload", params, handler);	
		}
		
		/**
		 * The two picture fields are sent as text values, not files.
		 */
		public void subPersonal(String name, String idCode,String validTime,String frontPic, String backPic) {
			if (!checkLogin()) {
				params.put("name",name);
				params.put("id_card",idCode);
				params.put("id_expire_time",validTime);
				params.put("id_front_pic",frontPic);
				params.put("id_rear_pic",backPic);
				Client.post("manager/subPersonal", params, handler);	
			}
			
		}
		public void subCompany(String name, String license,String validTime, String path) {
			if (!checkLogin()) {
				params.put("name",name);
				params.put("license",license);
				params.put("expire_time",validTime);
				params.put("picture",path);
				Client.post("manager/subCompany", params, handler);	
			}
			
		}
		
		/**
		 * Goes through Client.get, so all twelve fields, bank details included, travel in the
		 * query string.
		 */
		public void apply_shop(int shop_type,String shop_name,int cateId,int province,int city,int area,String address,String lat,String lng,String b_name,String b_number,String b_user) {
			if (!checkLogin()) {
				params.put("type",shop_type);
				params.put("name",shop_name);
				params.put("category_id",cateId);
				params.put("province_id",province);
				params.put("city_id",city);
				params.put("area_id",area);
				params.put("address",address);
				params.put("lat",lat);
				params.put("lng",lng);
				params.put("account_bank",b_name);
				params.put("bank_card",b_number);
				params.put("bank_carder",b_user);
				Client.get("manager/applyShop", params, handler);	
			}
			
		}
		
		/**
		 * page and limit pass through unchanged; the server decides what they mean.
		 */
		public void getOrderReserve(int type,int page,int limit) {
			if (!checkLogin()) {
				params.put("type",type);
				params.put("page",page);
				params.put("limit",limit);
				Client.get("manager/getOrderReserve", params, handler);	
			}
			
		}
		public void getCatelist(int page,int limit,int type) {
			if (!checkLogin()) {
				params.put("page",page);
				params.put("limit",limit);
				params.put("type",type);
				Client.get("manager/getCategory", params, handler);	
			}
			
		}
		public void getNum() {
			if (!checkLogin()) {
				Client.get("manager/getNum", params, handler);	
			}
			
		}
		public void getOrderInfo(String id) {
			if (!checkLogin()) {
				params.put("id",id);
				Client.get("manager/getOrderInfo", params, handler);	
			}
			
		}
		public void bookingOrderAction(String id) {
			if (!checkLogin()) {
				params.put("id",id);
				Client.get("manager/bookingOrderAction", params, handler);	
			}
			
		}
		public void getOrderTakeout(int type,int page,int limit) {
			if (!checkLogin()) {
				params.put("type",type);
				params.put("page",page);
				params.put("limit",limit);
				Client.get("manager/getOrderTakeout", params, handler);	
			}
			
		}
		public void takeoutOrderInfo(String id) {
			if (!checkLogin()) {
				params.put("id",id);
				Client.get("manager/takeoutOrderInfo", params, handler);	
			}
			
		}
		/**
		 * status is sent as given, alongside the order id.
		 */
		public void takeoutOrderAction(String id,int status) {
			if (!checkLogin()) {
				params.put("id",id);
				params.put("status",status);
				Client.get("manager/takeoutOrderAction", params, handler);	
			}
			
		}
		public void getReserveNotice() {
			if (!checkLogin()) {
				Client.get("manager/getReserveNotice", params, handler);	
			}
			
		}
		public void getTakeoutNotice() {
			if (!checkLogin()) {
				Client.get("manager/getTakeoutNotice", params, handler);	
			}
			
		}
		public void getFoodCate() {
			if (!checkLogin()) {
				Client.get("manager/cate", params, handler);	
			}
			
		}
		/**
		 * foodId is sent under the key id, and categoryId under its own name.
		 */
		public void modStatus(int type, String categoryId, String foodId,int status) {
			if (!checkLogin()) {
				params.put("type",type);
				params.put("id",foodId);
				params.put("status",status);
				params.put("categoryId",categoryId);
				Client.get("manager/takeOutFood", params, handler);	
			}
			
		}
		
		public void getFoodList(int page,int limit) {
			if (!checkLogin()) {
				params.put("page",page);
				params.put("limit",limit);
				Client.get("manager/foodList", params, handler);	
			}
			
		}
		public void getCartlist(int page,int limit,int type,String id) {
			if (!checkLogin()) {
				params.put("page",page);
				params.put("limit",limit);
				params.put("type",type);
				params.put("id",id);
				Client.get("manager/cart", params, handler);	
			}
			
		}
		
		/**
		 * path goes as the picture text field. opens is sent as isOpen.
		 */
		public void addfoodset(String name, String cate,String price,String sort,String desc,int opens, String path) {
			if (!checkLogin()) {
				params.put("name",name);
				params.put("category",cate);
				params.put("price",price);
				params.put("sort",sort);
				params.put("desc",desc);
				params.put("picture",path);
				params.put("isOpen",opens);
				
				Client.get("manager/foodSet", params, handler);	
			}
			
		}
		/**
		 * Same endpoint and fields as addfoodset, plus id.
		 */
		public void modfoodset(String name, String cate,String price,String sort,String desc,int opens, String path,String id) {
			if (!checkLogin()) {
				params.put("name",name);
				params.put("category",cate);
				params.put("price",price);
				params.put("sort",sort);
				params.put("desc",desc);
				params.put("picture",path);
				params.put("isOpen",opens);
				params.put("id",id);
				
				Client.get("manager/foodSet", params, handler);	
			}
			
		}
		public void getReplyReserve(int type, int status, int page,int limit) {
			if (!checkLogin()) {
				params.put("type",type);
				params.put("status",status);
				params.put("page",page);
				params.put("limit",limit);
				
				Client.get("manager/getReplyReserve", params, handler);	
			}
			
		}
		public void shopReply(String id, String content) {
			if (!checkLogin()) {
				params.put("id",id);
				params.put("desc",content);
				
				Client.get("manager/shopReply", params, handler);	
			}
			
		}
		public void getMessage(int type, int page, int limit,int status) {
			if (!checkLogin()) {
				params.put("type",type);
				params.put("page",page);
				params.put("limit",limit);
				params.put("status",status);
				Client.get("manager/getMessage", params, handler);	
			}
			
		}
		/**
		 * Unlike the update methods after it, this one has no login check.
		 */
		public void getShopSetting() {
			Client.get("manager/getShopSetting", params, handler);
		}
		public void updateShopSetting(String booking,String takeout) {
			if (!checkLogin()) {
				params.put("booking",booking);
				params.put("takeout",takeout);
				Client.get("manager/updateShopSetting", params, handler);
			}
			
		}
		public void updateReserveSetting(String notice) {
			if (!checkLogin()) {
				params.put("notice",notice);
				Client.get("manager/updateReserveSetting", params, handler);
			}
			
		}
		public void updateTakeoutSetting(String notice) {
			if (!checkLogin()) {
				params.put("notice",notice);
				Client.get("manager/updateTakeoutSetting", params, handler);
			}
			
		}
		/**
		 * Sends the code to manager/validateCode only when a token was found.
		 */
		public void validateCode(String code) {
			if (!checkLogin()) {
				params.put("code",code);
				Client.get("manager/validateCode", params, handler);
			}
		}
		public void getCodeList(int type,int page,int limit) {
			if (!checkLogin()) {
				params.put("type",type);
				params.put("page",page);
				params.put("limit",limit);
				Client.get("manager/getCodeList", params, handler);
			}
		}
	/**
	 * Sends loginName, the MD5 of the password, and the current time in milliseconds as one JSON
	 * string under "param". The outer fields carry fixed type, version and phoneType values. This
	 * request carries no key.
	 */
	public void signin(String phoneNumber, String password, String code) {
		JSONObject json = new JSONObject();
		try {
			json.put("loginName", phoneNumber);
			json.put("password", MD5Util.toMD5(password));
			json.put("time", String.valueOf(new Date().getTime()));	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("type","1");
		params.put("version", "8");
		params.put("phoneType", "2");
		// Language is the default locale's language code, such as "en". ip may be null when
		// getDeviceIP finds nothing.
		params.put("language", Locale.getDefault().getLanguage());
		params.put("ip", getDeviceIP());
		params.put("param", json.toString());
		Client.get("mobile.do", params, handler);
	}
	
	public void get_info(String id) {
		JSONObject json = new JSONObject();
		try {
			json.put("msgCount", "2");	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Uses the caller's id rather than the stored one. An id of "42" at time 1234567 encrypts
		// "42=1234567", so the key differs on every call.
		String EncryptCode = RC4Util.encrypt(id+"="+new Date().getTime());
		params.put("key",EncryptCode);
		params.put("type","100");
		params.put("version", "8");
		params.put("phoneType", "2");
		params.put("language", Locale.getDefault().getLanguage());
		params.put("ip", getDeviceIP());
		params.put("param", json.toString());
		Client.get("mobile.do", params, handler);
	}
	
	public void get_shop_info(String id) {
		JSONObject json = new JSONObject();
		try {
			json.put("shopId", id);	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The stored id read here is the same one the other mobile.do methods use to build their
		// key. Only the type value and the JSON fields change from method to method.
		String ids=app.getPreference("local.kdd_manamge3.id");
		String EncryptCode = RC4Util.encrypt(ids+"="+new Date().getTime());
		params.put("key",EncryptCode);
		params.put("type","7");
		params.put("version", "8");
		params.put("phoneType", "2");
		params.put("language", Locale.getDefault().getLanguage());
		params.put("ip", getDeviceIP());
		params.put("param", json.toString());
		Client.get("mobile.do", params, handler);
	}
	public void get_more(String id,int cou,int size) {
		JSONObject json = new JSONObject();
		try {
			// The three filters are sent as empty strings. Page number and size are converted to
			// strings, so 1 becomes "1".
			json.put("state", "");	
			json.put("msgModule", "");	
			json.put("msgType", "");	
			json.put("pageNo", cou+"");	
			json.put("pageSize", size+"");	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String ids=app.getPreference("local.kdd_manamge3.id");
		String EncryptCode = RC4Util.encrypt(ids+"="+new Date().getTime());
		params.put("key",EncryptCode);
		params.put("type","200");
		params.put("version", "8");
		params.put("phoneType", "2");
		params.put("language", Locale.getDefault().getLanguage());
		params.put("ip", getDeviceIP());
		params.put("param", json.toString());
		Client.get("mobile.do", params, handler);
	}
	
	public void get_food_list(int cou,int size,String state) {
		JSONObject json = new JSONObject();
		try {
			// Takes the shop id from a stored preference, not from an argument, so the list always
			// covers the saved shop.
			json.put("shopId", app.getPreference("local.kdd_manamge3.shop.id"));	
			json.put("currentPage", cou+"");	
			json.put("pageSize", size+"");	
			json.put("orderState", state);	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String ids=app.getPreference("local.kdd_manamge3.id");
		String EncryptCode = RC4Util.encrypt(ids+"="+new Date().getTime());
		params.put("key",EncryptCode);
		params.put("type","3");
		params.put("version", "8");
		params.put("phoneType", "2");
		params.put("language", Locale.getDefault().getLanguage());
		params.put("ip", getDeviceIP());
		params.put("param", json.toString());
		Client.get("mobile.do", params, handler);
	}
	public void get_order_food(String id) {
		JSONObject json = new JSONObject();
		try {
			json.put("orderId", id);	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String ids=app.getPreference("local.kdd_manamge3.id");
		String EncryptCode = RC4Util.encrypt(ids+"="+new Date().getTime());
		params.put("key",EncryptCode);
		params.put("type","4");
		params.put("version", "8");
		params.put("phoneType", "2");
		params.put("language", Locale.getDefault().getLanguage());
		params.put("ip", getDeviceIP());
		params.put("param", json.toString());
		Client.get("mobile.do", params, handler);
	}
	public void get_take_list(int cou, int size,String state) {
		JSONObject json = new JSONObject();
		try {
			// Same paging fields as get_food_list, sent with type 9 instead of 3.
			json.put("shopId", app.getPreference("local.kdd_manamge3.shop.id"));	
			json.put("currentPage", cou+"");	
			json.put("pageSize", size+"");
			json.put("orderState", state);	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String ids=app.getPreference("local.kdd_manamge3.id");
		String EncryptCode = RC4Util.encrypt(ids+"="+new Date().getTime());
		params.put("key",EncryptCode);
		params.put("type","9");
		params.put("version", "8");
		params.put("phoneType", "2");
		params.put("language", Locale.getDefault().getLanguage());
		params.put("ip", getDeviceIP());
		params.put("param", json.toString());
		Client.get("mobile.do", params, handler);
	}
	
	public void get_order_take(String id) {
		JSONObject json = new JSONObject();
		try {
			json.put("outMealId", id);	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String ids=app.getPreference("local.kdd_manamge3.id");
		String EncryptCode = RC4Util.encrypt(ids+"="+new Date().getTime());
		params.put("key",EncryptCode);
		params.put("type","10");
		params.put("version", "8");
		params.put("phoneType", "2");
		params.put("language", Locale.getDefault().getLanguage());
		params.put("ip", getDeviceIP());
		params.put("param", json.toString());
		Client.get("mobile.do", params, handler);
	}
	
	public void get_comment_list(String id,String state,int cou,int size) {
		JSONObject json = new JSONObject();
		try {
			// The id argument fills commentType, and state fills the JSON type field, which is
			// separate from the outer type 600.
			json.put("commentType", id);	
			json.put("type", state);	
			json.put("currentPage", cou+"");	
			json.put("pageSize", size+"");	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String ids=app.getPreference("local.kdd_manamge3.id");
		String EncryptCode = RC4Util.encrypt(ids+"="+new Date().getTime());
		params.put("key",EncryptCode);
		params.put("type","600");
		params.put("version", "8");
		params.put("phoneType", "2");
		params.put("language", Locale.getDefault().getLanguage());
		params.put("ip", getDeviceIP());
		params.put("param", json.toString());
		Client.get("mobile.do", params, handler);
	}
	
	/**
	 * con becomes content and id becomes commentId inside the JSON.
	 */
	public void sub_comment(String con,String id) {
		JSONObject json = new JSONObject();
		try {
			json.put("content", con);	
			json.put("commentId", id);	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String ids=app.getPreference("local.kdd_manamge3.id");
		String EncryptCode = RC4Util.encrypt(ids+"="+new Date().getTime());
		params.put("key",EncryptCode);
		params.put("type","601");
		params.put("version", "8");
		params.put("phoneType", "2");
		params.put("language", Locale.getDefault().getLanguage());
		params.put("ip", getDeviceIP());
		params.put("param", json.toString());
		Client.get("mobile.do", params, handler);
	}
	
	
	public void get_code_list(int cou, int size) {
		JSONObject json = new JSONObject();
		try {
			json.put("currentPage", cou+"");	
			json.put("pageSize", size+"");	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String ids=app.getPreference("local.kdd_manamge3.id");
		String EncryptCode = RC4Util.encrypt(ids+"="+new Date().getTime());
		params.put("key",EncryptCode);
		params.put("type","701");
		params.put("version", "8");
		params.put("phoneType", "2");
		params.put("language", Locale.getDefault().getLanguage());
		params.put("ip", getDeviceIP());
		params.put("param", json.toString());
		// The only mobile.do call sent with post, so its fields go in the body rather than the
		// query string.
		Client.post("mobile.do", params, handler);
	}
	/**
	 * Returns the first non-loopback address in the order the interfaces are enumerated. That can
	 * be an IPv6 or link-local address. It returns null when none is found or when listing the
	 * interfaces throws.
	 */
	public static String getDeviceIP() {  
        try{  
            for (Enumeration<NetworkInterface> en = NetworkInterface  
                    .getNetworkInterfaces(); en.hasMoreElements();) {  
                NetworkInterface intf = en.nextElement();  
                for (Enumeration<InetAddress> enumIpAddr = intf  
                        .getInetAddresses(); enumIpAddr.hasMoreElements();) {  
                    InetAddress inetAddress = enumIpAddr.nextElement();  
                    if (!inetAddress.isLoopbackAddress()) {  
                        return inetAddress.getHostAddress().toString();  
                    }  
                }  
            }  
        }catch(Exception ex){  
        	ex.printStackTrace();
        }  
        return null;  
    }
	/**
	 * Posts the food id to manager/foodInfo only when a token was found.
	 */
	public void getFoodOneInfo(String id) {
		if (!checkLogin()) {
			params.put("id",id);
			
			Client.post("manager/foodInfo", params, handler);	
		}
	}
}
