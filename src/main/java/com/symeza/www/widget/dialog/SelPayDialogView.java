/*
 * Lets the user pick one sub-option of a combined payment configuration from a list, and keeps the
 * chosen row's index in payType. The sub-configs are shown through PayWaySubAdapter, and the first
 * one is checked at start. Each row click moves the check mark and updates payType. The caller
 * reads getPayType when the pay button it gets through getBtn_pay is pressed, and can show an
 * extra message with setTip.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.adapter.PayWaySubAdapter;
import com.symeza.www.bean.PayWayBean;
import com.symeza.www.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

public class SelPayDialogView extends Dialog {



    private RecyclerView re;
    private AppCompatButton btn_pay;
    private PayWayBean.ResultDTO.PayTypesDTO.CombinePayConfigDTO cItem;
    /**
     * Adapter position of the checked option; it starts at 0 to match the row checked during
     * setup.
     */
    private int payType = 0;
    private PayWaySubAdapter adapter;
    private LinearLayout lin_close;
    private TextView tv_tip2;

    public SelPayDialogView(@NonNull Context context, PayWayBean.ResultDTO.PayTypesDTO.CombinePayConfigDTO cItem) {
        super(context,R.style.Dialog_Dim);
        this.cItem = cItem;
        setCustomDialog();

        getWindow().setLayout(((int) (AppUtils.getScreenWidth() * 0.88)),-2);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sel_pay,null);
        re = mView.findViewById(R.id.re);
        btn_pay = mView.findViewById(R.id.btn_pay);
        tv_tip2 = mView.findViewById(R.id.tv_tip2);
        lin_close = mView.findViewById(R.id.lin_close);
        lin_close.setOnClickListener(view -> {
            //关闭dialog
            this.dismiss();
        });
        adapter = new PayWaySubAdapter();
        re.setLayoutManager(new LinearLayoutManager(mView.getContext()));
        re.setAdapter(adapter);
        adapter.submitList(cItem.getCombinePaySubConfigs());
        // Every check flag is cleared before the first item is marked, so the dialog opens with
        // the first option selected; the list must hold at least one sub-config or the getItem(0)
        // step fails.
        for (PayWayBean.ResultDTO.PayTypesDTO.CombinePayConfigDTO.CombinePaySubConfigsDTO it : cItem.getCombinePaySubConfigs()) {
            it.setCheck(false);
        }
        adapter.getItem(0).setCheck(true);
        adapter.notifyItemChanged(0);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PayWayBean.ResultDTO.PayTypesDTO.CombinePayConfigDTO.CombinePaySubConfigsDTO>() {
            @Override
            public void onClick(@NotNull BaseQuickAdapter<PayWayBean.ResultDTO.PayTypesDTO.CombinePayConfigDTO.CombinePaySubConfigsDTO, ?> adapter, @NotNull View view, int position) {
                // Each pass clears one flag and sets the clicked row's flag again, so only that
                // row is checked once the loop ends.
                for (PayWayBean.ResultDTO.PayTypesDTO.CombinePayConfigDTO.CombinePaySubConfigsDTO it : adapter.getItems()) {
                    it.setCheck(false);
                    adapter.getItem(position).setCheck(true);
                }
                payType = position;
                // The listener's adapter parameter shadows the field, hence the qualified
                // reference; a full refresh redraws every row's check state.
                SelPayDialogView.this.adapter.notifyDataSetChanged();
            }
        });
        super.setContentView(mView);
    }

    public void setTip(String msg){
        tv_tip2.setText(msg);
    }

    public AppCompatButton getBtn_pay() {
        return btn_pay;
    }

    public int getPayType() {
        return payType;
    }

    @Override
    public void setContentView(int layoutResID) {
        //重写super.setContentView 方法,代替为自己的布局

    }
}
