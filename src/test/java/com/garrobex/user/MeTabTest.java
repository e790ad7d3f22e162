/*
 * Tests the Me tab of MainActivity and the screens reached from it under Robolectric, with the
 * server from TestSupport. openMe may log in a user id and then builds MainActivity; tapMe clicks
 * the tab and finds the UserFragment's root view, which v() searches. open() clicks a view on the
 * tab or on another activity and gets back, from TestSupport.next, the activity that click
 * started. Tests can therefore walk the settings, nickname and about screens as real activities.
 * The controller is kept so a test can pause and resume the first main screen and check that it
 * refreshes.
 */
package com.garrobex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.R;
import com.garrobex.TestSupport;
import com.garrobex.app.MainActivity;
import com.garrobex.home.bean.HomeCommonPlayBeanData;
import com.garrobex.user.activity.MessageCenterActivity;
import com.garrobex.user.activity.UserDetailCommentActivity;
import com.garrobex.user.fragment.UserFragment;
import com.garrobex.utils.Constants;
import com.garrobex.utils.SharedHelper;
import com.garrobex.utils.UserAvatarSQLiteOpenHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** The Me tab of MainActivity and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private StubServer server;
    /**
     * Kept so tests can pause and resume the first main screen after other screens changed the
     * data it shows.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Root view of the UserFragment; tapMe leaves it unchanged if no such fragment is found, and
     * tests reassign it when switching main screens.
     */
    private View me;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    /** Starts the app's main screen as the user {@code id} (null: logged out) and taps 我的. */
    private void openMe(String id) {
        if (id != null) {
            // Called before the activity is built, so the user is in place when the screen first
            // loads.
            TestSupport.login(id, "0");
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        tapMe(controller.get());
    }

    private void tapMe(MainActivity activity) {
        main = activity;
        main.findViewById(R.id.rb_user).performClick();
        // Idling runs the pending fragment work, so the UserFragment and its view exist before the
        // loop looks for them.
        TestSupport.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                me = f.getView();
            }
        }
    }

    /**
     * Lookups are scoped to the Me tab's view, and the generic return lets callers assign the
     * result without a cast.
     */
    private <T extends View> T v(int id) {
        return me.findViewById(id);
    }

    private String name() {
        return ((TextView) v(R.id.tv_user_name)).getText().toString();
    }

    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps the view {@code id} and starts, as Android would, the activity that the tap asks for. */
    private <T extends Activity> T open(Activity from, int id) {
        (from == main ? v(id) : from.findViewById(id)).performClick();
        return TestSupport.next(from);
    }

    private static View item(RecyclerView rv, int i) {
        // A height spec of 0 means UNSPECIFIED, so the list measures to its content; the fixed
        // layout then attaches the children that getChildAt reads.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    @Test
    public void profileShowsUserAndAuthenticationEntry() {
        openMe("1");
        // The name arrives from the server asynchronously, so the test waits for user 1's name.
        TestSupport.waitFor(() -> name().equals("剧本迷小白"));
        assertEquals(View.GONE, v(R.id.btn_login).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.user_authentication).getVisibility());
        v(R.id.user_authentication).performClick();
        assertEquals("com.garrobex.user.activity.AuthenticationActivity", started(main));
        v(R.id.tv_become_vip).performClick();
        // The VIP entry only shows a toast.
        assertEquals("非常抱歉,该功能尚未开放", ShadowToast.getTextOfLatestToast());

        // the title fades in while the page scrolls
        View title = v(R.id.tv_usercenter);
        // Alpha starts at exactly 0, and a single move event on the scroll view is enough to
        // change it.
        assertEquals(0f, title.getAlpha(), 0f);
        long t = SystemClock.uptimeMillis();
        v(R.id.scrollview).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 0, 0));
        assertTrue(title.getAlpha() != 0f);
    }

    @Test
    public void pickedAvatarIsKeptAndUploaded() throws Exception {
        openMe("1");
        v(R.id.ib_user_icon_avator).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File png = new File(main.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes a small real PNG, giving the pick result a readable file URI whose byte size
            // can be compared later.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning RESULT_OK with the file URI to the pick Intent starts the save and upload; the
        // wait ends once user 1's headImage on the server has the upload path prefix.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        TestSupport.waitFor(() -> server.users().getJSONObject(0).getString("headImage").startsWith("/aol/img/up1_"));

        // The newest row of the local avatar table must name a file with the same byte length as
        // the picked one.
        try (Cursor c = new UserAvatarSQLiteOpenHelper(main).getReadableDatabase()
                .rawQuery("SELECT avaTarUrl FROM user order by id desc LIMIT 1", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(png.length(), new File(c.getString(0)).length());
        }
        // the uploaded image is served where the profile loads it from
        String url = Constants.BASE_URL + server.users().getJSONObject(0).getString("headImage");
        // Fetching BASE_URL plus the stored path checks that the server serves the same number of
        // bytes.
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(png.length(), in.readAllBytes().length);
        }

        // a cancelled pick leaves the avatar, the table and the upload as they were
        ImageView avatar = v(R.id.ib_user_icon_avator);
        // The avatar image must have loaded before its drawable is captured for the identity check
        // below.
        TestSupport.idle();
        TestSupport.waitFor(() -> avatar.getDrawable() != null);
        Drawable shown = avatar.getDrawable();
        String uploaded = server.users().getJSONObject(0).getString("headImage");
        v(R.id.ib_user_icon_avator).performClick();
        // A RESULT_CANCELED with null data must keep the same drawable instance, one table row and
        // the same headImage.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        TestSupport.idle();
        assertSame(shown, avatar.getDrawable());
        assertEquals(1, DatabaseUtils.queryNumEntries(new UserAvatarSQLiteOpenHelper(main).getReadableDatabase(), "user"));
        assertEquals(uploaded, server.users().getJSONObject(0).getString("headImage"));
    }

    @Test
    public void nicknameChangeShowsOnProfile() {
        openMe("1");
        Activity settings = open(main, R.id.ib_user_setting);
        Activity change = open(settings, R.id.rl_change_nickName);
        ((EditText) change.findViewById(R.id.et_nickName)).setText(" 新昵称 ");
        change.findViewById(R.id.tv_save_name).performClick();
        // The change screen finishes itself after a successful save, so waiting for that means the
        // request has returned.
        TestSupport.waitFor(change::isFinishing);
        assertEquals("昵称已成功修改", ShadowToast.getTextOfLatestToast());
        assertEquals("新昵称", server.users().getJSONObject(0).getString("userName"));
        // Pausing and resuming the first main screen makes the Me tab reload and show the new
        // name.
        controller.pause().resume();
        TestSupport.waitFor(() -> name().equals("新昵称"));
    }

    @Test
    public void aboutShowsVersionAndLogoutShowsMainLoggedOut() {
        openMe("1");
        Activity settings = open(main, R.id.ib_user_setting);
        assertEquals("版本:1.1.1(3)", ((TextView) open(settings, R.id.rl_about).findViewById(R.id.tv_version)).getText().toString());
        settings.findViewById(R.id.rl_logout).performClick();
        TestSupport.waitFor(() -> "退出账号成功".equals(ShadowToast.getTextOfLatestToast()));
        // After logout, the stored aolId reads as empty and settings hides its logout row.
        assertEquals("", new SharedHelper(settings).read().get("aolId"));
        assertEquals(View.GONE, settings.findViewById(R.id.rl_logout).getVisibility());
        // Saves the first main screen's Me view, since tapMe on the new main screen overwrites me.
        View first = me;
        // Logout starts a new MainActivity; TestSupport.next builds it, and tapMe points main and
        // me at its Me tab.
        tapMe(TestSupport.next(settings));
        assertEquals(View.VISIBLE, v(R.id.btn_login).getVisibility());

        // back on the first main screen, the Me tab no longer shows the user
        me = first;
        // Resuming the first main screen, still held by controller, must show the logged-out state
        // there too.
        controller.pause().resume();
        assertEquals(View.VISIBLE, v(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, v(R.id.tv_user_name).getVisibility());
        assertEquals(View.GONE, v(R.id.user_authentication).getVisibility());
    }

    @Test
    public void customerServiceDialsTheNumber() {
        openMe("1");
        // Settings opens from the tab, and the customer screen opens from settings.
        Activity customer = open(open(main, R.id.ib_user_setting), R.id.rl_customer);
        customer.findViewById(R.id.callphone).performClick();
        Intent dial = shadowOf(customer).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the dialer, so the test checks the action and the tel: URI.
        assertEquals("tel:10000000000", dial.getDataString());
    }

    @Test
    public void messageCenterOpensMessageDetail() {
        // started by the home tab's message icon, with no extras
        Activity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        ListView list = center.findViewById(R.id.lv_message);
        assertEquals(1, list.getAdapter().getCount());
        // A null row view still reaches the list's item listener, with position 0.
        list.performItemClick(null, 0, 0);
        Activity detail = TestSupport.next(center);
        assertEquals("登录成功", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        // The time is checked by shape only: a four-digit year, two-digit month and day, then any
        // text, so the result does not depend on when the test runs.
        assertTrue(((TextView) detail.findViewById(R.id.tv_time)).getText().toString().matches("\\d{4}年\\d\\d月\\d\\d日 .*"));
    }

    @Test
    public void activityRowOpensMyArticlesActivitiesAndComments() {
        // Captured before opening, so indices 0 to 2 below follow the order of the clicks in this
        // test.
        List<Intent> sent = TestSupport.startedIntents();
        openMe("2");
        RecyclerView row = v(R.id.detail_event);
        assertEquals("文章", ((TextView) item(row, 0)).getText().toString());
        // Items 0 and 1 both open ActMoreActivity with the same URL and differ only in the title.
        item(row, 0).performClick();
        item(row, 1).performClick();
        assertEquals("com.garrobex.common.activity.ActMoreActivity", sent.get(0).getComponent().getClassName());
        assertEquals(Arrays.asList("文章", Constants.USERSARTICLE_URL), sent.get(0).getSerializableExtra("act_Bean"));
        assertEquals(Arrays.asList("活动", Constants.USERSARTICLE_URL), sent.get(1).getSerializableExtra("act_Bean"));
        // Item 3 only shows a toast and starts nothing, so exactly two Intents are recorded so
        // far.
        item(row, 3).performClick();
        assertEquals("该功能暂时无法使用", ShadowToast.getTextOfLatestToast());
        assertEquals(2, sent.size());

        // my comments are those of the logged-in user (2), latest first; a row opens its play
        item(row, 2).performClick();
        Activity comments = Robolectric.buildActivity(UserDetailCommentActivity.class, sent.get(2)).setup().get();
        ListView list = comments.findViewById(R.id.lv_comment);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // User 2 has two comments, and the first row is 午夜列车, whose play id 4 goes to the detail
        // screen.
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("午夜列车", ((TextView) first.findViewById(R.id.tv_play_name)).getText().toString());
        list.performItemClick(first, 0, 0);
        Intent play = shadowOf(comments).getNextStartedActivity();
        assertEquals("com.garrobex.home.activity.HomePlayDetailListActivity", play.getComponent().getClassName());
        assertEquals(4, ((HomeCommonPlayBeanData.DataBean.ListBean) play.getSerializableExtra("type_playBean")).getId());
    }

    @Test
    public void wantAndPlayedStripsShowMarkedPlays() throws Exception {
        // Marks plays for user 2 through the server URL before the tab loads: plays 1 and 3 as
        // wanted, play 4 as played.
        for (String mark : new String[]{"playId=1&wantToPlay=1", "playId=3&wantToPlay=1", "playId=4&played=1"}) {
            new URL(Constants.BASE_URL + "/play/wantToPlaySave?userId=2&" + mark).openStream().close();
        }
        openMe("2");
        RecyclerView content = v(R.id.user_center_content);
        TestSupport.waitFor(() -> content.getAdapter() != null);
        assertEquals(View.GONE, v(R.id.user_authentication).getVisibility()); // user 2 is of type 1
        // The first content row's strip holds the two wanted plays; the second row's strip holds
        // the one played play.
        assertEquals(2, ((RecyclerView) item(content, 0).findViewById(R.id.rv_playmenu)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) item(content, 1).findViewById(R.id.rv_playtravel)).getAdapter().getItemCount());
    }

    @Test
    public void loggedOutIsAskedToLogIn() {
        openMe(null);
        // Logged out, the login button shows, and an avatar tap only toasts and starts no
        // activity.
        assertEquals(View.VISIBLE, v(R.id.btn_login).getVisibility());
        v(R.id.ib_user_icon_avator).performClick();
        assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        v(R.id.btn_login).performClick();
        assertEquals("com.garrobex.app.LoginActivity", started(main));

        // Settings still opens when logged out, but it hides logout and refuses the nickname
        // change.
        Activity settings = open(main, R.id.ib_user_setting);
        assertEquals(View.GONE, settings.findViewById(R.id.rl_logout).getVisibility());
        // Clears the earlier identical toast, so the next check proves that a new one was shown.
        ShadowToast.reset();
        settings.findViewById(R.id.rl_change_nickName).performClick();
        assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
