/*
 * Shows one announcement, with its title as text and its HTML content in a web view. Both come
 * from the "title" and "detail" entries that NoticeActivity puts in the bundle.
 */
package com.symeza.www.ui.me.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.symeza.www.databinding.ActivityNoticeDetailBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class NoticeDetailActivity extends BaseNoModelActivity<ActivityNoticeDetailBinding> {
    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle("公告详情");
        binding.tvTitle.setText(bundle.getString("title"));
        setWebview(bundle.getString("detail"));
    }

    private void setWebview(String detail) {
        // With empty content the web view is left unconfigured and blank.
        if(TextUtils.isEmpty(detail)){
            return;
        }

        // Returning true consumes every touch event, so the web view's own touch handling never
        // runs.
        binding.tvDetail.setOnTouchListener((v, event) -> true);
        WebSettings ws = binding.tvDetail.getSettings();
        WebView.setWebContentsDebuggingEnabled(false);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setJavaScriptEnabled(true);
        //设置放大 缩小 功能
        ws.setBuiltInZoomControls(true);//这个是H5页面中的右下角放大，缩小的两个图标
        ws.setSupportZoom(true);
        ws.setDisplayZoomControls(true);
        ws.setUseWideViewPort(true);

        ws.setLoadWithOverviewMode(true);

        // The style keeps images within the page width with proportional height and removes body
        // margin and padding. The viewport meta sizes the page to the device width.
        String cssStyle = "<style>" +
                "img{max-width:100%; height:auto;} " +
                "body{" +
                "width:100%; " +
                "margin:0; " +
                "padding:0;" +
                "}" +
                "</style>";

        String htmlHead = "<html><head>" + cssStyle + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" + "</head><body>";
        String htmlContent = htmlHead + detail + "</body></html>";
        // The content is loaded from a string with no base URL.
        binding.tvDetail.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

}
