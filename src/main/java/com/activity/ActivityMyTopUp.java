package com.activity;

import android.app.Activity;

// 占位页面
public class ActivityMyTopUp extends Activity {
}
