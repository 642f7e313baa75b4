/*
 * Runs one HTTP GET on a background thread and streams the body into the video's local file. It
 * then tells an optional listener on the UI thread whether the file was kept. The URL is the host
 * prefix plus the name, and the same name fixes the file path, so the name includes any extension.
 * Set the listener before executing, since the result reaches it only through onPostExecute.
 */
package com.obbezo.gym.workout.daily.util;

import android.content.Context;
import android.os.AsyncTask;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one video from AppUtils.videoHostUrl into AppUtils.getLocalFilePath(name). Any failure
 * leaves no file behind and reports false.
 */
public class DownloadTask extends AsyncTask<Object, Void, Boolean> {

    /**
     * In milliseconds, used for the connect and for each read, so a stalled server fails the
     * download after 15 s.
     */
    private static final int TIMEOUT = 15000;

    private final String name;
    /**
     * Optional; when it is null the result is dropped.
     */
    private DownloadCallback listener;

    // The context is not kept: the file path needs none, and the task may outlive the screen.
    public DownloadTask(Context context, String name) {
        this.name = name;
    }

    public void setListener(DownloadCallback listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        File file = new File(AppUtils.getLocalFilePath(name));
        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        boolean saved = false;

        try {
            connection = (HttpURLConnection) new URL(AppUtils.videoHostUrl + name).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);

            // Any other status leaves saved false. Nothing is written, and the finally step
            // deletes any file already at the path.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // Creates the video folder when it is missing.
                file.getParentFile().mkdirs();
                input = connection.getInputStream();
                output = new FileOutputStream(file);

                byte[] buffer = new byte[8192];
                long total = 0;
                int count;
                while ((count = input.read(buffer)) != -1) {
                    output.write(buffer, 0, count);
                    total += count;
                }
                // Closed before the length check so all data is written out. Setting it to null
                // keeps the finally block from closing it a second time.
                output.close();
                output = null;
                // An empty body is no video, nor one cut off before its announced length
                long length = connection.getContentLengthLong();
                // The length is -1 when the server announces none, and then any non-empty body
                // counts. Example: an announced 1000 bytes with 600 read gives false.
                saved = total > 0 && (length < 0 || total == length);
            }
        } catch (Exception e) {
            // Network, I/O and URL errors all end here.
            saved = false;
        } finally {
            close(output);
            close(input);
            if (connection != null) {
                connection.disconnect();
            }
            // No partial or empty file is left behind
            if (!saved) {
                // Also runs on the error-status path, where no file was opened; deleting a missing
                // file just returns false.
                file.delete();
            }
        }
        return saved;
    }

    /**
     * Closes quietly, so a failing close in finally can neither hide the result nor skip the
     * remaining cleanup.
     */
    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (listener != null) {
            // Unboxes with a null check, so the listener always gets a plain boolean.
            listener.onResult(result != null && result);
        }
    }
}
