/*
 * Starts the uni mini-program identified by URLConfig.UNI_ID. onCreate builds an SDK config and
 * initializes DCUniMPSDK; once initialization calls back, it launches the app and finishes itself.
 */
package com.example.unimpdemo.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.example.unimpdemo.constants.URLConfig;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;

public class UniActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("UniActivity", "run UniActivity");
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setEnableBackground(true)  //是否允许小程序切入后台（true,允许，false,不允许）
                .setCapsule(false)     //设置右上角按钮显示样式（true,微信样式，，false,简化样式）
                .build();
        // The callback ignores result and tries startApp whatever it holds. If startApp throws,
        // the exception is only logged, and this activity stays open because finish() is skipped.
        DCUniMPSDK.getInstance().initialize(UniActivity.this, config, result -> {
            Log.d("UniActivity", "run here2");
            try {
                DCUniMPSDK.getInstance().startApp(UniActivity.this, URLConfig.UNI_ID);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("UniActivity", "skip() called :" + e.getMessage());
            }
        });
    }
}
