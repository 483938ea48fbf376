/*
 * Builds the launcher screen from activity_main and attaches three native-ad helpers to it. Each
 * helper is created with this activity, given its own NativeAdListener, and then asked to load
 * straight away. Each listener holds a method reference back to its own helper's
 * LoadAllInterstititalsOnStart, so closing an ad reloads from that same helper. onBackPressed
 * offers each press to the helpers in turn and falls back to the default behaviour when none of
 * them claims it. onNewIntent stores the newest intent so that later getIntent calls see its
 * extras.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import landarix.ads.InterstitialHelperNativeAdOnly2;
import landarix.ads.InterstitialHelperNativeRewarded;
import landarix.ads.NativeOnResumeHelper;

/**
 * The launcher activity. Its layout holds the three native-ad views; the game reaches their helpers
 * through the public fields below.
 */
public class UnityPlayerActivity extends Activity {

    /**
     * Public so that code outside this class, such as the tests, can reach each helper directly;
     * all three are assigned only in onCreate, so they are null before it runs.
     */
    public InterstitialHelperNativeAdOnly2 interstitialHelperNativeAdOnly2;
    public InterstitialHelperNativeRewarded interstitialHelperNativeRewarded;
    public NativeOnResumeHelper nativeOnResumeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        interstitialHelperNativeAdOnly2 = new InterstitialHelperNativeAdOnly2(this);
        // The listener is attached before the first load call, so the load's callbacks already
        // have a listener when they report back.
        interstitialHelperNativeAdOnly2.setInterstitialHelperInterface(
                new NativeAdListener("NativeAdOnly2", interstitialHelperNativeAdOnly2::LoadAllInterstititalsOnStart));
        interstitialHelperNativeAdOnly2.LoadAllInterstititalsOnStart();

        interstitialHelperNativeRewarded = new InterstitialHelperNativeRewarded(this);
        interstitialHelperNativeRewarded.setInterstitialHelperInterface(
                new NativeAdListener("NativeRewarded", interstitialHelperNativeRewarded::LoadAllInterstititalsOnStart));
        interstitialHelperNativeRewarded.LoadAllInterstititalsOnStart();

        nativeOnResumeHelper = new NativeOnResumeHelper(this);
        nativeOnResumeHelper.setInterstitialHelperInterface(
                new NativeAdListener("NativeOnResume", nativeOnResumeHelper::LoadAllInterstititalsOnStart));
        nativeOnResumeHelper.LoadAllInterstititalsOnStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent that created the activity;
        // NotifReceiverTest reads the not_id extra of a tapped notification after onNewIntent.
        setIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // The || chain stops at the first helper that returns true, so at most one helper handles
        // a press, checked in the order AdOnly2, Rewarded, OnResume; super.onBackPressed, which
        // finishes the activity, runs only when all three return false.
        if (!(interstitialHelperNativeAdOnly2.onBackPressed() || interstitialHelperNativeRewarded.onBackPressed()
                || nativeOnResumeHelper.onBackPressed())) {
            super.onBackPressed();
        }
    }

    /**
     * Logs what a helper reports, and asks for the next ad once one is closed, since a shown ad is
     * spent.
     */
    private static class NativeAdListener implements InterstitialHelperNativeAdOnly2.InterstitialHelperInterface,
            InterstitialHelperNativeRewarded.InterstitialHelperInterface, NativeOnResumeHelper.InterstitialHelperInterface {
        /**
         * Also used as the log tag, which is what NativeAdHelpersTest reads back with
         * ShadowLog.getLogsForTag.
         */
        private final String tag;
        private final Runnable loadNext;

        NativeAdListener(String tag, Runnable loadNext) {
            this.tag = tag;
            this.loadNext = loadNext;
        }

        @Override
        public void OnNativeLoaded() { Log.d(tag, "OnNativeLoaded"); }
        @Override
        public void InterstitialLoaded() { Log.d(tag, "InterstitialLoaded"); }
        @Override
        public void OnNativeLoadedFailed() { Log.d(tag, "OnNativeLoadedFailed"); }
        @Override
        public void OnNativeOpened() { Log.d(tag, "OnNativeOpened"); }
        @Override
        public void InterstitialClosed() {
            Log.d(tag, "InterstitialClosed");
            // loadNext runs synchronously inside the close callback, so the helper is asked for
            // its next ad before InterstitialClosed returns; NativeAdHelpersTest sees isLoading
            // true right after back is pressed.
            loadNext.run();
        }
        @Override
        public void ImageUseInterstitialFinished() { Log.d(tag, "ImageUseInterstitialFinished"); }
    }
}
