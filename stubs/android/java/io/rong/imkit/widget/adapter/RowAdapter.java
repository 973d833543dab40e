/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;

import java.util.ArrayList;
import java.util.List;

/** Rows of users or groups (portrait, name, info, up to two buttons) for the stand-in's screens. */
public class RowAdapter extends RecyclerView.Adapter<ViewHolder> {

    public static class Row {
        final String portrait;
        final String name;
        final String info;
        String action;
        Runnable onAction;
        String action2;
        Runnable onAction2;
        Runnable onClick;

        public Row(String portrait, String name, String info) {
            this.portrait = portrait;
            this.name = name;
            this.info = info;
        }

        public Row action(String text, Runnable run) {
            action = text;
            onAction = run;
            return this;
        }

        public Row action2(String text, Runnable run) {
            action2 = text;
            onAction2 = run;
            return this;
        }

        public Row click(Runnable run) {
            onClick = run;
            return this;
        }
    }

    private final List<Row> rows = new ArrayList<>();

    public void setRows(List<Row> list) {
        rows.clear();
        rows.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_user, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Row row = rows.get(position);
        holder.setText(R.id.rc_name, row.name);
        TextView info = holder.getView(R.id.rc_info);
        info.setText(row.info);
        info.setVisibility(row.info == null ? View.GONE : View.VISIBLE);
        RongConfigCenter.featureConfig().getKitImageEngine().loadUserPortrait(holder.getContext(), row.portrait, holder.getView(R.id.rc_portrait));
        bindButton(holder.getView(R.id.rc_action), row.action, row.onAction);
        bindButton(holder.getView(R.id.rc_action2), row.action2, row.onAction2);
        holder.itemView.setOnClickListener(row.onClick == null ? null : v -> row.onClick.run());
    }

    private static void bindButton(Button button, String text, Runnable run) {
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(run == null ? null : v -> run.run());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
