package com.symeza.www.ui.me;

import android.content.Context;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.symeza.www.R;
import com.symeza.www.adapter.ViewPageAdapter;
import com.symeza.www.bean.CBean;
import com.symeza.www.databinding.ActivityCollectBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.ui.me.fragment.GoodsFragment;
import com.symeza.www.ui.me.fragment.ShopFragment;
import com.symeza.www.ui.me.userinfo.UserinfoViewModel;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * A favourites screen with two tabs, shop and group-buy, each a fragment in a ViewPager2. Toolbar
 * actions do not call the fragments directly. Each action posts a CBean through an activity-scoped
 * SharedViewModel, carrying an integer action code, a text payload and the currently selected tab
 * index. The search icon swaps the normal toolbar for a search bar with a fade.
 */
public class CollectActivity extends BaseActivity<UserinfoViewModel, ActivityCollectBinding> {

  private TabLayout tab;

  private ViewPageAdapter adapter;

  private List<Fragment> fragments;

  /**
   * Toggled by the nearby button; sent to the fragments as the string "true" or "false".
   */
  private boolean isNear = false;

  /**
   * Whether manage (multi-select) mode is on; it controls the manage label, its colour and the
   * delete bar.
   */
  private boolean showCheck = false;

  private boolean checkAll = false;

  /**
   * Updated by the page callback and stamped into every CBean, so fragments can tell which tab an
   * action targets.
   */
  private int selTabPosition = 0;

  /**
   * Tracks which toolbar variant is showing, so toggleSearchView ignores a repeated request for
   * the same state.
   */
  private boolean isSearchViewVisible = false;

  private SharedViewModel sharedViewModel;

  @Override
  protected void onCreate(View view, Bundle savedInstanceState) {
    tab = binding.tab;
  }

  @Override
  protected void initView() {
    setSupportActionBar(binding.toolbar);
    // Scoped to this activity, so any fragment that requests SharedViewModel from its host
    // activity gets this same instance.
    sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
    fragments = new ArrayList<>();
    // The int given to each fragment equals its index in this list, which is also its tab
    // position.
    fragments.add(new ShopFragment(0));
    fragments.add(new GoodsFragment(1));

    binding.linNear.setBackgroundResource(isNear ? R.drawable.radius6_fff2f0 : R.drawable.radius6_white);

    adapter = new ViewPageAdapter(this, fragments);
    binding.vp.setAdapter(adapter);
    // Labels come only from position; the mediator keeps the tab strip and pager selection in
    // sync.
    new TabLayoutMediator(tab, binding.vp, (tab, position) -> {
      switch (position) {
        case 0:
          tab.setText("店铺");
          break;
        case 1:
          tab.setText("团购");
          break;
      }
    }).attach();

    binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        selTabPosition = position;
      }
    });

    binding.ivSearch.setOnClickListener(v -> {
      toggleSearchView(true);
    });
    binding.linBack2.setOnClickListener(v -> {
      toggleSearchView(false);
    });

    binding.btnSearch.setOnClickListener(v -> {
      // Posts action code 9 with the trimmed search text, for example "tea" typed with a trailing
      // space becomes "tea", along with the current tab.
      sharedViewModel.setLiveData(new CBean(9, 0, binding.edtSearch.getText().toString().trim(), selTabPosition));
    });

    binding.tvManager.setOnClickListener(v -> {
      showCheck = !showCheck;
      binding.tvManager.setText(showCheck ? "退出管理" : "管理");
      binding.tvManager.setTextColor(getColor(showCheck ? R.color.color_e7381c : R.color.black));
      binding.reDel.setVisibility(showCheck ? View.VISIBLE : View.GONE);
      // Computed after the toggle, so entering manage mode posts code 1 and leaving it posts code
      // 2.
      sharedViewModel.setLiveData(new CBean(!showCheck ? 2 : 1, 0, "", selTabPosition));
    });

    binding.linNear.setOnClickListener(v -> {
      isNear = !isNear;
      binding.tvNear.setTextColor(isNear ? getResources().getColor(R.color.color_e7381c) : getResources().getColor(R.color.color_333333));
      binding.linNear.setBackgroundResource(isNear ? R.drawable.radius6_fff2f0 : R.drawable.radius6_white);
      // Posts code 3; the payload is the new state as text, such as "true" after the first click.
      sharedViewModel.setLiveData(new CBean(3, 0, isNear + "", selTabPosition));
    });

    binding.ck.setOnCheckedChangeListener((buttonView, isChecked) -> {
      // Checking posts code 5 and unchecking posts code 6; both also carry the nearby state as
      // text.
      sharedViewModel.setLiveData(new CBean(isChecked ? 5 : 6, 0, isNear + "", selTabPosition));
    });

    binding.btnDel.setOnClickListener(v -> {
      CheckDialogView checkDialogView = new CheckDialogView(CollectActivity.this);
      checkDialogView.setTitle("管理");
      checkDialogView.setMsg("确认删除吗");
      checkDialogView.setBtn_cancel("取消");
      checkDialogView.setBtn_sure("确认");
      checkDialogView.getBtnSure().setOnClickListener(r -> {
        checkDialogView.dismiss();
        // After confirmation, manage mode is flipped exactly as the manage button does, then code
        // 4 is posted for the current tab.
        showCheck = !showCheck;
        binding.tvManager.setText(showCheck ? "退出管理" : "管理");
        binding.tvManager.setTextColor(getColor(showCheck ? R.color.color_e7381c : R.color.black));
        binding.reDel.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        sharedViewModel.setLiveData(new CBean(4, 0, "", selTabPosition));
      });
      checkDialogView.show();
    });
  }

  /**
   * 显示/隐藏搜索视图
   * @param visible true显示, false隐藏
   */
  private void toggleSearchView(boolean visible) {
    // Returning early avoids starting a new transition or repeating keyboard calls when nothing
    // changes.
    if (isSearchViewVisible == visible) {
      return;
    }
    isSearchViewVisible = visible;

    // 使用 TransitionManager 来执行淡入淡出动画
    TransitionManager.beginDelayedTransition(binding.toolbar,
        new TransitionSet()
            .addTransition(new Fade(Fade.MODE_IN | Fade.MODE_OUT))
            .setDuration(800));

    // The transition is registered before these visibility changes, so they fade in and out over
    // 800 ms instead of switching instantly.
    if (visible) {
      // 立即隐藏普通标题栏
      binding.normalView.setVisibility(View.GONE);
      // 立即显示搜索栏视图
      binding.searchView.setVisibility(View.VISIBLE);
      // Focus is requested first because the soft keyboard attaches to the focused view.
      binding.edtSearch.requestFocus();
      // 显示软键盘
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(binding.edtSearch, InputMethodManager.SHOW_IMPLICIT);
    } else {
      // 立即隐藏搜索栏视图
      binding.searchView.setVisibility(View.GONE);
      // 立即显示普通标题栏
      binding.normalView.setVisibility(View.VISIBLE);
      // 隐藏软键盘
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      // Uses the search field's window token, which is valid while the field is attached, even
      // though it has just been hidden.
      imm.hideSoftInputFromWindow(binding.edtSearch.getWindowToken(), 0);
    }

  }

}
