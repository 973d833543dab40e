/*
 * Builds an income-detail screen with six tabs, a list backed by AdapterIncomeDetail, and two
 * wheel pickers: one for a filter category read from a string array, one for a month. onCreate
 * sets the title and creates the adapter, and initView relies on that adapter already existing
 * when it attaches it to the list, wires the filter and month rows to their pickers and adds four
 * empty rows. The picked indices live in fields, so each picker reopens on the last choice. Only
 * the month choice is written back to a view.
 */
package com.symeza.www.ui.me.incomedetail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.symeza.www.R;
import com.symeza.www.adapter.AdapterIncomeDetail;
import com.symeza.www.databinding.ActivityIncomeDetailBinding;
import com.symeza.www.mvvm.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class IncomeDetailActivity extends BaseActivity<IncomeDetailViewModel, ActivityIncomeDetailBinding> {

    /**
     * Index last chosen in the filter picker. It starts at 0, so the first entry is preselected
     * until the user picks one.
     */
    private int selPosition;

    private AdapterIncomeDetail adapter;
    /**
     * Index last chosen in the month picker. It starts at 0 (month 1) and is passed to
     * setSelectOptions so the wheel reopens on that month.
     */
    private int selMonthPosition;


    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle(getString(R.string.income_detail));
        // Created here because initView attaches it to the list and adds rows to it.
        adapter =new AdapterIncomeDetail();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        initTab();
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        binding.re.setAdapter(adapter);
        binding.linFiltrate.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ShowPickerView();
            }
        });
        binding.linMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowMonthPickerView();
            }
        });
        // Four empty strings give the list four rows. The adapter gets no other data in this
        // class.
        adapter.add("");
        adapter.add("");
        adapter.add("");
        adapter.add("");
    }

    private void initTab() {
        binding.tab.addTab(binding.tab.newTab().setText(getString(R.string.income_tab_1)));
        binding.tab.addTab(binding.tab.newTab().setText(getString(R.string.income_tab_2)));
        binding.tab.addTab(binding.tab.newTab().setText(getString(R.string.income_tab_3)));
        binding.tab.addTab(binding.tab.newTab().setText(getString(R.string.income_tab_4)));
        binding.tab.addTab(binding.tab.newTab().setText(getString(R.string.income_tab_5)));
        binding.tab.addTab(binding.tab.newTab().setText(getString(R.string.income_tab_6)));
        // The tab layout's first child is the strip holding one view per tab, so child i is tab i.
        // Each tab gets 20 px left and right margins, and requestLayout applies the change.
        for (int i = 0; i < binding.tab.getTabCount(); i++) {
            View tab = ((ViewGroup) binding.tab.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(20, 0, 20, 0);
            tab.requestLayout();
        }
    }

    @SuppressLint("SetTextI18n")
    private void ShowPickerView() {
        // Labels come from the income_array resource. The listener only stores the chosen index,
        // which the next opening uses as its preselection.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.income_array));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                (OnOptionsSelectListener) (position, options2, options3, v) -> {
                    selPosition = position;
                })
                .setTitleText("")
                .setLineSpacingMultiplier(2.0f)
                .setSelectOptions(selPosition)
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private void ShowMonthPickerView() {
        List<String> monthList =  new ArrayList<>();
        // Labels for months 1 to 12 are the number followed by the month character; for example, i
        // = 3 gives "3月".
        for(int i = 1;i<=12;i++){
            monthList.add(i+"月");
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                (OnOptionsSelectListener) (position, options2, options3, v) -> {
                    selMonthPosition = position;
                    // The month character is stripped before display, so picking index 2 shows
                    // "3".
                    binding.tvMonth.setText(monthList.get(position).replace("月", ""));
                })
                .setTitleText("")
                .setLineSpacingMultiplier(2.0f)
                .setSelectOptions(selMonthPosition)
                .build();
        pvOptions.setPicker(monthList);
        pvOptions.show();
    }
}
