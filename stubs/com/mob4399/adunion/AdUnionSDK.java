// Stand-in for the 4399 ad union SDK (an ad service): its init call.
package com.mob4399.adunion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mob4399.adunion.listener.OnAuInitListener;

public class AdUnionSDK
{
    /**
     * Reports success on the main looper, or failure when the app id is empty.
     */
    public static void init(Context context, final String appId, final OnAuInitListener listener)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (appId == null || appId.isEmpty()) {
                    listener.onFailed("empty app id");
                } else {
                    listener.onSucceed();
                }
            }
        });
    }
}
