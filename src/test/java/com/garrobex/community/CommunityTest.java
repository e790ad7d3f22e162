/*
 * Drives MainActivity's Community tab and ExhibitionPlayDetailListActivity under Robolectric
 * against the StubServer returned by TestSupport.server(). The tests check the exhibition list, a
 * play's detail screen, sign-up, the enlarged-image dialog and sharing. tab() builds the activity,
 * switches tabs and lays the recycler out by hand so that the nested play list has rows. detail()
 * clicks one of those rows and returns the screen it starts. Tests that need an existing
 * registration call registerUser1ForPlay1() before tab(), because the list reads registration
 * state and ticket counts when it loads.
 */
package com.garrobex.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garrobex.R;
import com.garrobex.TestSupport;
import com.garrobex.app.MainActivity;
import com.garrobex.app.SearchActivity;
import com.garrobex.community.activity.ExhibitionPlayDetailListActivity;
import com.garrobex.utils.Constants;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.StringJoiner;

import okhttp3.FormBody;
import okhttp3.Request;
import stubserver.StubServer;

/** The Community tab: the exhibition, a performance's detail, sign-up, enlarging and sharing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityTest {
    /**
     * Replaced before each test; its registrations() list is what the sign-up tests count.
     */
    private StubServer server;
    /**
     * Assigned by tab(), so detail() and the tests read the activity that tab() built.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    /** The play list of the Community tab, once the exhibition has arrived and is laid out. */
    /** Logs user 1 in, signed up for the exhibition's first play. */
    private static void registerUser1ForPlay1() throws Exception {
        // Sends the registration straight to the server with a synchronous call instead of through
        // the UI, so it exists before any screen loads; the response is closed unread. With this
        // in place the first row shows the registered marker and its ticket count drops from 5 to
        // 4.
        TestSupport.login("1", "0");
        OkHttpUtils.client().newCall(new Request.Builder().url(Constants.EXHIBITIONREGISTER_URL).post(new FormBody.Builder()
                .add("userId", "1").add("exhibitionId", "2").add("exhibitionPlayId", "1").build()).build()).execute().close();
    }

    private ListView tab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_community).performClick();
        // The recycler and its adapter appear only after the fragment's data arrives, so the wait
        // polls both before laying out.
        TestSupport.waitFor(() -> main.findViewById(R.id.rv_community) != null
                && ((RecyclerView) main.findViewById(R.id.rv_community)).getAdapter() != null);
        RecyclerView rv = main.findViewById(R.id.rv_community);
        // Robolectric does not lay views out on its own. Measuring and laying out at an exact 1080
        // by 1920 makes the recycler bind its rows, and only then does the nested play list exist
        // and have child views for getChildAt.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewById(R.id.lv_exhibition_result);
    }

    private ExhibitionPlayDetailListActivity detail(int row) {
        ListView lv = tab();
        // The row index is passed as both position and id; getChildAt(row) only works for rows the
        // layout created, 0 to 2 for the three plays.
        lv.performItemClick(lv.getChildAt(row), row, row);
        // Returns the activity the click started, as TestSupport.next finds it from main.
        return TestSupport.next(main);
    }

    /** The texts of those views, joined by "|". */
    private static String text(View root, int... ids) {
        // Example: ids for a name view and a ticket view give "name|ticket"; an id that is not
        // found makes findViewById return null and the getText call fail.
        StringJoiner s = new StringJoiner("|");
        for (int id : ids) {
            s.add(((TextView) root.findViewById(id)).getText());
        }
        return s.toString();
    }

    @Test
    public void exhibitionShowsBannerCountAndPerformances() {
        ListView lv = tab();
        Banner banner = main.findViewById(R.id.banner);
        // The banner loads its images asynchronously, so the test waits until the first page has a
        // drawable before checking the rest.
        TestSupport.waitFor(() -> banner.getChildCount() > 0 && ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        assertEquals("共3部", text(main.getWindow().getDecorView(), R.id.tv_exhibitionPlay_count));
        assertEquals(3, lv.getChildCount());
        View first = lv.getChildAt(0), last = lv.getChildAt(2);
        // The nine fields of the first row, in the order of the ids below, joined by "|".
        assertEquals("长安夜雨|迷雾工作室|2020-08-10|柯南道|雨夜长安，一桩命案。|首发|早场|城市独家|余票：5",
                text(first, R.id.tv_play_name, R.id.tv_play_issue, R.id.tv_play_time, R.id.tv_play_author, R.id.tv_play_brief,
                        R.id.tv_firstPublish, R.id.tv_exhibitionType, R.id.tv_play_type, R.id.tv_ticket));
        // No user is logged in or registered here, so the registered marker stays hidden.
        assertEquals(View.GONE, first.findViewById(R.id.iv_registered).getVisibility());
        // The last play is not a first release, so its marker is hidden, and its session label
        // differs from the first row's.
        assertEquals(View.GONE, last.findViewById(R.id.tv_firstPublish).getVisibility());
        assertEquals("晚场", text(last, R.id.tv_exhibitionType));
        TestSupport.waitFor(() -> ((ImageView) first.findViewById(R.id.iv_play)).getDrawable() != null);
    }

    @Test
    public void recycledRowShowsItsOwnFirstReleaseAndRegistration() throws Exception {
        registerUser1ForPlay1();
        ListView lv = tab();
        // Passing row 2's view as convertView makes the adapter rebind a view that showed both
        // markers hidden. Row 0 must turn both back on, and rebinding the same view for row 1 must
        // hide the registered marker again, so each bind has to set visibility both ways.
        View row = lv.getAdapter().getView(0, lv.getChildAt(2), lv);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_firstPublish).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_registered).getVisibility());
        row = lv.getAdapter().getView(1, row, lv);
        assertEquals(View.GONE, row.findViewById(R.id.iv_registered).getVisibility());
    }

    @Test
    public void performanceDetailShowsPlayAndRegistration() throws Exception {
        registerUser1ForPlay1();
        ListView lv = tab();
        assertEquals(View.VISIBLE, lv.getChildAt(0).findViewById(R.id.iv_registered).getVisibility());
        // The registration took one ticket: 5 without it, 4 here.
        assertEquals("余票：4", text(lv.getChildAt(0), R.id.tv_ticket));
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        ExhibitionPlayDetailListActivity d = TestSupport.next(main);
        View root = d.getWindow().getDecorView();
        assertEquals("长安夜雨|城市独家|首发|迷雾工作室|柯南道|推理|6人|唐朝|古风|雨夜长安，一桩命案。|早场：|2020-08-10 10:00:00|展馆A厅|王经理|13812345678",
                text(root, R.id.playname, R.id.playType, R.id.tv_issue_time, R.id.tv_studio_name, R.id.tv_athorname,
                        R.id.tv_label_one, R.id.tv_label_two, R.id.tv_label_three, R.id.tv_label_four, R.id.expandable_text,
                        R.id.tv_exhibition_type, R.id.tv_exhibition_time, R.id.tv_exhibition_address,
                        R.id.tv_exhibition_userName, R.id.tv_exhibition_contact));
        assertEquals(View.GONE, d.findViewById(R.id.tv_other_backgroundImage).getVisibility());
        // The register label, the background and the QR code image are filled by separate
        // asynchronous loads, so all three are polled together.
        TestSupport.waitFor(() -> "报名成功".equals(text(root, R.id.tv_play_register))
                && d.findViewById(R.id.playdetail).getBackground() instanceof BitmapDrawable
                && ((ImageView) d.findViewById(R.id.iv_other_studioQrCode)).getDrawable() != null);
        d.findViewById(R.id.tv_search_home).performClick();
        // The search field in the detail's top bar starts SearchActivity.
        assertEquals(SearchActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpThenSecondSignUpIsRefused() {
        TestSupport.login("1", "0");
        // Row 1 is the second play, so the stored record below reads user 1, exhibition 2, play 2.
        ExhibitionPlayDetailListActivity d = detail(1);
        // Lets the detail's registration check finish so the button shows its not-yet-registered
        // label.
        TestSupport.idle();
        TextView register = d.findViewById(R.id.tv_play_register);
        assertEquals("立即报名", register.getText().toString());
        register.performClick();
        TestSupport.waitFor(() -> "报名成功".equals(register.getText().toString()));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.registrations().size());
        JSONObject stored = server.registrations().getJSONObject(0);
        assertEquals("1 2 2", stored.get("userId") + " " + stored.get("exhibitionId") + " " + stored.get("exhibitionPlayId"));
        // The second tap must be answered by the refusal toast and must not add a record, so the
        // count stays at one.
        register.performClick();
        TestSupport.waitFor(() -> "您已报名该场次".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.registrations().size());
    }

    @Test
    public void loggedOutSignUpIsRefused() {
        ExhibitionPlayDetailListActivity d = detail(0);
        d.findViewById(R.id.tv_play_register).performClick();
        // The refusal toast appears at once, before any network work; idling afterwards gives any
        // request a chance to run, which makes the zero count meaningful.
        assertEquals("请登录后报名", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertEquals(0, server.registrations().size());
    }

    @Test
    public void enlargedImageIsSavedAsJpeg() throws Exception {
        ExhibitionPlayDetailListActivity d = detail(0);
        // Tapping the background image opens a dialog whose content view holds a single enlarged
        // ImageView.
        d.findViewById(R.id.iv_other_backgroundImage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView big = (ImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        big.performLongClick();
        // Item 0 is chosen once before the enlarged image has a drawable. The later count of
        // exactly one saved file requires that this early choice writes nothing.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        TestSupport.waitFor(() -> big.getDrawable() != null);
        big.performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("保存图片", menu.getListView().getAdapter().getItem(0));
        shadowOf(menu).clickOnItem(0);
        // The save target is the folder named AOL under external storage; listFiles returns null
        // if the folder was never created, and the length check would then fail.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "AOL").listFiles();
        assertEquals(1, saved.length);
        try (FileInputStream in = new FileInputStream(saved[0])) {
            // A JPEG file starts with the bytes 0xFF 0xD8, so the name and the first two bytes
            // together confirm the format.
            assertTrue(saved[0].getName().endsWith(".jpg") && in.read() == 0xFF && in.read() == 0xD8);
        }
        // A plain tap on the enlarged image closes the dialog.
        big.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareSendsScreenshot() {
        ExhibitionPlayDetailListActivity d = detail(0);
        d.findViewById(R.id.share).performClick();
        // The share button starts a chooser that wraps an ACTION_SEND intent, and the screenshot
        // travels as its EXTRA_STREAM.
        Intent chooser = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }
}
