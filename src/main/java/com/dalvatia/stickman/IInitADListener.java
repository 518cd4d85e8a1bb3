/*
 * Callback run once the ad SDK reports successful initialization.
 */
package com.dalvatia.stickman;

public interface IInitADListener {
   void onAdInitSuccess();
}
