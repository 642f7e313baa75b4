/*
 * Tests two dialogs of the main screen: the notice that a newer store version exists, and the exit
 * dialog shown on back. The notice test points the static AppUtils.storeDetailsUrl first at a
 * closed local address, then at a local HttpServer whose page carries a softwareVersion element
 * built from the field version, and restarts the app for each case. startAndFetch waits for the
 * background version look-up to end and runs the main looper, so any dialog exists before the
 * asserts.
 */
package com.obbezo.gym.workout.daily;

import static com.obbezo.gym.workout.daily.AppTestSupport.assertShownWhole;
import static com.obbezo.gym.workout.daily.AppTestSupport.await;
import static com.obbezo.gym.workout.daily.AppTestSupport.idleFor;
import static com.obbezo.gym.workout.daily.AppTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obbezo.gym.workout.daily.util.AppUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class UpdateNoticeTest {

    /**
     * The exit dialog's rate button and the notice's positive button must both open this market
     * URI for the app's own package.
     */
    private static final String PACKAGE = RuntimeEnvironment.getApplication().getPackageName();
    private static final String STORE_PAGE = "market://details?id=" + PACKAGE;

    private HttpServer server;
    /**
     * Written by the test thread and read by the server's handler thread on each request, hence
     * volatile.
     */
    private volatile String version;

    @After
    public void stopServer() {
        // Only the notice test creates a server; stop(0) ends it without waiting for open
        // exchanges.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void noticeShowsForANewerVersionOnly() throws Exception {
        // A closed port makes the look-up fail, and a failed look-up must show no dialog.
        AppUtils.storeDetailsUrl = AppTestSupport.closedLocalAddress();
        startAndFetch();
        assertNull(ShadowDialog.getLatestDialog());

        // Port 0 lets the system pick a free port, which is read back when building the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the exact query id=<package>&hl=en gets status 200; any other query gets 404
            // with the same body.
            boolean found = ("id=" + PACKAGE + "&hl=en").equals(exchange.getRequestURI().getQuery());
            byte[] page = ("<div itemprop=\"softwareVersion\">" + version + "</div>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(found ? 200 : 404, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        // The app appends its package to this prefix, so its requests reach the handler above.
        AppUtils.storeDetailsUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/details?id=";
        // No notice is expected for 1.0.2, while 1.0.3 below must raise one.
        version = "1.0.2";
        startAndFetch();
        assertNull(ShadowDialog.getLatestDialog());

        version = "1.0.3";
        MainActivity main = startAndFetch();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(main.getString(R.string.notice_content, "1.0.3", main.getString(R.string.app_name)),
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertEquals(STORE_PAGE, shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(notice.isShowing());

        main = startAndFetch();
        notice = (AlertDialog) ShadowDialog.getLatestDialog();
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(notice.isShowing());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        MainActivity main = startApp();
        main.onBackPressed();
        idleFor(0);
        Dialog exit = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.btnRate, R.id.btnClose, R.id.btnCancel}) {
            assertShownWhole(exit.findViewById(id));
        }
        exit.findViewById(R.id.btnRate).performClick();
        assertEquals(STORE_PAGE, shadowOf(main).getNextStartedActivity().getDataString());
        // With no store app, the details page opens in a browser.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.storeDetailsUrl + PACKAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checks on, Robolectric refuses intents that no activity resolves, so the
        // market URI now fails and the click must fall back to the web page registered just above.
        shadowOf(main.getApplication()).checkActivities(true);
        exit.findViewById(R.id.btnRate).performClick();
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
        exit.findViewById(R.id.btnCancel).performClick();
        assertFalse(exit.isShowing());

        main.onBackPressed();
        // A single ACTION_UP at the corner of the panel's parent must close the dialog while the
        // activity keeps running.
        exit = ShadowDialog.getLatestDialog();
        ((View) exit.findViewById(R.id.panel).getParent())
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
        assertTrue(main.isFinishing());
    }

    /** Starts the app and waits until its look-up of the latest version is over. */
    private static MainActivity startAndFetch() throws Exception {
        MainActivity main = startApp();
        // The look-up counts as running while any thread's stack holds a frame of a class ending
        // in FetchLatestVersionTask; once none does, idling the main looper runs whatever the
        // look-up left queued there.
        await(() -> Thread.getAllStackTraces().values().stream().flatMap(java.util.Arrays::stream)
                .noneMatch(frame -> frame.getClassName().endsWith("FetchLatestVersionTask")));
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
