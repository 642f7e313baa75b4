/*
 * Creates a banner view for the activity, attaches it to the container, starts its load and
 * returns it to the caller.
 */
package com.obbezo.gym.workout.daily.util;

import android.app.Activity;
import android.view.ViewGroup;

import stub.ads.BannerView;

/**
 * Puts the ad network's banner (here its stand-in, stub.ads) into a screen's ad container.
 */
public class BannerAds {

    public static BannerView loadBanner(Activity activity, ViewGroup container) {
        BannerView banner = new BannerView(activity);
        // A null container still gets a loading banner, just not attached to any layout.
        if (container != null) {
            container.addView(banner);
        }
        banner.load();
        return banner;
    }
}
