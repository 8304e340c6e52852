// Stand-in for com.mslibs.api.BaseApi (helper library): turns a loopj HTTP answer into CallBack calls.
package com.mslibs.api;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import org.json.JSONException;

import cz.msebera.android.httpclient.Header;

public abstract class BaseApi {

	protected CallBack mCallBack;

	/**
	 * Given to every request. It is bound to the main looper, so the callbacks run on the main
	 * thread even when the Api is built on another thread.
	 */
	protected AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler(Looper.getMainLooper()) {

		@Override
		public void onStart() {
			BaseApi.this.onStart();
		}

		@Override
		public void onRetry(int retryNo) {
			retry();
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			String data;
			try {
				data = parse(TextHttpResponseHandler.getResponseString(responseBody, getCharset()));
			} catch (ResponseException e) {
				fail(e.getMessage(), statusCode);
				return;
			} catch (JSONException e) {
				fail("数据解析失败", statusCode);
				return;
			}
			BaseApi.this.onSuccess();
			if (mCallBack != null) {
				mCallBack.onSuccess(data);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			fail("网络连接失败", statusCode);
		}
	};

	public BaseApi() {
	}

	public BaseApi(CallBack cb) {
		mCallBack = cb;
	}

	private void fail(String message, int statusCode) {
		onFailure(message, statusCode);
		if (mCallBack != null) {
			mCallBack.onFailure(message);
		}
	}

	/** Returns the data text of an answer, or throws ResponseException with its failure message. */
	public abstract String parse(String response) throws ResponseException, JSONException;

	public abstract void onStart();

	public abstract void onSuccess();

	public abstract void onFailure(String msg, int retCode);

	public abstract void start();

	public abstract void retry();
}
