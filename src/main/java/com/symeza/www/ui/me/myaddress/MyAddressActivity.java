/*
 * Lists the user's saved addresses and lets them add, edit or delete them. When launched with
 * extras it also acts as a picker that returns the tapped address. MyAddressViewModel does the
 * network work: onResume calls getMyAddress, whose result feeds the list observer. A confirmed
 * delete calls delAddress, and its success clears the list and loads it again. A 401 code from
 * either call runs flushModel.getFlush(); any other non-200 code shows the server message.
 */
package com.symeza.www.ui.me.myaddress;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.adapter.MyAddressAdapter;
import com.symeza.www.bean.AddListBean;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.databinding.ActivityMyAddressBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class MyAddressActivity extends BaseActivity<MyAddressViewModel,ActivityMyAddressBinding> {

    private MyAddressAdapter adapter;
    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle(getString(R.string.address));
        // The caller's id is passed to the adapter, and it stays 0 when the screen is started
        // without extras.
        int id = 0;
        if(bundle!=null){
            id = bundle.getInt(Constant.ID);
        }

        adapter = new MyAddressAdapter(id);
        binding.reAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.reAddress.setAdapter(adapter);
        binding.btnAddress.setOnClickListener(v->{
            startToActivity(AddAddressActivity.class);
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<AddListBean.ResultDTO>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<AddListBean.ResultDTO, ?> adapter, @NonNull View view, int position) {
                // Without extras a row tap does nothing. With extras, the address is returned to
                // the caller with result code 1003.
                if(MyAddressActivity.this.bundle==null) return;
                Bundle bundle = new Bundle();
                AddListBean.ResultDTO resultDTO = adapter.getItem(position);
                bundle.putString("name",resultDTO.getName());
                bundle.putString("phone",resultDTO.getPhone());
                bundle.putString("addr",resultDTO.getAddressText());
                bundle.putString("detail",resultDTO.getDetailAddress());
                bundle.putInt("id",resultDTO.getId());
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(1003,intent);
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        // Loading on every resume refreshes the list after returning from AddAddressActivity.
        super.onResume();
        viewModel.getMyAddress();
    }


    @Override
    protected void initView() {
        adapter.addOnItemChildClickListener(R.id.tv_delete, new BaseQuickAdapter.OnItemChildClickListener<AddListBean.ResultDTO>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<AddListBean.ResultDTO, ?> adapter, @NonNull View view, int position) {
                CheckDialogView ckv = new CheckDialogView(MyAddressActivity.this);
                ckv.setCancelable(false);
                ckv.show();
                ckv.setBtn_cancel("取消");
                ckv.setTitle("温馨提示");
                ckv.setMsg("是否删除该地址?");
                ckv.getBtnSure().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ckv.dismiss();
                        // position is read when the confirm button is tapped, so the id comes from
                        // whatever item sits at that position at that moment.
                        viewModel.delAddress(adapter.getItem(position).getId());
                    }
                });
            }
        });
        adapter.addOnItemChildClickListener(R.id.tv_edit, new BaseQuickAdapter.OnItemChildClickListener<AddListBean.ResultDTO>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<AddListBean.ResultDTO, ?> adapter, @NonNull View view, int position) {
                AddListBean.ResultDTO resultDTO = adapter.getItem(position);
                Bundle bundle = new Bundle();
                // Passing the id under Constant.ID opens AddAddressActivity on an existing
                // address. The add button passes no bundle.
                bundle.putInt(Constant.ID,resultDTO.getId());
                startToActivity(AddAddressActivity.class,bundle);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.getAddressLiveData().observe(this, new Observer<AddListBean>() {
            @Override
            public void onChanged(AddListBean addListBean) {
                switch (addListBean.getCode()){
                    case 200:
                        List<AddListBean.ResultDTO> data = addListBean.getResult();
                        // A null or empty result installs the empty view and returns without
                        // calling submitList.
                        if (data == null||data.size()==0){
                            adapter.setEmptyViewEnable(true);
                            adapter.setEmptyView(getEmpty());
                            return;
                        }
                        adapter.submitList(data);
                        break;
                    case 401:
                        // 401 runs the shared refresh on flushModel and does not reload the list
                        // here.
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(MyAddressActivity.this, addListBean.getMessage()).show();
                        break;
                }
            }
        });
        viewModel.getDelAddrLiveData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                switch (baseBean.getCode()){
                    case 200:
                        // The rows are cleared before reloading, so when the last address is
                        // deleted, the empty reload shows the empty view with no stale rows.
                        adapter.getItems().clear();
                        adapter.notifyDataSetChanged();
                        viewModel.getMyAddress();
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(MyAddressActivity.this, baseBean.getMessage()).show();
                        break;
                }
            }
        });
    }

    private View getEmpty(){
        return LayoutInflater.from(this).inflate(R.layout.layout_empty,null);
    }
}
