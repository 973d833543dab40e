/*
 * Shares a web page card through the WeChat open SDK, fetching a thumbnail on a worker thread and
 * sending the request from the main thread. An instance holds one SDK handle; register is chained
 * after construction, and shareUrl falls back to the fixed share page when no link is given.
 */
package com.symeza.www.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享(网页链接卡片): scene 0 微信好友, 1 朋友圈; 图片下载为缩略图后发起分享
 */
public class WeChatShareUtils {
    /** 未给链接时分享的页面: 应用的分享页 */
    private static final String SHARE_PAGE = "https://cdn.example/mini/share-app/";
    /**
     * Thumbnail edge in pixels for the Glide request.
     */
    private static final int THUMB_SIZE = 150;
    private final Context context;
    private final IWXAPI api;

    public WeChatShareUtils(Context context) {
        // Keeps the application context, so the worker thread holds no Activity.
        this.context = context.getApplicationContext();
        // The last argument asks the SDK to check signatures.
        api = WXAPIFactory.createWXAPI(this.context, Constant.WXAPPID, true);
    }

    public WeChatShareUtils register() {
        api.registerApp(Constant.WXAPPID);
        return this;
    }

    public void shareUrl(int scene, Context context, String imgUrl, String title, String description) {
        shareUrl2(scene, context, SHARE_PAGE, imgUrl, title, description);
    }

    public void shareUrl2(int scene, Context context, String url, String imgUrl, String title, String description) {
        // The installed check and toast run on the caller's thread with the caller's context;
        // everything after runs on a new thread.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        new Thread(() -> {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            try {
                // Glide's blocking get cannot run on the main thread, hence the worker; a null or
                // failing imgUrl lands in the catch.
                Bitmap thumb = Glide.with(this.context).asBitmap().load(imgUrl).submit(THUMB_SIZE, THUMB_SIZE).get();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
                msg.thumbData = out.toByteArray();
            } catch (Exception ignored) {
                // 缩略图取不到时分享不带图
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The timestamp keeps the transaction id distinct for each share.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            // Any scene other than 1 goes to a chat session.
            req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            // sendReq is posted back to the main looper once the thumbnail step is done.
            new Handler(Looper.getMainLooper()).post(() -> api.sendReq(req));
        }).start();
    }

    /**
     * 打开微信(分享口令已复制到剪贴板)
     */
    public static void openWX(Context context) {
        // The launch intent is null when WeChat is not installed or not visible to this app.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // Always added, since the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
