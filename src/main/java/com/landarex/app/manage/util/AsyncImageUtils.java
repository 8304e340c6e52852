/*
 * Wraps three image-loading libraries (Ion, UrlImageViewHelper and Picasso) in static helpers that
 * either fill an ImageView or return a bitmap through a callback. Most view-filling helpers show
 * the given default resource right away when the URL is empty and start no load.
 */
package com.landarex.app.manage.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.mslibs.utils.RoundedTransformation;
import com.squareup.picasso.Picasso;

public class AsyncImageUtils {

	public static void setImage(ImageView iv, String url, int defaultImage) {
		if (TextUtils.isEmpty(url)) {
			iv.setImageResource(defaultImage);
		} else {
			// Ion shows the default image both while the load is in progress and when it fails.
			Builders.IV.F b = Ion.with(iv).placeholder(defaultImage).error(defaultImage);
			b.load(url);
		}
	}
	
	/**
	 * Loads the URL into a Bitmap asynchronously. The result or the error arrives through the Ion
	 * callback, not as a return value.
	 */
	public static void loadUrlDrawable(Context context, final String imageUrl, FutureCallback<Bitmap> callback) {
		Builders.Any.B bf = Ion.with(context).load(imageUrl);
		bf.asBitmap().setCallback(callback);
	}
	
	public static void loadUrlDrawable (Context context, final String imageUrl, UrlImageViewCallback callback) {
		UrlImageViewHelper.loadUrlDrawable(context, imageUrl, callback);
	}
	
	public static void setImagePicasso(Context context, ImageView iv, String url, int defaultImage) {
		if (TextUtils.isEmpty(url)) {
			iv.setImageResource(defaultImage);
		} else {
			// The default image is used only when the URL is empty. No placeholder or error image
			// is passed to Picasso here.
			Picasso.with(context).load(url).into(iv);
		}
	}
	
	/**
	 * There is no empty-URL check. Picasso resizes the image to a size-by-size square, rounds it
	 * with the given radius, and uses the default image as both placeholder and error image.
	 */
	public static void setImagePicasso(Context context, ImageView iv, String url, int defaultImage, int size, int radius) {
		Picasso.with(context).load(url).placeholder(defaultImage).error(defaultImage).resize(size,size).transform(new RoundedTransformation(radius, 0)).into(iv);
	}
}
