/*
 * Keeps one shared AdUnion4399 that starts the 4399 ad union SDK with the application from
 * SXPluginSDK and passes its init success on to the ad units registered by placement id. Units may
 * call AddInitListener before or after Init. A unit registered before success is told when
 * onSucceed runs. A unit registered after success is told at once, because initSucceed is already
 * true. A failed init is only logged and leaves every listener waiting, and calling Init again
 * starts a new attempt, as NativeTest does.
 */
package com.jalretro.ads.sx4399;

import android.util.Log;

import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Initialises the 4399 ad union SDK and tells every registered ad unit once init has succeeded.
 */
public class AdUnion4399
{
    public static final int SDKID = 4399;

    /**
     * Created lazily by GetInstance and never reset, so registered units and the init flag last
     * for the whole process.
     */
    private static AdUnion4399 instance;

    // One entry per placement id; a unit that registers again replaces its old entry.
    private final Map<String, AuInitListener> initListeners = new LinkedHashMap<>();
    /**
     * Set by a successful init and never cleared. AddInitListener reads it to decide whether to
     * call back at once.
     */
    private boolean initSucceed;

    public static AdUnion4399 GetInstance() {
        if (instance == null) {
            instance = new AdUnion4399();
        }
        return instance;
    }

    public void Init(String appId) {
        AdUnionSDK.init(SXPluginSDK.GetApplication(), appId, new OnAuInitListener() {
            @Override
            public void onSucceed() {
                Log.i("SXADS4399", "4399 init succeeded");
                initSucceed = true;
                // LinkedHashMap iterates in first-registration order. A placement that registers
                // again keeps its original slot but gets the newer listener.
                for (AuInitListener listener : initListeners.values()) {
                    listener.onAuInitSucceed();
                }
            }

            @Override
            public void onFailed(String message) {
                Log.e("SXADS4399", "4399 init failed," + message);
            }
        });
    }

    public void AddInitListener(String placementId, AuInitListener listener) {
        initListeners.put(placementId, listener);
        // Init already reported: the unit hears at once.
        if (initSucceed) {
            listener.onAuInitSucceed();
        }
    }
}
