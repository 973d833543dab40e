/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.FriendInfo;

import java.util.ArrayList;
import java.util.List;

/** A checkable list of contacts; a tap asks the listener, whose confirmation shows the new check state. */
public class ContactListComponent extends FrameLayout {
    private final List<ContactModel> contacts = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private OnActionClickListener<ContactModel> listener;

    public ContactListComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setContactList(List<ContactModel> list) {
        contacts.clear();
        contacts.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnActionClickListener<ContactModel> listener) {
        this.listener = listener;
    }

    private class Adapter extends RecyclerView.Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_user, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ContactModel model = contacts.get(position);
            FriendInfo friend = model.getBean() instanceof FriendInfo ? (FriendInfo) model.getBean() : null;
            holder.setText(R.id.rc_name, friend == null ? String.valueOf(model.getBean()) : friend.getName());
            RongConfigCenter.featureConfig().getKitImageEngine().loadUserPortrait(holder.getContext(),
                    friend == null ? null : friend.getPortraitUri(), holder.getView(R.id.rc_portrait));
            CheckBox check = holder.getView(R.id.rc_check);
            check.setVisibility(View.VISIBLE);
            check.setChecked(model.getCheckType() == ContactModel.CheckType.CHECKED);
            check.setEnabled(model.getCheckType() != ContactModel.CheckType.DISABLE);
            check.setClickable(false);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onActionClickWithConfirm(model, (OnActionClickListener.OnConfirmClickListener<Boolean>) done ->
                            notifyItemChanged(holder.getBindingAdapterPosition()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }
    }
}
