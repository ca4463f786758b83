/*
 * Drives the 4399 native banner unit under Robolectric. It checks that Create waits for a
 * successful union init, that the banner's container joins the SDK frame layer hidden, and that
 * showing it scales the requested size by screen density. The 4399 classes used here post their
 * callbacks to the main looper, so each idle() is the point where init results and loads arrive. A
 * second test checks that an empty unit id never creates anything.
 */
package com.jalretro.ads.sx4399;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.jalretro.sxpluginsdk.SXPluginSDK;
import com.tellero.qinglv11.SXPluginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The union's init outlives a test in this JVM (surefire forks one per class), so only the banner
 * test inits it and the empty unit id test holds either way.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeTest
{
    @Test
    @Config(qualifiers = "hdpi")
    public void bannerIsCreatedAfterUnionInitAndShowsScaledAndCentred()
    {
        // setup() takes the activity through create, so SXPluginSDK holds the activity and frame
        // layer before the unit asks for them.
        Robolectric.buildActivity(SXPluginActivity.class).setup().get();
        RecordingListener listener = new RecordingListener();
        SXPluginSDK.SetADSListener(listener);
        FrameLayout layer = SXPluginSDK.GetFrameLayer();

        Native banner = new Native();
        banner.Init("banner", "unit-1");
        banner.Create();
        // The union is not initialised yet in this test, so flushing the looper still leaves
        // Create deferred.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(banner.IsCreated());

        // A failed init leaves the deferred Create waiting.
        AdUnion4399.GetInstance().Init("");
        // The empty app id makes onFailed run here, and onFailed only logs.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(banner.IsCreated());

        AdUnion4399.GetInstance().Init("app-1");
        // One idle delivers both the init success and the banner load posted in response to it.
        // That is why IsCreated and the single 'loaded banner' call already hold on the next
        // lines.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(banner.IsCreated());
        assertEquals(1, layer.getChildCount());
        FrameLayout container = (FrameLayout) layer.getChildAt(0);
        // A loaded banner stays GONE until ShowAds.
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertEquals("[loaded banner]", listener.calls.toString());

        banner.SetBannerSize(640, 100);
        banner.SetBannerPos(500, 300);
        banner.ShowAds();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(View.VISIBLE, container.getVisibility());
        // 960 and 150 are 640 and 100 times the hdpi density 1.5 that GetScaleFactor returns.
        assertEquals(960, params.width);
        assertEquals(150, params.height);
        // These margins pin where the position (500, 300) places the banner at this size and
        // density.
        assertEquals(20, params.leftMargin);
        assertEquals(225, params.topMargin);

        banner.HideAds();
        assertEquals(View.GONE, container.getVisibility());

        // Destory must remove the container from the layer and reset IsCreated.
        banner.Destory();
        assertEquals(0, layer.getChildCount());
        assertFalse(banner.IsCreated());
    }

    @Test
    public void emptyUnitIdStaysUncreated()
    {
        Robolectric.buildActivity(SXPluginActivity.class).setup().get();
        Native banner = new Native();
        banner.Init("empty", "");
        banner.Create();
        // ShowAds on a unit that was never created must not throw or add a view.
        banner.ShowAds();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(banner.IsCreated());
        assertEquals(0, SXPluginSDK.GetFrameLayer().getChildCount());
    }
}
