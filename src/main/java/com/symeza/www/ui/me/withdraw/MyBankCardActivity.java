/*
 * Lists the user's bank cards and lets them unbind a card after a confirmation dialog. The list is
 * fetched on every onResume, so returning from AddBankCardActivity shows the new card. Both
 * observers switch on the response code: 200 is success, 401 calls flushModel.getFlush(), and any
 * other code shows an error toast. A successful unbind triggers a fresh fetch using the same
 * bundle ID.
 */
package com.symeza.www.ui.me.withdraw;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.symeza.www.R;
import com.symeza.www.databinding.ActivityBankCardBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.dccenter.adapter.BankCardAdapter;
import com.symeza.www.ui.dccenter.bean.BankCardBean;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class MyBankCardActivity extends BaseActivity<WithdrawViewModel, ActivityBankCardBinding> {

    private BankCardAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after creation, so this single call covers both the first load
        // and every return to the screen.
        viewModel.getBankCards(bundle.getString(Constant.ID));
    }

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle("我的银行卡");
        adapter = new BankCardAdapter();
        binding.reShop.setLayoutManager(new LinearLayoutManager(this));
        binding.reShop.setAdapter(adapter);

        // A new dialog is built on each delete-button click, and the request is sent only from its
        // confirm button.
        adapter.addOnItemChildClickListener(R.id.btn_delete, (adapter1, view1, position) -> {
            CheckDialogView dialogView = new CheckDialogView(this);
            dialogView.setTitle("银行卡解绑提示");
            dialogView.setMsg("确认是否将该卡从您名下解绑？");
            dialogView.setBtn_sure("确认");
            dialogView.setBtn_cancel("取消");
            dialogView.getBtnSure().setOnClickListener(view2 -> {
                dialogView.dismiss();
                // The card's numeric id is read from the clicked item and sent as a String.
                viewModel.delBank(String.valueOf(adapter1.getItem(position).getId()));
            });
            dialogView.show();

        });
    }

    @Override
    protected void initView() {
        binding.btnAdd.setOnClickListener(view -> startToActivity(AddBankCardActivity.class));
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.BankCardLiveData().observe(this, baseBean -> {
            switch (baseBean.getCode()) {
                case 200:
                    // submitList replaces the whole displayed list with the server result.
                    List<BankCardBean.ResultDTO> result = baseBean.getResult();
                    adapter.submitList(result);
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, baseBean.getMessage()).show();
                    break;
            }
        });
        viewModel.BaseData().observe(this, bb -> {
            switch (bb.getCode()) {
                case 200:
                    // After an unbind succeeds, the list is reloaded, so the removed card
                    // disappears without waiting for onResume.
                    viewModel.getBankCards(bundle.getString(Constant.ID));
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bb.getMessage()).show();
                    break;
            }
        });
    }


}
