/*
 * Drives the native ad view meant for app resume: it loads an ad into that view, shows it if one
 * is ready, and closes it on back press. The view and its listener are set up on the first load,
 * so CallInterstitial and onBackPressed do nothing useful before LoadAllInterstititalsOnStart.
 * Listener events pass on to the registered InterstitialHelperInterface. isLoading marks the span
 * from a load request to its loaded or failed event.
 */
package landarix.ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.R;

public class NativeOnResumeHelper {

    InterstitialHelperInterface interstitialHelperInterface;

    public Activity activityInstance = null;

    AdMobNativeOnResume adMobNativeOnResume;



    /**
     * Raised when a load starts and lowered only by the loaded or failed event, never by showing
     * or closing.
     */
    public boolean isLoading = false;
    public boolean isLoading() { return isLoading; }

    /**
     * Only valid after a load, which is where the view field gets assigned.
     */
    public void closeNativeAdmob()
    {
        adMobNativeOnResume.CloseInterstititial();
    }

    public NativeOnResumeHelper(Activity activity) {
        activityInstance = activity;

    }
    //----------------------------------------------------------------------------interstitial Interface
    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }

    /**
     * The events this helper raises are InterstitialLoaded, OnNativeLoadedFailed, OnNativeOpened
     * and InterstitialClosed.
     */
    public interface InterstitialHelperInterface {

        public void OnNativeLoadedFailed();
        public void OnNativeOpened();
        public void InterstitialClosed();
        public void ImageUseInterstitialFinished();
        void InterstitialLoaded();

    }
    //----------------------------------------------------------------------------loadAllInterstitials
    public void LoadAllInterstititalsOnStart()
    {

        loadNativeFullScreenInterstitial();


    }



    //----------------------------------------------------------------------------callInterstital
    public boolean CallInterstitial(Activity activity, String placementID)
    {



        // Returns true only when a ready ad was found and ShowInterstitial was invoked.
        if(CustomNativeInterstitialReadyAnPlayed())
        {
            return true;
        }


        return false;
    }



    private void loadNativeFullScreenInterstitial() {
        if (activityInstance != null)
        {

            // The first load finds the view and attaches the listener; repeated loads skip
            // straight to a new request.
            if(adMobNativeOnResume == null)
            {
                adMobNativeOnResume = activityInstance.findViewById(R.id.native_on_resume);
                adMobNativeOnResume.setAdMobNativeFullScreenInterface(new AdMobNativeOnResume.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitialLoaded() {

                        Log.e("interstitialRewarded123","native int loaded: ");
                        // isLoading drops to false before InterstitialLoaded fires, so a new load
                        // may be started from inside that callback.
                        isLoading=false;
                        interstitialHelperInterface.InterstitialLoaded();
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
            // Loads into the same view with the fixed id string; the listener above reports the
            // result.
            adMobNativeOnResume.LoadNativeAd(activityInstance, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        }

    }




    //----------------------------------------------------------------------------custom_native_interstitial


    private boolean CustomNativeInterstitialReadyAnPlayed()
    {

        // Guards against a missing view and an unloaded ad; in either case the result is false and
        // nothing shows.
        if(adMobNativeOnResume!=null && adMobNativeOnResume.isNativeAdLoaded())
        {

            adMobNativeOnResume.ShowInterstitial();
            return true;
        }
        return false;

    }






    //----------------------------------------------------------------------------OnBack_Button

    public boolean onBackPressed() {

        // Returns true after closing a visible ad so the back press is treated as used.
        if( adMobNativeOnResume!=null && adMobNativeOnResume.isVisible())
        {
            adMobNativeOnResume.CloseInterstititial();
            return true;
        }



        return false;

    }
}
