/*
 * Runs ActivityHome and its row adapter under Robolectric with hand-built JSON in the launching
 * Intent, then reads views back by section tag and position. The helpers build section JSON,
 * launch the screen, find lists and rows, and check Robolectric's queue of started activities
 * after a tap. Login state sits in shared preferences, and only login() sets it. Shadow-clock
 * steps through idle() drive banner flipping and let later taps through.
 */
package com.adapter.homeadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.activity.*;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.unionapp.zgzlzh.R;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * Counts start() calls across the run. The third call moves the fresh clock three days ahead,
     * past any time stamped after the second call, as long as no test idles a day.
     */
    private static int sDays;
    /**
     * Holds the activity from the latest start(); a second start() in one test replaces it.
     */
    private ActivityHome mHome;

    // 专场：type 与条目，条目写作 "标题 href_model href_type data_id"，其余字段由标题得出
    private static String section(String type, String... entries) {
        StringBuilder datas = new StringBuilder();
        for (String entry : entries) {
            String[] f = entry.split(" ", -1);
            // A comma goes before every entry except the first.
            datas.append(datas.length() == 0 ? "" : ",").append(String.format("{\"title\":\"%s\",\"sub_title\":\"%1$s-s\",\"img\":\"\",\"href_model\":\"%s\","
                    + "\"href_type\":\"%s\",\"href\":\"http://h/%1$s\",\"data_id\":\"%s\",\"time\":\"172800\",\"price\":\"9.90\",\"radius\":\"8\"}", f[0], f[1], f[2], f[3]));
        }
        // img is empty unless a test rewrites the text, as imageUrlIsDrawnInItsView does.
        return "{\"type\":\"" + type + "\",\"section\":{\"section_title_icon\":\"\",\"section_datas\":[" + datas + "]}}";
    }

    private void start(String... sections) {
        // 防连点记下的时间跨测试留存，Robolectric 的时钟却每个测试重置：拨到此前各测试之后
        ShadowSystemClock.advanceBy(Duration.ofDays(++sDays));
        // Sections go into the top-level list in argument order, which is also their order down
        // the screen.
        String json = "{\"list\":[" + String.join(",", sections) + "]}";
        // setup() takes the activity through create, start, resume and visible, so rows are laid
        // out before tests look them up.
        mHome = Robolectric.buildActivity(ActivityHome.class, new Intent().putExtra("json", json)).setup().get();
        // Robolectric 的窗口始终 GONE，轮播不转：通知视图窗口可见
        mHome.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
    }

    private RecyclerView list(String type) {
        // With two lists of one type, the first found by the tree search is returned.
        return mHome.getWindow().getDecorView().findViewWithTag(type);
    }

    private View row(String type, int position) {
        // Returns null for a position that isn't currently laid out.
        return list(type).getLayoutManager().findViewByPosition(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void opened(Class<?> screen, String extra, String value) {
        // Each call removes the oldest unread start. opened and nothingOpened each take one, so an
        // unread start would show up at the next check.
        Intent intent = shadowOf(mHome).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A missing extra reads as null, which is why several checks expect null for "id".
        assertEquals(value, intent.getStringExtra(extra));
    }

    private void nothingOpened() {
        assertNull(shadowOf(mHome).getNextStartedActivity());
    }

    private static void idle(long millis) {
        // Advances the shadow clock and runs main-looper tasks that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void login() {
        // Writes the same "user"/"isLogin" preference that UserUntil.isLogin reads. Mode 0 is
        // MODE_PRIVATE, and commit writes synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putBoolean("isLogin", true).commit();
    }

    @Test
    public void startShowsEachSectionWithItsEntries() {
        // Table rows show the title in tvName, page rows in tvTitle.
        start(section("table", "A x 2 1", "B x 2 2"), section("page", "C x 2 3", "D x 2 4"));
        assertEquals("A", text(row("table", 0), R.id.tvName));
        assertEquals("B", text(row("table", 1), R.id.tvName));
        assertEquals("C", text(row("page", 0), R.id.tvTitle));
        assertEquals("D", text(row("page", 1), R.id.tvTitle));
    }

    @Test
    public void imageUrlIsDrawnInItsView() throws Exception {
        // Read relative to the working directory. Port 0 below lets the system choose a free port.
        byte[] png = Files.readAllBytes(Paths.get("example/red.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            // The empty img value of the single theme entry is replaced as text with the server's
            // URL.
            start(section("theme", "A recharge 2 1").replace("\"img\":\"\"", "\"img\":\"http://127.0.0.1:" + server.getAddress().getPort() + "/a.png\""));
            ImageView image = row("theme", 0).findViewById(R.id.iv_image);
            // Polls up to 200 times, 25 ms apart (about five seconds), idling the main looper so
            // Glide's result reaches the view.
            for (int i = 0; i < 200 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(image.getDrawable() instanceof BitmapDrawable);
        } finally {
            // Runs in finally, so the server stops even when the assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void newsColumnShowsEntryAndOpensIt() {
        // The entry has href_model product_detail, href_type "2" and data_id "7".
        start(section("news_column", "A product_detail 2 7"));
        View row = row("news_column", 0);
        assertEquals("A-s", text(row, R.id.tvStitle));
        // In this section, time shows as its raw text, not as a countdown.
        assertEquals("172800", text(row, R.id.tvTime));
        assertEquals("¥9.90", text(row, R.id.tvmPrice));
        row.performClick();
        opened(ActivityProductDetail.class, "id", "7");
    }

    @Test
    public void tablesShowFiveOrThreeARowAndIgnoreAQuickSecondTap() {
        // In the table_row section only the radius holds "8", so the replace changes only that
        // field.
        start(section("table", "A product_category 2 3", "B news_detail 2 4"), section("table_row", "C news_detail 1 5").replace("\"8\"", "\"0\"")); // radius 0: 不裁圆角
        assertEquals(5, ((GridLayoutManager) list("table").getLayoutManager()).getSpanCount());
        assertEquals(3, ((GridLayoutManager) list("table_row").getLayoutManager()).getSpanCount());
        row("table", 0).performClick();
        opened(ActivityCategoryProduct.class, "cid", "3");
        // No shadow time passes between the two table taps, and the second opens nothing.
        row("table", 1).performClick();
        nothingOpened();
        // One second of shadow time lets the next tap be accepted.
        idle(1000);
        row("table_row", 0).performClick();
        opened(ActivityWeb.class, "url", "http://h/C");
    }

    @Test
    public void pageShowsTwoARowAndOpensEntry() {
        start(section("page", "A need_detail 2 9"));
        // Page rows put the sub_title, "A-s", in tvContent.
        assertEquals(2, ((GridLayoutManager) list("page").getLayoutManager()).getSpanCount());
        assertEquals("A-s", text(row("page", 0), R.id.tvContent));
        assertEquals("¥9.90", text(row("page", 0), R.id.tvmPrice));
        row("page", 0).performClick();
        opened(ActivityAsToBuyDetail.class, "id", "9");
    }

    @Test
    public void themeAndProductRowOpenTheirEntries() {
        start(section("theme", "A company_category 2 5"), section("product_row", "B product_detail 1 6"));
        // company_category opens ActivityCompanyNew with data_id as "id".
        row("theme", 0).performClick();
        opened(ActivityCompanyNew.class, "id", "5");
        assertEquals("B", text(row("product_row", 0), R.id.tvTitle));
        // Product rows show the price in tvmName.
        assertEquals("¥9.90", text(row("product_row", 0), R.id.tvmName));
        row("product_row", 0).performClick();
        opened(ActivityWeb.class, "url", "http://h/B");
    }

    @Test
    public void itemTapsFollowHrefModel() {
        // The first entry's trailing space gives it an empty data_id.
        start(section("product_row", "A company_home 2 ", "B product_list 2 3", "C recharge 2 1", "D mine_wallet 2 1", "E coupon_receive_list 2 1"));
        row("product_row", 0).performClick();
        // company_home with an empty data_id shows a toast and opens nothing.
        assertEquals("暂无企业", ShadowToast.getTextOfLatestToast());
        nothingOpened();
        row("product_row", 1).performClick();
        opened(ActivityCategoryProduct.class, "title", "B");
        row("product_row", 2).performClick();
        // recharge opens ActivityMyTopUp with no "id" extra.
        opened(ActivityMyTopUp.class, "id", null);
        row("product_row", 3).performClick();
        row("product_row", 4).performClick();
        // While logged out, the wallet and coupon taps start nothing.
        nothingOpened();
        login();
        row("product_row", 3).performClick();
        opened(ActivityMywallet.class, "id", null);
        row("product_row", 4).performClick();
        // Once logged in, the coupon screen opens with an empty "companyid".
        opened(ActivityGetCoupon.class, "companyid", "");
    }

    @Test
    public void marqueeShowsTitlesOnceAndOpensTheTappedEntry() {
        // The first scroll row holds one marquee with all three titles; llTop is hidden in the
        // other rows.
        start(section("scroll", "A news_detail 2 1", "B news_detail 1 2", "C news_list 2 3"));
        assertEquals(View.GONE, row("scroll", 1).findViewById(R.id.llTop).getVisibility());
        ViewGroup marquee = row("scroll", 0).findViewById(R.id.viewfli);
        assertEquals("C", ((TextView) marquee.getChildAt(2)).getText());
        // 3.5 s of shadow time is enough for one flip, making the second title the visible child.
        idle(3500);
        assertEquals(View.VISIBLE, marquee.getChildAt(1).getVisibility());
        marquee.getChildAt(1).performClick();
        opened(ActivityWeb.class, "url", "http://h/B");
        marquee.getChildAt(2).performClick();
        // news_list with href_type "2" opens ActivityInformations with no "id".
        opened(ActivityInformations.class, "id", null);
        // 在位置 1 隐藏过的行重绑到位置 0：跑马灯重新显示
        RecyclerView.ViewHolder held = list("scroll").getChildViewHolder(row("scroll", 1));
        // bindViewHolder is called directly, outside a layout pass, so the check reads that same
        // holder's views.
        list("scroll").getAdapter().bindViewHolder(held, 0);
        assertEquals(View.VISIBLE, held.itemView.findViewById(R.id.llTop).getVisibility());
    }

    @Test
    public void carouselCyclesAndOpensTheTappedBanner() {
        // All three banners sit in row 0's carousel; the later rows hide theirs.
        start(section("carousel", "A company_home 2 21", "B company_home 2 22", "C company_home 1 23"));
        assertEquals(View.GONE, row("carousel", 1).findViewById(R.id.ivCarousel).getVisibility());
        ViewGroup banners = row("carousel", 0).findViewById(R.id.ivCarousel);
        assertEquals(3, banners.getChildCount());
        idle(3500);
        assertEquals(View.VISIBLE, banners.getChildAt(1).getVisibility());
        banners.getChildAt(1).performClick();
        // The tapped banner opens its own entry: the second banner gives id "22".
        opened(ActivityCompanyNew.class, "id", "22");
        banners.getChildAt(2).performClick();
        opened(ActivityWeb.class, "url", "http://h/C");
    }

    @Test
    public void activityThreeShowsCountdownAndDaysLeft() {
        // The three entries feed one block: the first (flash_list) gives the countdown, the third
        // supplies the description and days.
        start(section("activity_three", "A flash_list 2 1", "B mine_wallet 2 1", "C x 2 1"));
        View block = row("activity_three", 0);
        assertEquals(View.VISIBLE, block.findViewById(R.id.llrusp5).getVisibility());
        assertEquals("C-s", text(block, R.id.tv_desc3_rusp5));
        // 172800 s ÷ 86400 = 2 days left.
        assertEquals("2", text(block, R.id.tv_time2_rusp5));
        // 172800 s is 172,800,000 ms, so up to 800 s may pass before the check and it still holds.
        assertTrue(((CountdownView) block.findViewById(R.id.tv_time1_rusp5)).getRemainTime() > 172000000);
        login();
        // After login the second panel opens ActivityMywallet, which matches entry B's href_model.
        block.findViewById(R.id.rl_2_rusp5).performClick();
        opened(ActivityMywallet.class, "id", null);
    }

    @Test
    public void activityRowShowsCountdownForFlashListElseDaysLeft() {
        // With a flash_list first entry the countdown panel shows and the days panel hides.
        start(section("activity_row", "A flash_list 2 1", "B x 2 1"));
        View block = row("activity_row", 0);
        assertEquals(View.VISIBLE, block.findViewById(R.id.rl_4_rusp3).getVisibility());
        assertEquals(View.GONE, block.findViewById(R.id.rl_3_rusp3).getVisibility());
        // This launches a new activity; later lookups read only the new one.
        start(section("activity_row", "A x 2 1", "B x 2 1"));
        block = row("activity_row", 0);
        assertEquals(View.GONE, block.findViewById(R.id.rl_4_rusp3).getVisibility());
        // With no flash_list entry the days panel shows 172800 s as "2".
        assertEquals("2", text(block, R.id.tv_time3_rusp3));
    }

    @Test
    public void activityPanelsOpenOnlyForALoggedInUser() {
        // Logged out, neither panel tap opens anything.
        start(section("activity_row", "A coupon_receive_list 2 1", "B x 2 1"));
        View block = row("activity_row", 0);
        block.findViewById(R.id.rl_1_rusp3).performClick();
        block.findViewById(R.id.rl_2_rusp3).performClick();
        nothingOpened();
        login();
        block.findViewById(R.id.rl_1_rusp3).performClick();
        opened(ActivityGetCoupon.class, "companyid", "");
        block.findViewById(R.id.rl_2_rusp3).performClick();
        // Entry B's href_model is "x" here, and the second panel opens ActivityTimelimit.
        opened(ActivityTimelimit.class, "id", null);
    }
}
