/*
 * One Recorder can stand for all three listener kinds. onAdFailed has the same signature in both
 * ad listeners, so one method serves both, while onAdClick() and onAdClick(long) are overloads.
 */
package com.dalvatia.stickman;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the C# side's listeners: prints each callback on its own line, after its name (e.g.
 * "reward onAdClick 1"), and keeps it in events as the line less the name.
 */
class Recorder implements IInitADListener, IInterstitialVideoAdListener, IRewardVideoAdListener {
    /**
     * Tests compare this list directly against List.of(...). It is never cleared, so it holds
     * every callback since construction.
     */
    final List<String> events = new ArrayList<>();
    private final String name;

    Recorder(String name) {
        this.name = name;
    }

    private void record(String event, Object... args) {
        StringBuilder line = new StringBuilder(event);
        for (Object arg : args) {
            // Arrays print element by element, so an empty reward array reads [] instead of an
            // identity string. A null arg prints as null.
            line.append(' ').append(arg instanceof Object[] ? Arrays.toString((Object[]) arg) : arg);
        }
        events.add(line.toString());
        System.out.println(name + " " + line);
    }

    @Override public void onAdInitSuccess() { record("onAdInitSuccess"); }
    @Override public void onAdReady() { record("onAdReady"); }
    @Override public void onAdFailed(int errorCode, String errorMessage) { record("onAdFailed", errorCode, errorMessage); }
    @Override public void onAdShow() { record("onAdShow"); }
    @Override public void onAdClick() { record("onAdClick"); }
    @Override public void onAdClose() { record("onAdClose"); }
    @Override public void onAdSuccess() { record("onAdSuccess"); }
    @Override public void onVideoPlayStart() { record("onVideoPlayStart"); }
    @Override public void onVideoPlayComplete() { record("onVideoPlayComplete"); }
    /**
     * The cast passes the array as one vararg element. Without it the rewards would be spread as
     * separate args, and an empty array would add nothing.
     */
    @Override public void onReward(Object[] rewards) { record("onReward", (Object) rewards); }
    @Override public void onAdClick(long value) { record("onAdClick", value); }
    @Override public void onVideoPlayClose(long value) { record("onVideoPlayClose", value); }
}
