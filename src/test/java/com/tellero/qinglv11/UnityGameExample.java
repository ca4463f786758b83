/*
 * Runs one game session end to end as a runnable example. It installs a printing ad listener,
 * initialises the union, builds and shows a banner, loads and shows a reward video if one is
 * ready, and finally presses back. Each step that posts work is followed by idle() so the main
 * looper delivers SDK callbacks before the next step reads state. It asserts nothing, and its
 * value is the printed trace.
 */
package com.tellero.qinglv11;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.jalretro.ads.sx4399.AdUnion4399;
import com.jalretro.ads.sx4399.Native;
import com.jalretro.ads.sx4399.RewardBasedVideo;
import com.jalretro.sxpluginsdk.SXADSListener;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start example (mvn -B test -Dtest=UnityGameExample): launches the app and plays the game's C#
 * part, which drives the 4399 plug-in through its public calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class UnityGameExample
{
    @Test
    public void play()
    {
        SXPluginActivity activity = Robolectric.buildActivity(SXPluginActivity.class).setup().get();
        SXPluginSDK.SetADSListener(new SXADSListener() {
            @Override
            public void onAdLoaded(String placementId) {
                System.out.println("game: onAdLoaded " + placementId);
            }

            @Override
            public void onAdStarted(String placementId) {
                System.out.println("game: onAdStarted " + placementId);
            }

            @Override
            public void onAdClosed(String placementId) {
                System.out.println("game: onAdClosed " + placementId);
            }

            @Override
            public void onAdRewarded(String placementId, String rewardType, float rewardAmount) {
                System.out.println("game: onAdRewarded " + placementId + " " + rewardType + " " + rewardAmount);
            }
        });
        AdUnion4399.GetInstance().Init("demo-app-id");
        // Initialising before any unit is built means each unit hears success as soon as it
        // registers.
        idle();

        Native banner = new Native();
        banner.Init("banner", "demo-banner-unit");
        // Here size and position come before Create, while NativeTest sets them after the banner
        // exists.
        banner.SetBannerSize(640, 100);
        banner.SetBannerPos(500, 300);
        banner.Create();
        idle();
        banner.ShowAds();
        idle();
        // Assumes the banner's container is the layer's first child. getChildAt returns null if
        // Create added nothing, and the next line would then throw.
        View container = SXPluginSDK.GetFrameLayer().getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        // Gravity prints in hex so its flag bits can be read off directly.
        System.out.println("banner: " + params.width + "x" + params.height + ", margins " + params.leftMargin
                + "," + params.topMargin + ", gravity 0x" + Integer.toHexString(params.gravity)
                + ", visible " + (container.getVisibility() == View.VISIBLE));

        RewardBasedVideo video = new RewardBasedVideo();
        video.Init("reward", "demo-video-unit");
        video.Create();
        idle();
        System.out.println("reward: AdsIsReady " + video.AdsIsReady());
        // Guards ShowAds so the example only shows a video whose load has arrived.
        if (video.AdsIsReady()) {
            video.ShowAds();
            idle();
        }

        // As SXPluginActivityTest checks, the back press finishes the activity.
        activity.onBackPressed();
        System.out.println("back pressed: activity finished " + activity.isFinishing());
    }

    /**
     * Runs every main-looper task due now, including tasks posted while running. Chained callbacks
     * such as an init followed by a load therefore all arrive in one call.
     */
    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
