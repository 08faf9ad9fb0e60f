/*
 * Base for RecyclerView adapters that use one layout. Every row is inflated from the single layout
 * id, and each position is bound to the list item at the same index through the subclass's
 * convert. Protected helpers pass navigation and image loading to MyApplication.okHttpManage,
 * using the adapter's context.
 */
package com.custom.baserecycleviewadapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;

import java.util.List;

/**
 * 单布局列表适配器：每行用 layoutResId 填充，由 convert 绑定数据
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private int mLayoutResId;
    /**
     * The field keeps the caller's list reference, and count and binding read it live. Changing
     * the list needs a RecyclerView notify call.
     */
    private List<T> mData;

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        this.mData = data;
    }

    protected abstract void convert(BaseViewHolder helper, T item, int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params of the parent's
        // type; RecyclerView attaches the row itself.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // position indexes mData directly, so it must be below mData.size().
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected void StartActivity(Class<?> cls) {
        StartActivity(cls, null);
    }

    /**
     * Starts from the adapter's context; a null bundle means no extras.
     */
    protected void StartActivity(Class<?> cls, Bundle bundle) {
        MyApplication.okHttpManage.StartActivity(mContext, cls, bundle);
    }

    protected void LoadImage(ImageView imageView, String url) {
        MyApplication.okHttpManage.LoadImage(imageView, url);
    }
}
