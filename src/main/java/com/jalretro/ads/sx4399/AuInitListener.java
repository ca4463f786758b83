/*
 * Callback that the ad objects register to learn when SDK initialisation succeeds.
 */
package com.jalretro.ads.sx4399;

public interface AuInitListener {
    void onAuInitSucceed();
}
