/*
 * Shows a splash screen that loads a Google interstitial ad and then moves on to UniActivity.
 * onCreate inflates the layout, looks up the views and then sets up the ad and the confirm button
 * in initData. The ad listener and the button both lead to openApplication. It checks the shared
 * advertShowing flag and isFinishing(), so the next screen starts at most once: after the ad
 * closes, after it fails to load, or on confirm while no ad is on screen.
 */
package com.example.unimpdemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.unimpdemo.activity.UniActivity;
import com.example.unimpdemo.constants.URLConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.tino.daily_active.DailyActivieHelper;

public class GPBootActivity extends Activity {

    private Button btConfirm;
    private InterstitialAd mInterstitialAd;
    /**
     * True from onAdOpened until onAdClosed or onAdFailedToLoad. While it is true, openApplication
     * does nothing, so the confirm button cannot skip an open ad.
     */
    private boolean advertShowing = false;


    private RelativeLayout rlContent;
    private LinearLayout llContent;
    private ImageView asIvApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initView();
        // initView must run first, because initData attaches the click listener to btConfirm,
        // which stays null until findViewById fills it.
        initData();
    }

    protected void initData() {
        MobileAds.initialize(this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.google_ad_splash));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.d("============", "onAdClosed");
                advertShowing = false;
                // The flag is cleared before the call so that openApplication passes its check.
                openApplication();
            }


            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("============", "onAdFailedToLoad");
                advertShowing = false;
                // A failed load also leads on, so the user is not left on the splash waiting for
                // an ad.
                openApplication();
                // 当广告请求失败时调用
                // 参数中会给出错误代码
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("============", "onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                // 当广告打开一个覆盖view时调用
                Log.d("============", "onAdOpened");
                advertShowing = true;
            }

            @Override
            public void onAdLoaded() {
                Log.d("============", "onAdLoaded");
                // Shown as soon as it loads, unless the splash was already left. onAdOpened then
                // blocks the confirm button until the ad closes.
                if (!isFinishing()) {
                    mInterstitialAd.show();
                }
                // 当广告成功加载时调用
            }

            @Override
            public void onAdClicked() {
                Log.d("============", "onAdClicked");
                // 当广告被点击时调用
            }

            @Override
            public void onAdImpression() {
                Log.d("============", "onAdImpression");
                // 当广告有一个展示时调用
            }
        });

        // The button works before any ad callback. Pressing it before the ad opens starts
        // UniActivity and finishes the splash, after which onAdLoaded skips show() because
        // isFinishing() is true.
        btConfirm.setOnClickListener(v -> openApplication());
    }

    /**
     * finish() removes the splash, so Back from UniActivity does not return here, and a later
     * call (the ad failing after confirm) does nothing.
     */
    public void openApplication() {
        if (!advertShowing && !isFinishing()) {
            DailyActivieHelper.sendHardWareInfo(this, URLConfig.HARDWARE_ID);
            Intent app = new Intent(GPBootActivity.this, UniActivity.class);
            startActivity(app);
            finish();
        }
    }


    private void initView() {
        btConfirm = findViewById(R.id.bt_confirm);
        rlContent = findViewById(R.id.rl_content);
        llContent = findViewById(R.id.ll_content);
        asIvApp = findViewById(R.id.as_iv_app);
    }
}
