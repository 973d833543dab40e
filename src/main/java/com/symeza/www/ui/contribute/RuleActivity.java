/*
 * Shows a titled page whose body is HTML markup passed in the launching bundle. initView reads the
 * title and the Constant.DATA string from the activity's bundle. setWebview then configures the
 * web view and loads that string wrapped in a minimal HTML page. initData and onCreate do nothing
 * here.
 */
package com.symeza.www.ui.contribute;

import android.os.Bundle;
import android.view.View;

import com.symeza.www.databinding.ActivityRuleBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.utils.Constant;
import com.tencent.smtt.sdk.WebSettings;

public class RuleActivity extends BaseNoModelActivity<ActivityRuleBinding> {
    @Override
    protected void initView() {
        setTVTitle(bundle.getString("title"));
        // Despite the variable name, this value is placed inside the body as markup rather than
        // loaded as an address.
        String url = bundle.getString(Constant.DATA);
        setWebview(url);

    }

    private void setWebview(String url) {
        com.tencent.smtt.sdk.WebSettings webSettings = binding.web.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setBuiltInZoomControls(true); // 支持缩放
        webSettings.setSupportZoom(true); // 缩放与手势相关
        webSettings.setDisplayZoomControls(true);  // 显示缩放按钮
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 支持手势缩放
        webSettings.setBuiltInZoomControls(true);
        // The style caps images at the screen width, and the viewport is fixed to the device
        // width, so wide images shrink to fit the page.
        String html = "<html><head>" +
                "<style>img{max-width:100%; height:auto;} " +
                "body{width:100%; margin:0; padding:0;}</style>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "</head>" +
                "<body>" + url +
                "</body></html>";
        //加载 WebView 内容
        binding.web.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {

    }
}
