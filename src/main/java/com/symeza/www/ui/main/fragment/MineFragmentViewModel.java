/*
 * A ViewModel that loads the current user's profile, role, red-packet balance, referrer details,
 * pending-audit shop query and contribution level, and binds the user to a referrer. Each load
 * method runs one request from Api.getTokenInstance() on the IO scheduler and delivers the result
 * on the main thread into its own LiveData. A failure whose message is "401" becomes a new bean
 * with code 401, posted to that same LiveData so observers can branch on the code; any other
 * failure message goes to the shared error LiveData. The load methods show a loading dialog only
 * if the request is still undisposed after one second, and hide it in doFinally. refUserBind
 * instead shows its dialog at once and hides it in each callback.
 */
package com.symeza.www.ui.main.fragment;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.api.Api;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.MineBean;
import com.symeza.www.bean.ShopQueryBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.ui.contribute.bean.CBLevelBean;
import com.symeza.www.ui.dccenter.bean.DCBean;
import com.symeza.www.ui.redpackage.bean.RPBalanceBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MineFragmentViewModel extends BaseViewModel {

  /**
   * Receives getMyInfo results: either the server's MineBean or a placeholder whose only set field
   * is code 401.
   */
  protected MutableLiveData<MineBean> infoData = new MutableLiveData<>();

  protected MutableLiveData<DCBean> dcData = new MutableLiveData<>();

  /**
   * Same bean type as infoData but a separate LiveData, so a referrer lookup never overwrites what
   * observers of the user's own profile receive.
   */
  protected MutableLiveData<MineBean> refUserData = new MutableLiveData<>();

  /**
   * Receives the bindParent result or a 401 placeholder from refUserBind.
   */
  protected MutableLiveData<BaseBean> bindData = new MutableLiveData<>();

  protected MutableLiveData<ShopQueryBean> queryData = new MutableLiveData<>();

  protected MutableLiveData<RPBalanceBean> rpBalanceData = new MutableLiveData<>();

  protected MutableLiveData<CBLevelBean> cbLevelData = new MutableLiveData<>();

  /**
   * Fetches the signed-in user's profile into infoData; the 1-second delayed dialog means quick
   * responses finish without the loading dialog flashing.
   */
  public void getMyInfo() {
    Api.getTokenInstance().getCurrentInfo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          // The no-argument Handler binds to the calling thread's Looper, so this method must be
          // called from a Looper thread such as the main thread.
          new Handler().postDelayed(() -> {
            // If the subscription was disposed within the one-second delay, the dialog is never
            // shown.
            if (!disposable.isDisposed()) {
              showDialog.setValue(true, "加载中");
            }
          }, 1000);
        })
        .doFinally(() -> {
          // doFinally runs after success, failure or disposal, so the dialog is hidden on every
          // path.
          if (showDialog != null) {
            showDialog.setValue(false);
          }
        })
        .subscribe(new BaseObserver<MineBean>() {
          @Override
          public void onNext(MineBean response) {
            // The base observer's handling runs first, then the response is published.
            super.onNext(response);
            infoData.setValue(response);
          }

          @Override
          public void onFailure(String msg) {
            super.onFailure(msg);
            // A "401" message is turned into a bean with code 401 and delivered through infoData,
            // so the observer's code switch handles expired login like any other response.
            if (msg.equals("401")) {
              MineBean result = new MineBean();
              result.setCode(401);
              infoData.setValue(result);
            } else {
              error.setValue(msg);
            }
          }
        });
  }

  /**
   * Same pattern as getMyInfo; DCBean results and 401 placeholders go to dcData.
   */
  public void checkUserRole() {
    Api.getTokenInstance().checkUserRole()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          new Handler().postDelayed(() -> {
            if (!disposable.isDisposed()) {
              showDialog.setValue(true, "加载中");
            }
          }, 1000);
        })
        .doFinally(() -> {
          if (showDialog != null) {
            showDialog.setValue(false);
          }
        })
        .subscribe(new BaseObserver<DCBean>() {
          @Override
          public void onNext(DCBean response) {
            super.onNext(response);
            dcData.setValue(response);
          }

          @Override
          public void onFailure(String msg) {
            super.onFailure(msg);
            if (msg.equals("401")) {
              DCBean result = new DCBean();
              result.setCode(401);
              dcData.setValue(result);
            } else {
              error.setValue(msg);
            }
          }
        });
  }

  /**
   * Same pattern; the red-packet balance or a 401 placeholder goes to rpBalanceData.
   */
  public void getRPMoney() {
    Api.getTokenInstance().getRPMoney()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          new Handler().postDelayed(() -> {
            if (!disposable.isDisposed()) {
              showDialog.setValue(true, "加载中");
            }
          }, 1000);
        })
        .doFinally(() -> {
          if (showDialog != null) {
            showDialog.setValue(false);
          }
        })
        .subscribe(new BaseObserver<RPBalanceBean>() {
          @Override
          public void onNext(RPBalanceBean response) {
            super.onNext(response);
            rpBalanceData.setValue(response);
          }

          @Override
          public void onFailure(String msg) {
            super.onFailure(msg);
            if (msg.equals("401")) {
              RPBalanceBean result = new RPBalanceBean();
              result.setCode(401);
              rpBalanceData.setValue(result);
            } else {
              error.setValue(msg);
            }
          }
        });
  }


  /**
   * Looks up the user with the given referrer id and publishes the result to refUserData, leaving
   * infoData untouched.
   */
  public void qryRefUserById(String refUserId) {
    Api.getTokenInstance().qryRefUserById(refUserId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          new Handler().postDelayed(() -> {
            if (!disposable.isDisposed()) {
              showDialog.setValue(true, "加载中");
            }
          }, 1000);
        })
        .doFinally(() -> {
          if (showDialog != null) {
            showDialog.setValue(false);
          }
        })
        .subscribe(new BaseObserver<MineBean>() {
          @Override
          public void onNext(MineBean response) {
            super.onNext(response);
            refUserData.setValue(response);
          }

          @Override
          public void onFailure(String msg) {
            super.onFailure(msg);
            if (msg.equals("401")) {
              MineBean result = new MineBean();
              result.setCode(401);
              refUserData.setValue(result);
            } else {
              error.setValue(msg);
            }
          }
        });
  }

  /**
   * Binds the current user to the given referrer id, publishing to bindData.
   */
  public void refUserBind(String refUserId) {
    // The dialog appears immediately, without the one-second delay; because there is no doFinally,
    // both callbacks below must hide it themselves.
    showDialog.setValue(true, "请稍后");
    Api.getTokenInstance()
        .bindParent(refUserId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<BaseBean>() {
          @Override
          public void onNext(BaseBean response) {
            super.onNext(response);
            // Hidden before publishing, so an observer reacting to bindData sees the dialog
            // already dismissed.
            showDialog.setValue(false);
            bindData.setValue(response);
          }

          @Override
          public void onFailure(String msg) {
            super.onFailure(msg);
            showDialog.setValue(false);
            if (msg.equals("401")) {
              BaseBean result = new BaseBean();
              result.setCode(401);
              bindData.setValue(result);
            } else {
              error.setValue(msg);
            }
          }
        });
  }

  /**
   * Same delayed-dialog pattern; the pending-audit query result goes to queryData.
   */
  public void queryWaitAudit() {
    Api.getTokenInstance().queryWaitAudit()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          new Handler().postDelayed(() -> {
            if (!disposable.isDisposed()) {
              showDialog.setValue(true, "加载中");
            }
          }, 1000);
        })
        .doFinally(() -> {
          if (showDialog != null) {
            showDialog.setValue(false);
          }
        })
        .subscribe(new BaseObserver<ShopQueryBean>() {
          @Override
          public void onNext(ShopQueryBean response) {
            super.onNext(response);
            queryData.setValue(response);
          }

          @Override
          public void onFailure(String msg) {
            super.onFailure(msg);
            if (msg.equals("401")) {
              ShopQueryBean result = new ShopQueryBean();
              result.setCode(401);
              queryData.setValue(result);
            } else {
              error.setValue(msg);
            }
          }
        });
  }

  /**
   * Same pattern; the contribution level or a 401 placeholder goes to cbLevelData.
   */
  public void getUserCbLevel() {
    Api.getTokenInstance().getUserCbLevel()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          new Handler().postDelayed(() -> {
            if (!disposable.isDisposed()) {
              showDialog.setValue(true, "加载中");
            }
          }, 1000);
        })
        .doFinally(() -> {
          if (showDialog != null) {
            showDialog.setValue(false);
          }
        })
        .subscribe(new BaseObserver<CBLevelBean>() {
          @Override
          public void onNext(CBLevelBean response) {
            super.onNext(response);
            cbLevelData.setValue(response);
          }

          @Override
          public void onFailure(String msg) {
            super.onFailure(msg);
            if (msg.equals("401")) {
              CBLevelBean result = new CBLevelBean();
              result.setCode(401);
              cbLevelData.setValue(result);
            } else {
              error.setValue(msg);
            }
          }
        });
  }

  /**
   * The getters return the mutable LiveData itself, so callers can also post values into it.
   */
  public MutableLiveData<MineBean> getUserInfoLiveData() {
    return infoData;
  }

  public MutableLiveData<MineBean> getRefUserInfoLiveData() {
    return refUserData;
  }

  public MutableLiveData<BaseBean> getBindLiveData() {
    return bindData;
  }

  public MutableLiveData<ShopQueryBean> getQueryLiveData() {
    return queryData;
  }

  public MutableLiveData<RPBalanceBean> getRpBalanceLiveData() {
    return rpBalanceData;
  }

  public MutableLiveData<DCBean> getDcLiveData() {
    return dcData;
  }

  public MutableLiveData<CBLevelBean> getCbLevelLiveData() {
    return cbLevelData;
  }

}
