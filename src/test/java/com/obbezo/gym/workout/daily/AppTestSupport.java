package com.obbezo.gym.workout.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obbezo.gym.workout.daily.util.AppUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.Callable;

/** Starts the app as the launcher does and follows it from screen to screen. */
final class AppTestSupport {

    private AppTestSupport() {
    }

    /** An address on this machine where nothing listens: the store page then can't be read. */
    static String closedLocalAddress() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** Runs the main looper, background tasks included, until the condition holds. */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Launches SplashActivity with the launcher intent and returns MainActivity with its list loaded. */
    static MainActivity startApp() throws Exception {
        if (AppUtils.storeDetailsUrl.startsWith("https:")) {
            AppUtils.storeDetailsUrl = closedLocalAddress();
        }
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        assertNotNull(launcher);
        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        idleFor(400);
        final MainActivity main = next(splash, MainActivity.class);
        await(() -> main.adapter != null && !main.items.isEmpty());
        return main;
    }

    /** Builds the activity that from started last, checking its class. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs a drawer entry of the main screen. */
    static void chooseMenu(MainActivity main, int id) {
        main.findViewById(id).performClick();
        idleFor(300);
    }

    static void clickListItem(android.widget.ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
    }
}
