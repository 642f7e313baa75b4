/*
 * Reads the app's current version from its store details page and hands it to UpdateNoticeRunnable
 * on the UI thread.
 */
package com.obbezo.gym.workout.daily;

import com.obbezo.gym.workout.daily.util.AppUtils;

import org.jsoup.Jsoup;

class FetchLatestVersionTask implements Runnable {

    final MainActivity activity;

    FetchLatestVersionTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stays at the built-in version when the store page can't be read
        String newVer = "1.0.2";

        try {
            // Waits up to 30 seconds. A network error, a timeout or a page without a matching
            // version element throws, and the catch swallows it, leaving the default.
            newVer = Jsoup.connect(AppUtils.storeDetailsUrl + activity.getPackageName() + "&hl=en")
                    .timeout(30000)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .get()
                    .select("div[itemprop=softwareVersion]")
                    .first()
                    .ownText();
        } catch (Exception ignored) {
        }
        activity.runOnUiThread(new UpdateNoticeRunnable(this,newVer));
    }
}
