/*
 * setmPrice prepends the symbol to the raw string: "9.90" shows as "¥9.90", and a null price as
 * "¥null".
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 价格文本：在价格前加 ¥
 */
public class TextViewPrice extends TextView {

    public TextViewPrice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmPrice(String price) {
        setText("¥" + price);
    }
}
