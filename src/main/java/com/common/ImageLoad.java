/*
 * Loads a URL into an ImageView with Glide, optionally clipping it to rounded corners.
 */
package com.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoad {

    // 圆角图片，radius 为圆角半径（px），0 时不裁圆角
    public static void glideLoader(Context context, ImageView imageView, String url, int radius) {
        // A negative radius is handled like 0: empty options add no transformation.
        RequestOptions options = radius > 0 ? RequestOptions.bitmapTransform(new RoundedCorners(radius)) : new RequestOptions();
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
