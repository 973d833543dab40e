/*
 * Shows a fixed list of eight complaint reasons as a single-choice list and lets the user submit
 * once one is picked. onCreate fills the adapter and sends each row tap to setCheckItem, which
 * clears every flag and then sets one, so at most one CheckBean is checked at a time. The submit
 * button in initView reads those same flags and either warns that nothing is chosen or shows a
 * success toast and closes the screen.
 */
package com.symeza.www.im.newui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.databinding.ActivityComplaintBinding;
import com.symeza.www.im.bean.CheckBean;
import com.symeza.www.mvvm.base.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉
 */
public class ComplaintActivity extends BaseActivity<ImViewModel, ActivityComplaintBinding> {

    private MAdapter adapter;

    @Override
    protected void onCreate(View contentView, Bundle savedInstanceState) {
        adapter = new MAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        binding.re.setAdapter(adapter);
        // Every reason starts unchecked, so submit is refused until the user taps a row.
        List<CheckBean> list = new ArrayList<>();
        list.add(new CheckBean("发布不适当内容对我造成骚龙", false));
        list.add(new CheckBean("存在欺诈骗钱行为", false));
        list.add(new CheckBean("此账号可能被盗用了", false));
        list.add(new CheckBean("存在侵权行为(侵犯知识产权、人身权)", false));
        list.add(new CheckBean("发布仿冒品信息", false));
        list.add(new CheckBean("冒充他人", false));
        list.add(new CheckBean("侵犯未成年人权益", false));
        list.add(new CheckBean("粉丝无底线追星行为", false));
        adapter.submitList(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CheckBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CheckBean, ?> adapter, @NonNull View view, int i) {
                // Goes through the activity's field rather than the callback parameter because
                // setCheckItem is declared only on MAdapter, not on the BaseQuickAdapter type the
                // parameter has.
                ComplaintActivity.this.adapter.setCheckItem(i);
            }
        });
    }

    @Override
    protected void initView() {
        setTVTitle("投诉");
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes when at least one item is checked, which after any tap means exactly one,
                // given the single-choice rule in setCheckItem.
                if(!adapter.getItems().stream().anyMatch(CheckBean::isCheck)){
                    Toasty.normal(ComplaintActivity.this,"请选择投诉分类").show();
                    return;
                }
                Toasty.success(ComplaintActivity.this,"提交成功").show();
                finish();
            }
        });
    }

    private class MAdapter extends BaseQuickAdapter<CheckBean, QuickViewHolder> {

        @NonNull
        @Override
        protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
            return new QuickViewHolder(R.layout.complaint_item, viewGroup);
        }

        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable CheckBean checkBean) {
            // The checkbox is set from the bean on every bind, so recycled rows never keep a stale
            // tick.
            quickViewHolder.setText(R.id.tv_title, checkBean.getTitle());
            ((CheckBox) quickViewHolder.getView(R.id.ck)).setChecked(checkBean.isCheck());
        }

        /**
         * Makes index the only checked row. For index 2 every flag is cleared, item 2 is set, and
         * the whole list is redrawn because the previously checked row also changed.
         */
        public void setCheckItem(int index) {
            getItems().forEach(item -> {
              item.setCheck(false);
            });
            getItem(index).setCheck(true);
            adapter.notifyDataSetChanged();
        }
    }
}
