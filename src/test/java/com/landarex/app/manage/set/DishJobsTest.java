/*
 * Exercises the seeded shop's dish screens under Robolectric: category lists reached from two
 * dashboard tiles, a dish's on/off-sale toggle, the paged dish list, and the add/edit form with
 * its photo flow. Every test signs in first, then moves between screens by clicking views and
 * taking the next started activity. Photos are generated JPEGs handed back through shadowed
 * gallery, camera and cropper results. The list helpers redraw each adapter row to read names, so
 * every check sees the adapter's current data.
 */
package com.landarex.app.manage.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.cropimage.CropImage;
import com.landarex.app.manage.AppTest;
import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.R;
import com.landarex.app.manage.type.FoodCateList.FoodCate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.CategoryListLoadCallback;
import unnamed.FoodListLoadCallback;
import unnamed.FoodSetLoadCallback;

/** J22-J26: dish categories, putting dishes on or off sale, the dish list, adding and editing a dish. */
public class DishJobsTest extends AppTest {

	@Before
	public void signInTheSeededShop() {
		signIn("13800000001");
	}

	@Test
	public void takeoutTileListsItsCategoriesAndARowOpensOne() {
		CateListActivity categories = categories(R.id.logout);
		// Categories arrive asynchronously. The order is compared only once all three are in, so
		// the check cannot run against a half-loaded list.
		waitFor(() -> names(categories, R.id.id_food_item).size() == 3);
		assertEquals(List.of("热菜", "凉菜", "主食"), names(categories, R.id.id_food_item));
		CateofFoodActivity dishes = open(categories, "主食");
		assertEquals("外卖菜品", text(dishes, R.id.navbar_title_tv));
		waitFor(() -> names(dishes, R.id.id_food_item).equals(List.of("牛肉饭", "扬州炒饭")));
		answerEmpty(categories, new CategoryListLoadCallback(categories.foodCateList));
		answerEmpty(dishes, new FoodListLoadCallback(dishes.cateOfFoodList));
	}

	@Test
	public void tappingADishPutsItOffAndOnSale() {
		CateListActivity categories = categories(R.id.about);
		waitFor(() -> row(categories, R.id.id_food_item, "凉菜") != null);
		CateofFoodActivity dishes = open(categories, "凉菜");
		waitFor(() -> row(dishes, R.id.id_food_item, "拍黄瓜") != null);
		// The status image is read from a freshly drawn row each time, so the waits below see the
		// toggle only after the adapter's data has changed.
		assertEquals(R.drawable.onlist, statusImage(dishes, "拍黄瓜"));
		row(dishes, R.id.id_food_item, "拍黄瓜").findViewById(R.id.id_status).performClick();
		waitFor(() -> statusImage(dishes, "拍黄瓜") == R.drawable.offlist);
		// The off-sale dish is put back on sale through id_status_bottom, not through the
		// id_status view tapped first.
		row(dishes, R.id.id_food_item, "拍黄瓜").findViewById(R.id.id_status_bottom).performClick();
		waitFor(() -> statusImage(dishes, "拍黄瓜") == R.drawable.onlist);
	}

	@Test
	public void dishListPagesOnAndARowOpensTheDish() {
		FoodSetListActivity list = start(FoodSetListActivity.class);
		// The first page holds 15 dishes and 蒜蓉西兰花 is not among them, so its absence shows that no
		// further page has been loaded yet.
		waitFor(() -> names(list, R.id.food_set_list_item2_name).size() == 15);
		assertFalse(names(list, R.id.food_set_list_item2_name).contains("蒜蓉西兰花"));
		scrollToEnd(list);
		waitFor(() -> names(list, R.id.food_set_list_item2_name).contains("蒜蓉西兰花"));
		row(list, R.id.food_set_list_item2_name, "宫保鸡丁").findViewById(R.id.list_item_detail).performClick();
		FoodSetOneActivity dish = next(list, FoodSetOneActivity.class);
		waitFor(() -> "宫保鸡丁".equals(text(dish, R.id.food_set_name)));
		assertEquals("菜品修改", text(dish, R.id.food_set_cate_txt));
		answerEmpty(list, new FoodSetLoadCallback(list.foodSetList));
	}

	@Test
	public void addADishWithAPhotoFromTheGallery() {
		FoodSetListActivity list = start(FoodSetListActivity.class);
		click(list, R.id.navbar_right_btn);
		FoodSetOneActivity form = next(list, FoodSetOneActivity.class);
		// Four entries in the category spinner mean the form has finished loading before it is
		// used.
		waitFor(() -> spinner(form).getCount() == 4);
		// The cropper saves a 300×200 gallery picture as 160 pixels wide, which is the size
		// cropAndWaitForPhoto waits for.
		pickFromGallery(form, 300, 200);
		cropAndWaitForPhoto(form, 160);
		fill(form, "椒盐排骨", "36", "9", "现炸酥脆");
		FoodSetListActivity after = save(form);
		// Paging on first lets the check see rows beyond the first page.
		scrollToEnd(after);
		waitFor(() -> names(after, R.id.food_set_list_item2_name).contains("椒盐排骨"));
	}

	@Test
	public void eachEmptyFieldIsRefused() {
		FoodSetOneActivity form = start(FoodSetOneActivity.class);
		waitFor(() -> spinner(form).getCount() == 4);
		String[] messages = {"请填写菜品名称", "请填写菜品价格", "请填写菜品排序", "请填写菜品描述"};
		int[] fields = {R.id.food_set_name, R.id.food_set_price, R.id.food_set_stock, R.id.food_set_desc};
		// Each round clicks save with one more field filled. With everything empty the name
		// message appears; with the name set to 1 the price message appears, and so on. This fixes
		// the order in which the form checks its fields.
		for (int i = 0; i < fields.length; i++) {
			click(form, R.id.submit_save_btn);
			assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
			((EditText) form.findViewById(fields[i])).setText("1");
		}
		// None of the four refused saves started another activity.
		assertNull(shadowOf(form).getNextStartedActivity());
		// A save the server does not take is told, not passed over.
		server.setAvailable(false);
		// Availability is restored in finally, so a timed-out wait does not leave the server
		// unavailable for whatever runs after.
		try {
			click(form, R.id.submit_save_btn);
			waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			server.setAvailable(true);
		}
	}

	@Test
	public void editADishWithANewPhotoFromTheCamera() throws Exception {
		FoodSetListActivity list = start(FoodSetListActivity.class);
		waitFor(() -> row(list, R.id.food_set_list_item2_name, "回锅肉") != null);
		FoodSetOneActivity form = edit(list, "回锅肉");
		waitFor(() -> "回锅肉".equals(text(form, R.id.food_set_name)));
		// The edit form is filled from the stored dish: the price with two decimals, the sort
		// number in the stock field, and the selected category object's name.
		assertEquals(List.of("32.00", "4", "肥而不腻", "凉菜"), List.of(text(form, R.id.food_set_price),
				text(form, R.id.food_set_stock), text(form, R.id.food_set_desc), ((FoodCate) spinner(form).getSelectedItem()).name));
		// The dish's existing photo marks the camera button. After the edit, the reopened form
		// marks the upload button instead.
		assertEquals(R.drawable.back_toggle_on, background(form, R.id.photo_camera_btn));
		takeWithCamera(form, 200, 400);
		cropAndWaitForPhoto(form, 160);
		((EditText) form.findViewById(R.id.food_set_name)).setText("川味回锅肉");
		click(form, R.id.category_select_cate);
		FoodSetListActivity after = save(form);
		waitFor(() -> row(after, R.id.food_set_list_item2_name, "川味回锅肉") != null);
		// Reopening the renamed dish from the new list shows that the name and the 160-pixel photo
		// were stored, not just displayed.
		FoodSetOneActivity again = edit(after, "川味回锅肉");
		waitForPhoto(again, 160);
		assertEquals(R.drawable.back_toggle_on, background(again, R.id.photo_upload_btn));
	}

	/** The categories of the dashboard tile (about: booking, logout: takeout). */
	private static CateListActivity categories(int tile) {
		MainActivity main = start(MainActivity.class);
		click(main, tile);
		return next(main, CateListActivity.class);
	}

	private static CateofFoodActivity open(CateListActivity categories, String category) {
		// A category opens through its row's id_status view, the same view id that toggles a
		// dish's sale state on the next screen.
		row(categories, R.id.id_food_item, category).findViewById(R.id.id_status).performClick();
		return next(categories, CateofFoodActivity.class);
	}

	/** The photo panel's gallery button; the gallery hands back a picture of the given size. */
	private static void pickFromGallery(FoodSetOneActivity form, int width, int height) {
		Uri picked = Uri.parse("content://media/external/images/media/7");
		// The shadowed resolver serves these JPEG bytes for the URI, so the form reads a real
		// picture when it opens the picked result.
		shadowOf(form.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg(width, height)));
		click(form, R.id.category_upload_photo);
		click(form, R.id.popup_right_btn);
		Intent pick = shadowOf(form).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// The result goes straight to the form as if the gallery had answered, with the picked URI
		// in the data field.
		shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
	}

	/** The photo panel's camera button; the camera writes its picture where the form asked (EXTRA_OUTPUT). */
	private static void takeWithCamera(FoodSetOneActivity form, int width, int height) {
		click(form, R.id.food_set_obtain_img);
		click(form, R.id.popup_left_btn);
		answerCamera(form, shadowOf(form).getNextStartedActivity(), jpeg(width, height));
	}

	/** Starts the cropper the form asked for, presses save, hands its result back; waits for the uploaded photo. */
	private static void cropAndWaitForPhoto(FoodSetOneActivity form, int side) {
		// The form's latest started activity is the cropper. Starting CropImage with that exact
		// intent carries whatever extras the form put on it.
		Intent cropIntent = shadowOf(form).getNextStartedActivity();
		CropImage crop = start(CropImage.class, cropIntent);
		click(crop, R.id.crop_save);
		waitFor(crop::isFinishing);
		// The cropper's own result code and intent are fed back to the form, so the form handles
		// exactly what the cropper produced.
		shadowOf(form).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
		waitForPhoto(form, side);
	}

	/** Picasso hands its pictures over in batches on a delay, so the clock is moved on while waiting. */
	private static void waitForPhoto(Activity form, int side) {
		ImageView photo = (ImageView) form.findViewById(R.id.food_set_obtain_img);
		waitFor(() -> {
			// Each poll moves the main looper's clock on by 100 ms so that delayed batches arrive.
			// The wait ends once the view holds a bitmap exactly side pixels wide.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			return photo.getDrawable() instanceof BitmapDrawable
					&& ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == side;
		});
	}

	/** Saves the form; the answer (toast "添加成功", for an edit too) opens a new dish list. */
	private static FoodSetListActivity save(FoodSetOneActivity form) {
		click(form, R.id.submit_save_btn);
		waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
		// The answer opens a new list activity, so callers must use the returned list rather than
		// the one they started from.
		return next(form, FoodSetListActivity.class);
	}

	/**
	 * The sort value is typed into the food_set_stock field; the same field is checked for the
	 * sort message in eachEmptyFieldIsRefused.
	 */
	private static void fill(Activity form, String name, String price, String sort, String desc) {
		((EditText) form.findViewById(R.id.food_set_name)).setText(name);
		((EditText) form.findViewById(R.id.food_set_price)).setText(price);
		((EditText) form.findViewById(R.id.food_set_stock)).setText(sort);
		((EditText) form.findViewById(R.id.food_set_desc)).setText(desc);
	}

	private static FoodSetOneActivity edit(FoodSetListActivity list, String dish) {
		row(list, R.id.food_set_list_item2_name, dish).findViewById(R.id.food_set_list_item2_edit).performClick();
		return next(list, FoodSetOneActivity.class);
	}

	private static int background(Activity form, int id) {
		// getCreatedFromResId gives the resource the background drawable came from, so backgrounds
		// are compared as resource ids.
		return shadowOf(form.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private static Spinner spinner(Activity form) {
		return (Spinner) form.findViewById(R.id.food_set_category);
	}

	private static byte[] jpeg(int width, int height) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A blank ARGB bitmap compressed at quality 90 gives a decodable JPEG of exactly the given
		// size; only its size matters to the tests.
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		return out.toByteArray();
	}

	private static ListView listView(Activity activity) {
		// The category screens and the dish list all use category_list for their pull-to-refresh
		// list, so this single lookup serves every helper.
		return ((PullToRefreshListView) activity.findViewById(R.id.category_list)).getRefreshableView();
	}

	/** Once the first page is in, a fling to the bottom, as a finger would; the list asks for its next page when it comes to rest there. */
	private static void scrollToEnd(Activity activity) {
		waitFor(() -> names(activity, R.id.food_set_list_item2_name).size() == 15);
		// The fling needs the first page in place, otherwise there is nothing to scroll. Three
		// seconds of main-looper time let it come to rest so the list asks for its next page.
		listView(activity).fling(8000);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	/** The rows of the list as the adapter draws them. */
	private static List<View> rows(Activity activity) {
		ListView list = listView(activity);
		List<View> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// getView with a null convertView inflates a fresh row for each position, so no row
			// view is reused between calls.
			rows.add(list.getAdapter().getView(i, null, list));
		}
		return rows;
	}

	private static List<String> names(Activity activity, int nameId) {
		List<String> names = new ArrayList<>();
		for (View row : rows(activity)) {
			// instanceof is false when the row has no such view, so those rows are skipped instead
			// of throwing.
			if (row.findViewById(nameId) instanceof TextView) {
				names.add(((TextView) row.findViewById(nameId)).getText().toString());
			}
		}
		return names;
	}

	private static View row(Activity activity, int nameId, String name) {
		for (View row : rows(activity)) {
			if (row.findViewById(nameId) instanceof TextView && name.equals(((TextView) row.findViewById(nameId)).getText().toString())) {
				return row;
			}
		}
		return null;
	}

	private static int statusImage(Activity activity, String dish) {
		View row = row(activity, R.id.id_food_item, dish);
		// The row must exist, or this throws a NullPointerException; that is why the callers wait
		// for the dish's row first.
		return shadowOf(((ImageView) row.findViewById(R.id.id_status)).getDrawable()).getCreatedFromResId();
	}
}
