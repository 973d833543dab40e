/*
 * An account-and-security screen that shows whether the user has completed real-name verification
 * and opens the user agreement, privacy policy, real-name and sign-out pages. The current user is
 * re-fetched on every resume through SettingViewModel. The last successful result is kept in
 * currentUser, which decides which real-name page opens.
 */
package com.symeza.www.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.symeza.www.R;
import com.symeza.www.bean.CurrentUserBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityAccountSafeBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.me.realname.RealNameActivity;
import com.symeza.www.ui.me.realname.RealNameSuccessActivity;
import com.symeza.www.ui.me.setting.SettingViewModel;
import com.symeza.www.ui.me.signout.SignoutActivity;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

public class AccountSafeActivity extends BaseActivity<SettingViewModel, ActivityAccountSafeBinding> {

  /**
   * Null until the first response with code 200 arrives; clicks on the user-info row are ignored
   * until then.
   */
  private CurrentUserBean.ResultDTO currentUser;

  @Override
  protected void onCreate(View view, Bundle savedInstanceState) {
    setTVTitle(getString(R.string.account_safe));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Re-fetching on every resume refreshes the real-name label after returning from the
    // verification flow.
    viewModel.getCurrentUser();
  }

  @Override
  protected void initView() {
    binding.reAgree.setOnClickListener(view -> {
      // The title is the app name followed by a fixed suffix; the URL comes from string resources
      // and is passed to WebViewActivity as a parcelable WebData.
      String title = String.format("%s用户协议", getString(R.string.app_name));
      WebData webData = new WebData(title, getString(R.string.user_url));
      Bundle bundle = new Bundle();
      bundle.putParcelable(Constant.DATA, webData);
      Intent intent = new Intent(this, WebViewActivity.class);
      intent.putExtras(bundle);
      startActivity(intent);
    });

    binding.rePrivacy.setOnClickListener(view -> {
      String title = String.format("%s隐私政策", getString(R.string.app_name));
      WebData webData = new WebData(title, getString(R.string.privacy_url));
      Bundle bundle = new Bundle();
      bundle.putParcelable(Constant.DATA, webData);
      Intent intent = new Intent(this, WebViewActivity.class);
      intent.putExtras(bundle);
      startActivity(intent);
    });

    binding.reUserinfo.setOnClickListener(view -> {
      // user info not loaded yet
      if (currentUser == null) {
        return;
      }
      // Verified users see their stored details, with the whole ResultDTO passed as a
      // Serializable; unverified users go to the verification form.
      if (currentUser.isAuth()) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constant.DATA, currentUser);
        startToActivity(RealNameSuccessActivity.class, bundle);
      } else {
        startActivity(new Intent(this, RealNameActivity.class));
      }
    });

    binding.reSignOut.setOnClickListener(view -> {
      startToActivity(SignoutActivity.class);
    });
  }

  @Override
  protected void initData() {
    viewModel.getUserLiveData().observe(this, new Observer<CurrentUserBean>() {
      @Override
      public void onChanged(CurrentUserBean result) {
        // Only code 200 replaces currentUser; a 401 or error leaves the previous value in place.
        switch (result.getCode()) {
          case 200:
            currentUser = result.getResult();
            if (currentUser.isAuth()) {
              binding.tvRealSet.setText("已实名");
            } else {
              binding.tvRealSet.setText("未实名");
            }
            break;
          case 401:
            //重登 刷新
            flushModel.getFlush();
            break;
          default:
            Toasty.error(AccountSafeActivity.this, result.getMessage()).show();
            break;
        }
      }
    });
  }
}
