/*
 * Robolectric helpers that let tests walk the app as a user would. startApp launches the splash
 * screen through the real launcher intent, and next builds each activity that a screen starts. The
 * main looper moves only when the helpers drive it: idleFor advances its clock a fixed amount, and
 * await keeps idling in real time until background tasks have posted their results. Before the
 * launch, the store URL is pointed at a closed local port so the version check fails at once.
 */
package com.obbezo.gym.workout.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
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
        // Port 0 asks the system for a free port. The socket closes on return, so nothing listens
        // there and connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** Runs the main looper, background tasks included, until the condition holds. */
    static void await(Callable<Boolean> condition) throws Exception {
        // A real wall-clock limit, because background threads run in real time, not on the
        // looper's clock.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Idling runs posted callbacks such as onPostExecute. The condition is checked
            // afterwards, so a result posted just now is seen.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // A short sleep gives background threads time between polls.
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }

    static void idleFor(long millis) {
        // Advances the looper's clock and runs every post that is due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Launches SplashActivity with the launcher intent and returns MainActivity with its list loaded. */
    static MainActivity startApp() throws Exception {
        // Only the shipped https address is replaced, so a URL a test set itself is kept and later
        // starts reuse the first closed port.
        if (AppUtils.storeDetailsUrl.startsWith("https:")) {
            AppUtils.storeDetailsUrl = closedLocalAddress();
        }
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        // Fails if the manifest declares no launcher activity.
        assertNotNull(launcher);
        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // 400 ms of looper time lets the splash screen's delayed posts run before its started
        // activity is read.
        idleFor(400);
        final MainActivity main = next(splash, MainActivity.class);
        // The list fills asynchronously; adapter and items are read directly, as the test shares
        // the package.
        await(() -> main.adapter != null && !main.items.isEmpty());
        return main;
    }

    /** Builds the activity that from started last, checking its class. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next started intent off the queue, so each call consumes one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // Comparing class names makes a wrong navigation fail here rather than on the cast.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() carries the activity through create, start and resume and makes it visible, so
        // its views can be clicked.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs a drawer entry of the main screen. */
    static void chooseMenu(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Runs what the click posted during the next 300 ms of looper time.
        idleFor(300);
    }

    /** Fails unless the view is shown and laid out as wide as it asks to be, its label on one line. */
    static void assertShownWhole(View view) {
        int width = view.getWidth();
        // Measures again with no limit, giving the size the view asks for.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue(view + " is " + width + " px of " + view.getMeasuredWidth(),
                view.isShown() && width > 0 && width >= view.getMeasuredWidth());
    }

    /** Touches the middle of the view through its window, as a finger would, and runs the click. */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the centre, the frame the root view's dispatchTouchEvent expects.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Down then up at one point, 10 ms apart, makes a tap. Going through the root also checks
        // that nothing overlaps the view.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click, which the view posts when the finger lifts.
        idleFor(0);
    }

    static void clickListItem(android.widget.ListView list, int position) {
        // Builds a fresh row view rather than finding one on screen, so positions scrolled out of
        // view can be clicked too.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
    }
}
