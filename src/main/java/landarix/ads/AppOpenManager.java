/*
 * Registers itself for the application's activity lifecycle callbacks on construction, so it
 * tracks the activity that last resumed, and keeps at most one app-open ad on hand. fetchAd starts
 * a load unless an ad is already held or a load is pending. A successful load immediately tries
 * showAdIfDue, and a shown ad is handed off, with its replacement fetched when it is dismissed.
 * The static flags App.onCreatedShowed and App.onResumeFlag decide whether a show is due: before
 * the first show any resume qualifies, and afterwards only a resume that follows the app leaving
 * the front, which onActivityStopped records.
 */
package landarix.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.unity3d.player.App;
import com.unity3d.player.BuildConfig;

/**
 * Fetches app-open ads and shows one over the activity in front: at launch as soon as it has
 * loaded (App.onCreatedShowed), and each time the app comes back to the front (App.onResumeFlag).
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final Application application;
    AppOpenAd appOpenAd = null;
    /**
     * Blocks overlapping loads; either callback clears it, so after a failed load the next fetchAd
     * call can try again.
     */
    private boolean isLoadingAd = false;
    /**
     * The activity the ad is shown over; it is set on resume and cleared on destroy, and null
     * means no show.
     */
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    //----------------------------------------------------------------------------fetchAd
    public void fetchAd()
    {
        // Two fetchAd calls in a row send one request: the second returns here because isLoadingAd
        // is already true.
        if (appOpenAd != null || isLoadingAd)
        {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(application, BuildConfig.AdMob_App_Open, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
                // This covers an ad that arrives after the activity has resumed: that resume found
                // nothing to show and fetched, so the show happens here instead.
                showAdIfDue();
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // No retry happens here; another load waits until fetchAd is called again.
                isLoadingAd = false;
                Log.e("AppOpenManager", "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }

    //----------------------------------------------------------------------------showAd
    private void showAdIfDue()
    {
        // A show is due when there is an activity and either nothing has been shown yet or the app
        // has come back to the front since. After the launch show the flags are true and false, so
        // a plain resume returns here; after the front activity stops, onResumeFlag is true and
        // the next resume shows.
        if (currentActivity == null || (App.onCreatedShowed && !App.onResumeFlag))
        {
            return;
        }
        if (appOpenAd == null)
        {
            // This load's onAdLoaded calls showAdIfDue again, so the ad is shown on arrival if the
            // show is still due then.
            fetchAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        // Cleared before the show, so each ad is shown at most once and fetchAd is free to load
        // its replacement.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d("AppOpenManager", "onAdShowedFullScreenContent");
                // The flags change only once the ad has really shown, so a due show that never
                // happened stays due.
                App.onCreatedShowed = true;
                App.onResumeFlag = false;
            }
            @Override
            public void onAdDismissedFullScreenContent() {
                // Fetching on dismissal keeps an ad ready for the next return to the front.
                fetchAd();
            }
        });
        ad.show(currentActivity);
    }

    //----------------------------------------------------------------------------ActivityLifecycleCallbacks
    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        showAdIfDue();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only the activity in front stopping means the app left the front; a switch between its
        // own activities has already resumed the next one.
        if (activity == currentActivity && !activity.isChangingConfigurations())
        {
            App.onResumeFlag = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only for the tracked activity, so another activity being destroyed does not lose
        // the one in front.
        if (activity == currentActivity)
        {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override
    public void onActivityStarted(Activity activity) {}
    @Override
    public void onActivityPaused(Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
