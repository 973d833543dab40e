/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.ConversationListConfig;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IMStore;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/** The connected user's conversations (types and filter from the data processor), latest first; a tap opens one. */
public class ConversationListFragment extends Fragment {
    protected ConversationListAdapter mAdapter;
    private final Runnable refresh = this::refresh;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_conversationlist_fragment, container, false);
        RecyclerView list = view.findViewById(R.id.rc_conversation_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new ConversationListAdapter();
        list.setAdapter(mAdapter);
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

    /** The layout shown while the list is empty. */
    public void setEmptyView(int layoutId) {
        mAdapter.setEmptyView(layoutId);
    }

    private void refresh() {
        if (getContext() == null || mAdapter == null) {
            return;
        }
        DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        List<BaseUiConversation> items = new ArrayList<>();
        for (Conversation conversation : processor.filtered(IMStore.conversations(processor.supportedTypes()))) {
            items.add(new BaseUiConversation(getContext(), conversation));
        }
        mAdapter.setData(items);
    }

    public static class ConversationListAdapter extends RecyclerView.Adapter<ViewHolder> {
        private static final int EMPTY = -1;
        private final List<BaseUiConversation> data = new ArrayList<>();
        private int emptyLayout;

        public void setEmptyView(int layoutId) {
            emptyLayout = layoutId;
            notifyDataSetChanged();
        }

        void setData(List<BaseUiConversation> items) {
            data.clear();
            data.addAll(items);
            notifyDataSetChanged();
        }

        private boolean showsEmpty() {
            return data.isEmpty() && emptyLayout != 0;
        }

        @Override
        public int getItemViewType(int position) {
            return showsEmpty() ? EMPTY : RongConfigCenter.conversationListConfig().getProviderManager().getProviderIndex(data.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == EMPTY) {
                return new ViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(emptyLayout, parent, false));
            }
            return RongConfigCenter.conversationListConfig().getProviderManager().getProvider(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (showsEmpty()) {
                return;
            }
            BaseUiConversation item = data.get(position);
            ProviderManager providers = RongConfigCenter.conversationListConfig().getProviderManager();
            providers.getProvider(holder.getItemViewType()).bindViewHolder(holder, item, position, data, null);
            holder.itemView.setOnClickListener(v -> {
                ConversationListConfig config = RongConfigCenter.conversationListConfig();
                ConversationListBehaviorListener listener = config.getListener();
                if (listener == null || !listener.onConversationClick(v.getContext(), v, item)) {
                    RouteUtils.routeToConversationActivity(v.getContext(), item.getConversationIdentifier());
                }
            });
        }

        @Override
        public int getItemCount() {
            return showsEmpty() ? 1 : data.size();
        }
    }
}
