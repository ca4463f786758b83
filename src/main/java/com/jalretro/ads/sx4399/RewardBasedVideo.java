/*
 * Wraps an AdUnion rewarded video behind the plugin ads interface, using the same deferred Create
 * handshake with the init callback. Create builds the video object on the UI thread. Its listener
 * sets loaded when a video is ready and forwards show, completion and close to the SDK listener as
 * started, rewarded and closed. ShowAds plays only while loaded is set and clears the flag first.
 * The banner, position, hide and extra-param methods do nothing.
 */
package com.jalretro.ads.sx4399;

import android.app.Activity;
import android.util.Log;

import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;
import com.jalretro.sxpluginsdk.SXADSListener;
import com.jalretro.sxpluginsdk.SXInterfaceADS;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import org.json.JSONObject;

public class RewardBasedVideo implements SXInterfaceADS, AuInitListener
{
    private AdUnionRewardVideo  rewardVideo;
    private String              placementId;
    private String              unitId;
    private Activity            activity;
    private SXADSListener       adsListener;
    private boolean             created;
    private boolean             loaded;

    private int initState = -1;//-1未初始化，1等待初始化完成后创建，2已初始化，0已创建

    @Override
    public void Init(final String pid, final String uid) {
        placementId = pid;
        unitId = uid;
        activity = SXPluginSDK.GetActivity();
        adsListener = SXPluginSDK.GetADSListener();
        AdUnion4399.GetInstance().AddInitListener(placementId, this);
    }

    @Override
    public void Create() {
        // loaded is reset even when Create returns early because the unit id is empty or init is
        // deferred.
        loaded = false;
        if(unitId.isEmpty())return;
        if(initState == -1) {
            initState = 1;
            return;
        }else
            initState = 0;

        created = true;
        loadRewardVideo();
    }

    @Override
    public void Destory() {
        if (!created) {
            return;
        }
        destroyRewardVideo();
    }

    @Override
    public boolean IsCreated() {
        return created;
    }

    @Override
    public void SetBannerSize(int CodeType) {

    }

    @Override
    public void SetBannerSize(int width, int height) {

    }

    @Override
    public void SetBannerPos(int CodeType) {

    }

    @Override
    public void SetBannerPos(int x, int y) {

    }

    @Override
    public Integer GetSDKID() {
        return AdUnion4399.SDKID;
    }

    @Override
    public boolean AdsIsReady() {
        // True only between onVideoAdLoaded and the next show or destroy.
        return loaded;
    }

    @Override
    public void LoadAds() {
        if (!created) {
            return;
        }
        preloadAds();
    }

    @Override
    public void ForceUpdatePosition(int x, int y) {

    }

    @Override
    public void SetOtherParam(JSONObject jsonParam) {
    }

    @Override
    public void ShowAds() {
        if (!created) {
            return;
        }
        showRewardVideo();
    }

    @Override
    public void HideAds() {

    }
    @Override
    public void onAuInitSucceed() {
        // A deferred Create is completed here. Otherwise state 2 lets a later Create build the ad
        // straight away.
        if(1 == initState){
            Create();
            LoadAds();
        }else
            initState = 2;
    }
    private void loadRewardVideo() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideo = new AdUnionRewardVideo(activity, unitId, new OnAuRewardVideoAdListener() {
                    @Override
                    public void onVideoAdClicked() {
                        Log.e("SXADS4399", "VideoAd clicked");
                    }

                    @Override
                    public void onVideoAdClosed() {
                        Log.e("SXADS4399", "VideoAd closed");
                        if(adsListener!=null)adsListener.onAdClosed(placementId);
                    }

                    @Override
                    public void onVideoAdComplete() {
                        Log.e("SXADS4399", "VideoAd complete");
                        // The reward is always reported with the label "complete" and an amount of
                        // 0.
                        if(adsListener!=null)adsListener.onAdRewarded(placementId, "complete", 0.0F);
                    }

                    @Override
                    public void onVideoAdFailed(String error) {
                        Log.e("SXADS4399", error);
                    }

                    @Override
                    public void onVideoAdLoaded() {
                        Log.e("SXADS4399", "VideoAd loaded");
                        loaded = true;
                    }

                    @Override
                    public void onVideoAdShow() {
                        Log.e("SXADS4399", "VideoAd show");
                        if(adsListener!=null)adsListener.onAdStarted(placementId);
                    }
                });
                // onAdLoaded fires once the object is built, before onVideoAdLoaded, so callers
                // should check AdsIsReady before showing.
                if(adsListener!=null)adsListener.onAdLoaded(placementId);
            }
        });
    }

    private void destroyRewardVideo()
    {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideo = null;
                // Both flags are cleared on the UI thread, after which Create can build a new
                // video object.
                created = false;
                loaded = false;
            }
        });
    }

    private void preloadAds() {
        // 视频在创建时加载，这里无需预加载
    }

    private void showRewardVideo() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // rewardVideo is null after a destroy, or when the create runnable has not run
                // yet.
                if (rewardVideo == null) {
                    return;
                }
                if (loaded) {
                    // Clearing the flag before show makes a repeated ShowAds do nothing until
                    // onVideoAdLoaded sets it again.
                    loaded = false;
                    rewardVideo.show();
                }
            }
        });
    }
}
