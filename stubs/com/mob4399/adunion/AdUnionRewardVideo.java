// Stand-in for the 4399 ad union SDK (an ad service): a reward video that loads and plays at once.
package com.mob4399.adunion;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

public class AdUnionRewardVideo
{
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OnAuRewardVideoAdListener listener;

    public AdUnionRewardVideo(Activity activity, String unitId, final OnAuRewardVideoAdListener listener)
    {
        this.listener = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoAdLoaded();
            }
        });
    }

    /**
     * Reports the video shown, watched to the end and closed, in that order.
     */
    public void show()
    {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoAdShow();
                listener.onVideoAdComplete();
                listener.onVideoAdClosed();
            }
        });
    }
}
