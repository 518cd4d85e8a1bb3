package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.graphics.Color;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the Xiaomi mediation SDK's loaded reward video. showAd shows a green placeholder,
 * counts the video as watched and rewards it; on a finishing or destroyed activity it fails with
 * code 4.
 */
public class MMRewardVideoAd {
    private final String adId;
    private RewardVideoAdInteractionListener listener;

    MMRewardVideoAd(String adId) {
        this.adId = adId;
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (!AdPlaceholder.show(activity, adId, Color.GREEN,
                () -> listener.onAdClicked(this), () -> listener.onAdClosed(this))) {
            listener.onAdError(this, new MMAdError(4, "activity is finishing or destroyed"));
            return;
        }
        // Shown, complete and reward fire back to back on show, with an empty reward, and
        // onAdVideoSkipped never fires. The SDK reports completion and reward only after playback.
        listener.onAdShown(this);
        listener.onAdVideoComplete(this);
        listener.onAdReward(this, new MMAdReward());
    }

    public interface RewardVideoAdInteractionListener {
        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdShown(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);
    }
}
