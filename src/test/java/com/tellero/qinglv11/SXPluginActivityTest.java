/*
 * Checks the handoff between the app's activity and SXPluginSDK. After setup, the SDK must hold
 * the app's application subclass, the activity, a frame layer parented by the Unity player, and
 * density 1.5 under hdpi. After destroy, the activity and layer must be cleared, and a back press
 * must finish the activity.
 */
package com.tellero.qinglv11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalretro.sxpluginsdk.SXPluginSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SXPluginActivityTest
{
    @Test
    @Config(qualifiers = "hdpi")
    public void startHandsTheSdkTheAppActivityAndFrameLayer()
    {
        SXPluginActivity activity = Robolectric.buildActivity(SXPluginActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof SXPluginApplication);
        assertSame(activity.getApplication(), SXPluginSDK.GetApplication());
        assertSame(activity, SXPluginSDK.GetActivity());
        // mUnityPlayer is a protected field of UnityPlayerActivity, readable here because the test
        // shares its package.
        assertSame(activity.mUnityPlayer, SXPluginSDK.GetFrameLayer().getParent());
        assertEquals(1.5f, SXPluginSDK.GetScaleFactor(), 0f);
    }

    @Test
    public void destroyReleasesWhatTheSdkHeld()
    {
        ActivityController<SXPluginActivity> controller = Robolectric.buildActivity(SXPluginActivity.class).setup();
        // Walks the lifecycle in Android's order so that destroy follows pause and stop.
        controller.pause().stop().destroy();

        assertNull(SXPluginSDK.GetActivity());
        assertNull(SXPluginSDK.GetFrameLayer());
    }

    @Test
    public void backPressClosesTheActivity()
    {
        Activity activity = Robolectric.buildActivity(SXPluginActivity.class).setup().get();
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }
}
