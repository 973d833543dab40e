/*
 * Opens an Alipay H5 payment page in a Tencent X5 WebView. initView enables JavaScript and DOM
 * storage and sends non-web links to whichever app handles them. It then loads the WebData URL and
 * title passed under Constant.DATA. onDestroy releases the WebView.
 */
package com.symeza.www.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityWebviewBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.utils.Constant;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import es.dmoral.toasty.Toasty;

/**
 * 支付宝H5支付：加载收银台页面，支付宝的scheme交给支付宝App处理
 */
public class AliWebViewActivity extends BaseNoModelActivity<ActivityWebviewBinding> {

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        WebView webView = binding.webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https pages itself; any other
                // scheme is handed to the system below.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                // alipays:// 等跳转支付宝App
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    // If no installed app can open the scheme, the user is told Alipay is not
                    // installed.
                    Toasty.error(AliWebViewActivity.this, "未安装支付宝").show();
                }
                // True in both outcomes, so the WebView never tries to load the non-web URL
                // itself.
                return true;
            }
        });
        WebData webData = bundle == null ? null : bundle.getParcelable(Constant.DATA);
        // Without WebData nothing is loaded; an empty title keeps the default title.
        if (webData != null) {
            if (!TextUtils.isEmpty(webData.getTitle())) {
                setTVTitle(webData.getTitle());
            }
            webView.loadUrl(webData.getUrl());
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, while the binding still holds the view.
        binding.webView.destroy();
        super.onDestroy();
    }
}
