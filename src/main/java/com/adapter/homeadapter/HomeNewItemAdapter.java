/*
 * Binds the entries of one home-page section into list rows, and the section type string given at
 * construction decides which layout logic runs. convert runs for each row and dispatches on that
 * type to a single init method. The row-style types fill each row from its own entry. The scroll,
 * carousel and activity types instead draw the whole section into the row at position 0, reading
 * the shared section object by index. Taps go to initClick, getActivitySet or the carousel
 * listener, which map an entry's href_model and href_type to a target screen and the Bundle extras
 * it receives.
 */
package com.adapter.homeadapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.MyApplication;
import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityCategoryProduct;
import com.activity.ActivityCompanyNew;
import com.activity.ActivityGetCoupon;
import com.activity.ActivityInformations;
import com.activity.ActivityInformationsDetails;
import com.activity.ActivityMyTopUp;
import com.activity.ActivityMywallet;
import com.activity.ActivityProductDetail;
import com.activity.ActivityTimelimit;
import com.activity.ActivityWeb;
import com.common.ClassUtils;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.common.UserUntil;
import com.custom.ImageCycleViewHome2;
import com.custom.Loger;
import com.custom.MarqueeViewHome;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.HomeNewEntity;
import com.view.TextViewPrice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.unionapp.zgzlzh.R;

/**
 * 类描述：专场
 */

public class HomeNewItemAdapter extends BaseQuickAdapter<HomeNewEntity.ListBean.SectionBean.SectionDatasBean> {
    /**
     * Used for login checks, screen-width lookups, toasts and the image loader; the same object is
     * also cast to Activity in the constructor.
     */
    private Context mContext;
    /**
     * The whole section. Its getSection_datas list is read by fixed index in the position-0
     * layouts and is handed to the carousel click handler. It is kept separately from the per-row
     * data list given to the superclass.
     */
    private HomeNewEntity.ListBean.SectionBean datasBeen;
    /**
     * Compared against the constants below on every bind, so it must be non-null or convert throws
     * NullPointerException.
     */
    private String mType;
    private Activity mActivity;


    /**
     * Type strings that convert matches exactly and case-sensitively; a type equal to none of them
     * leaves every row unbound.
     */
    private static final String TABLE_COLUMN = "news_column";
    private static final String TABLE_ROW = "table_row";
    private static final String TABLE = "table";
    private static final String PAGE = "page";
    private static final String SCROLL = "scroll";
    private static final String CAROUSEL = "carousel";
    private static final String THEME = "theme";
    private static final String PRODUCT_ROW = "product_row";
    private static final String ACTIVITY_THREE = "activity_three";
    private static final String ACTIVITY_ROW = "activity_row";

    public HomeNewItemAdapter(Context context, int layoutResId, List<HomeNewEntity.ListBean.SectionBean.SectionDatasBean> data, String type, HomeNewEntity.ListBean.SectionBean datasBeen) {
        // The row data list goes to the superclass, which decides how many rows convert is called
        // for.
        super(context, layoutResId, data);
        this.mType = type;
        this.mContext = context;
        // The cast throws ClassCastException unless the context passed in is an Activity.
        mActivity = (Activity) context;
        this.datasBeen = datasBeen;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item, int position) {
        // At most one branch runs per bind, because the chain is else-if on a single string.
        if (mType.equals(TABLE_COLUMN))//一行一个产品图文混合
            initTableColumn(helper, item);
        else if (mType.equals(TABLE_ROW))//九宫格
            initTableRow(helper, item);
        else if (mType.equals(PAGE))//一行两个产品
            initPage(helper, item);
        else if (mType.equals(SCROLL))//顶部跑马灯
            initScroll(helper, position, item);
        else if (mType.equals(TABLE))//五宫格
            initTable(helper, item);
        else if (mType.equals(CAROUSEL))//名企轮播图
            initCatousel(helper, position);
        else if (mType.equals(THEME))//一行一个图片
            initTheme(helper, item);
        else if (mType.equals(PRODUCT_ROW))//一行一个产品图文
            initProductROW(helper, item);
        else if (mType.equals(ACTIVITY_THREE))//秒杀和报名
            initActivityThree(helper, position);
        else if (mType.equals(ACTIVITY_ROW))//闪图
            initActivityRow(helper, position);
    }


    private void initCarousel() {

    }

    private void initActivityRow(BaseViewHolder helper, int position) {
        // The whole section is drawn only into the first row, and later rows bind nothing here.
        // This type needs at least two entries, or get(1) throws IndexOutOfBoundsException.
        if (position == 0) {
            LinearLayout llrusp3 = helper.getView(R.id.llrusp3);
            llrusp3.setVisibility(View.VISIBLE);
            TextView tv_title1_rusp3 = helper.getView(R.id.tv_title1_rusp3);
            TextView tv_title2_rusp3 = helper.getView(R.id.tv_title2_rusp3);
            LinearLayout rl_1_rusp3 = helper.getView(R.id.rl_1_rusp3);
            LinearLayout rl_2_rusp3 = helper.getView(R.id.rl_2_rusp3);
            LinearLayout rl_3_rusp3 = helper.getView(R.id.rl_3_rusp3);
            LinearLayout rl_4_rusp3 = helper.getView(R.id.rl_4_rusp3);
            TextView tv_desc3_rusp3 = helper.getView(R.id.tv_desc3_rusp3);
            TextView tv_desc2_rusp3 = helper.getView(R.id.tv_desc2_rusp3);
            TextView tv_desc1_rusp3 = helper.getView(R.id.tv_desc1_rusp3);
            ImageView iv_iamge2_rusp3 = helper.getView(R.id.iv_iamge2_rusp3);
            ImageView iv_iamge1_rusp3 = helper.getView(R.id.iv_iamge1_rusp3);
            TextView tv_time2_rusp3 = helper.getView(R.id.tv_time2_rusp3);
            TextView tv_time3_rusp3 = helper.getView(R.id.tv_time3_rusp3);
            CountdownView tv_time1_rusp3 = helper.getView(R.id.tv_time1_rusp3);

            tv_title1_rusp3.setText(datasBeen.getSection_datas().get(0).getTitle());
            tv_title2_rusp3.setText(datasBeen.getSection_datas().get(1).getTitle());
            // Entry 0 chooses between two panels. "flash_list" shows the live countdown panel, and
            // any other value shows the day-count panel. The chosen panel is only ever set visible
            // here, never hidden again.
            if (datasBeen.getSection_datas().get(0).getHref_model().equals("flash_list")) {
                rl_4_rusp3.setVisibility(View.VISIBLE);
                tv_desc1_rusp3.setText(datasBeen.getSection_datas().get(0).getSub_title());
                // getTime is read as seconds and multiplied into milliseconds for the countdown,
                // so "3600" starts a 3,600,000 ms timer, which is one hour. Non-numeric text
                // throws NumberFormatException.
                tv_time1_rusp3.start(Long.valueOf(datasBeen.getSection_datas().get(0).getTime()) * 1000);
            } else {
                rl_3_rusp3.setVisibility(View.VISIBLE);
                // Seconds become whole days by integer division, which truncates: 200000 / 60 / 60
                // / 24 gives 2, although the exact value is about 2.31.
                int time1 = (int) (Long.valueOf(datasBeen.getSection_datas().get(0).getTime()) / 60 / 60 / 24);
                tv_time3_rusp3.setText(String.valueOf(time1));
                tv_desc3_rusp3.setText(datasBeen.getSection_datas().get(0).getSub_title());
            }
            tv_desc2_rusp3.setText(datasBeen.getSection_datas().get(1).getSub_title());
            int time2 = (int) (Long.valueOf(datasBeen.getSection_datas().get(1).getTime()) / 60 / 60 / 24);
            tv_time2_rusp3.setText(String.valueOf(time2));
            // Empty image strings are skipped, so the view keeps whatever it already showed; a
            // null string would throw NullPointerException on equals.
            if (!datasBeen.getSection_datas().get(0).getImg().equals(""))
                MyApplication.okHttpManage.LoadImage(iv_iamge1_rusp3, datasBeen.getSection_datas().get(0).getImg());
            if (!datasBeen.getSection_datas().get(1).getImg().equals(""))
                MyApplication.okHttpManage.LoadImage(iv_iamge2_rusp3, datasBeen.getSection_datas().get(1).getImg());
            // Each panel passes its entry index to getActivitySet, which reads that entry's
            // href_model only when the tap happens.
            rl_1_rusp3.setOnClickListener(v -> getActivitySet(0));
            rl_2_rusp3.setOnClickListener(v -> getActivitySet(1));
        }
    }

    // 活动入口跳转（需登录）
    private void getActivitySet(int po) {
        // All three branches require UserUntil.isLogin to be true, and nothing is started when it
        // is false. Any href_model other than the wallet and coupon values, including
        // "flash_list", leads to ActivityTimelimit.
        if (datasBeen.getSection_datas().get(po).getHref_model().equals("mine_wallet")) {
            if (UserUntil.isLogin(mContext)) {
                StartActivity(ActivityMywallet.class);
            }
        } else if (datasBeen.getSection_datas().get(po).getHref_model().equals("coupon_receive_list")) {
            if (UserUntil.isLogin(mContext)) {
                Bundle bundle = new Bundle();
                // The coupon screen is given an empty company id.
                bundle.putString("companyid", "");
                StartActivity(ActivityGetCoupon.class, bundle);
            }
        } else {
            if (UserUntil.isLogin(mContext)) {
                StartActivity(ActivityTimelimit.class);
            }
        }
    }

    private void initActivityThree(BaseViewHolder helper, int position) {
        // Follows the same first-row-only pattern as initActivityRow, but indexes entries 0 to 2,
        // so it needs at least three entries.
        if (position == 0) {
            LinearLayout llrusp5 = helper.getView(R.id.llrusp5);
            LinearLayout rl_1_rusp5 = helper.getView(R.id.rl_1_rusp5);
            RelativeLayout rl_3_rusp5 = helper.getView(R.id.rl_3_rusp5);
            RelativeLayout rl_2_rusp5 = helper.getView(R.id.rl_2_rusp5);
            TextView tv_title1_rusp5 = helper.getView(R.id.tv_title1_rusp5);
            TextView tv_title2_rusp5 = helper.getView(R.id.tv_title2_rusp5);
            TextView tv_title3_rusp5 = helper.getView(R.id.tv_title3_rusp5);
            TextView tv_desc3_rusp5 = helper.getView(R.id.tv_desc3_rusp5);
            TextView tv_desc2_rusp5 = helper.getView(R.id.tv_desc2_rusp5);
            TextView tv_desc1_rusp5 = helper.getView(R.id.tv_desc1_rusp5);
            ImageView iv_iamge3_rusp5 = helper.getView(R.id.iv_iamge3_rusp5);
            ImageView iv_iamge2_rusp5 = helper.getView(R.id.iv_iamge2_rusp5);
            ImageView iv_iamge1_rusp5 = helper.getView(R.id.iv_iamge1_rusp5);
            CountdownView tv_time1_rusp5 = helper.getView(R.id.tv_time1_rusp5);
            TextView tv_time2_rusp5 = helper.getView(R.id.tv_time2_rusp5);
            TextView tv_time3_rusp5 = helper.getView(R.id.tv_time3_rusp5);

            llrusp5.setVisibility(View.VISIBLE);
            tv_title1_rusp5.setText(datasBeen.getSection_datas().get(0).getTitle());
            tv_title2_rusp5.setText(datasBeen.getSection_datas().get(1).getTitle());
            tv_title3_rusp5.setText(datasBeen.getSection_datas().get(2).getTitle());
            tv_desc1_rusp5.setText(datasBeen.getSection_datas().get(0).getSub_title());
            tv_desc2_rusp5.setText(datasBeen.getSection_datas().get(1).getSub_title());
            tv_desc3_rusp5.setText(datasBeen.getSection_datas().get(2).getSub_title());
            // Entries 1 and 2 show remaining whole days from seconds by truncating division; 90000
            // seconds, for example, displays as 1.
            int time1 = (int) (Long.valueOf(datasBeen.getSection_datas().get(1).getTime()) / 60 / 60 / 24);

            tv_time2_rusp5.setText(String.valueOf(time1));

            int time2 = (int) (Long.valueOf(datasBeen.getSection_datas().get(2).getTime()) / 60 / 60 / 24);

            tv_time3_rusp5.setText(String.valueOf(time2));
            // Entry 0 is always shown as a millisecond countdown here, with no href_model check as
            // in initActivityRow.
            tv_time1_rusp5.start(Long.valueOf(datasBeen.getSection_datas().get(0).getTime()) * 1000);

            if (!datasBeen.getSection_datas().get(0).getImg().equals(""))
                MyApplication.okHttpManage.LoadImage(iv_iamge1_rusp5, datasBeen.getSection_datas().get(0).getImg());

            if (!datasBeen.getSection_datas().get(1).getImg().equals(""))
                MyApplication.okHttpManage.LoadImage(iv_iamge2_rusp5, datasBeen.getSection_datas().get(1).getImg());

            if (!datasBeen.getSection_datas().get(2).getImg().equals(""))
                MyApplication.okHttpManage.LoadImage(iv_iamge3_rusp5, datasBeen.getSection_datas().get(2).getImg());

            // The three panels map to entries 0, 1 and 2 in getActivitySet.
            rl_1_rusp5.setOnClickListener(v -> getActivitySet(0));
            rl_2_rusp5.setOnClickListener(v -> getActivitySet(1));
            rl_3_rusp5.setOnClickListener(v -> getActivitySet(2));
        }
    }


    private void initProductROW(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        TextViewPrice tv = helper.getView(R.id.tvmName);
        tv.setmPrice(item.getPrice());
        // The image is loaded only when a radius is present. The radius must parse as an int, or
        // Integer.valueOf throws NumberFormatException.
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, helper.getView(R.id.iv_iamge), item.getImg(), Integer.valueOf(item.getRadius()));
        }
        // A listener is set again on each bind, so a recycled row always navigates for the item it
        // currently shows.
        helper.getConvertView().setOnClickListener(v -> {
            initClick(item);
        });
    }


    private void initTheme(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // Recharge images load with no target size. Other images are sized to the full screen
        // width by half that width less 6 dp. On a 1080 px screen where dip2px returns 18, that
        // gives 1080 by 522.
        if (item.getHref_model().equals("recharge")) {
            MyApplication.okHttpManage.LoadImage(helper.getView(R.id.iv_image), item.getImg());
        } else {
            MyApplication.okHttpManage.LoadImage(helper.getView(R.id.iv_image), item.getImg(), CommonUntil.getScreenWidth(mContext), CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6f));
        }
        helper.getConvertView().setOnClickListener(v -> {
            initClick(item);
        });
    }

    private void initCatousel(BaseViewHolder helper, int position) {
        ImageCycleViewHome2 ivCarousel = helper.getView(R.id.ivCarousel);
        // Only the first row hosts the carousel, which holds every entry. Other rows and empty
        // sections hide the view so that it takes no space.
        if (datasBeen.getSection_datas().size() > 0) {
            if (position == 0) {
                ivCarousel.setVisibility(View.VISIBLE);
                ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
                for (int i = 0; i < datasBeen.getSection_datas().size(); i++) {
                    // Each slide is a map holding an id and an image. The slide's position, not
                    // this map, is what the click handler later uses against datasBeen.
                    Map<String, String> map = new HashMap<>();
                    map.put("id", datasBeen.getSection_datas().get(i).getData_id());
                    map.put("image", datasBeen.getSection_datas().get(i).getImg());
                    list.add(map);
                }
                Loger.e(list);
                // mAdCycleViewListener handles both loading the slide images and reacting to slide
                // taps.
                ivCarousel.setImageResources(list, mAdCycleViewListener);
            } else {
                ivCarousel.setVisibility(View.GONE);
            }
        } else {
            ivCarousel.setVisibility(View.GONE);
        }
    }

    private void initTable(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // Follows the same radius rule as initProductROW: no image load without a parseable
        // radius.
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, helper.getView(R.id.ivImage), item.getImg(), Integer.valueOf(item.getRadius()));
        }
        helper.setText(R.id.tvName, item.getTitle());
        helper.getConvertView().setOnClickListener(v -> {
            // When CommonUntil.onClick() returns true, the tap is dropped before any navigation
            // happens.
            if (CommonUntil.onClick()) {
                return;
            }
            initClick(item);
        });
    }


    private void initScroll(BaseViewHolder helper, int position, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        LinearLayout layout = helper.getView(R.id.llTop);
        // At position 0 the marquee receives the whole section list, and the section's title icon
        // fills iv_image; every other row hides llTop.
        if (datasBeen.getSection_datas().size() > 0) {
            if (position == 0) {
                layout.setVisibility(View.VISIBLE);
                MyApplication.okHttpManage.LoadImage(helper.getView(R.id.iv_image), datasBeen.getSection_title_icon());
                MarqueeViewHome viewfli = helper.getView(R.id.viewfli);
                viewfli.startWithList(datasBeen.getSection_datas());
                viewfli.setOnItemClickLitener(s -> {
                    // news_detail entries open the native detail screen when href_type is "2", and
                    // the web screen with href otherwise. Every other href_model opens the
                    // information list, unlike initClick, which does nothing for unknown models.
                    if (s.getHref_model().equals("news_detail")) {
                        if (s.getHref_type().equals("2")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", s.getData_id());
                            StartActivity(ActivityInformationsDetails.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", s.getHref());
                            StartActivity(ActivityWeb.class, bundle);
                        }
                    } else {
                        StartActivity(ActivityInformations.class);
                    }
                });

            } else {
                layout.setVisibility(View.GONE);
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }


    private void initPage(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getSub_title());
        TextViewPrice view = helper.getView(R.id.tvmPrice);
        view.setmPrice(item.getPrice());
        // The image is requested as a square whose side is half the screen width minus 6 dp. On a
        // 1080 px screen where dip2px returns 18, that is 540 - 18 = 522, matching two products
        // per line.
        MyApplication.okHttpManage.LoadImage(helper.getView(R.id.ivImage), item.getImg(), CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6f), CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6f));
        helper.getConvertView().setOnClickListener(v -> {
            initClick(item);
        });
    }

    private void initTableRow(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // Radius handling and the click guard match initTable.
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, helper.getView(R.id.ivImage), item.getImg(), Integer.valueOf(item.getRadius()));
        }
        helper.setText(R.id.tvName, item.getTitle());
        helper.getConvertView().setOnClickListener(v -> {
            if (CommonUntil.onClick()) {
                return;
            }
            initClick(item);
        });
    }

    private void initTableColumn(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            // The radius is multiplied by 100 before loading, so "5" becomes 500; the other
            // layouts pass it unchanged.
            ImageLoad.glideLoader(mContext, helper.getView(R.id.ivImage), item.getImg(), Integer.valueOf(item.getRadius()) * 100);
        }
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvStitle, item.getSub_title())
                .setText(R.id.tvTime, item.getTime());
        TextViewPrice mPrice = helper.getView(R.id.tvmPrice);
        mPrice.setmPrice(item.getPrice());
        helper.getConvertView().setOnClickListener(v -> {
            if (CommonUntil.onClick()) {
                return;
            }
            initClick(item);
        });
    }


    //具体点击项
    private void initClick(HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // The checks are separate if statements, but each compares the same href_model to a
        // different literal, so at most one matches, and an unlisted model does nothing. Where
        // href_type is checked, "2" opens a native screen with data_id, and any other value opens
        // ActivityWeb with href. A null href_model or href_type throws NullPointerException.
        if (item.getHref_model().equals("news_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityInformationsDetails.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("need_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityAsToBuyDetail.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());

                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("company_home")) {
            // A company link with an empty data id shows a toast and returns before href_type is
            // checked.
            if (item.getData_id().equals("")) {
                CommonUntil.Toast(mContext, "暂无企业");
                return;
            }
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityCompanyNew.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());

                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("product_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityProductDetail.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("product_list")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                // product_list and product_category both open ActivityCategoryProduct, passing the
                // id under "cid" together with the entry title.
                bundle.putString("cid", item.getData_id());
                bundle.putString("title", item.getTitle());

                StartActivity(ActivityCategoryProduct.class,bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("product_category")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", item.getData_id());
                bundle.putString("title", item.getTitle());
                StartActivity(ActivityCategoryProduct.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("company_category")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                // Company categories reuse the company screen, with the id passed under "id".
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityCompanyNew.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("recharge")) {
            // Recharge is the only target in this method that opens without a login check.
            StartActivity(ActivityMyTopUp.class);
        }
        if (item.getHref_model().equals("mine_wallet")) {
            // The wallet opens only for a logged-in user, as in getActivitySet.
            if (UserUntil.isLogin(mContext)) {
                StartActivity(ActivityMywallet.class);
            }
        }
        if (item.getHref_model().equals("coupon_receive_list")) {
            if (UserUntil.isLogin(mContext)) {
                Bundle bundle = new Bundle();
                bundle.putString("companyid", "");
                // Unlike the other branches, this one starts the screen through
                // okHttpManage.StartActivity with mContext, again with an empty company id.
                MyApplication.okHttpManage.StartActivity(mContext, ActivityGetCoupon.class, bundle);
            }
        }
    }

    /**
     * Given to ImageCycleViewHome2 in initCatousel. It reads datasBeen when it runs, so taps are
     * resolved against the section this adapter holds.
     */
    private ImageCycleViewHome2.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome2.ImageCycleViewListener() {
        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // Each image URL is logged before the load.
            Loger.e(imageURL);
            LoadImage(imageView, imageURL);
        }

        @Override
        public void onImageClick(Map<String, String> info, int postion, View imageView) {
            // The tapped slide index and the whole section go to ClassUtils.ivCarouselBew, which
            // chooses where to navigate.
            ClassUtils.ivCarouselBew(mContext, datasBeen, postion);
        }
    };


}
