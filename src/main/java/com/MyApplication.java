/*
 * Holds one helper object in a static field, created when the class loads, so any code can use it
 * without an Application instance. It wraps Glide image loads and activity starts, and
 * BaseQuickAdapter sends its image and navigation calls through it.
 */
package com;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class MyApplication extends Application {
    public static OkHttpManage okHttpManage = new OkHttpManage();

    /**
     * 图片加载（Glide）与页面跳转
     */
    public static class OkHttpManage {

        public void LoadImage(ImageView imageView, String url) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }

        // 按给定宽高（px）请求图片
        public void LoadImage(ImageView imageView, String url, int width, int height) {
            // override makes Glide decode the image at exactly width by height pixels instead of
            // the view's measured size.
            Glide.with(imageView.getContext()).load(url).override(width, height).into(imageView);
        }

        public void StartActivity(Context context, Class<?> cls, Bundle bundle) {
            Intent intent = new Intent(context, cls);
            // With a null bundle the activity starts with no extras.
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }
    }
}
