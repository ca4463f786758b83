/*
 * Callbacks the game receives, each keyed by placement id, as an ad loads, starts, closes and pays
 * out a reward.
 */
package com.jalretro.sxpluginsdk;

/**
 * The game's ad callbacks; the Unity game hands its implementation in through SXPluginSDK.SetADSListener.
 */
public interface SXADSListener
{
    void onAdLoaded(String placementId);

    void onAdStarted(String placementId);

    void onAdClosed(String placementId);

    void onAdRewarded(String placementId, String rewardType, float rewardAmount);
}
