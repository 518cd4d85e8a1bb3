/*
 * Drives AdSdk's static entry points against the stub SDK on a Robolectric activity, and checks
 * through Recorder listeners the exact order of callbacks each job gives. Every test begins with
 * the @Before step, which puts a fresh activity into UnityPlayer.currentActivity before calling
 * AdSdk.init. Shows end with tapAndCloseAd, which acts on the latest dialog that AdPlaceholder
 * opened. Failure codes come from the stubs: 3 for an empty ad id, 4 for a finishing activity.
 */
package com.dalvatia.stickman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The five jobs through AdSdk as Unity calls it, each with the error paths it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    /**
     * JUnit builds a new test instance for each test, so every recorder starts with no events.
     */
    private final Recorder init = new Recorder("init");
    private final Recorder interstitial = new Recorder("interstitial");
    private final Recorder reward = new Recorder("reward");
    private Activity activity;

    @Before
    public void initOnFreshActivity() {
        // setup() takes the activity through create, start and resume, so AdPlaceholder finds it
        // neither finishing nor destroyed.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        AdSdk.init(init);
    }

    /** As the player: taps the shown ad's view, then closes the ad. */
    static void tapAndCloseAd() {
        // The placeholder's single coloured View is the content's first child. Clicking it fires
        // the ad's click callback, and dismissing the dialog fires close.
        Dialog ad = ShadowDialog.getLatestDialog();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ad.dismiss();
        // Dialog delivers its dismiss listener as a message on the main looper, so the close
        // callback is recorded only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // 1. init

    @Test
    public void initReportsSuccess() {
        assertEquals(List.of("onAdInitSuccess"), init.events);
    }

    @Test
    public void initWithoutActivityIsSilentAndAdsThenStaySilent() {
        UnityPlayer.currentActivity = null;
        // This is a fresh recorder, because init.events already holds the success from @Before.
        Recorder failed = new Recorder("init");
        AdSdk.init(failed);
        AdSdk.initInterstitialVideoAd("interstitial-1", interstitial);
        assertEquals(List.of(), failed.events);
        assertEquals(List.of(), interstitial.events);
    }

    // 2. interstitial load

    @Test
    public void interstitialLoadsAndReloads() {
        AdSdk.initInterstitialVideoAd("interstitial-1", interstitial);
        // initInterstitialVideoAd has already loaded once, which the show test also relies on, so
        // this explicit load adds the second onAdReady.
        AdSdk.loadInterstitialVideoAd();
        assertEquals(List.of("onAdReady", "onAdReady"), interstitial.events);
        assertTrue(AdSdk.isInterstitialLoaded());
    }

    @Test
    public void interstitialWithEmptyIdFails() {
        AdSdk.initInterstitialVideoAd("", interstitial);
        assertEquals(List.of("onAdFailed 3 interstitial ad id is empty"), interstitial.events);
    }

    // 3. interstitial show

    @Test
    public void interstitialShowReportsShowClickAndClose() {
        AdSdk.initInterstitialVideoAd("interstitial-1", interstitial);
        // Shows the ad that initInterstitialVideoAd loaded; no explicit load is made.
        AdSdk.showInterstitialVideoAd();
        tapAndCloseAd();
        assertEquals(List.of("onAdReady", "onAdShow", "onAdClick", "onAdClose"), interstitial.events);
        assertFalse("a closed ad is used up", AdSdk.isInterstitialLoaded());
    }

    @Test
    public void interstitialShowOnFinishingActivityFails() {
        AdSdk.initInterstitialVideoAd("interstitial-1", interstitial);
        // A finishing activity makes AdPlaceholder refuse the show, so the stub reports a render
        // failure with code 4.
        activity.finish();
        AdSdk.showInterstitialVideoAd();
        assertEquals(List.of("onAdReady", "onAdFailed 4 activity is finishing or destroyed"), interstitial.events);
    }

    // 4. reward video load

    @Test
    public void rewardVideoLoadsAndReloads() {
        AdSdk.initRewardVideoAd("reward-1", reward);
        AdSdk.loadRewardVideoAd();
        assertEquals(List.of("onAdSuccess", "onAdSuccess"), reward.events);
        assertTrue(AdSdk.isRewardVideoAdLoaded());
    }

    @Test
    public void rewardVideoWithEmptyIdFails() {
        AdSdk.initRewardVideoAd("", reward);
        assertEquals(List.of("onAdFailed 3 reward video ad id is empty"), reward.events);
    }

    // 5. reward video show

    @Test
    public void rewardVideoShowReportsPlayRewardClickAndClose() {
        AdSdk.initRewardVideoAd("reward-1", reward);
        AdSdk.showRewardVideoAd();
        tapAndCloseAd();
        // Recorder prints the empty reward array as []. The 1 and 2 are the long values AdSdk
        // passed on.
        assertEquals(List.of("onAdSuccess", "onVideoPlayStart", "onVideoPlayComplete", "onReward []",
                "onAdClick 1", "onVideoPlayClose 2"), reward.events);
        assertFalse("a closed ad is used up", AdSdk.isRewardVideoAdLoaded());
    }

    @Test
    public void rewardVideoShowOnFinishingActivityFails() {
        AdSdk.initRewardVideoAd("reward-1", reward);
        activity.finish();
        AdSdk.showRewardVideoAd();
        assertEquals(List.of("onAdSuccess", "onAdFailed 4 activity is finishing or destroyed"), reward.events);
    }
}
