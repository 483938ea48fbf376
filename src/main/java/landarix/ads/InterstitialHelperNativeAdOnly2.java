/*
 * Wraps one full-screen native ad view from the hosting activity's layout: it loads an ad on
 * request, shows it only when one is ready, and closes it on back press.
 * LoadAllInterstititalsOnStart must run before CallInterstitial can succeed, because the view
 * field stays null until the first load. Each load's result reaches the registered
 * InterstitialHelperInterface through a listener set on the view. That listener also keeps
 * isLoading current: true from the start of a request until a loaded or failed callback arrives.
 */
package landarix.ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.R;

public class InterstitialHelperNativeAdOnly2 {

    InterstitialHelperInterface interstitialHelperInterface;

    public Activity activityInstance = null;

    AdMobNativeFullScreenInterstitial2 adMobNativeFullScreenInterstitial;



    /**
     * Set to true just before each load request and cleared only by the loaded or failed callback,
     * so it stays true while a request is in flight.
     */
    public boolean isLoading = false;
    public boolean isLoading() { return isLoading; }

    /**
     * Needs a prior load, since the view field is assigned only in
     * loadNativeFullScreenInterstitial.
     */
    public void closeNativeAdmob()
    {
        adMobNativeFullScreenInterstitial.CloseInterstititial();
    }

    public InterstitialHelperNativeAdOnly2(Activity activity) {
        activityInstance = activity;

    }
    //----------------------------------------------------------------------------interstitial Interface
    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }

    /**
     * Callbacks forwarded from the view's listener; this helper calls OnNativeLoaded,
     * OnNativeLoadedFailed, OnNativeOpened and InterstitialClosed.
     */
    public interface InterstitialHelperInterface {
        public void OnNativeLoaded();
        public void OnNativeLoadedFailed();
        public void OnNativeOpened();
        public void InterstitialClosed();
        public void ImageUseInterstitialFinished();

    }
    //----------------------------------------------------------------------------loadAllInterstitials
    public void LoadAllInterstititalsOnStart()
    {

        loadNativeFullScreenInterstitial();


    }



    //----------------------------------------------------------------------------callInterstital
    public boolean CallInterstitial(Activity activity, String placementID)
    {



        // True only when a loaded ad existed and ShowInterstitial was called; false means nothing
        // was shown.
        if(CustomNativeInterstitialReadyAnPlayed())
        {
            return true;
        }


        return false;
    }



    private void loadNativeFullScreenInterstitial() {
        if (activityInstance != null)
        {

            // The view lookup and listener setup happen once; later loads reuse both and only
            // request a new ad.
            if(adMobNativeFullScreenInterstitial == null)
            {
                adMobNativeFullScreenInterstitial = activityInstance.findViewById(R.id.native_fullscreen_interstitial2);
                adMobNativeFullScreenInterstitial.setAdMobNativeFullScreenInterface(new AdMobNativeFullScreenInterstitial2.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitialLoaded() {

                        // The listener is told before isLoading is cleared, so isLoading() still
                        // reads true inside OnNativeLoaded.
                        interstitialHelperInterface.OnNativeLoaded();
                        Log.e("interstitialTest123","native int loaded: ");
                        isLoading=false;
                    }
                    @Override
                    public void onInterstitalShown() {

                    }
                    @Override
                    public void onInterstitialClosed() {

                        interstitialHelperInterface.InterstitialClosed();

                        Log.e("interstitialTest123","onInterstitialClosed: 123 ");

                    }
                    @Override
                    public void OnNativeOpened() {
                        interstitialHelperInterface.OnNativeOpened();
                    }
                    @Override
                    public void onInterstitialFailedToLoad() {

                        isLoading=false;
                        interstitialHelperInterface.OnNativeLoadedFailed();
                        Log.e("!!!!!","onNativeInterstitialFailedToLoad: ");
                    }
                });

            }

            isLoading=true;
            // Requests an ad into the same view with the fixed id string; the outcome comes back
            // later through the listener above.
            adMobNativeFullScreenInterstitial.LoadNativeAd(activityInstance, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        }

    }




    //----------------------------------------------------------------------------custom_native_interstitial


    private boolean CustomNativeInterstitialReadyAnPlayed()
    {
        // The null check keeps a call before any load from reaching the view; an unloaded ad is
        // never shown.
        if(adMobNativeFullScreenInterstitial!=null && adMobNativeFullScreenInterstitial.isNativeAdLoaded())
        {

            adMobNativeFullScreenInterstitial.ShowInterstitial();
            return true;
        }
        return false;

    }






    //----------------------------------------------------------------------------OnBack_Button

    public boolean onBackPressed() {

        // A true result tells the caller the back press was spent closing the visible ad; false
        // leaves the press unhandled here.
        if( adMobNativeFullScreenInterstitial!=null && adMobNativeFullScreenInterstitial.isVisible())
        {
            adMobNativeFullScreenInterstitial.CloseInterstititial();
            return true;
        }



        return false;

    }
}
