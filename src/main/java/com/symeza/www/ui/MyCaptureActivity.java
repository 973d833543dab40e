/*
 * Hosts the ZXing barcode scanner in a custom layout. onCreate builds a CaptureManager bound to
 * the dbvCustom view, configures it from the launching intent and any saved state, and starts
 * decoding. Every lifecycle, state-saving and permission callback is forwarded to it, so the
 * camera opens, pauses and closes along with the activity.
 */
package com.symeza.www.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.symeza.www.databinding.ActivityCaptureBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.journeyapps.barcodescanner.CaptureManager;

/**
 * 自定义扫码页面（IntentIntegrator.setCaptureActivity）
 */
public class MyCaptureActivity extends BaseNoModelActivity<ActivityCaptureBinding> {

    private CaptureManager capture;

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        capture = new CaptureManager(this, binding.dbvCustom);
        // savedInstanceState lets the manager restore its own state, which it saved in
        // onSaveInstanceState, after a recreation.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; only keys it does not consume reach the default
        // handling.
        return binding.dbvCustom.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
