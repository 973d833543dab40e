/*
 * Shows a web page in the Tencent SDK WebView. It first clears all cookies, then takes the URL and
 * title from a WebData parcelable stored under the "DATA" key. When the page asks for files or for
 * location, the request is kept in fields and answered later. File picks come back through
 * onActivityResult under FILE_CHOOSER_REQUEST. Location answers come back through
 * onRequestPermissionsResult with request code 2, and request code 1 runs the setup again. Any
 * other activity result is read as a ZXing scan, and the scanned text is loaded as the next URL.
 */
package com.symeza.www.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityWebviewBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.utils.PermissionUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebViewActivity extends BaseNoModelActivity<ActivityWebviewBinding> {
    /**
     * Request code that links the chooser started in openFileChooseProcess to its result in
     * onActivityResult; every other code goes to scan parsing instead.
     */
    private static final int FILE_CHOOSER_REQUEST = 100;
    WebData webData;
    private WebView webView;
    /**
     * File-chooser callback from the page that is still waiting for an answer; it must get exactly
     * one value, null on cancel, and then be cleared, which onActivityResult does.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Location prompt that is waiting for a runtime permission answer; it is paired with
     * locationPermissionUrl, and both are reset after use in onRequestPermissionsResult.
     */
    private GeolocationPermissionsCallback mGeolocationCallback;
    private String locationPermissionUrl;
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Cookies are removed and flushed before initTbs loads the page, so the first request is sent
     * with no stored cookies.
     */
    @Override
    protected void onCreate(View adapterView, Bundle bundle) {
        // 清除所有cookie
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        initTbs();
    }


    private void initTbs() {
        // Reads the class-level bundle, not a parameter; when it is null nothing is set up and
        // webView stays null, which onActivityResult and onDestroy check for.
        if (bundle != null) {
            webView = binding.webView;
            // The key matches Constant.DATA; when no WebData is found, no URL is loaded, but the
            // settings and clients below are still applied.
            webData = bundle.getParcelable("DATA");
            if (webData != null) {
                webView.loadUrl(webData.getUrl());
                if (!TextUtils.isEmpty(webData.getTitle())) {
                    setTVTitle(webData.getTitle());
                }
            }
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setSupportZoom(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setBuiltInZoomControls(true);
            // LOAD_NO_CACHE makes every load go to the network instead of using cached responses.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // The callbacks below only run once these clients are attached here.
            webView.setWebChromeClient(webChromeClient);
            webView.setWebViewClient(webViewClient);
        }
    }

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // The title from WebData replaces the page's own title, which is only passed on to
            // super; when WebData has no title, the shown title is left unchanged.
            if (!TextUtils.isEmpty(webData.getTitle())) {
                setTVTitle(webData.getTitle());
            }
        }


        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mFilePathCallback = filePathCallback;
            openFileChooseProcess((fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE));
            // Returning true takes over the request, so the stored callback must later get a
            // value, which onActivityResult supplies.
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            if (PermissionUtil.verifyLocationPermissions(WebViewActivity.this)) {
                // The permission is already held, so the origin is allowed with retain set to
                // false, and the grant is not remembered for later prompts.
                callback.invoke(origin, true, false);
            }else{
                // Otherwise the prompt is kept until onRequestPermissionsResult, with request code
                // 2, answers it.
                locationPermissionUrl = origin;
                mGeolocationCallback = callback;
            }

        }

    };

    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);

        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }
    };

    private void openFileChooseProcess(boolean v) {
        // Accepts any MIME type; EXTRA_ALLOW_MULTIPLE is only added when the page asked for
        // MODE_OPEN_MULTIPLE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setType("*/*");
        if (v) {
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(Intent.createChooser(i, "FileChooser"), FILE_CHOOSER_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST) {
            // On cancel or failure the page still gets null so its file input is released, and
            // then the callback is dropped.
            if (resultCode != Activity.RESULT_OK) {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = null;
                return;
            }
            if (mFilePathCallback != null) {
                // Single pick: the Uri from getData is wrapped in an array of one; when there is
                // no result intent, that one entry is null.
                if (data == null || data.getClipData() == null) {
                    Uri result = data == null ? null : data.getData();
                    mFilePathCallback.onReceiveValue(new Uri[]{result});
                } else {
                    // Multiple pick: each ClipData item becomes one entry in order, so three
                    // chosen files give an array of length three.
                    int count = data.getClipData().getItemCount();
                    Uri[] results = new Uri[count];
                    for (int i = 0; i < count; i++) {
                        results[i] = data.getClipData().getItemAt(i).getUri();
                    }
                    mFilePathCallback.onReceiveValue(results);
                }
                mFilePathCallback = null;
            }
        } else {
            // Other request codes go to ZXing, which returns null when the code is not its scan
            // request, so unrelated results are skipped.
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (scanResult != null) {
                if (scanResult.getContents() == null) {
                    Toast.makeText(this, "扫描结果为空", Toast.LENGTH_SHORT).show();
                } else {
                    String result = scanResult.getContents();
                    if (webView != null) {
                        // The scanned text is loaded as a URL exactly as it is.
                        webView.loadUrl(result);
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 runs the whole setup again, including loadUrl.
        if(requestCode == 1){
            initTbs();
        }
        if(mGeolocationCallback != null && requestCode == 2) {
            // Only the first grant result decides whether the stored origin is allowed.
            mGeolocationCallback.invoke(locationPermissionUrl, grantResults[0] == PackageManager.PERMISSION_GRANTED, false);
            mGeolocationCallback = null;
            locationPermissionUrl = "";
        }
    }



    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super so its resources are released while the activity
        // still exists.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
