/*
 * Static helpers for screen width, dp-to-pixel conversion, short toasts and a tap debounce. The
 * debounce keeps one last-accepted time that all callers share.
 */
package com.common;

import android.content.Context;
import android.os.SystemClock;

public class CommonUntil {
    private static final long MIN_CLICK_DELAY = 500;
    private static long mLastClick;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 防连点：距上次有效点击不足 MIN_CLICK_DELAY 毫秒时返回 true，本次点击应忽略
    public static boolean onClick() {
        // elapsedRealtime does not jump when the wall clock is changed.
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClick < MIN_CLICK_DELAY) {
            return true;
        }
        // Only accepted taps move the timestamp. Taps at 0, 300 and 600 ms give accepted, ignored
        // (300 < 500), accepted (600 ≥ 500).
        mLastClick = now;
        return false;
    }

    public static void Toast(Context context, String msg) {
        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
    }
}
