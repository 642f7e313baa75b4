/*
 * Tests video playback on the details screen against an HTTP server run inside the test on a free
 * loopback port. startHost points AppUtils.videoHostUrl at that server, and stopHost restores the
 * old value. answer serves every path and records it in requests, and the status and truncate
 * fields decide what it sends back. The first test checks the no-network toast, a single download
 * that is then reused from the saved file, and a 30 s rest countdown; the second checks that a 404
 * and a cut-off body each show the failure toast and leave no file.
 */
package com.obbezo.gym.workout.daily;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.obbezo.gym.workout.daily.util.AppUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExerciseVideoTest {

    /**
     * These bytes are only compared with the saved file, never parsed.
     */
    private static final byte[] VIDEO = "not really an mp4, but bytes".getBytes();

    /**
     * Read when the instance is built, before startHost changes the field, so stopHost can put the
     * old value back.
     */
    private final String shippedHost = AppUtils.videoHostUrl;
    /**
     * Synchronized because answer adds paths on the server's thread while the test reads the list.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    /** The status of the next answers; with truncate, a body stops after 4 of its announced bytes. */
    private volatile int status = 200;
    /**
     * Both fields are volatile because the test thread writes them and the server's thread reads
     * them.
     */
    private volatile boolean truncate;

    @Before
    public void startHost() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        AppUtils.videoHostUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopHost() {
        server.stop(0);
        AppUtils.videoHostUrl = shippedHost;
    }

    private void answer(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestURI().getPath());
        // A length of -1 tells HttpServer there is no body. A 200 always announces the full VIDEO
        // length, even when truncate later sends less.
        exchange.sendResponseHeaders(status, status == 200 ? VIDEO.length : -1);
        // For example, status 200 with truncate writes 4 of the announced bytes, status 200
        // without truncate writes all of them, and 404 writes 0.
        exchange.getResponseBody().write(VIDEO, 0, truncate ? 4 : status == 200 ? VIDEO.length : 0);
        exchange.getResponseBody().flush();
        // A cut-off body fails here, and the server then drops the connection.
        exchange.close();
    }

    @Test
    public void playDownloadsOnceThenPlaysFromFileWithRestTimer() throws Exception {
        DetailsActivity details = openFirstChestExercise();
        ConnectivityManager connectivity = (ConnectivityManager) details.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the click only shows the toast; the real network info is restored
        // afterwards.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        details.findViewById(R.id.btnPlay).performClick();
        assertEquals(details.getString(R.string.no_network_connection), ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);

        details.findViewById(R.id.btnPlay).performClick();
        // Waits until an activity has been started, which here means the player screen after the
        // download.
        AppTestSupport.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        String path = AppUtils.getLocalFilePath("1.mp4");
        assertEquals(path, AppTestSupport.next(details, PlayViewActivity.class).getIntent().getStringExtra("path"));
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(path).toPath()));

        details.findViewById(R.id.btnPlay).performClick();
        PlayViewActivity play = AppTestSupport.next(details, PlayViewActivity.class);
        assertEquals(path, play.getIntent().getStringExtra("path"));
        // There is still only one request, so the second play used the saved file.
        assertEquals(Collections.singletonList("/1.mp4"), requests);

        List<String> shown = new ArrayList<>();
        play.timerText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        play.findViewById(R.id.btnTimer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_30s).performClick();
        assertFalse(dialog.isShowing());
        AppTestSupport.idleFor(300);
        // The countdown ticks on a real Timer each second: about 31 s in all.
        for (int n : new int[] {11, 22, 31}) {
            AppTestSupport.await(() -> shown.size() >= n);
        }
        // A further 1.2 s, with the looper idled, lets any tick past 00:00 arrive, so the exact
        // list below would catch it.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> expected = new ArrayList<>();
        for (int s = 30; s >= 0; s--) {
            expected.add(String.format("00:%02d", s));
        }
        assertEquals(expected, shown);
    }

    @Test
    public void failedDownloadsShowTheToastAndLeaveNoFile() throws Exception {
        DetailsActivity details = openFirstChestExercise();
        File file = new File(AppUtils.getLocalFilePath("1.mp4"));
        // With status 404, no body is sent.
        status = 404;
        details.findViewById(R.id.btnPlay).performClick();
        // Waiting on the toast count keeps the two failures apart.
        AppTestSupport.await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(details.getString(R.string.download_fails), ShadowToast.getTextOfLatestToast());
        assertFalse(file.exists());

        status = 200;
        // Sends a 200 whose body stops after 4 bytes.
        truncate = true;
        details.findViewById(R.id.btnPlay).performClick();
        AppTestSupport.await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(details.getString(R.string.download_fails), ShadowToast.getTextOfLatestToast());
        assertFalse(file.exists());
        // Neither failure starts the player, and each failure made exactly one request.
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals(2, requests.size());
    }

    private DetailsActivity openFirstChestExercise() throws Exception {
        MainActivity main = AppTestSupport.startApp();
        AppTestSupport.clickListItem(main.listView, 0);
        ListExcerciseActivity list = AppTestSupport.next(main, ListExcerciseActivity.class);
        // Waits until the list actually holds exercises, not just until it has an adapter, before
        // clicking row 0.
        AppTestSupport.await(() -> list.adapter != null && !list.exercises.isEmpty());
        AppTestSupport.clickListItem(list.listView, 0);
        return AppTestSupport.next(list, DetailsActivity.class);
    }
}
