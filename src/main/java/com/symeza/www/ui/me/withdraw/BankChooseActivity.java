/*
 * Lets the user pick either a bank or a bank branch from a searchable list and returns the choice
 * to the calling screen. The id from the launching bundle selects which WithdrawViewModel query
 * runs. It also selects which cached list, mList or zmList, the click handler reads codes from.
 * Both lists feed the one SearchAdapter as plain name strings. The search text is sent once on
 * creation and again on each search button press.
 */
package com.symeza.www.ui.me.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.adapter.SearchAdapter;
import com.symeza.www.bean.BankListBean;
import com.symeza.www.databinding.ActivityBankChooseBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.contribute.bean.BankZhiBean;
import com.symeza.www.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class BankChooseActivity  extends BaseActivity<WithdrawViewModel, ActivityBankChooseBinding> {

    private int id;
    private SearchAdapter adapter;
    private List<BankListBean.ResultDTO> mList;
    private List<BankZhiBean.ResultDTO> zmList;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // 1 means banks and 2 means branches. Any other id sends no query, and a click would
        // return an empty intent.
        id = bundle.getInt(Constant.ID);
        adapter=new SearchAdapter();
        binding.reAddr.setLayoutManager(new LinearLayoutManager(this));
        binding.reAddr.setAdapter(adapter);

        binding.btnSearch.setOnClickListener(view1 -> getNetData());

        getNetData();

        // The adapter holds names in the same order as mList or zmList, so the clicked position
        // indexes directly into whichever list matches id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(BaseQuickAdapter<String, ?> adapter1, View view, int position) {
                Intent intent=new Intent();
                switch (id) {
                    case 1:
                        intent.putExtra("str",adapter1.getItem(position));
                        // For example, clicking position 2 returns the third bank's name as "str"
                        // and its bank number as "id".
                        intent.putExtra("id",mList.get(position).getBankNo());
                        break;
                    case 2:
                        intent.putExtra("str",adapter1.getItem(position));
                        intent.putExtra("bankBranchCode",zmList.get(position).getBankBranchNo());
                        break;
                }
                // Result code 101 is returned on every click, whatever the id.
                setResult(101,intent);
                finish();
            }
        });
    }


    @Override
    protected void initView() {
    }

    private void getNetData() {
        switch (id) {
            case 1:
                viewModel.qryBankList(binding.edtSearch.getText().toString());
                break;
            case 2:
                // A branch search also passes the string received under the bundle key "data"
                // along with the search text.
                viewModel.qryBankZhiList(bundle.getString("data"),
                        binding.edtSearch.getText().toString());
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.BankListLiveData().observe(this, new Observer<BankListBean>() {
            @Override
            public void onChanged(BankListBean bankListBean) {
                mList = bankListBean.getResult();
                // An empty result only hides the list. It does not clear the adapter, so earlier
                // names stay in it while hidden.
                binding.reAddr.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);

                if (!mList.isEmpty()){
                    List<String> strings = new ArrayList<>();
                    mList.forEach(resultDTO -> strings.add(resultDTO.getBankName()));
                    adapter.submitList(strings);
                }

            }
        });
        viewModel.BankZhiLiveData().observe(this, new Observer<BankZhiBean>() {
            @Override
            public void onChanged(BankZhiBean bankZhiBean) {
                // Mirrors the bank observer, mapping each branch to its branch name for display.
                zmList=bankZhiBean.getResult();
                binding.reAddr.setVisibility(zmList.isEmpty()?View.GONE:View.VISIBLE);

                if (!zmList.isEmpty()){
                    List<String> strings = new ArrayList<>();
                    zmList.forEach(balance -> strings.add(balance.getBankBranchName()));
                    adapter.submitList(strings);
                }

            }
        });

    }
}
