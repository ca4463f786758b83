// Stand-in for the 4399 ad union SDK (an ad service): the reward video's callbacks.
package com.mob4399.adunion.listener;

public interface OnAuRewardVideoAdListener
{
    void onVideoAdClicked();

    void onVideoAdClosed();

    void onVideoAdComplete();

    void onVideoAdFailed(String message);

    void onVideoAdLoaded();

    void onVideoAdShow();
}
