/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IMStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/** The messages of one conversation (those a provider shows), oldest first, and the input; shown messages count as read. */
public class ConversationFragment extends Fragment {
    private final Runnable refresh = this::refresh;
    private final MessageAdapter adapter = new MessageAdapter();
    private Conversation.ConversationType type;
    private String targetId;
    private RecyclerView list;
    private RongExtension extension;

    public static ConversationFragment newInstance(Conversation.ConversationType type, String targetId) {
        ConversationFragment fragment = new ConversationFragment();
        Bundle args = new Bundle();
        args.putString("ConversationType", type.name());
        args.putString("targetId", targetId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = Conversation.ConversationType.valueOf(requireArguments().getString("ConversationType"));
        targetId = requireArguments().getString("targetId");
        View view = inflater.inflate(R.layout.rc_fragment_conversation, container, false);
        list = view.findViewById(R.id.rc_message_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        extension = view.findViewById(R.id.rc_extension);
        extension.bind(this, type, targetId);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        IMStore.addListener(refresh);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        IMStore.removeListener(refresh);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        extension.onActivityPluginResult(requestCode, resultCode, data);
    }

    private void refresh() {
        if (list == null) {
            return;
        }
        List<UiMessage> items = new ArrayList<>();
        for (Message message : IMStore.messages(type, targetId)) {
            if (RongConfigCenter.conversationConfig().getMessageProvider(message.getContent()) != null) {
                items.add(new UiMessage(message));
            }
        }
        IMStore.markRead(type, targetId);
        adapter.setItems(items);
        if (!items.isEmpty()) {
            list.scrollToPosition(items.size() - 1);
        }
    }

    private static class MessageAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final List<UiMessage> items = new ArrayList<>();

        void setItems(List<UiMessage> list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            List<BaseMessageItemProvider<?>> providers = RongConfigCenter.conversationConfig().getMessageProviders();
            return providers.indexOf(RongConfigCenter.conversationConfig().getMessageProvider(items.get(position).getContent()));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return RongConfigCenter.conversationConfig().getMessageProviders().get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            RongConfigCenter.conversationConfig().getMessageProviders().get(holder.getItemViewType())
                    .bindViewHolder(holder, items.get(position), position, items, null);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
