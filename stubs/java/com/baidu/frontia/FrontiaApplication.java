// Stand-in for com.baidu.frontia.FrontiaApplication (Baidu Frontia SDK): a plain Application.
package com.baidu.frontia;

import android.app.Application;

public class FrontiaApplication extends Application {
}
