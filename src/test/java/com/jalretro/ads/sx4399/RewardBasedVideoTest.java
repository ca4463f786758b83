/*
 * Checks the reward video unit when the union is already initialised before the unit registers.
 * Create marks the unit created at once, while readiness waits for the posted load. One ShowAds
 * then yields the full started, rewarded, closed sequence, after which the unit is no longer
 * ready.
 */
package com.jalretro.ads.sx4399;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalretro.sxpluginsdk.SXPluginSDK;
import com.tellero.qinglv11.SXPluginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardBasedVideoTest
{
    @Test
    public void videoRegisteredAfterInitShowsOncePerLoad()
    {
        Robolectric.buildActivity(SXPluginActivity.class).setup().get();
        RecordingListener listener = new RecordingListener();
        SXPluginSDK.SetADSListener(listener);
        AdUnion4399.GetInstance().Init("app-1");
        // The init must be flushed before the unit is built, so the unit hears success immediately
        // when it registers.
        shadowOf(Looper.getMainLooper()).idle();

        RewardBasedVideo video = new RewardBasedVideo();
        video.Init("reward", "unit-2");
        video.Create();
        assertTrue(video.IsCreated());
        // Created is true synchronously, but readiness needs the load that the main looper has not
        // yet delivered.
        assertFalse(video.AdsIsReady());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.AdsIsReady());

        video.ShowAds();
        shadowOf(Looper.getMainLooper()).idle();
        // The test expects reward type "complete" with amount 0.0, reported between started and
        // closed.
        assertEquals("[loaded reward, started reward, rewarded reward complete 0.0, closed reward]",
                listener.calls.toString());
        // After a show the unit reports not ready, so each load allows one show.
        assertFalse(video.AdsIsReady());
    }
}
