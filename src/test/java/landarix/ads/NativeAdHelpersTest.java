/*
 * Each test builds its own activity in a field initializer, and setup has already let the main
 * looper answer the loads that onCreate asked for. showThenCloseWithBack drives one helper through
 * a show, a back press and a reload. It takes isLoading and CallInterstitial as lambdas so the
 * same steps fit all three helper classes. The last test checks the failure path by loading with
 * an empty ad unit id, which makes the request fail.
 */
package landarix.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Each helper as UnityPlayerActivity joins it: the ad arrives, CallInterstitial shows it, the back
 * button closes it, and the activity's listener asks for the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdHelpersTest {
    private final UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

    /**
     * The order matters. Before back, isLoading false and CallInterstitial true confirm the
     * onCreate load has landed. After back, CallInterstitial is false and isLoading true because
     * the close dropped the ad and the listener asked for another, and only idling the looper lets
     * that request answer.
     */
    private void showThenCloseWithBack(int viewId, BooleanSupplier isLoading, BooleanSupplier callInterstitial) {
        View view = activity.findViewById(viewId);
        assertFalse(isLoading.getAsBoolean());
        assertTrue(callInterstitial.getAsBoolean());
        assertEquals(View.VISIBLE, view.getVisibility());

        // The helper must claim this press: its view goes GONE and the activity keeps running.
        activity.onBackPressed();
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(activity.isFinishing());
        assertFalse(callInterstitial.getAsBoolean());
        assertTrue(isLoading.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(callInterstitial.getAsBoolean());
    }

    @Test
    public void nativeFullScreenInterstitial() {
        InterstitialHelperNativeAdOnly2 helper = activity.interstitialHelperNativeAdOnly2;
        showThenCloseWithBack(R.id.native_fullscreen_interstitial2, helper::isLoading, () -> helper.CallInterstitial(activity, ""));
        // A click on the shown ad's call to action reaches the listener; with no ad shown, back is
        // the activity's.
        activity.findViewById(R.id.native_fullscreen_interstitial2).findViewById(R.id.ad_call_to_action).performClick();
        List<ShadowLog.LogItem> heard = ShadowLog.getLogsForTag("NativeAdOnly2");
        // The listener logs OnNativeOpened when the bound ad's onAdOpened fires, so it must be the
        // newest line under this tag.
        assertEquals("OnNativeOpened", heard.get(heard.size() - 1).msg);
        helper.closeNativeAdmob();
        activity.onBackPressed();
        // Once no helper's ad is shown, none claims back, so super.onBackPressed finishes the
        // activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeRewardedInterstitial() {
        InterstitialHelperNativeRewarded helper = activity.interstitialHelperNativeRewarded;
        showThenCloseWithBack(R.id.native_interstitial_rewarded, helper::isLoading, () -> helper.CallInterstitial(activity, ""));
    }

    @Test
    public void nativeOnResume() {
        NativeOnResumeHelper helper = activity.nativeOnResumeHelper;
        showThenCloseWithBack(R.id.native_on_resume, helper::isLoading, () -> helper.CallInterstitial(activity, ""));
    }

    @Test
    public void aFailedLoadClearsIsLoadingAndLeavesNothingToShow() {
        InterstitialHelperNativeAdOnly2 helper = activity.interstitialHelperNativeAdOnly2;
        AdMobNativeFullScreenInterstitial2 view = activity.findViewById(R.id.native_fullscreen_interstitial2);
        // An empty ad unit id makes this request fail when it answers.
        view.LoadNativeAd(activity, "");
        helper.closeNativeAdmob();
        // The close asked for a new ad through the listener, so the helper reports loading.
        assertTrue(helper.isLoading());
        // The failed request went out first, so it answers before the next ad that the close asked for.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(helper.isLoading());
        // Nothing is left to show: the close dropped the old ad, the failure brought none, and the
        // reload's answer is still queued.
        assertFalse(helper.CallInterstitial(activity, ""));
    }
}
