// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what this project calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {}
    public void onAdClicked() {}
    public void onAdOpened() {}
}
