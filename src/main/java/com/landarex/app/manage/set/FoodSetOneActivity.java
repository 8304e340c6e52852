/*
 * Edit form for one dish: name, price, sort number, description, category spinner, sale state and
 * photo. onCreate chooses where the temp photo file lives, links the views, asks the Api for food
 * categories through cateCallBack, binds the listeners and registers a receiver for the "avatar"
 * action. Listeners and callbacks built outside this class reach its private fields through the
 * static getters and setters. A photo flows from the gallery or camera into tempPhotoFile, then
 * through CropImage, then to an upload through uploadCallBack, with onActivityResult routing each
 * step by request code.
 */
package com.landarex.app.manage.set;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.landarex.app.cropimage.CropImage;
import com.landarex.app.cropimage.InternalStorageContentProvider;
import com.landarex.app.manage.R;
import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.type.FoodCateList;
import com.landarex.app.manage.type.FoodCateList.FoodCate;
import com.landarex.app.manage.type.FoodList;
import com.landarex.app.manage.widget.FLActivity;
import com.landarex.app.manage.widget.MySpinnerAdapter;
import com.mslibs.api.CallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.FoodSetAddCallBack;
import unnamed.ShowFirstPanelListener;
import unnamed.ShowSecondPanelListener;
import unnamed.HidePanelListener;
import unnamed.FoodCameraOptionListener;
import unnamed.FoodGalleryOptionListener;
import unnamed.SubmitFoodSetListener;
import unnamed.AvatarUploadReceiver;
import unnamed.ProfileUpdateCallBack;
import unnamed.FoodPhotoLoadCallBack;
import unnamed.AvatarUploadCallBack;
import unnamed.FoodCateListCallBack;
import unnamed.FoodSetOneCloseListener;
import unnamed.SelectStateOneListener;
import unnamed.SelectStateTwoListener;
import unnamed.NoOpClickListener;

/**
 * 编辑或者更新菜品
 * 
 *
 */
@SuppressWarnings("unused")
public class FoodSetOneActivity extends FLActivity {
	private ImageView photoView;
	private EditText nameEdit;
	private EditText priceEdit;
	private EditText sortEdit;
	private EditText descEdit;
	private TextView titleText;
	private Spinner categorySpinner;
	public MySpinnerAdapter spinnerAdapter;
	private Button saveButton;
	/**
	 * The camera capture, the gallery copy, the crop and the upload all read or write this one
	 * file.
	 */
	private File tempPhotoFile;
	private SharedPreferences userPrefs;
	private LinearLayout onSaleLayout;
	private LinearLayout offSaleLayout;
	private Button onSaleButton;
	private Button offSaleButton;
	/**
	 * Because the name is fixed, each new photo overwrites the previous temp file.
	 */
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo2.jpg";
	/**
	 * saleState starts at 1 and is changed through setSaleState.
	 */
	private int saleState = 1;
	private String photoPath;
	private String uploadPath = "";
	public ArrayList<FoodCate> foodCates = null;
	private int doType = 1;
	private Button cameraButton;
	private Button galleryButton;
	private LinearLayout contentLayout;
	private LinearLayout photoLayout;
	private LinearLayout stateLayout;
	private FoodCateList foodCateList;
	private FoodList.Food food;
	private ScrollView scrollView;
	BroadcastReceiver avatarReceiver = null;

	/**
	 * These static accessors let listeners and callbacks built outside this class reach its
	 * private views and state. Each takes the activity instance to work on.
	 */
	public static ImageView getPhotoView(FoodSetOneActivity activity) {
		return activity.photoView;
	}

	public static EditText getNameEdit(FoodSetOneActivity activity) {
		return activity.nameEdit;
	}

	public static EditText getPriceEdit(FoodSetOneActivity activity) {
		return activity.priceEdit;
	}

	public static EditText getSortEdit(FoodSetOneActivity activity) {
		return activity.sortEdit;
	}

	public static EditText getDescEdit(FoodSetOneActivity activity) {
		return activity.descEdit;
	}

	public static TextView getTitleText(FoodSetOneActivity activity) {
		return activity.titleText;
	}

	public static Spinner getCategorySpinner(FoodSetOneActivity activity) {
		return activity.categorySpinner;
	}

	public static Button getOnSaleButton(FoodSetOneActivity activity) {
		return activity.onSaleButton;
	}

	public static Button getOffSaleButton(FoodSetOneActivity activity) {
		return activity.offSaleButton;
	}

	public static void setSaleState(FoodSetOneActivity activity, int type) {
		activity.saleState = type;
	}

	public static int getSaleState(FoodSetOneActivity activity) {
		return activity.saleState;
	}

	public static File getTempPhotoFile(FoodSetOneActivity activity) {
		return activity.tempPhotoFile;
	}

	public static ScrollView getScrollView(FoodSetOneActivity activity) {
		return activity.scrollView;
	}

	public static LinearLayout getContentLayout(FoodSetOneActivity activity) {
		return activity.contentLayout;
	}

	public static void setPhotoPath(FoodSetOneActivity activity, String path) {
		activity.photoPath = path;
	}

	public static String getPhotoPath(FoodSetOneActivity activity) {
		return activity.photoPath;
	}

	public static void setUploadPath(FoodSetOneActivity activity, String path) {
		activity.uploadPath = path;
	}

	public static String getUploadPath(FoodSetOneActivity activity) {
		return activity.uploadPath;
	}

	public static void setFoodCateList(FoodSetOneActivity activity,
			FoodCateList list) {
		activity.foodCateList = list;
	}

	public static FoodCateList getFoodCateList(FoodSetOneActivity activity) {
		return activity.foodCateList;
	}

	public static void setDoType(FoodSetOneActivity activity, int type) {
		activity.doType = type;
	}

	public static int getDoType(FoodSetOneActivity activity) {
		return activity.doType;
	}

	public static void setFood(FoodSetOneActivity activity, FoodList.Food f) {
		activity.food = f;
	}

	public static FoodList.Food getFood(FoodSetOneActivity activity) {
		return activity.food;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.food_set);
		// External storage is used when it is mounted, otherwise the app's private files
		// directory. startCamera checks the same storage state when choosing its output Uri.
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			tempPhotoFile = new File(Environment.getExternalStorageDirectory(),
					TEMP_PHOTO_FILE_NAME);
		} else {
			tempPhotoFile = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
		}
		linkUiVar();
		bindListener();
		// The receiver is kept in a field so onDestroy can unregister the same instance.
		avatarReceiver = new AvatarUploadReceiver(FoodSetOneActivity.this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("avatar");
		registerReceiver(avatarReceiver, filter);
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.food_set_return_btn))
				.setOnClickListener(new FoodSetOneCloseListener(FoodSetOneActivity.this));
		photoView = (ImageView) findViewById(R.id.food_set_obtain_img);
		nameEdit = (EditText) findViewById(R.id.food_set_name);
		priceEdit = (EditText) findViewById(R.id.food_set_price);
		sortEdit = (EditText) findViewById(R.id.food_set_stock);
		descEdit = (EditText) findViewById(R.id.food_set_desc);
		categorySpinner = (Spinner) findViewById(R.id.food_set_category);
		titleText = (TextView) findViewById(R.id.food_set_cate_txt);
		userPrefs = getSharedPreferences("user", MODE_PRIVATE);
		saveButton = (Button) findViewById(R.id.submit_save_btn);
		onSaleButton = (Button) findViewById(R.id.photo_upload_btn);
		offSaleButton = (Button) findViewById(R.id.photo_camera_btn);
		onSaleLayout = (LinearLayout) findViewById(R.id.category_select_cate);
		offSaleLayout = (LinearLayout) findViewById(R.id.category_select_city);
		cameraButton = (Button)findViewById(R.id.popup_left_btn);
		galleryButton = (Button)findViewById(R.id.popup_right_btn);
		contentLayout = (LinearLayout)findViewById(R.id.content_layout);
		photoLayout = (LinearLayout)findViewById(R.id.category_upload_photo);
		stateLayout = (LinearLayout)findViewById(R.id.category_select_spe);
		scrollView = (ScrollView)findViewById(R.id.scroll_view_set_food);
		// Categories are requested as soon as the views are linked. cateCallBack is set by a field
		// initializer, so it already exists at construction time even though it is declared
		// further down.
		new Api(cateCallBack, mApp).getFoodCate();
	}

	@Override
	public void bindListener() {
		// onSaleLayout and offSaleLayout each get their own state listener, while stateLayout gets
		// NoOpClickListener.
		onSaleLayout
				.setOnClickListener(new SelectStateOneListener(FoodSetOneActivity.this));
		offSaleLayout
				.setOnClickListener(new SelectStateTwoListener(FoodSetOneActivity.this));
		stateLayout.setOnClickListener(new NoOpClickListener(FoodSetOneActivity.this));
		// The photo and the photo layout each get a panel-showing listener, the content layout
		// gets HidePanelListener, and the camera and gallery buttons get their own option
		// listeners.
		photoView.setOnClickListener(new ShowFirstPanelListener(FoodSetOneActivity.this));
		photoLayout.setOnClickListener(new ShowSecondPanelListener(FoodSetOneActivity.this));
		contentLayout.setOnClickListener(new HidePanelListener(FoodSetOneActivity.this));
		cameraButton.setOnClickListener(new FoodCameraOptionListener(FoodSetOneActivity.this));
		galleryButton.setOnClickListener(new FoodGalleryOptionListener(FoodSetOneActivity.this));
		saveButton.setOnClickListener(new SubmitFoodSetListener(FoodSetOneActivity.this));
	}

	@Override
	public void ensureUi() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		scrollView.setVisibility(View.GONE);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// This pairs with the registerReceiver in onCreate.
		unregisterReceiver(avatarReceiver);
	}

	
	/**
	 * Instance field initializers run during construction, before onCreate, so these callbacks
	 * exist before linkUiVar calls the Api.
	 */
	public CallBack saveCallBack = new FoodSetAddCallBack(FoodSetOneActivity.this);
	CallBack photoCallBack = new ProfileUpdateCallBack(FoodSetOneActivity.this);
	public CallBack uploadCallBack = new FoodPhotoLoadCallBack(FoodSetOneActivity.this);
	CallBack avatarUploadCallBack = new AvatarUploadCallBack(FoodSetOneActivity.this);
	CallBack cateCallBack = new FoodCateListCallBack(FoodSetOneActivity.this);
	/**
	 * Distinct request codes let onActivityResult tell the gallery, camera and crop results apart.
	 */
	public static final int REQUEST_CODE_GALLERY = 0x1;
	public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
	public static final int REQUEST_CODE_CROP_IMAGE = 0x3;

	public static void startPickImage(FoodSetOneActivity activity) {
		//跳转到系统
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		activity.startActivityForResult(intent, REQUEST_CODE_GALLERY);
	}

	public static void startCamera(FoodSetOneActivity activity) {
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		try {
			Uri mImageCaptureUri = null;
			// The camera writes to tempPhotoFile when external storage is mounted, otherwise to
			// InternalStorageContentProvider's CONTENT_URI. In both cases the later crop is
			// pointed at tempPhotoFile's path.
			String state = Environment.getExternalStorageState();
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				mImageCaptureUri = Uri.fromFile(activity.tempPhotoFile);
			} else {
				mImageCaptureUri = InternalStorageContentProvider.CONTENT_URI;
			}
			intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
			intent.putExtra("return-data", true);
			// If no activity can handle the capture intent, the ActivityNotFoundException is
			// caught and nothing else happens.
			activity.startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
		} catch (ActivityNotFoundException e) {
		}
	}

	public static void copyStream(InputStream input, OutputStream output)
			throws IOException {

		// Copies in 1024-byte chunks until read returns -1, writing only the bytes actually read;
		// for example, a 2500-byte image is written as 1024, 1024 and 452 bytes. Neither stream is
		// flushed or closed here, so the caller owns both.
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	private void cropPhoto() {
		// Opens CropImage on tempPhotoFile's path with scaling and a 1:1 aspect, giving a square
		// crop. Its result returns under REQUEST_CODE_CROP_IMAGE.
		Intent intent = new Intent(FoodSetOneActivity.this, CropImage.class);
		intent.putExtra("image-path", tempPhotoFile.getPath());
		intent.putExtra("scale", true);
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Any result other than RESULT_OK does nothing, and super.onActivityResult is skipped in
		// that case.
		if (resultCode != RESULT_OK){
		} else {
			switch (requestCode) {
			case REQUEST_CODE_GALLERY:
				// The picked image is copied into tempPhotoFile so that cropping always starts
				// from that file. Any exception, including one from a null intent while the
				// resources open, shows a retry message and skips the crop.
				try (InputStream inputStream = getContentResolver()
							.openInputStream(intent.getData());
					FileOutputStream fileOutputStream = new FileOutputStream(
							tempPhotoFile)) {
					copyStream(inputStream, fileOutputStream);
					fileOutputStream.close();
					inputStream.close();
					cropPhoto();
				} catch (Exception e) {
					showMessage("操作失败，重新选择！");
				}
				break;
			case REQUEST_CODE_TAKE_PICTURE:
				// The camera has already written to its output Uri, so the crop starts directly.
				cropPhoto();
				break;
			case REQUEST_CODE_CROP_IMAGE:
				// The returned path only decides whether to upload: if it is null, the method
				// returns without calling super. Otherwise tempPhotoFile's path is what gets
				// uploaded, with the result going to uploadCallBack.
				String path = intent.getStringExtra("image-path");
				if (path == null) {
					return;
				} else {
					new Api(uploadCallBack).upload(tempPhotoFile.getPath());
				}
				break;
			}
			super.onActivityResult(requestCode, resultCode, intent);
		}
	}

}
