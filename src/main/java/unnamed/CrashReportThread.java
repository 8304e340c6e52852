/*
 * Background thread that gathers device details through the crash handler, builds a report for the
 * given throwable and sends it as an android bug log through a new Api instance.
 */
package unnamed;

import android.os.Looper;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.util.CrashHandler;

public final class CrashReportThread extends Thread {
    final CrashHandler handler;
    private final Throwable error;

    public CrashReportThread(CrashHandler crashHandler, Throwable throwable) {
        this.handler = crashHandler;
        this.error = throwable;
    }

    public final void run() {
        // A looper lets the report run on this background thread
        Looper.prepare();
        this.handler.collectDeviceInfo(CrashHandler.getContext(this.handler));
        new Api().send_bug_log("android", CrashHandler.buildCrashReport(this.handler, this.error));
        // loop() blocks, so this thread keeps running after the send call returns until its looper
        // is quit.
        Looper.loop();
    }
}
