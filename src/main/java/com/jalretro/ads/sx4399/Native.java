/*
 * Shows an AdUnion native ad inside its own FrameLayout, placed on top of the SDK frame layer,
 * behind the plugin ads interface. Init stores the ids and registers for the init callback. When
 * Create runs before init it only records the request, and onAuInitSucceed later finishes it. Size
 * and position setters only fill layoutParams and raise layoutPending. The pending layout is
 * applied on the UI thread when the ad is shown or when ForceUpdatePosition runs. Every view
 * change is posted through runOnUiThread, so calls from other threads return before the view has
 * changed.
 */
package com.jalretro.ads.sx4399;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.mob4399.adunion.AdUnionNative;
import com.mob4399.adunion.listener.AuNativeAdListener;
import com.mob4399.adunion.model.NativeAdSize;
import com.jalretro.sxpluginsdk.SXADSListener;
import com.jalretro.sxpluginsdk.SXInterfaceADS;
import com.jalretro.sxpluginsdk.SXPluginAdsUtils;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import org.json.JSONObject;

public class Native implements SXInterfaceADS, AuInitListener
{
    private AdUnionNative       nativeAd;
    private String              placementId;
    private String              unitId;
    private Activity            activity;
    private FrameLayout         parentLayer;
    private FrameLayout         bannerContainer;
    private FrameLayout.LayoutParams layoutParams;
    private int                 bannerWidth;
    private int                 bannerHeight;
    private SXADSListener       adsListener;
    private int                 positionCode;
    private int                 posX;
    private int                 posY;

    private boolean             layoutPending;
    private boolean             created;

    private int initState = -1;//-1未初始化，1等待初始化完成后创建，2已初始化，0已创建

    @Override
    public void Init(final String pid, final String uid) {
        placementId = pid;
        unitId = uid;
        activity = SXPluginSDK.GetActivity();
        parentLayer = SXPluginSDK.GetFrameLayer();
        adsListener = SXPluginSDK.GetADSListener();
        AdUnion4399.GetInstance().AddInitListener(placementId, this);
    }

    @Override
    public void Create() {
        // With an empty unit id nothing is built and created stays false, so every guarded call
        // after this returns early.
        if(unitId.isEmpty())return;
        // Only the value -1 defers. Any other state, including 1 on a repeated call, falls through
        // and builds the ad.
        if(initState == -1) {
            initState = 1;
            return;
        }else
            initState = 0;

        created = true;
        bannerContainer = new FrameLayout(activity);
        loadNativeAd();
    }

    @Override
    public void Destory() {
        if (!created) {
            return;
        }
        destroyNativeAd();
    }

    @Override
    public boolean IsCreated() {
        return created;
    }

    @Override
    public void SetBannerSize(int CodeType) {
        // The code type is ignored: the size is always 640x100 before scaling, for example 960x150
        // at a scale factor of 1.5.
        SetBannerSize(640, 100);
    }

    @Override
    public void SetBannerSize(int width, int height) {
        // The cast truncates, so 100 at a scale of 1.333 gives 133.
        bannerWidth = (int) (width * SXPluginSDK.GetScaleFactor());
        bannerHeight = (int) (height * SXPluginSDK.GetScaleFactor());
        // layoutParams exists only after a SetBannerSize call, and the position methods that write
        // into it rely on that.
        layoutParams = new FrameLayout.LayoutParams(bannerWidth, bannerHeight);
    }

    @Override
    public void SetBannerPos(int CodeType) {
        positionCode = CodeType;
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = 0;
        layoutParams.gravity = SXPluginAdsUtils.getLayoutGravityForPositionCode(positionCode);
        layoutPending = true;
    }

    @Override
    public void SetBannerPos(int x, int y) {
        // A positionCode of -1 means posX and posY give the centre of the ad. The margins are
        // worked out later in applyLayoutParams.
        positionCode = -1;
        posX = x;
        posY = y;
        layoutPending = true;
    }

    @Override
    public Integer GetSDKID() {
        return AdUnion4399.SDKID;
    }

    @Override
    public boolean AdsIsReady() {
        // Reports ready whether or not a native view has arrived yet.
        return true;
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
        positionCode = -1;
        posX = x;
        posY = y;
        layoutPending = true;
        // Because layoutPending was just set, the layout is applied even while the container is
        // hidden.
        updatePosition();
    }

    @Override
    public void SetOtherParam(JSONObject jsonParam) {
    }

    @Override
    public void ShowAds() {
        if (!created) {
            return;
        }
        showNativeAd();
    }

    @Override
    public void HideAds() {
        if (!created) {
            return;
        }
        hideNativeAd();
    }
    @Override
    public void onAuInitSucceed() {
        // A Create that was asked for before init is carried out now. Otherwise the state becomes
        // 2, so a later Create builds the ad at once.
        if(1 == initState){
            Create();
            LoadAds();
        }else
            initState = 2;
    }
    private void loadNativeAd()
    {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The ad view is asked to fill the container's width. The container's own size
                // comes from layoutParams.
                nativeAd = new AdUnionNative(activity, unitId, new NativeAdSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT), new AuNativeAdListener() {
                    @Override
                    public void onNativeAdClicked() {
                        Log.e("SXADS4399", "原生广告被点击");
                    }

                    @Override
                    public void onNativeAdClosed() {
                        Log.e("SXADS4399", "原生广告被关闭了");
                        // Closing only hides the container, so a later ShowAds can reveal it
                        // again.
                        hideNativeAd();
                    }

                    @Override
                    public void onNativeAdError(String error) {
                        Log.e("SXADS4399", "原生广告加载失败," + error);
                    }

                    @Override
                    public void onNativeAdExposure() {
                        Log.e("SXADS4399", "原生广告展示成功");
                    }

                    @Override
                    public void onNativeAdLoaded(View adView) {
                        Log.i("SXADS4399", "原生广告加载成功");
                        // Earlier views are removed so the container holds at most one ad view.
                        if(adView != null) {
                            // 加载广告成功时，将广告视图添加到设计好的容器中
                            if (bannerContainer.getChildCount() > 0)
                                bannerContainer.removeAllViews();
                            bannerContainer.addView(adView);
                        }
                    }
                });
                // Until applyLayoutParams runs, the container has FrameLayout's default params.
                parentLayer.addView(bannerContainer);

                bannerContainer.setVisibility(View.GONE);
                // The loaded event fires as soon as the request is made, before onNativeAdLoaded
                // delivers a view.
                if(adsListener!=null)adsListener.onAdLoaded(placementId);
            }
        });
    }

    private void destroyNativeAd()
    {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (nativeAd != null) {
                    nativeAd.onAdDestroy();
                }
                // This guards against removing a container that is already detached.
                if (bannerContainer.getParent() != null) {
                    parentLayer.removeView(bannerContainer);
                }
                nativeAd = null;
                // created is cleared only when this runnable runs, so IsCreated still returns true
                // until then.
                created = false;
            }
        });
    }

    private void updatePosition()
    {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyLayoutParams();
            }
        });
    }

    private void hideNativeAd()
    {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerContainer.getVisibility() == View.GONE)
                    return;
                Log.d("SXADS4399", "Calling hide() on Android");
                bannerContainer.setVisibility(View.GONE);
            }
        });
    }

    private void preloadAds()
    {
        // 广告在创建时加载，这里无需预加载
    }


    private void showNativeAd()
    {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerContainer.getVisibility() == View.VISIBLE)
                    return;
                Log.d("SXADS4399", "Calling show() on Android");
                bannerContainer.setVisibility(View.VISIBLE);
                // The layout is applied on the first show after a size or position change. If
                // nothing is pending, applyLayoutParams returns at once.
                applyLayoutParams();
            }
        });
    }

    private void applyLayoutParams() {
        if (!layoutPending) {
            return;
        }

        layoutPending = false;
        if (positionCode == -1) {
            // For example, width 960, height 150, posX 500 and posY 300 give leftMargin 500-480=20
            // and topMargin 300-75=225.
            layoutParams.leftMargin = posX - Math.round(layoutParams.width * 0.5f);
            layoutParams.topMargin = posY - Math.round(layoutParams.height * 0.5f);
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        } else {
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.gravity = SXPluginAdsUtils.getLayoutGravityForPositionCode(positionCode);
        }

        // The same params object is reapplied so that the new margins and gravity take effect.
        bannerContainer.setLayoutParams(layoutParams);
    }
}
