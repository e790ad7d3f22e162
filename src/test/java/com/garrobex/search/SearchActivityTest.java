/*
 * Drives SearchActivity under Robolectric against the StubServer from TestSupport.server(). The
 * tests type into the search field, tap the confirm button, then read back the result list, the
 * history grid, toasts and started intents. Each test gets a fresh server and a fresh, fully
 * set-up activity from setUp. The search helper idles the main looper, so the request and its
 * callback have run before anything is asserted.
 */
package com.garrobex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrobex.R;
import com.garrobex.TestSupport;
import com.garrobex.app.PlayDetailListActivity;
import com.garrobex.app.SearchActivity;
import com.garrobex.home.bean.PlayBeanData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** SearchActivity (opened from the Home tab's search bar, no extras): results, history, refusals. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Recording server; searches() gives back the words the activity sent, read here at index 0.
     */
    private StubServer server;
    private SearchActivity search;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // setup() runs create, start and resume, so every view exists before a test touches it.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private void type(String text) {
        ((EditText) search.findViewById(R.id.search_info)).setText(text);
    }

    /**
     * Sets the field, then clicks confirm; idle() lets the request and its result handling finish,
     * so the result list is final when the caller asserts.
     */
    private void search(String word) {
        type(word);
        search.findViewById(R.id.comfirm).performClick();
        TestSupport.idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The words the history grid shows, top first. */
    private List<String> history() {
        GridView grid = search.findViewById(R.id.search_history);
        List<String> words = new ArrayList<>();
        // Visibility is part of the loop condition, so a hidden grid yields an empty list even
        // while its adapter still holds rows.
        for (int i = 0; grid.getVisibility() == View.VISIBLE && i < grid.getCount(); i++) {
            // Each grid item is a Cursor row, and column 1 holds the searched word.
            words.add(((Cursor) grid.getItemAtPosition(i)).getString(1));
        }
        return words;
    }

    @Test
    public void searchListsMatchingPlaysAndARowOpensThePlay() {
        search("雨");
        assertEquals("雨", server.searches().get(0));
        ListView result = search.findViewById(R.id.search_result);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(1, result.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, so its bound texts can be read
        // without laying out the ListView.
        View row = result.getAdapter().getView(0, null, result);
        assertEquals("长安夜雨", text(row, R.id.tv_play_name));
        assertEquals("8.6", text(row, R.id.tv_grade));
        assertEquals("迷雾工作室", text(row, R.id.tv_play_issue));
        assertEquals("雨夜长安，一桩命案。", text(row, R.id.tv_play_brief));

        // Clicking the first row must start PlayDetailListActivity, with the play and its studio
        // as serializable extras.
        result.performItemClick(row, 0, 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(PlayDetailListActivity.class.getName(), next.getComponent().getClassName());
        PlayBeanData.DataBeanX.DataBean play = (PlayBeanData.DataBeanX.DataBean) next.getSerializableExtra("play_Bean");
        assertEquals(1, play.getId());
        assertEquals("长安夜雨", play.getName());
        assertEquals("2020-05-12", play.getCreateTime());
        PlayBeanData.DataBeanX.DataBean.StudioBean studio = (PlayBeanData.DataBeanX.DataBean.StudioBean) next.getSerializableExtra("studio_Bean");
        assertEquals(1, studio.getId());
        assertEquals("迷雾工作室", studio.getStudioName());
    }

    @Test
    public void historyKeepsEachWordOnceNewestFirstFiltersSearchesOnTapAndClears() {
        search("雨");
        search("秘密"); // matches 雾都疑云 by its introduction
        assertEquals(1, ((ListView) search.findViewById(R.id.search_result)).getAdapter().getCount());
        // Repeating 雨 adds no second entry and does not move it: the expected history lists 秘密
        // ahead of the earlier 雨.
        search("雨");
        // With an empty field the grid shows the whole history; typed text filters it.
        type("");
        assertEquals(Arrays.asList("秘密", "雨"), history());
        GridView grid = search.findViewById(R.id.search_history);
        // The current cursor is kept so the test can check it is closed once filtering swaps in a
        // new one.
        Cursor shown = ((CursorAdapter) grid.getAdapter()).getCursor();
        type("秘");
        assertEquals(Arrays.asList("秘密"), history());
        assertTrue(shown.isClosed());

        // Tapping a history word runs a search for it, as the server's recorded word and the
        // visible result list show.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        TestSupport.idle();
        assertEquals("秘密", server.searches().get(0));
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_result).getVisibility());

        // Clear is tapped with an empty field; afterwards the history is empty and the clear icon
        // itself is gone.
        type("");
        search.findViewById(R.id.iv_clear).performClick();
        assertTrue(history().isEmpty());
        assertEquals(View.GONE, search.findViewById(R.id.iv_clear).getVisibility());
    }

    @Test
    public void emptyFieldIsRefusedAndNoMatchIsTold() {
        // Whitespace alone counts as empty: a toast, no request sent and nothing added to history.
        search("  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.searches().isEmpty());
        type("");
        assertTrue(history().isEmpty());

        // A word with no match brings a toast and leaves the result list hidden.
        search("没有这个剧本");
        assertEquals("未找到相关信息，请重新查询", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.findViewById(R.id.search_result).getVisibility());
    }
}
