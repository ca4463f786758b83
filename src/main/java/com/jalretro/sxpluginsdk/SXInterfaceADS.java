/*
 * The contract every ad unit of a plug-in exposes to the game. The tests drive it as Init with
 * placement and unit ids, then Create, then show or hide, and finally Destory. Banner size and
 * placement come either as a code or as explicit values.
 */
package com.jalretro.sxpluginsdk;

import org.json.JSONObject;

/**
 * The calls the game makes on every ad unit of a plug-in.
 */
public interface SXInterfaceADS
{
    void Init(String pid, String uid);

    void Create();

    void Destory();

    boolean IsCreated();

    void SetBannerSize(int CodeType);

    void SetBannerSize(int width, int height);

    void SetBannerPos(int CodeType);

    void SetBannerPos(int x, int y);

    Integer GetSDKID();

    boolean AdsIsReady();

    void LoadAds();

    void ForceUpdatePosition(int x, int y);

    void SetOtherParam(JSONObject jsonParam);

    void ShowAds();

    void HideAds();
}
