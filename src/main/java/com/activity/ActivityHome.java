/*
 * Builds the home screen in code from the JSON in the launching Intent, which Gson parses into a
 * HomeNewEntity. Each section in its list becomes one RecyclerView, added in order to a vertical
 * LinearLayout inside a ScrollView. A section's type string sets both its grid column count and
 * the row layout that HomeNewItemAdapter inflates. The type is also set as the list's view tag,
 * and the tests use that tag to find a section.
 */
package com.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.homeadapter.HomeNewItemAdapter;
import com.entity.HomeNewEntity;
import com.google.gson.Gson;

import org.unionapp.zgzlzh.R;

/**
 * 首页：Intent 的 "json" 为首页数据，每个专场一个列表
 */
public class ActivityHome extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of list, section or section_datas is checked for null before the loop and the
        // adapter use them.
        HomeNewEntity entity = new Gson().fromJson(getIntent().getStringExtra("json"), HomeNewEntity.class);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        for (HomeNewEntity.ListBean bean : entity.getList()) {
            String type = bean.getType();
            RecyclerView list = new RecyclerView(this);
            // Two sections of the same type get the same tag.
            list.setTag(type);
            // Turning off nested scrolling leaves scroll gestures to the outer ScrollView.
            list.setNestedScrollingEnabled(false);
            // Spans by type are "table" 5, "table_row" 3, "page" 2 and any other 1. For example, a
            // "page" section with four entries fills two rows of two.
            list.setLayoutManager(new GridLayoutManager(this, type.equals("table") ? 5 : type.equals("table_row") ? 3 : type.equals("page") ? 2 : 1));
            list.setAdapter(new HomeNewItemAdapter(this, layoutOf(type), bean.getSection().getSection_datas(), type, bean.getSection()));
            content.addView(list);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }

    /**
     * "table" and "table_row" share one row layout. Any type not listed, "activity_row" included,
     * falls to the activity-row layout.
     */
    private static int layoutOf(String type) {
        switch (type) {
            case "news_column":
                return R.layout.item_home_news_column;
            case "table":
            case "table_row":
                return R.layout.item_home_table;
            case "page":
                return R.layout.item_home_page;
            case "theme":
                return R.layout.item_home_theme;
            case "product_row":
                return R.layout.item_home_product_row;
            case "scroll":
                return R.layout.item_home_scroll;
            case "carousel":
                return R.layout.item_home_carousel;
            case "activity_three":
                return R.layout.item_home_activity_three;
            default:
                return R.layout.item_home_activity_row;
        }
    }
}
