/*
 * Callbacks for one interstitial: ready or a coded failure after a load, then show, click and
 * close once shown.
 */
package com.dalvatia.stickman;

/**
 * Implemented by Unity's C# side; AdSdk reports the interstitial's load and show events to it.
 */
public interface IInterstitialVideoAdListener {
   void onAdReady();

   void onAdFailed(int errorCode, String errorMessage);

   void onAdShow();

   void onAdClick();

   void onAdClose();
}
