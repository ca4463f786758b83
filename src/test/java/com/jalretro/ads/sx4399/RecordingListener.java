/*
 * Test listener that appends one readable string per callback in arrival order. A test can then
 * compare the whole sequence with a single toString assertion.
 */
package com.jalretro.ads.sx4399;

import com.jalretro.sxpluginsdk.SXADSListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's part in the ad tests: records each callback.
 */
class RecordingListener implements SXADSListener
{
    /**
     * Package-private and mutable so tests read it directly. ArrayList's toString renders it as
     * "[a, b]".
     */
    final List<String> calls = new ArrayList<>();

    @Override
    public void onAdLoaded(String placementId) {
        calls.add("loaded " + placementId);
    }

    @Override
    public void onAdStarted(String placementId) {
        calls.add("started " + placementId);
    }

    @Override
    public void onAdClosed(String placementId) {
        calls.add("closed " + placementId);
    }

    @Override
    public void onAdRewarded(String placementId, String rewardType, float rewardAmount) {
        // The float uses Java's default formatting, so an amount of 0 appears as "0.0" in expected
        // strings.
        calls.add("rewarded " + placementId + " " + rewardType + " " + rewardAmount);
    }
}
