/*
 * Robolectric tests of AuthenticationActivity, whose five tabs each hold a form for one kind of
 * identity check. Each test logs in user 1 and opens the screen with or without the storage
 * permission. It switches tabs through the tab bar, types into fields, answers the image picker
 * with a real file and submits. The StubServer then records the application, and the tests check
 * its kind, fields and uploaded parts. Other tests cover tab state across switching and
 * recreation, refusals before sending, a late answer after leaving, the go-to-main link and both
 * permission outcomes.
 */
package com.garrobex.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garrobex.R;
import com.garrobex.TestSupport;
import com.garrobex.app.MainActivity;
import com.garrobex.user.activity.AuthenticationActivity;
import com.garrobex.utils.SharedHelper;
import com.luck.picture.lib.tools.PictureFileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The identity authentication screen: its five forms, the tab bar, "go to main", the permission. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {
    private StubServer server;
    /**
     * The controller is kept so tests can recreate or destroy the activity; act must be refreshed
     * after a recreate.
     */
    private ActivityController<AuthenticationActivity> controller;
    private AuthenticationActivity act;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // User ID 1 with type 0 is stored before each test, and submit checks that the server saw
        // userId 1.
        TestSupport.login("1", "0");
    }

    /** As UserFragment starts it: a plain Intent; storage permission granted unless refused. */
    private void open(boolean granted) {
        // The grant must come before the build, because the activity checks the permission while
        // it is being set up.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(AuthenticationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class)).setup();
        act = controller.get();
    }

    /** Taps the tab and returns the view of the form now shown. */
    private View tab(int position) {
        ((ViewGroup) act.findViewById(R.id.tl_3)).getChildAt(position).performClick();
        // Idling lets the tab's fragment transaction run before the fragments are inspected.
        TestSupport.idle();
        View shown = null;
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null) { // not Glide's headless fragment
                // A second visible form with a view fails this check, which is how duplicate
                // fragments are caught.
                assertEquals(null, shown);
                shown = f.getView();
            }
        }
        return shown;
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static RecyclerView grid(View form, int id) {
        RecyclerView rv = form.findViewById(id);
        // An exact 1080 px width with unspecified height, followed by layout, makes the
        // RecyclerView create its item views; before layout it has no children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** Taps the grid's add tile and answers the picker as Android would, with a small image file. */
    private void pick(View form, int gridId) throws Exception {
        RecyclerView rv = grid(form, gridId);
        // Before a pick, the grid holds only the add tile.
        assertEquals(1, rv.getChildCount());
        rv.getChildAt(0).performClick();
        ShadowActivity shadow = shadowOf(act);
        // The tap must have started a picker for result with ACTION_GET_CONTENT.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = File.createTempFile("photo", ".png");
        // A drawable from the app's own resources is copied into a temp PNG, so the screen
        // receives a real, non-empty image file.
        try (InputStream in = act.getResources().openRawResource(R.drawable.addimg)) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // receiveResult delivers the file URI to the activity's result handling, as a picker
        // answer would.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestSupport.idle();
        assertEquals(1, grid(form, gridId).getChildCount()); // the thumbnail; one photo at most, so no add tile
    }

    /** Submits the form, confirms the dialog and checks that it leads to MainActivity; returns what the server recorded. */
    private JSONObject submit(View form) {
        form.findViewById(R.id.btn_commit).performClick();
        // The wait holds until the server has recorded exactly one application and a dialog
        // exists, so the checks below both see the finished submit.
        TestSupport.waitFor(() -> server.applications().size() == 1 && ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("认证信息已提交，请等待审核!", shadowOf(dialog).getMessage().toString());
        // Confirming the dialog is what opens MainActivity and finishes the screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(MainActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());
        JSONObject a = server.applications().getJSONObject(0);
        assertEquals(1, a.getIntValue("userId"));
        return a;
    }

    private static List<String> parts(JSONObject a) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < a.getJSONArray("files").size(); i++) {
            JSONObject f = a.getJSONArray("files").getJSONObject(i);
            // Every uploaded part must carry bytes; names are collected in upload order.
            assertTrue(f.getIntValue("size") > 0);
            names.add(f.getString("name"));
        }
        return names;
    }

    @Test
    public void studioFormIsRecordedAndPhotoPreviews() throws Exception {
        open(true);
        View form = tab(0);
        type(form, R.id.et_issue_name, "雾都工作室");
        type(form, R.id.et_issue_address, "上海");
        type(form, R.id.et_issue_phone, "021-1234");
        pick(form, R.id.recycler_issue);
        // The grid's only child is now the thumbnail, and tapping it opens a view intent that
        // previews the photo.
        grid(form, R.id.recycler_issue).getChildAt(0).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(act).getNextStartedActivity().getAction());
        JSONObject a = submit(form);
        // The studio form records its three fields as studioName, studioAddress and studioContact
        // and uploads one part.
        assertEquals("studio", a.getString("kind"));
        JSONObject f = a.getJSONObject("fields");
        assertEquals("雾都工作室", f.getString("studioName"));
        assertEquals("上海", f.getString("studioAddress"));
        assertEquals("021-1234", f.getString("studioContact"));
        assertEquals(List.of("studioIdcardImagePic"), parts(a));
    }

    @Test
    public void authorFormIsRecorded() throws Exception {
        open(true);
        View form = tab(1);
        type(form, R.id.et_author_name, "柯南道");
        type(form, R.id.et_author_address, "北京");
        type(form, R.id.et_author_phone, "010-5678");
        pick(form, R.id.recycler_author);
        JSONObject a = submit(form);
        assertEquals("author", a.getString("kind"));
        JSONObject f = a.getJSONObject("fields");
        assertEquals("柯南道", f.getString("authorName"));
        // The author form's address and phone are recorded under the studioAddress and
        // studioContact keys.
        assertEquals("北京", f.getString("studioAddress"));
        assertEquals("010-5678", f.getString("studioContact"));
        assertEquals(List.of("authorIdcardImagePic"), parts(a));
    }

    @Test
    public void storeFormIsRecordedWithItsThreePhotos() throws Exception {
        open(true);
        View form = tab(2);
        type(form, R.id.et_hotel_name, "推理馆");
        type(form, R.id.et_hotel_address, "杭州");
        type(form, R.id.et_hotel_phone, "0571-1");
        // The store form has three separate grids, each needing its own photo, and their parts
        // must arrive in this order.
        pick(form, R.id.recycler_storeImages);
        pick(form, R.id.recycler_storeIdcard);
        pick(form, R.id.recycler_storeBusinessLicense);
        JSONObject a = submit(form);
        assertEquals("store", a.getString("kind"));
        JSONObject f = a.getJSONObject("fields");
        assertEquals("推理馆", f.getString("storeName"));
        assertEquals("杭州", f.getString("storeAddress"));
        assertEquals("0571-1", f.getString("storeContact"));
        assertEquals(List.of("storeImages", "idcardImagePic", "businessLicenseImagePic"), parts(a));
    }

    @Test
    public void hostFormIsRecorded() throws Exception {
        open(true);
        View form = tab(3);
        type(form, R.id.et_dm_name, "主持人甲");
        pick(form, R.id.recycler_dm);
        JSONObject a = submit(form);
        assertEquals("host", a.getString("kind"));
        assertEquals("主持人甲", a.getJSONObject("fields").getString("hostName"));
        // The host form uploads a single idcardImagePic part, the same part name the appraiser
        // form uses.
        assertEquals(List.of("idcardImagePic"), parts(a));
    }

    @Test
    public void appraiserFormIsRecorded() throws Exception {
        open(true);
        View form = tab(4);
        type(form, R.id.et_teacher_name, "鉴本师乙");
        pick(form, R.id.recycler_teacher);
        JSONObject a = submit(form);
        assertEquals("appraiser", a.getString("kind"));
        assertEquals("鉴本师乙", a.getJSONObject("fields").getString("appraiserName"));
        assertEquals(List.of("idcardImagePic"), parts(a));
    }

    @Test
    public void switchingTabsKeepsInputAndPictures() throws Exception {
        open(true);
        View form = tab(0);
        type(form, R.id.et_issue_name, "雾都工作室");
        type(form, R.id.et_issue_address, "上海");
        type(form, R.id.et_issue_phone, "021-1234");
        pick(form, R.id.recycler_issue);
        // Switching to the host tab and back must keep the typed text of both forms, so hidden
        // forms keep their views.
        type(tab(3), R.id.et_dm_name, "主持人甲");
        assertEquals("雾都工作室", ((EditText) tab(0).findViewById(R.id.et_issue_name)).getText().toString());
        assertEquals("主持人甲", ((EditText) tab(3).findViewById(R.id.et_dm_name)).getText().toString());
        // Submitting the studio tab after the switches still sends only its own photo.
        assertEquals(List.of("studioIdcardImagePic"), parts(submit(tab(0))));
    }

    @Test
    public void submitWithoutPhotoSendsNothing() throws Exception {
        open(true);
        // Every tab is submitted once without a photo, and none of these may start a request.
        for (int t = 0; t < 5; t++) {
            tab(t).findViewById(R.id.btn_commit).performClick();
        }
        View store = tab(2);
        // The store form with only one of its three photos must also refuse.
        pick(store, R.id.recycler_storeImages);
        store.findViewById(R.id.btn_commit).performClick();
        // Idling lets any request that did start reach the server before the count is checked.
        TestSupport.idle();
        assertEquals(0, server.applications().size());
    }

    @Test
    public void loggedOutSubmitAsksToLogIn() throws Exception {
        // Removing the stored ID makes SharedHelper.read return an empty string, the logged-out
        // state.
        SharedHelper.remove(RuntimeEnvironment.getApplication(), "aolId");
        open(true);
        View form = tab(0);
        pick(form, R.id.recycler_issue);
        form.findViewById(R.id.btn_commit).performClick();
        TestSupport.idle();
        assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
        // A logged-out submit shows the login prompt and opens no confirmation dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void answerAfterLeavingIsDropped() throws Exception {
        open(true);
        View form = tab(0);
        pick(form, R.id.recycler_issue);
        synchronized (server) { // the stand-in answers only after the user has left
            form.findViewById(R.id.btn_commit).performClick();
            // The activity is paused, stopped and destroyed while the server is held, so the
            // answer comes only after the screen is gone.
            controller.pause().stop().destroy();
        }
        TestSupport.idle();
        assertEquals(1, server.applications().size());
        // The application is still recorded, but the late answer opens no dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void recreatedScreenKeepsOneFormPerTab() {
        open(true);
        type(tab(3), R.id.et_dm_name, "主持人甲");
        // recreate builds a new activity instance, so act is replaced with it.
        act = controller.recreate().get();
        // The host form's typed text survives recreation.
        assertEquals("主持人甲", ((EditText) tab(3).findViewById(R.id.et_dm_name)).getText().toString());
        // Tapping tab 0 afterwards re-runs the single-visible-form check, which fails if
        // recreation added a second set of fragments.
        tab(0);
    }

    @Test
    public void goToMainOpensMainActivity() {
        open(true);
        act.findViewById(R.id.tv_goMain).performClick();
        // The go-to-main link starts MainActivity and finishes this screen without any submit.
        assertEquals(MainActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void grantedPermissionClearsThePickerCache() throws Exception {
        // A file placed in the picture library's cache before opening must be gone afterwards,
        // showing that a granted permission clears that cache.
        File old = new File(PictureFileUtils.cacheDir(RuntimeEnvironment.getApplication()), "old.jpg");
        assertTrue(old.createNewFile());
        open(true);
        assertFalse(old.exists());
    }

    @Test
    public void refusedPermissionToasts() {
        open(false);
        // With the permission missing, the screen's request appears as an activity started for
        // result.
        Intent ask = shadowOf(act).getNextStartedActivityForResult().intent;
        // Answering with the platform's permission result extras marks the storage permission as
        // denied.
        shadowOf(act).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        TestSupport.idle();
        // The denial must show the app's picture_jurisdiction string as a toast.
        assertEquals(act.getString(R.string.picture_jurisdiction), ShadowToast.getTextOfLatestToast());
    }
}
