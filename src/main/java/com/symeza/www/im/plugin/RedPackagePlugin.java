/*
 * Adds a red-packet entry to the chat extension panel. The panel shows its icon and the title
 * "红包". A tap opens the user's red-packet screen through the extension.
 */
package com.symeza.www.im.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.symeza.www.R;
import com.symeza.www.ui.redpackage.MyRedPackageActivity;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class RedPackagePlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.mipmap.im_hb);
    }

    @Override
    public String obtainTitle(Context context) {
        return "红包";
    }

    @Override
    public void onClick(Fragment source, RongExtension extension, int requestCode) {
        Intent intent = new Intent(source.getActivity(), MyRedPackageActivity.class);
        // The fixed request code 211 is used, not the requestCode argument. The plugin passes
        // itself so the extension can hand any result back to it.
        extension.startActivityForPluginResult(intent, 211, this);
    }

    /**
     * Results from the red-packet screen are not used.
     */
    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
    }
}
