/*
 * The flag reads false until something writes true.
 */
package com.common;

import android.content.Context;

public class UserUntil {

    // 登录状态保存在 SharedPreferences "user" 的 "isLogin"
    public static boolean isLogin(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("isLogin", false);
    }
}
