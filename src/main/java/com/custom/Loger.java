/*
 * Logs any value at error level under the "Loger" tag; null prints as "null".
 */
package com.custom;

import android.util.Log;

public class Loger {

    public static void e(Object msg) {
        Log.e("Loger", String.valueOf(msg));
    }
}
