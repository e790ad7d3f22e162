/*
 * Exercises the Market tab of MainActivity under Robolectric. openMarket starts the activity, taps
 * the tab, waits for the section RecyclerView to get an adapter, then measures and lays it out at
 * 1080×5000 px so the six section rows and their strips have child views. The tests read card
 * names and click cards, "more" links and filter chips, then check the started Intent. Some tests
 * also build the target activity from that Intent to check the list it shows. Expected counts and
 * names follow the server data started in setUp.
 */
package com.garrobex.type;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.R;
import com.garrobex.TestSupport;
import com.garrobex.app.MainActivity;
import com.garrobex.common.activity.MoreActivity;
import com.garrobex.home.activity.HomePlayDetailListActivity;
import com.garrobex.home.bean.HomeCommonPlayBeanData;
import com.garrobex.type.activity.SelectResultListActivity;
import com.garrobex.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The Market tab of MainActivity: its six sections, their "more" lists and the filtered list. */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {
    /**
     * Per section, in display order, how many plays both its strip and its more-list show; two
     * tests share it, so these arrays must change with the server data.
     */
    private static final int[] counts = {6, 2, 1, 2, 1, 6};
    /**
     * Name of each section's first card, index-aligned with counts and with the strip and "more"
     * id arrays in the tests.
     */
    private static final String[] first = {"密室逃生", "长安夜雨", "海岛来信", "午夜列车", "密室逃生", "密室逃生"};
    private MainActivity main;
    private RecyclerView sections;

    @Before
    public void setUp() {
        // Only the server start is shared; each test builds its own MainActivity through
        // openMarket.
        TestSupport.server();
    }

    private void openMarket() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_type).performClick();
        // Waits until the tab has inflated rv_type and set its adapter; before that, findViewById
        // can return null.
        TestSupport.waitFor(() -> main.findViewById(R.id.rv_type) != null
                && ((RecyclerView) main.findViewById(R.id.rv_type)).getAdapter() != null);
        sections = main.findViewById(R.id.rv_type);
        // A RecyclerView creates child views only after measure and layout, and getChildAt below
        // relies on all six rows being attached.
        sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        sections.layout(0, 0, 1080, 5000);
    }

    private static String name(View card) {
        return ((TextView) card.findViewById(R.id.tv_play_name)).getText().toString();
    }

    /**
     * Asserts the target is HomePlayDetailListActivity and returns the id of the play passed as
     * type_playBean.
     */
    private static int openedPlay(Intent next) {
        assertEquals(HomePlayDetailListActivity.class.getName(), next.getComponent().getClassName());
        return ((HomeCommonPlayBeanData.DataBean.ListBean) next.getSerializableExtra("type_playBean")).getId();
    }

    /** The filtered list as SelectResultListActivity shows it for those extras. */
    private ListView selectResult(Intent intent) {
        // Builds the list screen from the Intent the tap produced; its rows arrive asynchronously,
        // hence the wait for an adapter.
        SelectResultListActivity list = Robolectric.buildActivity(SelectResultListActivity.class, intent).setup().get();
        ListView rows = list.findViewById(R.id.lv_select_result);
        TestSupport.waitFor(() -> rows.getAdapter() != null);
        return rows;
    }

    @Test
    public void marketTabShowsSixSectionsAndACardOpensItsPlay() {
        openMarket();
        // Strip ids in the order of the section rows, so index i matches counts[i] and first[i].
        int[] strips = {R.id.rv_recently, R.id.rv_cityexclusive, R.id.rv_citylimit, R.id.rv_boxplay, R.id.rv_actionplay, R.id.rv_recommendplay};
        assertEquals(6, sections.getChildCount());
        for (int i = 0; i < 6; i++) {
            RecyclerView strip = sections.getChildAt(i).findViewById(strips[i]);
            assertEquals(counts[i], strip.getAdapter().getItemCount());
            assertEquals(first[i], name(strip.getChildAt(0)));
        }
        RecyclerView exclusive = sections.getChildAt(1).findViewById(R.id.rv_cityexclusive);
        // The second card of the city-exclusive strip; clicking it must open play id 2.
        assertEquals("雾都疑云", name(exclusive.getChildAt(1)));
        exclusive.getChildAt(1).performClick();
        assertEquals(2, openedPlay(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void eachSectionsMoreListsItsPlaysAndARowOpensThePlay() {
        openMarket();
        int[] more = {R.id.tv_more_recently, R.id.tv_more_cityexclusive, R.id.tv_more_citylimit, R.id.tv_more_boxplay,
                R.id.tv_more_actionplay, R.id.tv_more_recommendplay};
        String[] titles = {"最近上线", "城市独家", "城市限定", "盒装剧本", "实景剧本", "新店推荐剧本"};
        String[] urls = {Constants.RECENTLY_URL, Constants.CITYEXCLUSIVE_URL, Constants.CITYLIMIT_URL, Constants.BOXPLAY_URL,
                Constants.ACTIONPLAY_URL, Constants.RECOMMENDPLAY_URL};
        // startedIntents keeps every started Intent, and each pass starts two (MoreActivity, then
        // the play from the row click), so pass i's MoreActivity Intent sits at index 2*i.
        List<Intent> sent = TestSupport.startedIntents();
        for (int i = 0; i < 6; i++) {
            sections.getChildAt(i).findViewById(more[i]).performClick();
            assertEquals(MoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // more_Bean carries the section title and its URL together as one serializable list.
            assertEquals(Arrays.asList(titles[i], urls[i]), sent.get(2 * i).getSerializableExtra("more_Bean"));

            // The More screen loads its rows from that URL, so its count must equal the section
            // strip's count.
            MoreActivity screen = Robolectric.buildActivity(MoreActivity.class, sent.get(2 * i)).setup().get();
            ListView list = screen.findViewById(R.id.lv_more_result);
            TestSupport.waitFor(() -> list.getAdapter() != null);
            assertEquals(counts[i], list.getAdapter().getCount());
            View row = list.getAdapter().getView(0, null, list);
            assertEquals(first[i], name(row));
            list.performItemClick(row, 0, 0);
            assertEquals(HomePlayDetailListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void filterOpensTheFilteredListAndARowOpensItsPlay() {
        openMarket();
        LinearLayout filter = main.findViewById(R.id.ll_select);
        // Child 0 is the unlimited choice; child 2, clicked next, is the 城市限定 type.
        assertEquals("不限", ((TextView) filter.getChildAt(0)).getText().toString());
        filter.getChildAt(2).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectResultListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("城市限定", intent.getSerializableExtra("selectBean"));

        ListView rows = selectResult(intent);
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("海岛来信", name(row));
        rows.performItemClick(row, 0, 0);
        // The list's context is the SelectResultListActivity, so its shadow holds the Intent the
        // row click started, and that play is expected to be id 3.
        assertEquals(3, openedPlay(shadowOf((SelectResultListActivity) rows.getContext()).getNextStartedActivity()));
    }

    @Test
    public void unlimitedListsAllPlaysAndAStyleFiltersByStyle() {
        openMarket();
        LinearLayout types = main.findViewById(R.id.ll_select), styles = main.findViewById(R.id.ll_style);
        // Tapping 不限 with no style chosen lists all six plays.
        types.getChildAt(0).performClick();
        assertEquals(6, selectResult(shadowOf(main).getNextStartedActivity()).getAdapter().getCount());
        // Tapping style 0 and then style 1 leaves only style 1 selected, as the assertion below
        // checks.
        styles.getChildAt(0).performClick();
        styles.getChildAt(1).performClick();
        assertEquals("恐怖", ((TextView) styles.getChildAt(1)).getText().toString());
        assertEquals(Arrays.asList(false, true), Arrays.asList(styles.getChildAt(0).isSelected(), styles.getChildAt(1).isSelected()));
        // The type tap now also carries the chosen style as selctStyleBean, which narrows the list
        // to two plays.
        types.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("恐怖", intent.getSerializableExtra("selctStyleBean"));
        ListView rows = selectResult(intent);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("密室逃生", name(rows.getAdapter().getView(1, null, rows)));
    }
}
