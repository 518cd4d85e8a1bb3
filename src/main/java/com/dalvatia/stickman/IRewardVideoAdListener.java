/*
 * Callbacks for one reward video: success or a coded failure after a load, then play start,
 * completion, reward, click and close.
 */
package com.dalvatia.stickman;

/**
 * Implemented by Unity's C# side; AdSdk reports the reward video's load and show events to it.
 */
public interface IRewardVideoAdListener {
   void onAdSuccess();

   void onAdFailed(int errorCode, String errorMessage);

   void onVideoPlayStart();

   void onVideoPlayComplete();

   void onReward(Object[] rewards);

   void onAdClick(long value);

   void onVideoPlayClose(long value);
}
