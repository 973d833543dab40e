/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imlib.model.Conversation;

public class GlideKitImageEngine {

    public void loadUserPortrait(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
        loadUserPortrait(context, url, imageView);
    }
}
