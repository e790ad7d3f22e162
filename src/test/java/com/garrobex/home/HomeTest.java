/*
 * Drives MainActivity's Home tab against the StubServer. The tests cover the feed's sections and
 * the plays and articles they open, pull-to-refresh with a stopped and a restarted server, the
 * back-to-top button, and the "more" list screens. setUp opens the tab, waits for the feed adapter
 * and lays the feed out tall enough that all six sections have view holders for find(). openList()
 * and article() turn a tap into the screen it starts, and started() checks the target class of the
 * next intent recorded on an activity. text() flattens a view tree's texts so that a whole section
 * can be compared at once.
 */
package com.garrobex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.R;
import com.garrobex.TestSupport;
import com.garrobex.app.MainActivity;
import com.garrobex.app.SearchActivity;
import com.garrobex.home.activity.HomePlayDetailListActivity;
import com.garrobex.home.bean.HomeCommonPlayBeanData;
import com.garrobex.home.bean.HomePlayBeanData;
import com.garrobex.user.activity.MessageCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/** The Home tab of MainActivity: the feed, its "more" lists and the articles, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity main;
    private RecyclerView rv;
    /**
     * The latest screen opened by openList; started() and article() read from it when a row on it
     * is tapped.
     */
    private Activity screen;
    /**
     * Intents recorded by TestSupport.startedIntents(); openList starts the last of them from
     * main.
     */
    private List<Intent> sent;
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        sent = TestSupport.startedIntents();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_home).performClick();
        rv = main.findViewById(R.id.rv_home);
        TestSupport.waitFor(() -> rv.getAdapter() != null);
        // A 5000-pixel height lets all six feed rows be bound at once.
        // findViewHolderForAdapterPosition returns null for rows not laid out, and find() would
        // then fail.
        lay(rv, 5000);
    }

    private static void lay(View v, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, height);
    }

    private <T extends View> T find(int row, int id) {
        // Row 0 is the banner, 1 the channel grid, 2 the seckill list, 3 the new plays, 4 the line
        // activities and 5 the recommendations, as the tests use them.
        return rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    /** All texts shown in a view tree, one a line. */
    private static String text(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            // Depth-first: a TextView's text comes before its children's, each followed by a
            // newline, so a tree without text yields "".
            out.append(((TextView) v).getText()).append('\n');
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    private static void clickItem(AdapterView<?> list, int position) {
        // The position also serves as the id; the child at that index exists only if the list was
        // laid out.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    private Intent started(Activity from, Class<?> to) {
        // Fails with a NullPointerException if nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen that a tap asked for and waits for its list. */
    private ListView openList(View tap) {
        tap.performClick();
        // Drains the tap's intent from the shadow's queue, so a later started() sees only the
        // intent of the row tapped on the new screen.
        shadowOf(main).getNextStartedActivity();
        // Starting the last recorded intent from main lets TestSupport.next return the screen it
        // creates.
        main.startActivity(sent.get(sent.size() - 1));
        screen = TestSupport.next(main);
        ListView list = screen.findViewById(R.id.lv_more_result);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // 3000 pixels gives the list room for its rows, so getChildAt can reach them.
        lay(list, 3000);
        return list;
    }

    @Test
    public void feedShowsEverySectionAndOpensPlays() {
        assertTrue(text(find(1, R.id.gv_channel)).contains("城市独家\n城市限定\n盒装剧本\n实景剧本"));
        assertTrue(text(find(2, R.id.rv_seckill)).startsWith("限\n海岛来信\n"));
        assertTrue(text(find(3, R.id.rv_newplay)).startsWith("景\n密室逃生\n盒\n午夜列车\n"));
        assertEquals("周末推理之夜\n新人体验日\n", text(find(4, R.id.rv_lineact)));
        String recommend = "剧本杀展会八月开幕\n城市独家新作上线\n如何写好一个诡计\n主持人的十个习惯\n";
        assertEquals(recommend, text(find(5, R.id.gv_recommend)));
        // Rebinding every row and laying out again must leave the recommendation grid with the
        // same four titles, neither repeated nor changed.
        rv.getAdapter().notifyDataSetChanged();
        lay(rv, 5000);
        assertEquals(recommend, text(find(5, R.id.gv_recommend)));

        clickItem(find(1, R.id.gv_channel), 0);
        // Channel 0 is not available and only shows the toast.
        assertEquals("抱歉，该功能暂时无法使用", ShadowToast.getTextOfLatestToast());
        ViewGroup banner = find(0, R.id.banner);
        banner.getChildAt(0).performClick();
        Intent intent = started(main, HomePlayDetailListActivity.class);
        // The banner and the new plays list pass a new-play bean under newplay_Bean, and the
        // seckill list passes a hottest-list bean under play_Bean; each check reads the extra by
        // its own key and type.
        assertEquals(1, ((HomeCommonPlayBeanData.DataBean.ListBean) intent.getSerializableExtra("newplay_Bean")).getId());
        ((RecyclerView) find(2, R.id.rv_seckill)).getChildAt(0).performClick();
        intent = started(main, HomePlayDetailListActivity.class);
        assertEquals(3, ((HomePlayBeanData.DataBean.HottestListBean) intent.getSerializableExtra("play_Bean")).getId());
        ((RecyclerView) find(3, R.id.rv_newplay)).getChildAt(0).performClick();
        intent = started(main, HomePlayDetailListActivity.class);
        assertEquals(6, ((HomeCommonPlayBeanData.DataBean.ListBean) intent.getSerializableExtra("newplay_Bean")).getId());
    }

    private void pull() {
        View refresh = main.findViewById(R.id.refreshLayout);
        // Down at y 10, then move to y 400 and up there: a 390-pixel downward drag at x 100, with
        // one timestamp for all three events, which starts the refresh.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
    }

    @Test
    public void failedLoadShowsTheHintUntilAGoodReload() {
        View hint = main.findViewById(R.id.tv_refresh_hint);
        assertEquals(View.GONE, hint.getVisibility());
        // Stopping the server makes the reload fail, and the failure shows the hint.
        server.stop();
        pull();
        TestSupport.waitFor(() -> hint.getVisibility() == View.VISIBLE);
        // Starts a server again; its return value is not kept because only the hint is checked.
        TestSupport.server();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the header closes
        pull();
        // A successful reload hides the hint again.
        TestSupport.waitFor(() -> hint.getVisibility() == View.GONE);
    }

    @Test
    public void pullReloadsAndTopButtonScrollsUp() {
        RecyclerView.Adapter<?> before = rv.getAdapter();
        pull();
        // A reload installs a new adapter, so a changed instance shows that the reload finished.
        TestSupport.waitFor(() -> rv.getAdapter() != before);

        // At 800 pixels the feed is shorter than its content, so scrolling by 3000 moves past row
        // 0 and shows the top button.
        lay(rv, 800);
        rv.scrollBy(0, 3000);
        LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
        assertTrue(manager.findFirstVisibleItemPosition() > 0);
        View top = main.findViewById(R.id.ib_top);
        assertEquals(View.VISIBLE, top.getVisibility());
        top.performClick();
        // Laying out again applies the scroll the button requested before the first visible
        // position is read.
        lay(rv, 800);
        assertEquals(0, manager.findFirstVisibleItemPosition());
    }

    /** Every "more" title routes its screen to the right list. */
    @Test
    public void moreTitlesRouteToTheirLists() {
        // Each pair is a tap and the title that must begin the first row of the screen it opens;
        // tab buttons and section titles lead to the same lists.
        Object[][] taps = {
                {main.findViewById(R.id.rb_hot), "海岛来信"}, {find(2, R.id.tv_more_seckill), "海岛来信"},
                {find(3, R.id.tv_more_newplay), "密室逃生"}, {main.findViewById(R.id.rb_act), "周末推理之夜"},
                {find(4, R.id.tv_more_lineact), "周末推理之夜"}, {main.findViewById(R.id.rb_info), "剧本杀展会八月开幕"},
                {main.findViewById(R.id.rb_mes), "如何写好一个诡计"}, {find(5, R.id.tv_more_recommend), "剧本杀展会八月开幕"}};
        for (Object[] tap : taps) {
            ListView list = openList((View) tap[0]);
            // The expected title is the failure message, which names the route that broke.
            assertTrue(tap[1] + "", text(list.getChildAt(0)).startsWith(tap[1] + "\n"));
        }
    }

    @Test
    public void moreListRowsOpenThePlay() {
        // Row 1 of the hottest list is play 1; row 0 of the new plays list is play 6, the same as
        // the feed's first new play.
        clickItem(openList(main.findViewById(R.id.rb_hot)), 1);
        Intent intent = started(screen, HomePlayDetailListActivity.class);
        assertEquals(1, ((HomePlayBeanData.DataBean.HottestListBean) intent.getSerializableExtra("play_Bean")).getId());
        clickItem(openList(find(3, R.id.tv_more_newplay)), 0);
        intent = started(screen, HomePlayDetailListActivity.class);
        assertEquals(6, ((HomeCommonPlayBeanData.DataBean.ListBean) intent.getSerializableExtra("newplay_Bean")).getId());
    }

    /** The article screen that {@code from} opened: name, author, date and text. */
    private String article(Activity from) {
        Activity article = TestSupport.next(from);
        // The name's parent holds the name, author, date and text views, so text() lists them in
        // that order.
        return text((View) article.findViewById(R.id.tv_articleName).getParent());
    }

    @Test
    public void articlesOpenFromCardCellAndListRows() {
        ((RecyclerView) find(4, R.id.rv_lineact)).getChildAt(0).performClick();
        assertEquals("周末推理之夜\n推理馆老板\n2020-08-01\n本周六晚七点，推理馆朝阳店开团。\n", article(main));
        // Cell 2 of the recommendation grid is its third title.
        clickItem(find(5, R.id.gv_recommend), 2);
        assertEquals("如何写好一个诡计\n柯南道\n2020-06-18\n诡计要公平，线索要藏好。\n", article(main));
        clickItem(openList(main.findViewById(R.id.rb_info)), 1);
        assertEquals("城市独家新作上线\n编辑部\n2020-06-05\n长安夜雨正式上线。\n", article(screen));
        clickItem(openList(find(5, R.id.tv_more_recommend)), 3);
        assertEquals("主持人的十个习惯\n柯南道\n2020-05-02\n控场、节奏与氛围。\n", article(screen));
    }

    @Test
    public void topBarOpensSearchAndMessages() {
        main.findViewById(R.id.tv_search_home).performClick();
        started(main, SearchActivity.class);
        main.findViewById(R.id.tv_message_home).performClick();
        started(main, MessageCenterActivity.class);
    }
}
