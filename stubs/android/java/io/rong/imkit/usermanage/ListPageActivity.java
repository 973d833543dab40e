/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.base.BaseActivity;
import io.rong.imkit.usermanage.component.HeadComponentAuto;
import io.rong.imkit.widget.adapter.RowAdapter;

import java.util.List;

/** A titled list of rows, loaded again on every resume. */
public abstract class ListPageActivity extends BaseActivity {
    protected HeadComponentAuto headComponent;
    private final RowAdapter adapter = new RowAdapter();

    protected abstract void load();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_page_list);
        headComponent = findViewById(R.id.rc_head_component);
        RecyclerView list = findViewById(R.id.rc_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    protected void show(List<RowAdapter.Row> rows) {
        adapter.setRows(rows);
        findViewById(R.id.rc_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
