/*
 * A ViewFlipper that shows one single-line TextView per entry title and flips through them when
 * there are two or more. It reports taps to a listener that may be set before or after the list.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.entity.HomeNewEntity.ListBean.SectionBean.SectionDatasBean;

import java.util.List;

/**
 * 首页跑马灯：逐条轮播各条目标题，点击回调被点的条目
 */
public class MarqueeViewHome extends ViewFlipper {
    private OnItemClickLitener mListener;

    public MarqueeViewHome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWithList(List<SectionDatasBean> datas) {
        // Old titles are removed first, so binding again shows each title only once.
        removeAllViews();
        for (SectionDatasBean data : datas) {
            TextView textView = new TextView(getContext());
            textView.setText(data.getTitle());
            textView.setSingleLine();
            // The listener is read when the tap happens, not when the view is built.
            // setOnItemClickLitener can therefore come after startWithList, and with no listener
            // set a tap does nothing.
            textView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(data);
                }
            });
            addView(textView);
        }
        if (datas.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        mListener = listener;
    }

    public interface OnItemClickLitener {
        void onItemClick(SectionDatasBean data);
    }
}
