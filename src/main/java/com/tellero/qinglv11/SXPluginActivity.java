/*
 * Unity player activity that forwards each lifecycle, result, permission and back-press event to
 * SXPluginSDK. In onCreate, d.r runs before the superclass, and the SDK is set up afterwards with
 * the player. In every other override, the SDK hook runs before the superclass method.
 */
package com.tellero.qinglv11;

import android.content.Intent;
import android.os.Bundle;

import com.jalretro.sxpluginsdk.SXPluginSDK;
import com.zenbevio.ul.d;

public class SXPluginActivity extends UnityPlayerActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        d.r(this);
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, which is where UnityPlayerActivity sets up mUnityPlayer.
        SXPluginSDK.ActivityOnCreate(this, mUnityPlayer);
    }

    @Override
    protected void onDestroy()
    {
        SXPluginSDK.onActivityDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        SXPluginSDK.onActivityPause();
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        SXPluginSDK.onActivityResume();
        super.onResume();
    }

    @Override
    protected void onStart()
    {
        SXPluginSDK.onActivityStart();
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        SXPluginSDK.onActivityStop();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        SXPluginSDK.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        SXPluginSDK.onActivityRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed()
    {
        // A true result means the SDK handled the press, so the default back action is skipped.
        if (SXPluginSDK.onActivityBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
