/*
 * Runs the app-open ad's launch and return-to-front path through a real activity lifecycle under
 * Robolectric. It launches UnityPlayerActivity and checks that the three native ad views hold ads
 * and that an ad dialog is showing. It then closes that dialog and checks that a replacement was
 * fetched. Finally it takes the activity through pause, stop, start and resume and expects a
 * different dialog to be showing.
 */
package landarix.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.unity3d.player.App;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void launchShowsTheAppOpenAdAndFetchesTheNextOneForTheReturnToTheFront() {
        // App's flags are static: start them as a new process has them.
        App.onCreatedShowed = false;
        App.onResumeFlag = false;
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity activity = controller.get();
        // App.appOpenManager is read below, so the application must be the manifest's App and not
        // a plain Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // setup() lets the main looper run, so the three native ads asked for in onCreate are in.
        for (int id : new int[] {R.id.native_fullscreen_interstitial2, R.id.native_interstitial_rewarded, R.id.native_on_resume}) {
            assertTrue(((AdMobNativeFullScreenInterstitial2) activity.findViewById(id)).isNativeAdLoaded());
        }
        // The app-open ad shows as an AlertDialog, so the most recent dialog is the launch ad.
        AlertDialog launchAd = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(launchAd.isShowing());

        launchAd.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click dismisses the dialog; idling runs the dismissal's fetchAd and lets its load
        // answer, so appOpenAd is set again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(launchAd.isShowing());
        assertNotNull(App.appOpenManager.appOpenAd);

        // stop sets onResumeFlag because this is the tracked activity and it is not changing
        // configuration, so resume shows the ad fetched after the launch.
        controller.pause().stop().start().resume();
        Dialog resumeAd = ShadowDialog.getLatestDialog();
        assertNotSame(launchAd, resumeAd);
        assertTrue(resumeAd.isShowing());
    }
}
