// Stand-in for the 4399 ad union SDK (an ad service): a native ad that loads a plain placeholder view.
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mob4399.adunion.listener.AuNativeAdListener;
import com.mob4399.adunion.model.NativeAdSize;

/**
 * Posts onNativeAdLoaded to the main looper with a sized placeholder TextView; onAdDestroy cancels
 * it if pending, and no other callback ever fires.
 */
public class AdUnionNative
{
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loaded;

    public AdUnionNative(Activity activity, String unitId, NativeAdSize size, final AuNativeAdListener listener)
    {
        final TextView adView = new TextView(activity);
        adView.setText("AD");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.rgb(0, 102, 204));
        adView.setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
        loaded = new Runnable() {
            @Override
            public void run() {
                listener.onNativeAdLoaded(adView);
            }
        };
        handler.post(loaded);
    }

    public void onAdDestroy()
    {
        handler.removeCallbacks(loaded);
    }
}
