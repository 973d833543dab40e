/*
 * Hosts a web page in an in-app browser view and lets that page drive native screens through a
 * JavaScript bridge. Setup runs from onCreate through initTbs: cookies are wiped, the saved login
 * token is set as a cookie, the bridge is attached as "android", and the start URL from the "DATA"
 * parcel is loaded. Each page start sets ownPage by comparing hosts, and JsFun ignores calls while
 * it is false. File inputs store a pending callback that the picker, camera, back navigation or
 * page load must complete and clear. Scanned codes are sent to the view model, and its replies are
 * shown as toasts.
 */
package com.symeza.www.ui.web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.symeza.www.R;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityWebviewBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.MyCaptureActivity;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.life.lifelist.GroupBuyLifeListActivity;
import com.symeza.www.ui.main.fragment.LifeFragmentViewModel;
import com.symeza.www.ui.redpackage.MyRedPackageActivity2;
import com.symeza.www.ui.redpackage.RPGetListActivity;
import com.symeza.www.ui.shop.checkstand.CheckStandActivity;
import com.symeza.www.ui.shop.shopdetail.GroupGoodDetailActivity;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.PermissionUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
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

import es.dmoral.toasty.Toasty;

import io.rong.imkit.explainpermissions.ExplainBean;
import io.rong.imkit.explainpermissions.ExplainPermissionsUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout binding is supplied by the base class, and the launch extras arrive in its bundle
 * field.
 */
public class DYHWebViewActivity extends BaseNoModelActivity<ActivityWebviewBinding> {

    private WebView webView;
    /**
     * Pending answer for a page's file input, set in onShowFileChooser. Every exit path passes it
     * a result or null and then clears it, because the page waits until it gets an answer.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    /**
     * Distinct request codes, so at most one of the three branches in onActivityResult can match a
     * given result.
     */
    private static final int REQUEST_CODE_RECORDER_IMAGE = 100;
    private static final int REQUEST_CODE_SELECT_IMAGE = 101;
    private static final int REQUEST_CODE_RECORDER_VIDEO = 120;
    /**
     * Content URI that the camera writes the photo to. It is kept here because a capture that uses
     * EXTRA_OUTPUT is read back from this URI in onActivityResult.
     */
    private Uri imageUri;
    /**
     * Geolocation prompt that is waiting for the location permission, paired with the origin it
     * must be answered for.
     */
    private GeolocationPermissionsCallback mGeolocationCallback;
    private String locationPermissionUrl;
    WebData webData;
    /**
     * Volatile, so the value written in onPageStarted is seen by the bridge calls that read it.
     */
    private volatile boolean ownPage = true;//页面仍在打开时的站点上,其他站点的页面不能调用android接口

    /**
     * Sends scanned verification codes to the server and publishes the result that initData
     * observes.
     */
    private LifeFragmentViewModel lifeFragmentViewModel;

    /**
     * Cookies are cleared before initTbs, so the only cookie present is the token cookie that
     * initTbs sets.
     */
    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        lifeFragmentViewModel = new ViewModelProvider(this).get(LifeFragmentViewModel.class);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        initTbs();
        // The toolbar back button first walks back through the web history and closes the activity
        // only when there is no earlier page.
        binding.linBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    // Answers any open file chooser with null before navigating away, so the page
                    // leaving does not keep waiting.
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
    protected void initView() {
    }

    /**
     * Does nothing when the activity was started without extras. It is also called again when a
     * result for permission request code 1 arrives, which reattaches the clients and the bridge
     * and reloads the URL.
     */
    private void initTbs() {
        if (bundle != null) {
            webView = binding.webView;
            webData = bundle.getParcelable("DATA");
            WebSettings webSetting = webView.getSettings();
            webSetting.setJavaScriptEnabled(true);
            webSetting.setAllowFileAccess(true);
            webSetting.setSupportZoom(true);
            webSetting.setDatabaseEnabled(true);
            webSetting.setAllowFileAccess(true);
            webSetting.setDomStorageEnabled(true);
            // Every request goes to the network, so pages always load against the current session
            // cookie.
            webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.setWebChromeClient(webChromeClient);
            webView.setWebViewClient(webViewClient);
            // The key is the URL held in the commonLife string resource, and the value is the
            // stored token passed unchanged. An empty preference gives an empty cookie value.
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeAllCookie();
            cookieManager.setCookie(getString(R.string.commonLife), PreferencesUtils.getString(this, Constant.TOKEN));
            cookieManager.flush();
            // Page scripts reach JsInteration.JsFun as window.android.JsFun(jsonString).
            webView.addJavascriptInterface(new JsInteration(), "android");
            // Without a WebData parcel nothing is loaded. A non-empty title is shown at once, and
            // onReceivedTitle replaces it later.
            if (webData != null) {
                webView.loadUrl(webData.getUrl());
                if (!TextUtils.isEmpty(webData.getTitle()))
                    setTVTitle(webData.getTitle());
            }
        }
    }

    /**
     * Bridge object exposed to page scripts. Its one entry point takes a JSON string whose integer
     * "type" picks a native screen or action.
     */
    public class JsInteration {
        @JavascriptInterface
        public String JsFun(String json) {
            // An empty argument, or a page whose host differs from the start URL's host, gets an
            // empty string and causes no action.
            if (TextUtils.isEmpty(json) || !ownPage)
                return "";
            JSONObject jsonObject = null;
            try {
                Log.i("///////////",json);
                jsonObject = new JSONObject(json);
                // A missing or non-integer "type" throws JSONException. Types not listed below do
                // nothing and still return an empty string.
                int type = jsonObject.getInt("type");
                switch (type) {
                    case 0:
                        //退出登录
                        AppUtils.ImLogout();
                        break;
                    case 101:
                        //红包详情
                        Bundle bundle101 = new Bundle();
                        bundle101.putString(Constant.DATA, jsonObject.getString("orderNo"));
                        // The flag "f" is set to 1 for the red packet list screen, together with
                        // the order number.
                        bundle101.putInt("f", 1);
                        startToActivity(RPGetListActivity.class, bundle101);
                        break;
                    case 102:
                        //店铺详情
                        Bundle bundle102 = new Bundle();
                        // The id is read as a string and parsed, so {"type":102,"shopId":"42"}
                        // opens shop 42. A non-numeric string throws NumberFormatException, which
                        // this catch does not handle.
                        bundle102.putInt(Constant.ID, Integer.parseInt(jsonObject.getString("shopId")));
                        startToActivity(LifeDetailActivity.class, bundle102);
                        break;
                    case 103:
                        //团购详情
                        Bundle bundle = new Bundle();
                        bundle.putInt(Constant.ID, Integer.parseInt(jsonObject.getString("goodId")));
                        startToActivity(GroupGoodDetailActivity.class, bundle);
                        break;
                    case 104:
                        //个人中心-我的红包
                        startToActivity(MyRedPackageActivity2.class);
                        break;
                    case 105:
                        //团购商品列表
                        startToActivity(GroupBuyLifeListActivity.class, new Bundle());
                        break;
                    case 106:
                        //扫码核销
                        initScan();
                        break;
                    // Types 1001 and 2001 open the same checkout screen with the trade number and
                    // differ only in the ID extra, 2 here and 1 for type 2001.
                    case 1001:
                        Bundle bundle1001 = new Bundle();
                        bundle1001.putString("tradeNo", jsonObject.getString("tradeNo"));
                        bundle1001.putInt(Constant.ID,2);
                        startToActivity(CheckStandActivity.class, bundle1001);
                        break;
                    case 2001:// 去支付
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("tradeNo", jsonObject.getString("tradeNo"));
                        bundle1.putInt(Constant.ID, 1);
                        startToActivity(CheckStandActivity.class, bundle1);
                        break;
                }
            } catch (JSONException e) {
                // Malformed JSON or a missing key is rethrown unchecked, not answered with an
                // empty string.
                throw new RuntimeException(e);
            }
            return "";
        }
    }


    /**
     * Shows the outcome of a verification code submitted from a scan. Code 200 gives a success
     * toast, 401 is handed to flushModel with no toast, and any other code shows the server's
     * message.
     */
    @Override
    protected void initData() {
        lifeFragmentViewModel.getBindLiveData().observe(this, model -> {
            switch (model.getCode()) {
                case 200:
                    Toasty.success(this, "核销成功").show();
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, model.getMessage()).show();
                    break;
            }
        });
    }

    /**
     * The scan screen is MyCaptureActivity, using camera 0, with a beep and a saved barcode image.
     * Its result comes back through onActivityResult.
     */
    public void initScan() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats();
        integrator.setCaptureActivity(MyCaptureActivity.class);
        integrator.setPrompt("请将摄像头对准");
        integrator.setCameraId(0);
        integrator.setBeepEnabled(true);
        integrator.setBarcodeImageEnabled(true);
        integrator.initiateScan();
    }

    /**
     * The hardware back key follows the same rule as the toolbar button. When there is no history
     * it falls through to the default handling, which closes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the scan result and the file chooser result in turn. Both checks run on every
     * result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 49374 are parsed as scans.
        if (requestCode == 49374) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                // Null contents means the scan was cancelled, so nothing is sent and no toast is
                // shown.
                if (result.getContents() == null) {
                    //取消扫码
                } else {
                    String json = result.getContents();
                    Log.e("///////////////", json);
                    // Everything after the marker becomes the code, so a scan of
                    // "x?DYH.GROUPCHECK=AB12" submits "AB12". A scan without the marker shows a
                    // recognition error toast.
                    if (json.contains("DYH.GROUPCHECK=")) {
                        int start = json.indexOf("DYH.GROUPCHECK=");
                        if (start != -1) {
                            String verifyCode = json.substring(start + "DYH.GROUPCHECK=".length());
                            lifeFragmentViewModel.groupCheck(verifyCode);
                        } else {
                            runOnUiThread(() -> Toasty.error(this, "识别错误").show());
                        }
                    } else {
                        runOnUiThread(() -> Toasty.error(this, "识别错误").show());
                    }
                }
            }
        }

        // Picks the URI for whichever file request produced this result. For any other request
        // code it stays null.
        Uri results = null;
// 录制视频回调
        if (requestCode == REQUEST_CODE_RECORDER_VIDEO && resultCode == Activity.RESULT_OK && data != null) {
            results = data.getData();
        }
// 拍照回调
        if (requestCode == REQUEST_CODE_RECORDER_IMAGE && resultCode == Activity.RESULT_OK) {
            // A camera capture that uses EXTRA_OUTPUT carries no data URI, so the URI prepared in
            // captureImageFromCamera is used.
            results = imageUri;
        }
// 选择图片回调
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && resultCode == RESULT_OK) {
            results = data.getData();
        }

        // A picked or captured file is delivered as a one-element array, and a cancellation as
        // null. The callback is then cleared so a later result cannot answer it again.
        if (mFilePathCallback != null) {
            if (results != null) {
                mFilePathCallback.onReceiveValue(new Uri[]{results});
            } else {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = null;
        }
    }

    /**
     * Permission request code 1 reruns the page setup. Code 2 answers a stored geolocation prompt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            initTbs();
        }
        // The third argument false tells the web view not to remember the decision, so the origin
        // is asked again next time.
        if (mGeolocationCallback != null && requestCode == 2) {
            boolean isGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            mGeolocationCallback.invoke(locationPermissionUrl, isGranted, false);
            mGeolocationCallback = null;
            locationPermissionUrl = "";
        }

    }

    /**
     * Created with the activity and attached in initTbs. It handles titles, file inputs and
     * location prompts.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            setTVTitle(s);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null && acceptTypes.length > 0) {
                for (int i = 0; i < acceptTypes.length; i++) {
                    if (acceptTypes[i].contains("video")) {
                        mFilePathCallback = valueCallback;
                        openType(1);
                        return true;
                    }
                }
                for (int i = 0; i < acceptTypes.length; i++) {
                    if (acceptTypes[i].contains("image")) {
                        mFilePathCallback = valueCallback;
                        openType(2);
                        return true;
                    }
                }
            }
            // Inputs with no accept types, or with types naming neither video nor image, get the
            // default behaviour.
            return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            if (PermissionUtil.verifyLocationPermissions(DYHWebViewActivity.this)) {
                callback.invoke(origin, true, false);
            } else {
                locationPermissionUrl = origin;
                mGeolocationCallback = callback;
            }
        }
    };

    /**
     * Logs navigation, refreshes the token cookie and tracks whether the current page is on the
     * starting host.
     */
    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("//////////load", url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            CookieSyncManager.createInstance(DYHWebViewActivity.this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(getString(R.string.commonLife), PreferencesUtils.getString(DYHWebViewActivity.this, Constant.TOKEN));
            cookieManager.flush();
            return super.shouldInterceptRequest(view, request.getUrl().toString());
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            ownPage = TextUtils.equals(Uri.parse(s).getHost(), Uri.parse(webData.getUrl()).getHost());
            Log.d("//////////star", s);
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            Log.d("//////////finish", s);
            // A URL containing showToolbar=0 hides the top bar. Nothing in this class shows it
            // again.
            if (s.contains("showToolbar=") && s.contains("showToolbar=0")) {
                binding.reTop.setVisibility(View.GONE);
            }
            // A file chooser still open when a page finishes loading is answered with null.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
            super.onPageFinished(webView, s);
        }
    };

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.clearCache(true); // 清除缓存
            webView.clearHistory(); // 清除历史记录
            webView.clearFormData(); // 清除表单数据
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Type 1 means video and any other value means image. Row 0 captures with the camera and row 1
     * picks from the gallery, whose results land under the record-video and select-image request
     * codes.
     */
    private void openType(int type) {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(DYHWebViewActivity.this, (options1, option2, options3, v) -> {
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
                        Intent intent0 = new Intent(Intent.ACTION_PICK);
                        intent0.setType("video/*");
                        startActivityForResult(intent0, REQUEST_CODE_RECORDER_VIDEO);
                    } else {
                        Intent intent1 = new Intent(Intent.ACTION_PICK);
                        intent1.setType("image/*");
                        startActivityForResult(intent1, REQUEST_CODE_SELECT_IMAGE);
                    }
                    break;
            }
        }).setOutSideCancelable(false)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mFilePathCallback != null) {
                            mFilePathCallback.onReceiveValue(null);
                            mFilePathCallback = null;
                        }
                    }
                })
                .setTitleText("选择打开方式").setTitleSize(20)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.color_d9d9d9)).setSelectOptions(0)
                .build();
        // Row order must match the options1 cases above, with camera first and gallery second.
        List<String> listData = new ArrayList<>();
        listData.add(type == 1 ? "录像" : "拍照");
        listData.add(type == 1 ? "选择视频" : "选择相册");
        optionsPickerView.setPicker(listData);
        optionsPickerView.show();
    }

    /**
     * 打开相机录制视频
     */
    private boolean captureVideoFromCamera() {
        // 设置录制视频保存路径
        File externalFilesDir = null;
        // Uses the external cache when storage is mounted and falls back to the internal cache
        // otherwise. The video subfolder is created on first use.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            externalFilesDir = new File(getExternalCacheDir(), "video");
        }
        if (externalFilesDir == null) {
            externalFilesDir = new File(getCacheDir(), "video");
        }
        if (!externalFilesDir.exists()) {
            externalFilesDir.mkdirs();
        }
        // 录制视频文件
        File vecordFile = new File(externalFilesDir, System.currentTimeMillis() + ".mp4");
        // 拍摄视频的 Intent
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The authority is the package name plus ".fileprovider". A file outside that provider's
        // configured paths makes getUriForFile throw.
        Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", vecordFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 申请拍摄视频的权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (intent.resolveActivity(getPackageManager()) != null) {
                try {
                    startActivityForResult(intent, REQUEST_CODE_RECORDER_VIDEO);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    cancelFileChooser();
                return false;
                }
            }
            cancelFileChooser();
        } else {
            ExplainPermissionsUtil.requestPermissions(this, ExplainPermissionsUtil.Intercept.LOW, permissions -> {
                if (permissions) {
                    captureVideoFromCamera();
                } else {
                    cancelFileChooser();
                }
            }, new ExplainBean("相机权限说明", "该功能需要访问您的相机硬件，以便进行拍照、录制视频", Manifest.permission.CAMERA));
        }
        return false;
    }

    /**
     * 拍照
     */
    private boolean captureImageFromCamera() {
        // 相机拍摄保存图片文件夹
        File externalFilesDir = null;
        // Files are named by the current time in milliseconds, for example 1700000000000.jpg,
        // under images in whichever cache is available.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            externalFilesDir = new File(getExternalCacheDir(), "images");
        }
        if (externalFilesDir == null) {
            // 应用不在 SD 卡上时获取
            externalFilesDir = new File(getCacheDir(), "images");
        }
        if (!externalFilesDir.exists()) {
            // 创建文件夹
            externalFilesDir.mkdirs();
        }
        // 新建一个图片文件用来保存即将拍摄的图片
        File imageFile = new File(externalFilesDir, System.currentTimeMillis() + ".jpg");
        // 拍摄图片的 Intent
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION); // 添加读写权限
        // 申请拍摄图片的权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (intent.resolveActivity(getPackageManager()) != null) {
                try {
                    startActivityForResult(intent, REQUEST_CODE_RECORDER_IMAGE);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    cancelFileChooser();
                return false;
                }
            }
            cancelFileChooser();
        } else {
            // On grant the method reruns and builds a new file and imageUri. On denial the pending
            // chooser is answered with null.
            ExplainPermissionsUtil.requestPermissions(this, ExplainPermissionsUtil.Intercept.LOW, permissions -> {
                if (permissions) {
                    captureImageFromCamera();
                } else {
                    cancelFileChooser();
                }
            }, new ExplainBean("相机权限说明", "该功能需要访问您的相机硬件，以便进行拍照、录制视频", Manifest.permission.CAMERA));
        }
        return false;
    }

    /**
     * Shared by the failure paths. It answers a pending file input with null, and does nothing if
     * none is pending.
     */
    private void cancelFileChooser() {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }
}
