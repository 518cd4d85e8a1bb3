package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's UnityPlayer (the host): only the field that the plug-in reads. The host sets
 * it to the game's activity.
 */
public class UnityPlayer {
    public static Activity currentActivity;
}
