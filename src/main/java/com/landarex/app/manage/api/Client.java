/*
 * Holds one static AsyncHttpClient and builds the request URLs for Api. The path-only methods
 * prefix BASE_URL, while the baseUrl overloads take their own root. Every call sets the shared
 * client's timeout and allows circular redirects before sending, so a timeout stays in force until
 * the next call changes it. Only the baseUrl overloads add api and device: get writes them into
 * the caller's params, and post adds them as a query string.
 */
package com.landarex.app.manage.api;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/*
 * Simple wrapper class for AsyncHttpClient
 */
public class Client {

	/**
	 * Read once at class load from the api.base.url system property, with a built-in default.
	 * Paths are appended with no separator, so the root must end with a slash.
	 */
	public static final String BASE_URL = System.getProperty("api.base.url", "http://203.0.113.10/api/");
	private static String platform = "Android";
	private static String apiVersion = "1.0";
	private static AsyncHttpClient httpClient = new AsyncHttpClient();
	
	/**
	 * Writes api and device into the caller's params, so that object still holds them after the
	 * call.
	 */
	public  static void get(String baseUrl,String path, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		params.put("api", apiVersion);
		params.put("device", platform);
		httpClient.setTimeout(10000);
		httpClient.getHttpClient().getParams()
				.setParameter("http.protocol.allow-circular-redirects", true);
		String url=baseUrl+path;
		httpClient.get(url, params, responseHandler);
	}
	
	public static void get(String path, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		httpClient.setTimeout(10000);
		httpClient.getHttpClient().getParams()
				.setParameter("http.protocol.allow-circular-redirects", true);
		String url=getAbsoluteUrl(path);
		httpClient.get(url, params, responseHandler);
	}
	
	public static void post_new(String path, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		// 30 seconds, for uploads. Because the client is shared, the next call resets it to 10
		// seconds.
		httpClient.setTimeout(30000);
		httpClient.getHttpClient().getParams()
				.setParameter("http.protocol.allow-circular-redirects", true);
		String url=getAbsoluteUrl(path);
		httpClient.post(url, params, responseHandler);
	}
	
	public static void post(String baseUrl,String path, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		RequestParams newpar=new RequestParams();
		newpar.put("api", apiVersion);
		newpar.put("device", platform);
		httpClient.setTimeout(10000);
		httpClient.getHttpClient().getParams()
				.setParameter("http.protocol.allow-circular-redirects", true);
		String url=baseUrl+path;
		// newpar.toString() gives encoded pairs such as api=1.0&device=Android in the URL, while
		// params go in the request body.
		String newaurl=url+"?"+newpar.toString();
		httpClient.post(newaurl, params, responseHandler);
	}
	
	public static void post(String path, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		httpClient.setTimeout(10000);
		httpClient.getHttpClient().getParams()
				.setParameter("http.protocol.allow-circular-redirects", true);
		String url=getAbsoluteUrl(path);
		httpClient.post(url, params, responseHandler);
	}

	private static String getAbsoluteUrl(String relativeUrl) {
		return BASE_URL + relativeUrl;
	}
}
