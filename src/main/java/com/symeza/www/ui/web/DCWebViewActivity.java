/*
 * Hosts a web page in an embedded browser and connects it to native screens, the camera, the
 * gallery and location permission. initTbs reads a parcelled WebData holding the start URL,
 * configures the view, seeds a token cookie and exposes JsInteration to page scripts as "android".
 * Bridge calls are honoured only while ownPage says the current page shares the start URL's host.
 * File inputs share one pending callback, mFilePathCallback: a picker, then a capture or gallery
 * activity, then onActivityResult answers it. Every cancel, back navigation and page finish
 * answers it with null.
 */
package com.symeza.www.ui.web;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.symeza.www.R;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityWebviewBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.life.lifelist.GroupBuyLifeListActivity;
import com.symeza.www.ui.redpackage.MyRedPackageActivity2;
import com.symeza.www.ui.redpackage.RPGetListActivity;
import com.symeza.www.ui.shop.checkstand.CheckStandActivity;
import com.symeza.www.ui.shop.shopdetail.GroupGoodDetailActivity;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.PermissionUtil;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.rong.imkit.explainpermissions.ExplainBean;
import io.rong.imkit.explainpermissions.ExplainPermissionsUtil;
import io.rong.imkit.explainpermissions.ExplainPermissionsUtil.Intercept;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DCWebViewActivity extends BaseNoModelActivity<ActivityWebviewBinding> {

    private WebView webView;

    WebData webData;
    /**
     * Volatile, so a value written by the page client on one thread is seen by the bridge method
     * reading it on another.
     */
    private volatile boolean ownPage = true;//页面仍在打开时的站点上,其他站点的页面不能调用android接口


    /**
     * Routes page titles to the screen title, file inputs to the native picker, and geolocation
     * prompts through the app's permission check.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            setTVTitle(s);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null && acceptTypes.length > 0) {
                for (String acceptType : acceptTypes) {
                    if (acceptType.contains("video")) {
                        mFilePathCallback = filePathCallback;
                        openType(1);
                        return true;
                    }
                }
                for (String acceptType : acceptTypes) {
                    if (acceptType.contains("image")) {
                        mFilePathCallback = filePathCallback;
                        openType(2);
                        return true;
                    }
                }
            }

            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            if (PermissionUtil.verifyLocationPermissions(DCWebViewActivity.this)) {
                callback.invoke(origin, true, false);
            } else {
                locationPermissionUrl = origin;
                mGeolocationCallback = callback;
            }
        }
    };
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {

            CookieSyncManager.createInstance(DCWebViewActivity.this);
            CookieManager instance = CookieManager.getInstance();
            instance.setAcceptCookie(true);
            instance.setCookie("https://cdn.shop.example/mini/new-h5", PreferencesUtils.getString(DCWebViewActivity.this, Constant.TOKEN));
            instance.flush();
            return super.shouldInterceptRequest(webView, webResourceRequest.getUrl().toString());
        }


        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            // Compares only hosts. A start URL on a.com followed by a navigation to b.com sets
            // ownPage to false, so JsFun then ignores every call until a page on a.com starts
            // again.
            ownPage = TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webData.getUrl()).getHost());
            super.onPageStarted(webView, url, bitmap);

        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // A URL carrying showToolbar=0 hides the top bar. Nothing here shows it again for
            // later pages.
            if (url.contains("showToolbar=")){
                if (url.contains("showToolbar=0")) {
                    binding.reTop.setVisibility(View.GONE);
                }
            }

            // Any file request still open when a page finishes is answered with null, so it does
            // not stay pending across pages.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
            super.onPageFinished(webView, url);
        }
    };

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {

        // Wipes cookies from any earlier session before initTbs sets the token cookie again.
        CookieManager instance = CookieManager.getInstance();
        instance.removeAllCookies(null);
        instance.flush();
        initTbs();
        // The on-screen back button mirrors onKeyDown: it walks back through page history and
        // closes the screen only when there is no history left.
        binding.linBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    if (mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(null);
                        mFilePathCallback = null;
                    }
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }


    @Override
    protected void initData() {
    }

    /**
     * Does nothing when the base class supplied no bundle. It also runs again on permission
     * request code 1.
     */
    private void initTbs() {
        if (bundle != null) {
            webView = binding.webView;
            // The page is loaded only when a WebData was parcelled under "DATA". webData must be
            // set before onPageStarted runs, since that callback reads its URL.
            webData = bundle.getParcelable("DATA");
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setSupportZoom(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

            webView.setWebChromeClient(webChromeClient);
            webView.setWebViewClient(webViewClient);

            CookieSyncManager.createInstance(DCWebViewActivity.this);
            CookieManager instance = CookieManager.getInstance();
            instance.setAcceptCookie(true);
            instance.removeAllCookie();
            instance.setCookie("https://cdn.shop.example/mini/new-h5", PreferencesUtils.getString(this,Constant.TOKEN) );
            instance.flush();

            // Page scripts reach this object as window.android and call JsFun with a JSON string.
            webView.addJavascriptInterface(new JsInteration(), "android");
            if (webData != null) {
                webView.loadUrl(webData.getUrl());
                // A title passed in the WebData is shown first. onReceivedTitle later replaces it
                // with the document's own title.
                if (!TextUtils.isEmpty(webData.getTitle())) {
                    setTVTitle(webData.getTitle());
                }
            }
        }
    }

    /**
     * Bridge object whose single method turns JSON messages from the page into native actions.
     */
    public class JsInteration {
        @JavascriptInterface
        public String JsFun(String msg) {
            // Empty messages and messages from a page on another host are ignored.
            if(TextUtils.isEmpty(msg) || !ownPage){
                return "";
            }
            try {
                JSONObject json = new JSONObject(msg);
                int type = json.getInt("type");
                switch (type) {
                    case 0:
                        AppUtils.ImLogout();
                        break;
                    case 1:
                        finish();
                        break;
                    case 101:
                        Bundle bundle = new Bundle();
                        bundle.putString(Constant.DATA, json.getString("orderNo"));
                        // The extra "f" is fixed at 1 for this route.
                        bundle.putInt("f",1);
                        startToActivity(RPGetListActivity.class, bundle);
                        break;
                    case 102:
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt(Constant.ID, Integer.parseInt(json.getString("shopId")));
                        startToActivity(LifeDetailActivity.class, bundle1);
                        break;
                    case 103:
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt(Constant.ID, Integer.parseInt(json.getString("goodId")));
                        startToActivity(GroupGoodDetailActivity.class, bundle2);
                        break;
                    case 104:
                        startToActivity(MyRedPackageActivity2.class);

                        break;
                    case 105:
                        startToActivity(GroupBuyLifeListActivity.class, new Bundle());

                        break;
                    case 1001://商家订单
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("tradeNo", json.getString("tradeNo"));
                        // The checkout screen receives the trade number, with ID 2 marking this
                        // kind of order. The platform case below passes 1.
                        bundle3.putInt(Constant.ID, 2);
                        startToActivity(CheckStandActivity.class, bundle3);
                        break;
                    case 2001://平台订单
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("tradeNo", json.getString("tradeNo"));
                        bundle4.putInt(Constant.ID, 1);
                        startToActivity(CheckStandActivity.class, bundle4);
                        break;
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


            return "";
        }
    }

    @Override
    protected void initView() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The pending file request is answered before going back, so the previous page does not
        // inherit it.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {  // 表示按返回键 时的操作
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;

            }
            webView.goBack();   // 后退
            return true;    // 已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The single outstanding file-input callback. Null means no chooser is open.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Content URI that the camera writes the photo to. It is kept because the result intent is not
     * read for image captures.
     */
    private Uri imageUri;
    private static final int REQUEST_CODE_RECORDER_IMAGE = 100;
    private static final int REQUEST_CODE_SELECT_IMAGE = 101;
    private static final int REQUEST_CODE_RECORDER_VIDEO = 120;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri result = null;
        if (requestCode == REQUEST_CODE_RECORDER_VIDEO && resultCode == RESULT_OK) {
            if (data != null) {
                result = data.getData();
            }
        }
        if (requestCode == REQUEST_CODE_RECORDER_IMAGE && resultCode == RESULT_OK) {
            result = imageUri;
        }
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && resultCode == RESULT_OK) {
            result = data.getData();
        }

        if (mFilePathCallback != null) {
            if (result != null) {
                mFilePathCallback.onReceiveValue(new Uri[]{result});
            } else {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = null;
        }
    }


    private GeolocationPermissionsCallback mGeolocationCallback;
    private String locationPermissionUrl;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            initTbs();
        }
        if (mGeolocationCallback != null && requestCode == 2) {
            boolean result = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            mGeolocationCallback.invoke(locationPermissionUrl, result, false);
            mGeolocationCallback = null;
            locationPermissionUrl = "";
        }
    }

    @Override
    protected void onDestroy() {
        // Cache, history and form data are cleared before the view is destroyed, and all of this
        // happens before the base class tears down.
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Shows a two-row picker. For type 1 (video) row 0 records and row 1 picks a video. For type 2
     * (image) row 0 takes a photo and row 1 picks from the gallery.
     */
    private void openType(int type) {
        // The selection lambda receives the chosen row index in options1. The other two indexes
        // are unused in this single-column picker.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            switch (options1) {
                case 0:
                    if (type == 1) {
                        captureVideoFromCamera();
                    } else {
                        captureImageFromCamera();
                    }
                    break;
                case 1:
                    if (type == 1) {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("video/*");
                        startActivityForResult(intent, REQUEST_CODE_RECORDER_VIDEO);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
                    }
                    break;
            }
        }).setOutSideCancelable(false)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mFilePathCallback != null) {
                            mFilePathCallback.onReceiveValue(null);
                            mFilePathCallback = null;
                        }
                    }
                })
                .setTitleText("选择打开方式")
                .setTitleSize(20)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(1.8F)
                .setDividerColor(getResources().getColor(R.color.color_d9d9d9))
                .setSelectOptions(0)
                .build();
        // Row labels are chosen by type so that row indexes 0 and 1 line up with the switch above.
        List<String> options1Items = new ArrayList<>();
        options1Items.add(type == 1 ? "录像" : "拍照");
        options1Items.add(type == 1 ? "选择视频" : "选择相册");
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }


    // 录制视频
    private boolean captureVideoFromCamera() {
        File rootDirectory = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            rootDirectory = new File(getExternalCacheDir(), "video");
        }
        if (rootDirectory == null) {
            rootDirectory = new File(getCacheDir(), "video");
        }
        if (!rootDirectory.exists()) {
            rootDirectory.mkdirs();
        }
        File videoFile = new File(rootDirectory, System.currentTimeMillis() + ".mp4");
        Intent recorderIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        recorderIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", videoFile));
        recorderIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (recorderIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    startActivityForResult(recorderIntent, REQUEST_CODE_RECORDER_VIDEO);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ExplainPermissionsUtil.requestPermissions(this, Intercept.LOW, o -> {
                if (o) {
                    captureVideoFromCamera();
                } else {
                    cancelFileChooser();
                }
            }, new ExplainBean("相机权限说明",
                    "该功能需要访问您的相机硬件，以便进行拍照、录制视频", Manifest.permission.CAMERA));
            return false;
        }
        cancelFileChooser();
        return false;
    }

    // 拍照
    private boolean captureImageFromCamera() {
        File rootDirectory = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            rootDirectory = new File(getExternalCacheDir(), "images");
        }
        if (rootDirectory == null) {
            rootDirectory = new File(getCacheDir(), "images");
        }
        if (!rootDirectory.exists()) {
            rootDirectory.mkdirs();
        }
        File imageFile = new File(rootDirectory, System.currentTimeMillis() + ".jpg");
        Intent recorderIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
        recorderIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        recorderIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (recorderIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    startActivityForResult(recorderIntent, REQUEST_CODE_RECORDER_IMAGE);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ExplainPermissionsUtil.requestPermissions(this, Intercept.LOW, o -> {
                if (o) {
                    captureImageFromCamera();
                } else {
                    cancelFileChooser();
                }
            }, new ExplainBean("相机权限说明",
                    "该功能需要访问您的相机硬件，以便进行拍照、录制视频", Manifest.permission.CAMERA));
            return false;
        }
        cancelFileChooser();
        return false;
    }

    /**
     * Answers the pending file request with no file and clears it, so the page's input can open a
     * chooser again.
     */
    private void cancelFileChooser() {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }

}
