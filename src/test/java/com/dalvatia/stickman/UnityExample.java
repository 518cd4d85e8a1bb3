/*
 * Runs init, both ad setups and both shows once, with given or sample ids and no assertions; the
 * printed lines are its only output.
 */
package com.dalvatia.stickman;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays Unity's part: runs every job as the game's C# scripts would, printing each callback. Ad ids
 * come from the system properties interstitial and reward.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder interstitial = new Recorder("interstitial");
        Recorder reward = new Recorder("reward");
        // The ad setups sit inside the init success callback, so they run only after init
        // succeeds. This lambda prints init's line itself, since no Recorder receives it.
        AdSdk.init(() -> {
            System.out.println("init onAdInitSuccess");
            AdSdk.initInterstitialVideoAd(System.getProperty("interstitial", "sample-interstitial"), interstitial);
            AdSdk.initRewardVideoAd(System.getProperty("reward", "sample-reward"), reward);
        });
        // This show is skipped when the ad did not load, for example when the system property
        // gives an empty id.
        if (AdSdk.isInterstitialLoaded()) {
            AdSdk.showInterstitialVideoAd();
            AdSdkTest.tapAndCloseAd();
        }
        if (AdSdk.isRewardVideoAdLoaded()) {
            AdSdk.showRewardVideoAd();
            AdSdkTest.tapAndCloseAd();
        }
    }
}
