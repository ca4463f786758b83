// Stand-in for the 4399 ad union SDK (an ad service): the native ad's callbacks.
package com.mob4399.adunion.listener;

import android.view.View;

public interface AuNativeAdListener
{
    void onNativeAdClicked();

    void onNativeAdClosed();

    void onNativeAdError(String message);

    void onNativeAdExposure();

    void onNativeAdLoaded(View adView);
}
