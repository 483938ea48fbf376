/*
 * Sets up analytics and ads once, when the application process starts: Flurry, then the Mobile Ads
 * SDK, then an app-open ad manager that starts loading an ad straight away.
 */
package com.unity3d.player;

import android.app.Application;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import landarix.ads.AppOpenManager;

public class App extends Application {
    /**
     * Static so other classes can reach the single manager; it stays null until onCreate runs.
     */
    public static AppOpenManager appOpenManager;
    public static boolean onCreatedShowed, onResumeFlag;
    @Override
    public void onCreate() {
        super.onCreate();
        new FlurryAgent.Builder()
                .withDataSaleOptOut(false)
                .withCaptureUncaughtExceptions(true)
                .withIncludeBackgroundSessionsInMetrics(true)
                .withLogLevel(Log.ERROR)
                .withPerformanceMetrics(FlurryPerformance.ALL)
                .build(this, BuildConfig.flurry_key);

        // The empty listener ignores the initialization status.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        appOpenManager = new AppOpenManager(this);
        appOpenManager.fetchAd();
    }
}
