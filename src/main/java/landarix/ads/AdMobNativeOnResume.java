package landarix.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The native ad view shown on resume (id native_on_resume): it loads, shows and closes as
 * AdMobNativeFullScreenInterstitial2 does.
 */
public class AdMobNativeOnResume extends AdMobNativeFullScreenInterstitial2 {

    public AdMobNativeOnResume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
