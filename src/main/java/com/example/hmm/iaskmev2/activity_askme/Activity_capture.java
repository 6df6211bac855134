/*
 * Hosts a ZXing capture fragment for scanning codes and returns the decoded text to the calling
 * activity. onCreate binds the views, places the capture fragment with a decode callback, and
 * registers a light-sensor listener. The sensor switches the torch on in the dark and off in
 * bright light through mIsLightEnable, which also keeps the isEnable flag and the button caption
 * in step with the torch. The decode callback reports either a success with the text or a failure
 * through setResult and then closes the screen. onDestroy turns the torch off and unregisters the
 * sensor listener.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class Activity_capture extends AppCompatActivity {

    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    Button mBtCapture;

    /**
     * Threshold in lux: readings below 50 switch the torch on, readings of 50 or more switch it
     * off.
     */
    private static final float LUX = 50;
    private LightSensorListener mLightSensorListener;
    private SensorManager mSensorManager;
    /**
     * Mirrors the torch state last set through mIsLightEnable; onClick reads it to decide which
     * way to toggle.
     */
    private boolean isEnable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_capture);

        ButterKnife.bind(this);

        initview();

    }

    private void initview() {
        tvTitlename.setText("扫一扫");
        mBtCapture.setText("开灯");
        // The toggle button starts hidden, so the torch here is driven by the light sensor.
        mBtCapture.setVisibility(View.GONE);
        initCapture();
        LightSensorStart();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.capture_button) {
            // Flips the torch: when it is off it is turned on, otherwise it is turned off.
            if (isEnable == false) {
                mIsLightEnable(true);
            } else {
                mIsLightEnable(false);
            }
        }
    }

    /**
     * 初始化二维码扫描
     * 采用Zxing
     */
    private void initCapture() {
        CaptureFragment captureFragment = new CaptureFragment();
        //设置解析扫码的回调
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // replace puts the scanner fragment into the fl_my_container slot and drops any fragment
        // already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }


    //二维码返回数据
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {

        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            bundle.putString(CodeUtils.RESULT_STRING, result);
            resultIntent.putExtras(bundle);
            Activity_capture.this.setResult(RESULT_OK, resultIntent);
            finish();
        }

        @Override
        public void onAnalyzeFailed() {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
            bundle.putString(CodeUtils.RESULT_STRING, "");
            resultIntent.putExtras(bundle);
            // A failed decode still returns RESULT_OK, so callers must read CodeUtils.RESULT_TYPE
            // to tell success from failure; the result string is empty here.
            Activity_capture.this.setResult(RESULT_OK, resultIntent);
            finish();
        }
    };


    /**
     * LightSensor
     * 定义光感事件
     */
    private class LightSensorListener implements SensorEventListener {

        private float lux;

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
                lux = event.values[0];
                // Every light reading applies the torch state again, for example 30 lux turns it
                // on and 80 lux turns it off.
                if (lux < LUX) {
                    mIsLightEnable(true);
                } else {
                    mIsLightEnable(false);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

    }

    /**
     * Sensor Service
     */
    public void LightSensorStart() {
        mSensorManager = (SensorManager) getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor mLightSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // Devices without a light sensor get null here; then no listener is registered and
        // mLightSensorListener stays null.
        if (mLightSensor != null) {
            mLightSensorListener = new LightSensorListener();
            mSensorManager.registerListener(mLightSensorListener, mLightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    /**
     * 内部方法、封装灯的逻辑
     */
    private void mIsLightEnable(boolean isEnable) {
        // The torch is switched first, then the flag and the caption are updated so they match it
        // ("turn off" while lit, "turn on" while dark).
        CodeUtils.isLightEnable(isEnable);
        this.isEnable=isEnable;
        if (isEnable) {
            mBtCapture.setText("关灯");
        } else {
            mBtCapture.setText("开灯");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Switches the torch off so it does not stay lit after the scanner closes.
        CodeUtils.isLightEnable(false);
        isEnable=false;
        mSensorManager.unregisterListener(mLightSensorListener);
    }

}
