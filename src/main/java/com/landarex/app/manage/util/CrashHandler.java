/*
 * Installs a process-wide handler for uncaught exceptions. It passes each non-null throwable to a
 * CrashReportThread, waits three seconds, then kills the process. The singleton needs init with a
 * Context first, which saves the previous default handler and registers this instance.
 * collectDeviceInfo fills a key/value map with the app version and Build fields, and
 * buildCrashReport puts that map ahead of the stack trace text.
 */
package com.landarex.app.manage.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.landarex.app.manage.MainActivity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import unnamed.CrashReportThread;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	public static final String TAG = "CrashHandler";

	// 系统默认的UncaughtException处理类
	private Thread.UncaughtExceptionHandler defaultHandler;

	// CrashHandler实例
	private static CrashHandler instance = new CrashHandler();

	// 程序的Context对象
	private Context context;

	// 用来存储设备信息
	private Map<String, String> deviceInfo = new HashMap<String, String>();

	// 用于格式化日期
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH");

	/** 获取CrashHandler持有的Context */
	public static Context getContext(CrashHandler handler) {
		return handler.context;
	}

	/** 保证只有一个CrashHandler实例 */
	private CrashHandler() {
	}

	/** 获取CrashHandler实例 ,单例模式 */
	public static CrashHandler getInstance() {
		return instance;
	}

	/**
	 * 初始化
	 */
	public void init(Context context) {
		this.context = context;
		// The current default must be read before it is replaced, or the saved handler would be
		// this instance.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * 当UncaughtException发生时会转入该重写的方法来处理
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		boolean success = false;
		// A null throwable starts no report. It goes to the previous handler if there is one, and
		// otherwise still reaches the sleep-and-kill branch.
		if (ex == null) {
			success = false;
		} else {
			new CrashReportThread(this, ex).start();
			success = true;
		}
		if (!success && defaultHandler != null) {
			// 如果用户没有处理则让系统默认的异常处理器来处理
			defaultHandler.uncaughtException(thread, ex);
		} else {
			try {
				// Gives the report thread three seconds to run before the process is killed. An
				// interrupt only cuts the wait short.
				Thread.sleep(3000);// 如果处理了，让程序继续运行3秒再退出
			} catch (InterruptedException e) {
			}
			// 退出程序
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
			Intent intent = new Intent(this.context, MainActivity.class);  
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);  
			context.startActivity(intent);  
			
		}
	}

	/**
	 * 搜集用户设备信息
	 */
	public void collectDeviceInfo(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			// If this app's package is not found, the exception is ignored and the version keys
			// are left out of the map.
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				String versionName = pi.versionName == null ? "null"
						: pi.versionName;
				String versionCode = pi.versionCode + "";
				deviceInfo.put("versionName", versionName);
				deviceInfo.put("versionCode", versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		// Reads each declared field of Build with a null instance, which works for static fields.
		// Any field whose read or toString throws, including a null value, is skipped without an
		// entry.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				deviceInfo.put(field.getName(), field.get(null).toString());
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 创建错误的消息的实体
	 */
	public static String buildCrashReport(final CrashHandler handler, Throwable ex) {
		// Writes one key=value line per device entry, in HashMap order, then the throwable's
		// trace, then each cause's trace in turn. If collectDeviceInfo was never called, only the
		// traces appear.
		StringBuffer sb = new StringBuffer();
		for (Map.Entry<String, String> entry : handler.deviceInfo
				.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			sb.append(key + "=" + value + "\n");
		}

		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String result = writer.toString();
		sb.append(result);
		return sb.toString();
	}

}
