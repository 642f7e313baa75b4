// Stand-in for the ad network's interstitial (full-screen) ad. It shows nothing: it only lets
// the app run without the ad network. show() just counts its calls.
package stub.ads;

import android.content.Context;

public class InterstitialAd {
    public int showCount;

    public InterstitialAd(Context context) {
    }

    public void show() {
        showCount++;
    }
}
