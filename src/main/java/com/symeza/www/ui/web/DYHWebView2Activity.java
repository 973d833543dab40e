/*
 * Hosts a web page whose URL and title arrive in the launch bundle under "DATA", and gives it a
 * login-token cookie, a JavaScript bridge, and native file, camera and location handling. initTbs
 * sets up the WebView, installs the chrome and view clients, writes the token cookie and loads the
 * page; shouldInterceptRequest writes that cookie again before each resource request. The bridge
 * object, registered as "android", takes JSON commands whose "type" picks an action, but only
 * while onPageStarted has found the current page on the starting URL's host. File chooser requests
 * wait in mFilePathCallback until a camera or gallery result, a cancel, back navigation or a page
 * finish answers them with a URI or null. A scan started from the bridge returns through
 * onActivityResult, and initData reports the group check result it triggers.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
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

public class DYHWebView2Activity extends BaseNoModelActivity<ActivityWebviewBinding> {
    /**
     * FileProvider URI of the photo file that captureImageFromCamera hands to the camera; for
     * REQUEST_CODE_RECORDER_IMAGE, onActivityResult uses this stored URI and ignores the result
     * intent's data.
     */
    private Uri imageUri;
    //定位权限请求处理
    private GeolocationPermissionsCallback mGeolocationCallback;
    /**
     * Read from the bundle in initTbs. onPageStarted takes its URL host as the reference for
     * ownPage, so it must be set before any page loads; initTbs only loads a page when it is
     * non-null.
     */
    WebData webData;
    /**
     * Written by onPageStarted on the UI thread and read by JsFun, which WebView calls on its own
     * thread, hence volatile.
     */
    private volatile boolean ownPage = true;//页面仍在打开时的站点上,其他站点的页面不能调用android接口
    /**
     * Request codes that onActivityResult uses to choose the result URI; 120 serves both camera
     * recording and picking a video from the gallery, and both read the URI from data.getData().
     */
    private static final int REQUEST_CODE_RECORDER_IMAGE = 100;
    private static final int REQUEST_CODE_RECORDER_VIDEO = 120;
    private static final int REQUEST_CODE_SELECT_IMAGE = 101;
    /**
     * The page's pending file chooser. Each path that ends a chooser passes it a value and then
     * nulls the field, so the page is answered once; a null value tells the page nothing was
     * chosen.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Origin saved while location permission is missing; a permission result with request code 2
     * answers it and resets it to "".
     */
    private String locationPermissionUrl;
    private WebView webView;
    /**
     * Shared by the scan handler, which calls groupCheck, and by initData, which observes the
     * result.
     */
    private LifeFragmentViewModel lifeFragmentViewModel;

    @Override
    protected void initView() {


    }

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        lifeFragmentViewModel = new ViewModelProvider(this).get(LifeFragmentViewModel.class);
        CookieManager cookieManager;
        cookieManager = CookieManager.getInstance();
        // Clears cookies from any earlier session before initTbs writes the token cookie.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        initTbs();
        binding.linBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back through page history first and closes the activity only when there is
                // none. A pending chooser is answered null first so the page is not left waiting
                // on a page it has left.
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

    private void initTbs() {
        // bundle comes from the base class; without it the WebView is not configured and nothing
        // loads.
        if (bundle != null) {
            webView = binding.webView;
            webData = bundle.getParcelable("DATA");
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);//和网页交互
            webSettings.setAllowFileAccess(true);//是否允许访问文件
            webSettings.setSupportZoom(true);//允许缩放
            webSettings.setDatabaseEnabled(true);//启动数据库
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);//启用本地DOM存储
            // Every load is fetched from the network, so the page always reflects current server
            // data.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
            webView.setWebChromeClient(webChromeClient);
            webView.setWebViewClient(webViewClient);
            CookieSyncManager.createInstance(DYHWebView2Activity.this);// 同步Cookies
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // All cookies are dropped and then one is set for the URL in the commonMall string
            // resource, using the stored token value exactly as saved.
            cookieManager.removeAllCookie();
            //先要在这里初始化 情况所有cookie需要更新token
            cookieManager.setCookie(getString(R.string.commonMall), PreferencesUtils.getString(this, Constant.TOKEN));
            cookieManager.flush();
            // Pages reach the bridge as window.android.JsFun(jsonString).
            webView.addJavascriptInterface(new JsInteration(), "android");
            if(webData!=null){
                webView.loadUrl(webData.getUrl());
                // An empty title keeps the current title bar text; onReceivedTitle later replaces
                // it with the page's own title anyway.
                if (!TextUtils.isEmpty(webData.getTitle())) {
                    setTVTitle(webData.getTitle());
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Code 200 shows a success toast and 401 calls the base class's flushModel.getFlush. Any
        // other code shows the server's message.
        lifeFragmentViewModel.getBindLiveData().observe(this, resultEntity -> {
            int code = resultEntity.getCode();
            if (code == 200) {
                Toasty.success(DYHWebView2Activity.this, "核销成功").show();
            } else if (code == 401) {
                flushModel.getFlush();
            } else {
                Toasty.error(DYHWebView2Activity.this, resultEntity.getMessage()).show();
            }
        });
    }

    /**
     * Launches a barcode scan with the ZXing integrator, using MyCaptureActivity, camera 0, a beep
     * and a saved barcode image. The result comes back to onActivityResult under
     * IntentIntegrator.REQUEST_CODE.
     */
    public void initScan() {
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setDesiredBarcodeFormats();
        intentIntegrator.setCaptureActivity(MyCaptureActivity.class);
        intentIntegrator.setPrompt("请将摄像头对准");
        intentIntegrator.setCameraId(0);
        intentIntegrator.setBeepEnabled(true);
        intentIntegrator.setBarcodeImageEnabled(true);
        intentIntegrator.initiateScan();
    }

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // The title bar follows each page's own title.
            setTVTitle(s);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            String[] accept = fileChooserParams.getAcceptTypes();
            if (accept != null && accept.length > 0) {
                for (String acceptType : accept) {
                    if (acceptType.contains("video")) {
                        //这个是打开视频
                        mFilePathCallback = filePathCallback;
                        openType(1);
                        return true;
                    }
                }
                for (String acceptType : accept) {
                    if (acceptType.contains("image")) {
                        //这个是打开照片
                        mFilePathCallback = filePathCallback;
                        openType(2);
                        return true;
                    }
                }
            }
            // With no accept types, or none naming video or image, the callback is not stored and
            // the engine's default handling applies.
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback callback) {
            // With location permission already held, the origin is allowed at once; the last
            // argument false asks the engine not to remember the decision.
            if (PermissionUtil.verifyLocationPermissions(DYHWebView2Activity.this)) {
                callback.invoke(s, true, false);
            } else {
                //保存定位url
                locationPermissionUrl = s;
                mGeolocationCallback = callback;
            }
        }

    };

    WebViewClient webViewClient = new WebViewClient() {


        // Runs for each resource request, so a token changed in preferences reaches later
        // requests. The request itself goes on to the base class's URL-string handler.
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            CookieSyncManager.createInstance(DYHWebView2Activity.this);// 同步Cookies
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(getString(R.string.commonMall), PreferencesUtils.getString(DYHWebView2Activity.this, Constant.TOKEN));
            cookieManager.flush();
            return super.shouldInterceptRequest(view, request.getUrl().toString());
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            ownPage = TextUtils.equals(Uri.parse(s).getHost(), Uri.parse(webData.getUrl()).getHost());
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // A URL such as ".../page?showToolbar=0" hides the top bar. Other values leave it as
            // it is, and nothing here shows it again once hidden.
            if (url.contains("showToolbar=")) {
                if (url.contains("showToolbar=0")) {
                    binding.reTop.setVisibility(View.GONE);
                }
            }
            // Any chooser still open when a page finishes is answered null, so no stale callback
            // carries over.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
            super.onPageFinished(webView, url);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back walks page history; with no history the default handling closes the
        // activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
            webView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results are handled here, then fall through to the chooser code below with uri left
        // null.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult res = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (res != null) {
                //获取扫码的结果，并判断是否为空
                if (res.getContents() != null) {
                    String result = res.getContents();
                    Log.e("///////////////", result);
                    // Everything after the first "DYH.GROUPCHECK=" is the check code, so
                    // "xyzDYH.GROUPCHECK=ABC123" sends "ABC123". Content without the marker shows
                    // an error toast.
                    if (result.contains("DYH.GROUPCHECK=")) {
                        int start = result.indexOf("DYH.GROUPCHECK=");
                        if (start != -1) {
                            String code = result.substring(start + "DYH.GROUPCHECK=".length());
                            // The result arrives through getBindLiveData and is handled in
                            // initData.
                            lifeFragmentViewModel.groupCheck(code);
                        } else {
                            runOnUiThread(() ->
                            {
                                Toasty.error(DYHWebView2Activity.this, "识别错误").show();
                            });
                        }
                    } else {
                        runOnUiThread(() ->
                        {
                            Toasty.error(DYHWebView2Activity.this, "识别错误").show();
                        });
                    }
                }
            }
        }
        // A cancelled result, or one for an unknown request code, leaves uri null, so a pending
        // chooser is answered null.
        Uri uri = null;
        if (requestCode == REQUEST_CODE_RECORDER_VIDEO && resultCode == RESULT_OK && data != null) {
            uri = data.getData();
        }

        // Taken from imageUri because the camera wrote the photo into that file.
        if (requestCode == REQUEST_CODE_RECORDER_IMAGE && resultCode == RESULT_OK) {
            uri = imageUri;
        }
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && resultCode == RESULT_OK) {
            uri = data.getData();
        }

        // The callback is answered once with a single-element array or null, then released.
        if (null != mFilePathCallback) {
            if (null != uri) {
                mFilePathCallback.onReceiveValue(new Uri[]{uri});
            } else {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = null;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result for request code 1 runs initTbs again, which reapplies settings, cookies and
        // bridge and reloads the page.
        if (requestCode == 1) {
            initTbs();
        }
        // Only the first grant result decides whether the saved geolocation callback allows the
        // saved origin.
        if (this.mGeolocationCallback != null && requestCode == 2) {
            boolean allow = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            mGeolocationCallback.invoke(locationPermissionUrl, allow, false);
            mGeolocationCallback = null;
            locationPermissionUrl = "";
        }
    }

    @Override
    protected void onDestroy() {
        // Cache, history and form data are cleared before the WebView is destroyed, ahead of the
        // base class teardown.
        if (null != webView) {
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Bridge object that WebView exposes to page scripts under the name "android".
     */
    public class JsInteration {
        @JavascriptInterface
        public String JsFun(String data) {
            // Empty input or a page on another host gets "" and no action. Every handled command
            // also returns "".
            if (TextUtils.isEmpty(data) || !ownPage) return "";
            try {
                JSONObject jsonObject = new JSONObject(data);
                int type = jsonObject.getInt("type");
                // The type picks the action: 0 calls AppUtils.ImLogout, and 1 closes this
                // activity. Types 101 to 105 open native screens, 106 starts a scan, and 1001 and
                // 2001 open the checkout. Unknown types do nothing. For example,
                // {"type":102,"shopId":"15"} opens LifeDetailActivity with ID 15. getString also
                // turns a JSON number into text, so shopId 15 works too.
                switch (type) {
                    case 0:
                        AppUtils.ImLogout();
                        break;
                    case 1:
                        finish();
                        break;
                    case 101:
                        Bundle pageBundle = new Bundle();
                        pageBundle.putString(Constant.DATA, jsonObject.getString("orderNo"));
                        pageBundle.putInt("f", 1); //1 领取记录
                        startToActivity(RPGetListActivity.class, pageBundle);
                        break;
                    case 102:
                        Bundle bundle = new Bundle();
                        // A non-numeric shopId makes parseInt throw NumberFormatException. That is
                        // not a JSONException, so the catch below does not take it.
                        bundle.putInt(Constant.ID, Integer.parseInt(jsonObject.getString("shopId")));
                        startToActivity(LifeDetailActivity.class, bundle);
                        break;
                    case 103:
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt(Constant.ID, Integer.parseInt(jsonObject.getString("goodId")));
                        startToActivity(GroupGoodDetailActivity.class, bundle1);
                        break;
                    case 104:

                        startToActivity(MyRedPackageActivity2.class);
                        break;
                    case 105:
                        startToActivity(GroupBuyLifeListActivity.class, new Bundle());
                        break;
                    case 106:
                        initScan();
                        break;
                    // 1001 and 2001 both send tradeNo to CheckStandActivity and differ only in ID:
                    // 2 here and 1 for 2001.
                    case 1001:
                        Bundle pageBundle1 = new Bundle();
                        pageBundle1.putString("tradeNo", jsonObject.getString("tradeNo"));
                        pageBundle1.putInt(Constant.ID, 2); //2生活
                        startToActivity(CheckStandActivity.class, pageBundle1);
                        break;
                    case 2001:
                        Bundle pageBundle2 = new Bundle();
                        pageBundle2.putString("tradeNo", jsonObject.getString("tradeNo"));
                        pageBundle2.putInt(Constant.ID, 1);
                        startToActivity(CheckStandActivity.class, pageBundle2);
                        break;
                }
                return "";
            } catch (JSONException e) {

                // Malformed JSON or a missing key is rethrown unchecked out of the bridge call.
                throw new RuntimeException(e);

            }

        }
    }

    private void openType(int type) {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (options1) {
                    case 0:
                        //录像或拍照
                        if (type == 1) {
                            captureVideoFromCamera();
                        } else {
                            captureImageFromCamera();
                        }
                        break;
                    case 1:
                        if (type == 1) {
                            //选择视频
                            Intent i = new Intent(Intent.ACTION_PICK);
                            i.setType("video/*");
                            startActivityForResult(i, REQUEST_CODE_RECORDER_VIDEO);
                        } else {
                            //照片
                            Intent i = new Intent(Intent.ACTION_PICK);
                            i.setType("image/*");
                            startActivityForResult(i, REQUEST_CODE_SELECT_IMAGE);
                        }
                        break;
                }

            }
        }).setOutSideCancelable(false).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
            }
        }).setTitleText("选择打开方式")
                .setTitleSize(20)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.color_d9d9d9))
                .setSelectOptions(0).build();
        // Row order must match cases 0 and 1 of the options1 switch above.
        List<String> optionsItems = new ArrayList<>();
        optionsItems.add(type == 1 ? "录像" : "拍照");
        optionsItems.add(type == 1 ? "选择视频" : "选择相册");
        //把数据绑定到对应的条目中
        optionsPickerView.setPicker(optionsItems);
        //显示
        optionsPickerView.show();
    }


    /**
     * Uses the external cache when storage is mounted and the internal cache otherwise, in a
     * "video" folder with a file named after the current milliseconds. The FileProvider authority
     * packageName + ".fileprovider" must match a provider that covers these folders. It returns
     * true only when the camera app launched. A missing camera app or a failed launch cancels the
     * chooser. While permission is asked it returns false, then retries itself with a new file on
     * grant or cancels on refusal.
     */
    private boolean captureVideoFromCamera() {
        File mTempImageFile = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mTempImageFile = new File(getExternalCacheDir(), "video");
        }
        if (mTempImageFile == null) {
            mTempImageFile = new File(getCacheDir(), "video");

        }
        if (!mTempImageFile.exists()) {
            mTempImageFile.mkdirs();
        }
        mTempImageFile = new File(mTempImageFile, System.currentTimeMillis() + ".mp4");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        //使用共享文件的形式
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mTempImageFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app read through the shared URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (ContextCompat.checkSelfPermission(DYHWebView2Activity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // 检查是否有相机应用程序
            if (intent.resolveActivity(getPackageManager()) != null) {
                try {
                    // 启动相机程序
                    startActivityForResult(intent, REQUEST_CODE_RECORDER_VIDEO);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cancelFileChooser();
        } else {
            //动态申请权限
            ExplainPermissionsUtil.requestPermissions(DYHWebView2Activity.this, ExplainPermissionsUtil.Intercept.LOW, isAllGranted -> {
                if (isAllGranted) {
                    captureVideoFromCamera();
                } else {
                    cancelFileChooser();
                }
            }, new ExplainBean("相机权限说明", "该功能需要访问您的相机硬件，以便进行拍照、录制视频", Manifest.permission.CAMERA));
        }
        return false;
    }


    /**
     * Works like captureVideoFromCamera but keeps the URI in imageUri, because onActivityResult
     * reads the photo from there.
     */
    private boolean captureImageFromCamera() {
        File mTempImageFile = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mTempImageFile = new File(getExternalCacheDir(), "images");
        }
        if (mTempImageFile == null) {
            mTempImageFile = new File(getCacheDir(), "images");

        }
        if (!mTempImageFile.exists()) {
            mTempImageFile.mkdirs();
        }
        mTempImageFile = new File(mTempImageFile, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //使用共享文件的形式
        imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mTempImageFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The camera app gets both read and write access to the shared photo URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        if (ContextCompat.checkSelfPermission(DYHWebView2Activity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // 检查是否有相机应用程序
            if (intent.resolveActivity(getPackageManager()) != null) {
                try {
                    // 启动相机程序
                    startActivityForResult(intent, REQUEST_CODE_RECORDER_IMAGE);

                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cancelFileChooser();
        } else {
            //动态申请权限
            ExplainPermissionsUtil.requestPermissions(DYHWebView2Activity.this, ExplainPermissionsUtil.Intercept.LOW, isAllGranted -> {
                if (isAllGranted) {
                    captureImageFromCamera();
                } else {
                    cancelFileChooser();
                }
            }, new ExplainBean("相机权限说明", "该功能需要访问您的相机硬件，以便进行拍照、录制视频", Manifest.permission.CAMERA));
        }
        return false;
    }

    /**
     * Answers a pending chooser with null once; later calls do nothing.
     */
    private void cancelFileChooser() {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }
}
