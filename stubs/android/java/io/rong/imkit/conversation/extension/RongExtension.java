/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

/** The input of the conversation screen: a text box with its send button, and the plugin bar. */
public class RongExtension extends LinearLayout {
    private final SparseArray<IPluginModule> pending = new SparseArray<>();
    private Fragment fragment;

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Only a text box, its send button and the plugin bar are inflated here; the kit's
        // RongExtension also has voice input and an emoji board, which this stub lacks.
        inflate(context, R.layout.rc_extension, this);
    }

    /** Sets up the input for this conversation, shown in {@code fragment}. */
    public void bind(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        EditText edit = findViewById(R.id.rc_edit_text);
        findViewById(R.id.rc_send).setOnClickListener(v -> {
            String text = edit.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            Message message = Message.obtain(targetId, type, TextMessage.obtain(text));
            IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    edit.setText("");
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    ToastUtils.show(getContext(), getContext().getString(R.string.rc_send_failure), Toast.LENGTH_SHORT);
                }
            });
        });
        LinearLayout bar = findViewById(R.id.rc_plugin_bar);
        bar.removeAllViews();
        List<IPluginModule> plugins = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId);
        for (int i = 0; i < plugins.size(); i++) {
            IPluginModule plugin = plugins.get(i);
            int index = i;
            TextView button = new TextView(getContext());
            button.setText(plugin.obtainTitle(getContext()));
            button.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(getContext()), null, null);
            button.setPadding(24, 8, 24, 8);
            button.setOnClickListener(v -> plugin.onClick(fragment, this, index));
            bar.addView(button);
        }
    }

    /** Starts {@code intent}; its result goes to {@code plugin}.onActivityResult. */
    @SuppressWarnings("deprecation")
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        // The kit's RongExtension rejects request codes of 256 or more and packs the plugin's
        // position into the code it starts with. This stub takes any code and keys the plugin by
        // it as given, so a second request with the same code replaces the first plugin.
        pending.put(requestCode, plugin);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Called by the conversation fragment with its activity results. */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        IPluginModule plugin = pending.get(requestCode);
        if (plugin != null) {
            pending.remove(requestCode);
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }
}
