// Stand-in for the ad network's banner view. It shows nothing and loads nothing: it only lets
// the app run without the ad network. load() and refresh() just count their calls.
package stub.ads;

import android.content.Context;
import android.view.View;

public class BannerView extends View {
    public int loadCount;
    public int refreshCount;

    public BannerView(Context context) {
        super(context);
        // Takes no room in its container
        setVisibility(GONE);
    }

    public void load() {
        loadCount++;
    }

    public void refresh() {
        refreshCount++;
    }
}
