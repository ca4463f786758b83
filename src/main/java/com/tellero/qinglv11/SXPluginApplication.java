/*
 * Multidex application that starts SXPluginSDK after super.onCreate and notifies it after
 * super.onTerminate.
 */
package com.tellero.qinglv11;

import androidx.multidex.MultiDexApplication;

import com.jalretro.sxpluginsdk.SXPluginSDK;

public class SXPluginApplication extends MultiDexApplication
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        SXPluginSDK.ApplicationOnCreate(this);
    }

    @Override
    public void onTerminate()
    {
        super.onTerminate();
        SXPluginSDK.onApplicationTerminate();
    }
}
