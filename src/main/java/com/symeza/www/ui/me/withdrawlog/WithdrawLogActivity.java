/*
 * Withdrawal-record screen. onCreate sets the title and builds the adapter, and initView relies on
 * that adapter already existing. initView attaches the adapter to the RecyclerView with a vertical
 * LinearLayoutManager, fills it with five empty-string items and registers a handler on each row's
 * tv_copy view. That handler writes text to the clipboard and confirms with a success toast.
 */
package com.symeza.www.ui.me.withdrawlog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.adapter.AdapterWithdrawLog;
import com.symeza.www.databinding.ActivityWithdrawLogBinding;
import com.symeza.www.mvvm.base.BaseActivity;

import es.dmoral.toasty.Toasty;

public class WithdrawLogActivity extends BaseActivity<WithdrawLogViewModel, ActivityWithdrawLogBinding> {

    private AdapterWithdrawLog adapter;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        binding.reComonBar.tvTitle.setText(getString(R.string.withdrawal_record));

        adapter = new AdapterWithdrawLog();
    }

    @Override
    protected void initView() {
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        binding.re.setAdapter(adapter);

        // Each empty string is one list item, so the list starts with five rows.
        adapter.add("");
        adapter.add("");
        adapter.add("");
        adapter.add("");
        adapter.add("");



        adapter.addOnItemChildClickListener(R.id.tv_copy, new BaseQuickAdapter.OnItemChildClickListener<String>() {
            @Override
            public void onItemClick(BaseQuickAdapter<String, ?> baseQuickAdapter, View view, int i) {
                // The clicked position i is not read, so every row copies the same string.
                copyText("123");
            }
        });

    }

    @Override
    protected void initData() {

    }

    private void copyText(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label "Copied Text" is not what gets pasted. setPrimaryClip replaces whatever
        // was on the clipboard before.
        ClipData clipData = ClipData.newPlainText("Copied Text", text);
        clipboardManager.setPrimaryClip(clipData);

        Toasty.success(this, "提现编号已复制到粘贴板").show();

    }
}
