// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what this project calls.
// A click on the call-to-action view of a bound ad tells the loader's AdListener.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View callToActionView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setNativeAd(NativeAd nativeAd) {
        callToActionView.setOnClickListener(v -> {
            nativeAd.adListener.onAdClicked();
            nativeAd.adListener.onAdOpened();
        });
    }
}
