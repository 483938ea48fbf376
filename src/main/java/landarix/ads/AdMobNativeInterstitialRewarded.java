package landarix.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rewarded native ad view (id native_interstitial_rewarded): it loads, shows and closes as
 * AdMobNativeFullScreenInterstitial2 does.
 */
public class AdMobNativeInterstitialRewarded extends AdMobNativeFullScreenInterstitial2 {

    public AdMobNativeInterstitialRewarded(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
