/*
 * Holds process-wide static state that plug-ins read. ApplicationOnCreate sets the application,
 * and ActivityOnCreate sets the activity plus a full-size FrameLayout laid over the Unity player.
 * The activity tests show the app's activity setting these on create and clearing them on destroy.
 * So the getters return null before ActivityOnCreate or after onActivityDestroy, and
 * GetScaleFactor needs a live activity. The game's ad listener is stored apart from these and
 * survives activity destruction.
 */
package com.jalretro.sxpluginsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

/**
 * Hands plug-ins the application, the activity, a frame layer over the game view, the scale factor
 * and the game's ad listener.
 */
public class SXPluginSDK
{
    private static Application      application;
    private static Activity         activity;
    private static FrameLayout      frameLayer;
    private static SXADSListener    adsListener;

    public static void ApplicationOnCreate(Application app)
    {
        application = app;
    }

    public static void onApplicationTerminate()
    {
        // Only the application is cleared. The activity, layer and listener keep whatever they
        // held.
        application = null;
    }

    public static Application GetApplication()
    {
        return application;
    }

    public static void ActivityOnCreate(Activity act, UnityPlayer unityPlayer)
    {
        activity = act;
        // Fills the Unity player, so ad views sit above the game.
        frameLayer = new FrameLayout(act);
        unityPlayer.addView(frameLayer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public static void onActivityDestroy()
    {
        activity = null;
        // Dropping the reference does not remove the layer or its ad views from the player view.
        frameLayer = null;
    }

    // Hooks for plug-ins; the 4399 plug-in needs none of them.
    public static void onActivityPause()
    {
    }

    public static void onActivityResume()
    {
    }

    public static void onActivityStart()
    {
    }

    public static void onActivityStop()
    {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }

    public static void onActivityRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
    }

    /**
     * True only when the SDK consumed the press; nothing in this build consumes it.
     */
    public static boolean onActivityBackPressed()
    {
        return false;
    }

    public static Activity GetActivity()
    {
        return activity;
    }

    public static FrameLayout GetFrameLayer()
    {
        return frameLayer;
    }

    public static void SetADSListener(SXADSListener listener)
    {
        // Replaces any earlier listener. A null argument is stored as it is.
        adsListener = listener;
    }

    public static SXADSListener GetADSListener()
    {
        return adsListener;
    }

    /**
     * The display density, e.g. 1.5 on an hdpi screen.
     */
    public static float GetScaleFactor()
    {
        // Throws NullPointerException when no activity is set, for example before ActivityOnCreate
        // or after onActivityDestroy.
        return activity.getResources().getDisplayMetrics().density;
    }
}
