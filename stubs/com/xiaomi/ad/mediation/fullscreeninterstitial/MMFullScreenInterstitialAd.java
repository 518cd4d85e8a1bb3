package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.graphics.Color;

import com.xiaomi.ad.mediation.AdPlaceholder;

/**
 * Stand-in for the Xiaomi mediation SDK's loaded interstitial. showAd shows a blue placeholder and
 * counts the video as watched; on a finishing or destroyed activity it fails to render with code 4.
 */
public class MMFullScreenInterstitialAd {
    private final String adId;
    private FullScreenInterstitialAdInteractionListener listener;

    MMFullScreenInterstitialAd(String adId) {
        this.adId = adId;
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (!AdPlaceholder.show(activity, adId, Color.BLUE,
                () -> listener.onAdClicked(this), () -> listener.onAdClosed(this))) {
            listener.onAdRenderFail(this, 4, "activity is finishing or destroyed");
            return;
        }
        // Shown and video complete fire at once on show, and onAdVideoSkipped never fires. The SDK
        // reports completion only after playback ends.
        listener.onAdShown(this);
        listener.onAdVideoComplete(this);
    }

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String errorMessage);

        void onAdClosed(MMFullScreenInterstitialAd ad);
    }
}
