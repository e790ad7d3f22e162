/*
 * Robolectric tests of app start and login, run with native graphics so the start screen can be
 * drawn to a PNG. Each test starts a fresh StubServer through TestSupport, launches screens with
 * Robolectric and drives them by clicks. It then waits until requests and the main looper settle
 * before checking toasts, the login stored through SharedHelper, and the next started activity.
 */
package com.garrobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garrobex.app.LoginActivity;
import com.garrobex.app.MainActivity;
import com.garrobex.utils.SharedHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/** The start (the README's start command runs this class) and the login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private StubServer server;

    @Before
    public void setUp() {
        // Each test gets a new StubServer, so no server data carries over from an earlier test.
        server = TestSupport.server();
    }

    /** Starts the launcher activity of the manifest and returns the screen it leads to after 2 s. */
    private Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.garrobex");
        // The launcher is looked up in the manifest rather than named, and the first matching
        // activity is used.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity welcome = Robolectric.buildActivity(launcher, main).setup().get();
        // Advancing the main looper by 2 s lets the welcome screen's delayed work run; by then it
        // must have finished itself and started the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(welcome.isFinishing());
        return TestSupport.next(welcome);
    }

    private static void texts(View v, StringBuilder out) {
        // A hidden view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Plain TextViews print even when empty, while an empty EditText prints its hint in
            // brackets, so empty input fields still appear in the dump.
            out.append(t.getText().length() > 0 || !(v instanceof EditText) ? t.getText() : "[" + t.getHint() + "]").append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void newUserIsSentToLogin() throws Exception {
        Activity screen = launch();
        assertTrue(screen instanceof LoginActivity);

        View root = screen.getWindow().getDecorView();
        StringBuilder out = new StringBuilder();
        texts(root, out);
        System.out.println("== " + screen.getClass().getSimpleName() + " ==\n" + out);
        assertTrue(out.toString().contains("登录"));
        // The bitmap takes the decor view's current size, and target/start.png can only be written
        // if the target directory exists; otherwise FileOutputStream throws.
        Bitmap png = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(png));
        try (FileOutputStream file = new FileOutputStream("target/start.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
    }

    @Test
    public void storedUserGoesToMainWithFourTabs() throws Exception {
        // A stored login of ID 1 and type 0 makes the start route to MainActivity instead of
        // LoginActivity.
        TestSupport.login("1", "0");
        Activity screen = launch();
        assertTrue(screen instanceof MainActivity);
        assertEquals(4, ((RadioGroup) screen.findViewById(R.id.rg_main)).getChildCount());
    }

    private LoginActivity login(String phone, String password) {
        // Each call builds a new LoginActivity, so fields typed in an earlier call do not carry
        // over.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        return login;
    }

    private String storedId() {
        return new SharedHelper(RuntimeEnvironment.getApplication()).read().get("aolId");
    }

    @Test
    public void rightPasswordStoresUserAndOpensMain() {
        LoginActivity login = login("13900000000", "654321");
        login.findViewById(R.id.btn_login).performClick();
        // The login answer arrives asynchronously, so the test idles until the activity finishes
        // itself.
        TestSupport.waitFor(login::isFinishing);
        // For this phone and password, the StubServer's answer carries user ID 2 and type 1, and
        // both must have been saved.
        assertEquals("2", storedId());
        assertEquals("1", new SharedHelper(login).readIsAuthen().get("isAuthen"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStoresNothing() {
        LoginActivity login = login("13900000000", "000000");
        login.findViewById(R.id.btn_login).performClick();
        // idle waits until no OkHttp call is running and the main looper is empty, so the server's
        // error toast has already been shown.
        TestSupport.idle();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", storedId());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void codeLoginWithTheIssuedCode() {
        LoginActivity login = login("13800000000", "");
        TextView getCode = login.findViewById(R.id.tv_get_code);
        getCode.performClick();
        TestSupport.idle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // After a successful code request, the get-code text stops taking clicks.
        assertTrue(!getCode.isClickable());
        ((EditText) login.findViewById(R.id.et_code)).setText(server.code("13800000000"));
        login.findViewById(R.id.btn_code_login).performClick();
        TestSupport.waitFor(login::isFinishing);
        assertEquals("1", storedId());
    }

    @Test
    public void emptyFieldsAreRefused() {
        LoginActivity login = login("", "123456");
        // Empty fields are refused before any request starts, so these toasts are read without
        // idling.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login = login("13800000000", "");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.btn_code_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Idling at the end lets any request that did start finish, so an empty stored ID shows
        // that no login happened.
        TestSupport.idle();
        assertEquals("", storedId());
    }
}
