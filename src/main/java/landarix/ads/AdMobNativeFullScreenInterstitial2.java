/*
 * A FrameLayout that inflates native_ad into itself, holds at most one NativeAd and acts as a
 * full-screen ad. LoadNativeAd requests an ad and binds its headline and call to action into the
 * views. ShowInterstitial makes the view visible on top, and the close button or
 * CloseInterstititial hides it and drops the ad. nativeAd is the shared state: a successful load
 * sets it, a close clears it, and isNativeAdLoaded reads it. Every step is reported to the single
 * AdMobNativeFullScreenInterface, which must be set before a load answers or the view is shown or
 * closed, because each report calls it without a null check.
 */
package landarix.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.unity3d.player.R;

/**
 * A full-screen native ad view, hidden until shown. It loads one native ad at a time, binds it into
 * the NativeAdView of layout native_ad, and reports each step to its AdMobNativeFullScreenInterface.
 */
public class AdMobNativeFullScreenInterstitial2 extends FrameLayout {

    /**
     * Each method is called from one place below: loaded and failed-to-load from the loader
     * callbacks, opened from the AdListener, shown from ShowInterstitial and closed from
     * CloseInterstititial.
     */
    public interface AdMobNativeFullScreenInterface {
        void onInterstitialLoaded();
        void onInterstitalShown();
        void onInterstitialClosed();
        void OnNativeOpened();
        void onInterstitialFailedToLoad();
    }

    AdMobNativeFullScreenInterface adMobNativeFullScreenInterface;
    /**
     * Null until a load succeeds, and null again after a close; a second successful load replaces
     * the current ad without a close in between.
     */
    NativeAd nativeAd;
    /**
     * All three views are looked up once in the constructor, after inflate has added native_ad as
     * a child, so findViewById can find them.
     */
    final NativeAdView nativeAdView;
    final TextView headlineView;
    final Button callToActionView;

    public AdMobNativeFullScreenInterstitial2(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.native_ad, this);
        nativeAdView = findViewById(R.id.native_ad_view);
        headlineView = findViewById(R.id.ad_headline);
        callToActionView = findViewById(R.id.ad_call_to_action);
        // Registering the button as the call-to-action view lets the NativeAdView treat taps on it
        // as ad clicks once an ad is bound.
        nativeAdView.setCallToActionView(callToActionView);
        findViewById(R.id.ad_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseInterstititial();
            }
        });
    }

    public void setAdMobNativeFullScreenInterface(AdMobNativeFullScreenInterface adMobNativeFullScreenInterface) {
        this.adMobNativeFullScreenInterface = adMobNativeFullScreenInterface;
    }

    /**
     * Each call builds a fresh AdLoader for one request, and the answer arrives through the two
     * listeners; whichever success arrives last is the ad held in nativeAd and shown in the text
     * views.
     */
    public void LoadNativeAd(Activity activity, String adUnitId)
    {
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // Stored before the interface is told, so a listener that checks
                        // isNativeAdLoaded from onInterstitialLoaded sees true.
                        nativeAd = ad;
                        headlineView.setText(ad.getHeadline());
                        callToActionView.setText(ad.getCallToAction());
                        // Binding the ad ties the call-to-action view registered in the
                        // constructor to this ad, so its clicks reach this loader's AdListener and
                        // arrive as onAdOpened.
                        nativeAdView.setNativeAd(ad);
                        adMobNativeFullScreenInterface.onInterstitialLoaded();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failure leaves nativeAd untouched, so an ad that loaded earlier and
                        // was not yet shown can still be shown.
                        adMobNativeFullScreenInterface.onInterstitialFailedToLoad();
                    }
                    @Override
                    public void onAdOpened() {
                        adMobNativeFullScreenInterface.OnNativeOpened();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public boolean isNativeAdLoaded() {
        return nativeAd != null;
    }

    public void ShowInterstitial()
    {
        setVisibility(VISIBLE);
        // bringToFront moves this view to the end of its parent's child order, so it draws above
        // its siblings.
        bringToFront();
        adMobNativeFullScreenInterface.onInterstitalShown();
    }

    /**
     * A shown ad is spent: it is let go, and isNativeAdLoaded() is false until the next load.
     */
    public void CloseInterstititial()
    {
        setVisibility(GONE);
        // Cleared before onInterstitialClosed, so a listener that reloads from that callback
        // starts with an empty slot, and isNativeAdLoaded stays false until the new ad arrives.
        nativeAd = null;
        adMobNativeFullScreenInterface.onInterstitialClosed();
    }

    public boolean isVisible() {
        // Both INVISIBLE and GONE count as not visible here.
        return getVisibility() == VISIBLE;
    }
}
