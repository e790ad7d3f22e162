package com.garrobex;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import androidx.core.content.FileProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.garrobex.utils.SharedHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Shared by the tests: the backend stand-in, the stored login, and waiting for answers. */
public final class TestSupport {
    private static StubServer server;
    private static int port;

    /**
     * Starts the stand-in with fresh data, always on the same port: utils/Constants reads the
     * addresses once, when the app's classes load, so call this before any app class is used.
     */
    public static StubServer server() {
        try {
            // FileProvider caches the roots of the first data directory it saw; each test has its own.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            if (server != null) {
                server.stop();
            }
            server = StubServer.start(port);
            if (port == 0) {
                port = server.port();
                System.setProperty("garrobex.base_url", "http://127.0.0.1:" + port);
                System.setProperty("garrobex.local_url", "http://127.0.0.1:" + port + "/aol");
            }
            return server;
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void login(String id, String type) {
        new SharedHelper(RuntimeEnvironment.getApplication()).save(id, type);
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (true) {
            main.idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no request is running and the main looper has nothing left to do. */
    public static void idle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        waitFor(() -> OkHttpUtils.client().dispatcher().runningCallsCount() == 0 && main.isIdle());
    }

    /**
     * Keeps a copy of each Intent as startActivity parcels it: Android copies it then, and some
     * senders clear the list in their extra right after.
     */
    public static List<Intent> startedIntents() {
        List<Intent> sent = new ArrayList<>();
        InstrumentationRegistry.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                Parcel parcel = Parcel.obtain();
                intent.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                sent.add(Intent.CREATOR.createFromParcel(parcel));
                return null;
            }
        });
        return sent;
    }

    /** Starts, as Android would, the activity that {@code from} asked for last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
