/*
 * Routes banner taps to the home adapter's private per-entry click handler. It reaches that
 * handler by reflection on a newly built adapter, so this class has no navigation logic of its
 * own.
 */
package com.common;

import android.content.Context;

import com.adapter.homeadapter.HomeNewItemAdapter;
import com.entity.HomeNewEntity.ListBean.SectionBean;
import com.entity.HomeNewEntity.ListBean.SectionBean.SectionDatasBean;

import java.lang.reflect.Method;

public class ClassUtils {

    /**
     * 轮播图点击：按首页条目的点击规则（HomeNewItemAdapter.initClick）打开第 position 条的目标
     */
    public static void ivCarouselBew(Context context, SectionBean section, int position) {
        try {
            // The lookup is by name and by its single SectionDatasBean parameter, so renaming or
            // changing that method fails here at runtime, not at compile time.
            Method initClick = HomeNewItemAdapter.class.getDeclaredMethod("initClick", SectionDatasBean.class);
            initClick.setAccessible(true);
            // A throwaway adapter with layout id 0 only supplies the instance to invoke on.
            // position must be a valid index into section_datas.
            initClick.invoke(new HomeNewItemAdapter(context, 0, section.getSection_datas(), "carousel", section),
                    section.getSection_datas().get(position));
        } catch (ReflectiveOperationException e) {
            // Reflection errors are rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
