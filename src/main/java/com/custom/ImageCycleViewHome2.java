/*
 * A ViewFlipper banner that adds one full-size ImageView per map. It leaves image drawing and tap
 * handling to the caller's listener, so it needs no image library itself.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Map;

import org.unionapp.zgzlzh.R;

/**
 * 轮播图：每个 map 一张图（"image" 为地址），自动轮换
 */
public class ImageCycleViewHome2 extends ViewFlipper {

    public ImageCycleViewHome2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageResources(ArrayList<Map<String, String>> list, ImageCycleViewListener listener) {
        // Earlier banners are dropped first, so calling this again replaces them instead of
        // appending.
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            Map<String, String> info = list.get(i);
            // The index is copied into an effectively final local so the click lambda can capture
            // it.
            int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundResource(R.color.placeholder);
            imageView.setOnClickListener(v -> listener.onImageClick(info, position, v));
            addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // The listener draws the image. The placeholder colour is set as the background,
            // behind the drawable.
            listener.displayImage(info.get("image"), imageView);
        }
        // Zero or one banner is never flipped.
        if (list.size() > 1) {
            startFlipping();
        }
    }

    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(Map<String, String> info, int postion, View imageView);
    }
}
