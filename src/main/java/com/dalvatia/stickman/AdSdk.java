/*
 * Wraps the Xiaomi mediation SDK for a Unity game, keeping one full-screen interstitial and one
 * rewarded video slot in static fields. init starts the SDK asynchronously with the current Unity
 * activity. Only after its success callback sets isInitSuccess do the two initXxx methods store a
 * listener, create the ad loader and request a first load. Each load callback keeps the returned
 * ad, which isXxxLoaded reports and showXxx plays on the UI thread after attaching an interaction
 * listener. Closing an ad clears its field and nothing here reloads, so the caller must call
 * loadXxx again before the next show.
 */
package com.dalvatia.stickman;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class AdSdk {
    /**
     * Captured from Unity in init and reused for the loaders, the ad configs, UI-thread posting
     * and showAd; it stays null until init runs, which makes both show methods do nothing.
     */
    private static Activity activity;

    /**
     * Set only by the SDK's asynchronous init callbacks; both initXxx methods return early while
     * it is false, so calling them before onSuccess fires drops their adId and listener.
     */
    private static boolean isInitSuccess = false;

    // 小米广告
    private static MMAdFullScreenInterstitial mAdFullScreenInterstitial;
    /**
     * Last ad delivered by the interstitial load callback, possibly null; onAdClosed clears it
     * only while it still holds the ad being closed.
     */
    private static MMFullScreenInterstitialAd interstitialAd;
    private static MMAdRewardVideo mAdRewardVideo;
    private static MMRewardVideoAd rewardVideoAd;

    /**
     * One listener per ad kind, replaced on each initXxx call that passes the guard and shared by
     * the load and interaction callbacks; every use checks it for null.
     */
    private static IInterstitialVideoAdListener sIntersAdListener;
    private static IRewardVideoAdListener sRewardAdListener;



    /**
     * The listener is called only on success; on failure the error code is logged and no listener
     * method runs.
     */
    public static void init(IInitADListener listener) {
        activity = UnityPlayer.currentActivity;
        MiMoNewSdk.init(activity, "YOUR_MIMO_APP_ID", "决斗火柴人2",
                new MIMOAdSdkConfig.Builder()
                        .setDebug(false)
                        .setStaging(false)
                        .build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        // The flag is set before the listener is notified, so an initXxx call made
                        // from inside onAdInitSuccess passes its guard.
                        isInitSuccess = true;
                        listener.onAdInitSuccess();
                        Log.d("AdSdk", "AdSdk-XiaoMiAd init success.");
                    }

                    @Override
                    public void onFailed(int errCode) {
                        isInitSuccess = false;
                        Log.e("AdSdk", "AdSdk-XiaoMiAd init failed errCode:" + errCode);
                    }
                });
    }

    // 初始化插屏广告
    public static void initInterstitialVideoAd(String adId, IInterstitialVideoAdListener listener) {
        Log.d("AdSdk", "初始化插屏视频广告 adId:" + adId);
        // Before init succeeds this returns without saving the listener or creating a loader, so
        // loadInterstitialVideoAd stays a no-op because the loader is still null.
        if (!isInitSuccess) {
            return;
        }
        sIntersAdListener = listener;
        mAdFullScreenInterstitial = new MMAdFullScreenInterstitial(activity, adId);
        // The loader's onCreate runs before its first load.
        mAdFullScreenInterstitial.onCreate();
        loadInterstitialVideoAd();
    }

    /**
     * Can be called again after an ad closes to fetch a new one; each call builds a fresh portrait
     * 1080 by 1920 config and a fresh result callback.
     */
    public static void loadInterstitialVideoAd() {
        if (mAdFullScreenInterstitial != null) {
            Log.d("AdSdk", "请求加载插屏视频广告.");

            MMAdConfig adConfig = new MMAdConfig();
            adConfig.supportDeeplink = true;

            adConfig.imageHeight = 1920; //广告图片的下载高度
            adConfig.imageWidth = 1080; //广告图片的下载宽度
            adConfig.viewWidth = 1080; //广告View的宽度
            adConfig.viewHeight = 1920; //广告View的高度

            adConfig.setInsertActivity(activity);

            //加载广告接口及回调
            mAdFullScreenInterstitial.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {

                //广告获取成功
                @Override
                public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                    // The field is overwritten even by a null ad, but the listener hears onAdReady
                    // only for a non-null one.
                    interstitialAd = ad;
                    if (ad != null && sIntersAdListener != null) {
                        sIntersAdListener.onAdReady();
                    }
                }

                @Override
                public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                    Log.e("AdSdk", "loadInterstitialVideoAd errorCode:" + error.errorCode + ", errMsg:" + error.errorMessage);
                    if (sIntersAdListener != null) {
                        // Load errors reach onAdFailed, the same method used later for render
                        // failures during show.
                        sIntersAdListener.onAdFailed(error.errorCode, error.errorMessage);
                    }
                }
            });

        }
    }

    public static void showInterstitialVideoAd() {
        Log.d("AdSdk", "展示插屏视频广告.");
        // Does nothing when no ad is loaded or init never ran; attaching the listener and showing
        // are posted to the activity's UI thread.
        if (interstitialAd != null && activity != null) {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The interaction listener is set on every show, before showAd, so callbacks
                    // from this showing go to the current sIntersAdListener.
                    interstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {

                        //视频播放完成
                        @Override
                        public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {

                        }

                        //视频跳过
                        @Override
                        public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {

                        }

                        //广告展示成功
                        @Override
                        public void onAdShown(MMFullScreenInterstitialAd ad) {
                            if (sIntersAdListener != null) {
                                sIntersAdListener.onAdShow();
                            }
                        }

                        //广告被点击
                        @Override
                        public void onAdClicked(MMFullScreenInterstitialAd ad) {
                            if (sIntersAdListener != null) {
                                sIntersAdListener.onAdClick();
                            }
                        }

                        @Override
                        public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String errorMessage) {
                            if (sIntersAdListener != null) {
                                sIntersAdListener.onAdFailed(errorCode, errorMessage);
                            }
                        }

                        //广告被关闭
                        @Override
                        public void onAdClosed(MMFullScreenInterstitialAd ad) {
                            // A closed ad is used up; one loaded since then stays.
                            if (interstitialAd == ad) {
                                interstitialAd = null;
                            }
                            if (sIntersAdListener != null) {
                                sIntersAdListener.onAdClose();
                            }
                        }
                    });

                    interstitialAd.showAd(activity);
                }
            });

        }
    }

    //初始化奖励视频广告
    public static void initRewardVideoAd(String adId, IRewardVideoAdListener listener) {
        Log.d("AdSdk", "初始化激励视频广告 adId:" + adId);
        // Same guard as the interstitial path: without a successful init the listener is not
        // stored and the loader stays null, so loadRewardVideoAd does nothing.
        if (!isInitSuccess) {
            return;
        }
        sRewardAdListener = listener;
        mAdRewardVideo = new MMAdRewardVideo(activity, adId);
        mAdRewardVideo.onCreate();
        loadRewardVideoAd();
    }

    public static void loadRewardVideoAd() {
        if (mAdRewardVideo != null) {

            MMAdConfig adConfig = new MMAdConfig();
            adConfig.supportDeeplink = true;

            adConfig.imageHeight = 1920;
            adConfig.imageWidth = 1080;
            adConfig.viewWidth = 1080;
            adConfig.viewHeight = 1920;
            adConfig.rewardCount = 1;

            adConfig.rewardName = "金币";
            adConfig.userId = "test1234";
            // Same sizes as the interstitial config, plus reward count, reward name and user id,
            // and bound to the activity through setRewardVideoActivity.
            adConfig.setRewardVideoActivity(activity);

            //加载广告接口及回调
            mAdRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {

                //广告获取成功
                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                    // As with interstitials, a null result is stored but not reported; onAdSuccess
                    // is this listener's counterpart to onAdReady.
                    rewardVideoAd = ad;
                    if (ad != null && sRewardAdListener != null) {
                        sRewardAdListener.onAdSuccess();
                    }
                }

                @Override
                public void onRewardVideoAdLoadError(MMAdError error) {
                    Log.e("AdSdk", "loadRewardVideoAd errorCode:" + error.errorCode + ", errMsg:" + error.errorMessage);
                    if (sRewardAdListener != null) {
                        sRewardAdListener.onAdFailed(error.errorCode, error.errorMessage);
                    }
                }
            });
        }
    }

    /**
     * This is only a null check on the last load result, cleared when that ad is closed.
     */
    public static boolean isRewardVideoAdLoaded() {
        return rewardVideoAd != null;
    }

    public static boolean isInterstitialLoaded() {
        // Null check on the interstitial slot, which is cleared when the shown ad closes.
        return interstitialAd != null;
    }

    public static void showRewardVideoAd() {
        // Mirrors showInterstitialVideoAd: requires a loaded ad and the captured activity, then
        // attaches callbacks and shows on the UI thread.
        if (rewardVideoAd != null && activity != null) {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd ad) {
                            // Playback completion and the reward are separate callbacks:
                            // onVideoPlayComplete here, and onReward below with an empty argument
                            // array.
                            if (sRewardAdListener != null) {
                                sRewardAdListener.onVideoPlayComplete();
                            }
                        }

                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd ad) {

                        }

                        @Override
                        public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                            if (sRewardAdListener != null) {
                                sRewardAdListener.onAdFailed(error.errorCode, error.errorMessage);
                            }
                        }

                        @Override
                        public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                            if (sRewardAdListener != null) {
                                sRewardAdListener.onReward(new Object[0]);
                            }
                        }

                        @Override
                        public void onAdShown(MMRewardVideoAd ad) {
                            if (sRewardAdListener != null) {
                                sRewardAdListener.onVideoPlayStart();
                            }
                        }

                        @Override
                        public void onAdClicked(MMRewardVideoAd ad) {
                            if (sRewardAdListener != null) {
                                sRewardAdListener.onAdClick(1L);
                            }
                        }

                        @Override
                        public void onAdClosed(MMRewardVideoAd ad) {
                            // Clears the slot only if it still holds this ad, so a newer ad loaded
                            // while this one played is kept; otherwise isRewardVideoAdLoaded
                            // reports false until another load.
                            if (rewardVideoAd == ad) {
                                rewardVideoAd = null;
                            }
                            if (sRewardAdListener != null) {
                                sRewardAdListener.onVideoPlayClose(2L);
                            }
                        }
                    });

                    //显示广告
                    rewardVideoAd.showAd(activity);
                }
            });

        }
    }

}
