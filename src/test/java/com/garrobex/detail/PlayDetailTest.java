/*
 * Checks the play detail screen in its two entry forms. HomePlayDetailListActivity is opened with
 * a hottest-list bean, and PlayDetailListActivity with a search result plus a studio bean. The
 * tests run against the StubServer and cover shown data, star rates, want and played marks,
 * reports, comments, votes and sharing. open() and openFromSearch() build the activity and pass it
 * through loaded(), which waits for the data and lays the window out so that lists have rows.
 * Tests write through the UI or directly over HTTP, then read the server's marks(), comments() or
 * votes(); TestSupport.login must come before opening any screen whose actions need a user.
 */
package com.garrobex.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garrobex.R;
import com.garrobex.TestSupport;
import com.garrobex.app.PlayCommentActivity;
import com.garrobex.app.PlayDetailListActivity;
import com.garrobex.app.PlayReportActivity;
import com.garrobex.home.activity.HomePlayDetailListActivity;
import com.garrobex.home.bean.HomePlayBeanData;
import com.garrobex.home.bean.PlayBeanData;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import stubserver.StubServer;

/** Play detail (issue 4) from HomePlayDetailListActivity, and its search variant PlayDetailListActivity. */
@RunWith(RobolectricTestRunner.class)
public class PlayDetailTest {
    /**
     * Replaced before each test, so the lists read through it start from the server's initial
     * data.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    /** As HomeFragmentAdapter and MoreActivity open a hottest play. */
    private Activity open(int playId) {
        // Only the id is set; the screen fetches everything else it shows from the server by that
        // id.
        HomePlayBeanData.DataBean.HottestListBean bean = new HomePlayBeanData.DataBean.HottestListBean();
        bean.setId(playId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePlayDetailListActivity.class).putExtra("play_Bean", bean);
        return loaded(Robolectric.buildActivity(HomePlayDetailListActivity.class, intent).setup().get());
    }

    /** As SearchActivity opens a result (play 1 of the stand-in's data). */
    private Activity openFromSearch() {
        // The image address is built from the garrobex.base_url system property, so it points at
        // the running server.
        return openFromSearch(new PlayBeanData.DataBeanX.DataBean(1, "长安夜雨", "柯南道", "2020-05-12", "6", 8.6,
                "雨夜长安，一桩命案。", System.getProperty("garrobex.base_url") + "/aol/img/p1.png"));
    }

    private Activity openFromSearch(PlayBeanData.DataBeanX.DataBean play) {
        // The search variant also takes a studio bean, here studio 1 with the studio name the
        // screen shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayDetailListActivity.class)
                .putExtra("play_Bean", play).putExtra("studio_Bean", new PlayBeanData.DataBeanX.DataBean.StudioBean(1, "迷雾工作室"));
        return loaded(Robolectric.buildActivity(PlayDetailListActivity.class, intent).setup().get());
    }

    /** Waits for the answers, then lays the screen out so that the sections and their rows exist. */
    private static Activity loaded(Activity a) {
        // The detail_hotel recycler gets its adapter only once the answers have arrived, so its
        // presence marks the data as loaded; idling then runs any posted UI work.
        TestSupport.waitFor(() -> ((RecyclerView) a.findViewById(R.id.detail_hotel)).getAdapter() != null);
        TestSupport.idle();
        // Measures and lays out the decor view at its current size. The pass is repeated once so
        // that rows created while the first pass ran are also measured and placed, which row() and
        // getChildAt depend on.
        for (int i = 0; i < 2; i++) {
            View root = a.getWindow().getDecorView();
            int w = root.getWidth(), h = root.getHeight();
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A view of row {@code row} of the comment list {@code list}. */
    private static TextView row(Activity a, int list, int row, int id) {
        // Only rows that loaded() laid out exist as children, so row must be below the number of
        // visible rows.
        return ((ListView) a.findViewById(list)).getChildAt(row).findViewById(id);
    }

    /** Saves a plot comment on play 1 as user 3, as the comment screen would; the newest is row 0. */
    private static void comment(String message) throws Exception {
        // Posts straight to the server with a synchronous call, so the comment exists before the
        // next screen loads; the response is closed unread.
        OkHttpUtils.client().newCall(new Request.Builder().url(System.getProperty("garrobex.base_url") + "/comment/save")
                .post(new FormBody.Builder().add("userId", "3").add("playId", "1").add("message", message).build()).build()).execute().close();
    }

    private JSONObject mark() {
        // Index 0 is the one mark record these tests create for user 1 and play 1. Tests read it
        // again after each change and see the new flags, so each change updates that record.
        return server.marks().getJSONObject(0);
    }

    @Test
    public void detailShowsPlayStarsStoresWordsAndComments() {
        Activity a = open(1);
        assertEquals("长安夜雨", text(a, R.id.playname));
        assertEquals("(2020-05-12)", text(a, R.id.tv_issue_time));
        assertEquals("迷雾工作室", text(a, R.id.tv_studio_name));
        assertEquals("柯南道", text(a, R.id.tv_athorname));
        assertEquals("8.6", text(a, R.id.play_grade));
        assertEquals("雨夜长安，一桩命案。", text(a, R.id.expandable_text));
        // Play 1 has two ratings, one of five stars and one of three, so each rate is 1 / 2 =
        // 50.0%.
        assertEquals("50.0%", text(a, R.id.fiveStarRate));
        assertEquals("50.0%", text(a, R.id.threeStarRate));
        RecyclerView stores = a.findViewById(R.id.rv_powerhotel);
        // The store list holds two stores, and its first row shows the first store's name.
        assertEquals(2, stores.getAdapter().getItemCount());
        assertEquals("推理馆朝阳店", ((TextView) stores.getChildAt(0).findViewById(R.id.tv_studio_name)).getText().toString());
        assertEquals("愿你找到真相。", text(a, R.id.tv_authorSaid_content));
        assertEquals("诡计精妙，结局震撼。", row(a, R.id.quality_evaluate_list, 0, R.id.expandable_text).getText().toString());
        assertEquals("剧情有点长。", row(a, R.id.play_evaluate_list, 0, R.id.expandable_text).getText().toString());
        // The dislike count of the newest plot comment is read from its row as shown.
        assertEquals("2", row(a, R.id.play_evaluate_list, 0, R.id.tv_dislikes).getText().toString());
        // A second, separate screen; one rating out of one gives 1 / 1 = 100.0%.
        assertEquals("100.0%", text(open(4), R.id.fourStarRate)); // play 4's only rating has four stars
    }

    @Test
    public void unratedPlayShowsNoRatesAndUnknownPlayLeavesScreenAsItIs() {
        Activity a = open(2); // nobody has rated play 2
        assertEquals("雾都疑云", text(a, R.id.playname));
        // With no ratings the rate fields stay empty instead of showing 0.0%, in both entry forms.
        assertEquals("", text(a, R.id.fiveStarRate));
        assertEquals("", text(openFromSearch(new PlayBeanData.DataBeanX.DataBean(2, "雾都疑云", "林小雨", "2020-06-01", "5", 7.9,
                "伦敦的雾里藏着秘密。", null)), R.id.fiveStarRate));
        HomePlayBeanData.DataBean.HottestListBean bean = new HomePlayBeanData.DataBean.HottestListBean();
        bean.setId(99);
        // Built without loaded(): for an unknown id the detail_hotel adapter is never set, so
        // waiting for it would never end. Idling runs the requests, and the screen keeps its empty
        // name and null adapter.
        Activity unknown = Robolectric.buildActivity(HomePlayDetailListActivity.class, new Intent(a, HomePlayDetailListActivity.class)
                .putExtra("play_Bean", bean)).setup().get();
        TestSupport.idle();
        assertEquals("", text(unknown, R.id.playname));
        assertNull(((RecyclerView) unknown.findViewById(R.id.detail_hotel)).getAdapter());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text wraps as on a device
    public void longCommentRowIsNotCutOff() throws Exception {
        // Four copies of the sentence give a comment long enough to wrap over several lines under
        // native graphics.
        comment("这个本子的机制非常新颖，线索层层递进，每一位玩家都有自己的秘密和动机，".repeat(4));
        ListView list = open(1).findViewById(R.id.play_evaluate_list);
        // The new comment and the existing plot comment give two rows. The second row's bottom
        // lying within the list's height shows that the list is tall enough for both, wrapped row
        // included.
        assertEquals(2, list.getChildCount());
        assertTrue(list.getChildAt(1).getBottom() <= list.getHeight());
    }

    @Test
    public void wantAndPlayedAreStoredAndShownAgain() {
        TestSupport.login("1", "0");
        Activity a = open(1);
        a.findViewById(R.id.btn_wantplay).performClick();
        // The label switches at once, before the request finishes; idling lets the mark reach the
        // server.
        assertEquals("取消\n想玩", text(a, R.id.btn_wantplay));
        TestSupport.idle();
        assertTrue(mark().getBooleanValue("wantToPlay"));
        assertFalse(mark().getBooleanValue("played"));
        // Marking played keeps the want flag, so both are true in the one record.
        a.findViewById(R.id.btn_played).performClick();
        TestSupport.idle();
        assertTrue(mark().getBooleanValue("played"));

        // A fresh screen reads the marks back from the server and shows both cancel labels.
        Activity again = open(1);
        assertEquals("取消\n想玩", text(again, R.id.btn_wantplay));
        assertEquals("取消\n玩过", text(again, R.id.btn_played));
        // Undoing want clears only that flag; played stays true.
        again.findViewById(R.id.btn_wantplay).performClick();
        assertEquals("想玩", text(again, R.id.btn_wantplay));
        TestSupport.idle();
        assertFalse(mark().getBooleanValue("wantToPlay"));
        assertTrue(mark().getBooleanValue("played"));
    }

    @Test
    public void reportPostsReasonAndCopiesWeChatId() {
        TestSupport.login("1", "0");
        Activity a = open(1);
        // Played is marked first so the test can check that the report does not clear it.
        a.findViewById(R.id.btn_played).performClick();
        a.findViewById(R.id.btn_report).performClick();
        PlayReportActivity report = TestSupport.next(a);
        // Tapping the WeChat id copies it to the clipboard.
        report.findViewById(R.id.tv_wx).performClick();
        ClipboardManager cm = (ClipboardManager) report.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("garrobex", cm.getPrimaryClip().getItemAt(0).getText().toString());
        ((EditText) report.findViewById(R.id.et_report_message)).setText("内容抄袭");
        report.findViewById(R.id.tv_commit_report).performClick();
        // The report screen finishes after a successful post, so waiting for isFinishing waits for
        // the answer.
        TestSupport.waitFor(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // The report lands in the same mark record as the flags: report true, the reason text, and
        // played unchanged.
        assertTrue(mark().getBooleanValue("report"));
        assertEquals("内容抄袭", mark().getString("reason"));
        assertTrue(mark().getBooleanValue("played"));
    }

    /** Logs user 1 in and opens the comment screen from the play's detail. */
    private PlayCommentActivity openComment(int playId) {
        TestSupport.login("1", "0");
        Activity a = open(playId);
        // The comment button starts PlayCommentActivity for the play, which TestSupport.next
        // returns.
        a.findViewById(R.id.ib_comment).performClick();
        return TestSupport.next(a);
    }

    /** Writes the comment, commits and confirms; returns what the stand-in saved. */
    private JSONObject post(PlayCommentActivity c, String message) {
        ((EditText) c.findViewById(R.id.add_content)).setText(message);
        c.findViewById(R.id.btn_commit).performClick();
        // Committing asks for confirmation, and pressing the positive button sends the comment.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(c::isFinishing);
        // Index 5 is the sixth comment, the first one saved after the server's initial five. Each
        // test that calls this posts only once.
        return server.comments().getJSONObject(5);
    }

    @Test
    public void commentWithPickedStoreAndHostShowsInDetailAndStars() {
        PlayCommentActivity c = openComment(1);
        // The store picker preselects the first store, shown as its number and name; waiting for
        // that text means the stores have loaded.
        TestSupport.waitFor(() -> text(c, R.id.hotel_spinner).equals("1 推理馆朝阳店"));
        c.findViewById(R.id.hotel_spinner).performClick();
        // Item 1 selects the second store, id 2, whose host list then loads and shows its host, id
        // 3.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TestSupport.waitFor(() -> text(c, R.id.host_spinner).equals("老K"));
        ((RatingBar) c.findViewById(R.id.playratingBar)).setRating(4);
        ((RatingBar) c.findViewById(R.id.hotelratingBar)).setRating(5);
        ((RatingBar) c.findViewById(R.id.dmratingBar)).setRating(1);
        // Each star count maps to a grade word; 4, 5 and 1 stars give the three labels checked
        // here.
        assertEquals("推荐", text(c, R.id.play_grade));
        assertEquals("力荐", text(c, R.id.hotel_grade));
        assertEquals("很差", text(c, R.id.dm_grade));
        JSONObject saved = post(c, "机制新颖");
        assertEquals("机制新颖", saved.getString("message"));
        assertEquals(1, saved.getIntValue("userId"));
        // The saved record carries the play and host star counts exactly as set, 4 and 1.
        assertEquals(4, saved.getIntValue("playStarcount"));
        assertEquals(2, saved.getIntValue("storeId"));
        assertEquals(3, saved.getIntValue("hostId"));
        assertEquals(1, saved.getIntValue("hostStarcount"));

        Activity again = open(1);
        // Play 1 now has three ratings, of 5, 3 and 4 stars, so the four-star rate is 1 / 3 =
        // 33.3%.
        assertEquals("33.3%", text(again, R.id.fourStarRate));
        // The new comment is the newest, so it shows in row 0 of the plot comments.
        assertEquals("机制新颖", row(again, R.id.play_evaluate_list, 0, R.id.expandable_text).getText().toString());
    }

    @Test
    public void firstStoreIsSelectedAndAStoreWithoutHostsPostsNoHost() {
        PlayCommentActivity c = openComment(3);
        // For play 3 the first store is preselected, and its first host appears in the host
        // picker.
        TestSupport.waitFor(() -> text(c, R.id.host_spinner).equals("1 阿杰"));
        c.findViewById(R.id.hotel_spinner).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TestSupport.idle();
        // Play 3's second store has no hosts, so the host picker is empty and the saved host id is
        // 0, with store id 3.
        assertEquals("", text(c, R.id.host_spinner));
        JSONObject saved = post(c, "好玩");
        assertEquals(3, saved.getIntValue("storeId"));
        assertEquals(0, saved.getIntValue("hostId"));
    }

    @Test
    public void likeAndDislikeFollowTheTapsAndAreStored() throws Exception {
        // The comment starts with no votes, as the first step's counts of 1 and 0 show.
        comment("不错"); // id 6, the newest, so row 0
        TestSupport.login("1", "0");
        Activity a = open(1);
        TextView likes = row(a, R.id.play_evaluate_list, 0, R.id.tv_likes);
        TextView dislikes = row(a, R.id.play_evaluate_list, 0, R.id.tv_dislikes);
        // each tap, then the counts shown and the votes that the stand-in holds
        Object[][] steps = {{likes, "1", "0", "[{\"userId\":1,\"commentId\":6,\"type\":1}]"}, {likes, "0", "0", "[]"},
                {dislikes, "0", "1", "[{\"userId\":1,\"commentId\":6,\"type\":2}]"}, {dislikes, "0", "0", "[]"},
                {likes, "1", "0", "[{\"userId\":1,\"commentId\":6,\"type\":1}]"},
                {dislikes, "0", "1", "[{\"userId\":1,\"commentId\":6,\"type\":2}]"}};
        // Each step taps, idles so the vote request finishes, then checks both counts and the
        // whole vote list. A like gives 1/0 and a type 1 vote, and a second like removes it. A
        // dislike gives 0/1 and a type 2 vote, and a second dislike removes it. A like followed by
        // a dislike leaves 0/1, with the single vote switched to type 2 instead of a second
        // record.
        for (Object[] step : steps) {
            ((View) step[0]).performClick();
            TestSupport.idle();
            assertEquals(step[1], likes.getText().toString());
            assertEquals(step[2], dislikes.getText().toString());
            assertEquals(step[3], server.votes().toJSONString());
        }
        // After the last step the stored comment holds no applause and one opposition, matching
        // the shown counts.
        assertEquals(0, server.comments().getJSONObject(5).getIntValue("applaudCount"));
        assertEquals(1, server.comments().getJSONObject(5).getIntValue("opposeCount"));
    }

    @Test
    public void shareSavesScreenshotAndOpensChooser() {
        // The screenshot is written to storage before sharing, so the write permission is granted
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (Activity a : new Activity[]{open(1), openFromSearch()}) {
            a.findViewById(R.id.share).performClick();
            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // Both entry forms attach the screenshot as a PNG URI.
            assertTrue(image.toString().endsWith(".png"));
        }
    }

    @Test
    public void loggedOutCannotMarkReportCommentOrVote() {
        for (Activity a : new Activity[]{open(1), openFromSearch()}) {
            for (int id : new int[]{R.id.btn_wantplay, R.id.btn_played, R.id.btn_report, R.id.ib_comment}) {
                // Resetting before each tap stops a toast left by an earlier button from passing
                // the check.
                ShadowToast.reset();
                a.findViewById(id).performClick();
                assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
            }
            assertEquals("想玩", text(a, R.id.btn_wantplay));
            // None of the buttons started another screen, neither the report nor the comment
            // screen.
            assertNull(shadowOf(a).getNextStartedActivity());
            // Row 0's like count stays at its existing 1 after the refused tap.
            row(a, R.id.play_evaluate_list, 0, R.id.tv_likes).performClick();
            assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
            assertEquals("1", row(a, R.id.play_evaluate_list, 0, R.id.tv_likes).getText().toString());
        }
        TestSupport.idle();
        // Idling lets any request that slipped through reach the server; both lists must still be
        // empty.
        assertTrue(server.marks().isEmpty());
        assertTrue(server.votes().isEmpty());
    }

    @Test
    public void emptyReportReasonIsRefused() {
        TestSupport.login("1", "0");
        Activity a = open(1);
        a.findViewById(R.id.btn_report).performClick();
        PlayReportActivity report = TestSupport.next(a);
        ((EditText) report.findViewById(R.id.et_report_message)).setText("  ");
        // A reason of only spaces is refused like an empty one: a toast, the screen stays open,
        // and no mark is written.
        report.findViewById(R.id.tv_commit_report).performClick();
        assertEquals("填写内容不能为空", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertFalse(report.isFinishing());
        assertTrue(server.marks().isEmpty());
    }

    @Test
    public void searchDetailShowsPlayStarsStoresWordsAndComments() {
        Activity a = openFromSearch();
        assertEquals("长安夜雨", text(a, R.id.playname));
        assertEquals("迷雾工作室", text(a, R.id.tv_studio_name));
        assertEquals("8.6", text(a, R.id.play_grade));
        assertEquals("50.0%", text(a, R.id.fiveStarRate));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_powerhotel)).getAdapter().getItemCount());
        assertEquals("愿你找到真相。", text(a, R.id.tv_authorSaid_content));
        assertEquals("诡计精妙，结局震撼。", row(a, R.id.quality_evaluate_list, 0, R.id.expandable_text).getText().toString());
        assertEquals("剧情有点长。", row(a, R.id.play_evaluate_list, 0, R.id.expandable_text).getText().toString());
    }

    @Test
    public void searchDetailStoresMarksAndReportKeepsThem() {
        TestSupport.login("1", "0");
        Activity a = openFromSearch();
        a.findViewById(R.id.btn_wantplay).performClick();
        assertEquals("取消\n想玩", text(a, R.id.btn_wantplay));
        TestSupport.idle();
        assertTrue(mark().getBooleanValue("wantToPlay"));

        Activity again = openFromSearch();
        assertEquals("取消\n想玩", text(again, R.id.btn_wantplay));
        again.findViewById(R.id.btn_report).performClick();
        PlayReportActivity report = TestSupport.next(again);
        // The report screen receives the current marks as a map; wangPlaySwitch is 1 because want
        // was marked on the previous screen.
        Map<?, ?> sent = (Map<?, ?>) report.getIntent().getSerializableExtra("report_Bean");
        assertEquals(1, sent.get("wangPlaySwitch"));
        ((EditText) report.findViewById(R.id.et_report_message)).setText("虚假宣传");
        report.findViewById(R.id.tv_commit_report).performClick();
        TestSupport.waitFor(report::isFinishing);
        // The report is added to the same record without clearing the want flag.
        assertTrue(mark().getBooleanValue("report"));
        assertTrue(mark().getBooleanValue("wantToPlay"));
    }

    @Test
    public void searchDetailCommentButtonOpensCommentScreenForThePlay() {
        TestSupport.login("1", "0");
        Activity a = openFromSearch();
        a.findViewById(R.id.ib_comment).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayCommentActivity.class.getName(), intent.getComponent().getClassName());
        // The search variant passes only the play id, 1, as play_Bean, not a bean object.
        assertEquals(1, intent.getSerializableExtra("play_Bean"));
    }
}
