/*
 * Runs the bank card, bank list, withdrawal history and OCR requests for a withdrawal screen, and
 * sends the withdrawal and card submissions, all through Api.getTokenInstance(). Each call
 * subscribes on the io scheduler and delivers its callbacks on the main thread, where each result
 * is pushed into a MutableLiveData field that the view reads through the accessor methods at the
 * end. Most failures go to the inherited error field; getBankCards instead reports failure through
 * its own data field. Query and delete calls show the inherited showDialog only after a delay and
 * hide it in doFinally, while submissions show it at once and hide it in each callback. The
 * withdrawal, both add-card calls and delete all publish into the single baseData field, so an
 * observer must know which request it last sent.
 */
package com.symeza.www.ui.me.withdraw;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.symeza.www.App;
import com.symeza.www.api.Api;
import com.symeza.www.bean.BankListBean;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.OCRCard1Bean;
import com.symeza.www.bean.OCRCard2Bean;
import com.symeza.www.bean.OCRYYZZBean;
import com.symeza.www.bean.WithDrawListBean;
import com.symeza.www.bean.WithDrawSummaryBean;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.contribute.bean.BankZhiBean;
import com.symeza.www.ui.dccenter.bean.BankCardBean;
import com.symeza.www.utils.Constant;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class WithdrawViewModel extends BaseViewModel {
    /**
     * Besides real responses, this also receives a bean built in getBankCards' failure path, so
     * observers must check its code rather than assume a server answer.
     */
    protected MutableLiveData<BankCardBean> bankCardData = new MutableLiveData<>();
    protected MutableLiveData<BankListBean> bankListData = new MutableLiveData<>();
    protected MutableLiveData<BankZhiBean> bankZhiData = new MutableLiveData<>();
    protected MutableLiveData<WithDrawListBean> withListData = new MutableLiveData<>();
    protected MutableLiveData<WithDrawSummaryBean> withSumData = new MutableLiveData<>();
    /**
     * Shared by dcWithdraws, addBankCard, addBankCard2 and delBank, so a value here says nothing
     * by itself about which of those four requests produced it.
     */
    protected MutableLiveData<BaseBean> baseData = new MutableLiveData<>();
    protected MutableLiveData<OCRYYZZBean> ocrYyzzData = new MutableLiveData<>();
    protected MutableLiveData<OCRCard1Bean> ocrCard1Data = new MutableLiveData<>();
    protected MutableLiveData<OCRCard2Bean> ocrCard2Data = new MutableLiveData<>();

    // 获取银行卡列表
    public void getBankCards(String userId) {
        // The result goes to bankCardData, and failure also goes there rather than to error.
        Api.getTokenInstance().bankCards(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    // The Handler is created with no Looper argument, so it binds to the thread
                    // that subscribes, which must have a Looper (the main thread here) for the
                    // delayed post to run. After 1000 ms the dialog is shown only if the
                    // subscription has not been disposed in the meantime.
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "加载中");
                    }
                }, 1000))
                .doFinally(() -> {
                    // doFinally sits after observeOn, so on success or failure it runs on the main
                    // thread and hides the dialog whichever way the request ended.
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<BankCardBean>() {
                    @Override
                    public void onNext(BankCardBean bean) {
                        // The base observer's own handling runs before the bean is published, so
                        // observers see the value only after it.
                        super.onNext(bean);
                        bankCardData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // The error message goes only to the base observer and is not forwarded to
                        // observers of this screen.
                        super.onFailure(errorMessage);
                        // 失败时以 code 401 通知观察者
                        BankCardBean bean = new BankCardBean();
                        // The bean has no fields but code set, so an observer checking for 401 on
                        // bankCardData can treat it as the failure signal, for example to show an
                        // empty list.
                        bean.setCode(401);
                        bankCardData.setValue(bean);
                    }
                });
    }

    // 获取银行列表
    public void qryBankList(String userId) {
        // Same delayed dialog pattern as getBankCards, but failure is reported through the
        // inherited error field instead of a synthetic bean.
        Api.getTokenInstance().qryBankList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "加载中");
                    }
                }, 1000))
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<BankListBean>() {
                    @Override
                    public void onNext(BankListBean bean) {
                        super.onNext(bean);
                        bankListData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        error.setValue(errorMessage);
                    }
                });
    }

    // 获取银行支行列表
    public void qryBankZhiList(String userId, String bankCode) {
        // bankCode chooses which bank's branches are fetched, presumably a code taken from a
        // bankListData entry; the result goes to bankZhiData.
        Api.getTokenInstance().qryBankZhiList(userId, bankCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "加载中");
                    }
                }, 1000))
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<BankZhiBean>() {
                    @Override
                    public void onNext(BankZhiBean bean) {
                        super.onNext(bean);
                        bankZhiData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        error.setValue(errorMessage);
                    }
                });
    }

    // 提现明细
    public void withdrawsList(String userId, String bankCode, String status, int pageNum, int pageSize, String keyword) {
        // All six filters and paging values are passed to the API unchanged, with no check here on
        // pageNum or pageSize, so the caller owns paging state and range.
        Api.getTokenInstance().withdrawsList(userId, bankCode, status, pageNum, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "加载中");
                    }
                }, 1000))
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<WithDrawListBean>() {
                    @Override
                    public void onNext(WithDrawListBean bean) {
                        super.onNext(bean);
                        withListData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        error.setValue(errorMessage);
                    }
                });
    }

    // 提现记录总计
    public void withdrawSummary(String userId, String startDate, String endDate) {
        // startDate and endDate are passed as given; their format is whatever the API expects, and
        // nothing here parses or orders them.
        Api.getTokenInstance().withdrawSummary(userId, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "加载中");
                    }
                }, 1000))
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<WithDrawSummaryBean>() {
                    @Override
                    public void onNext(WithDrawSummaryBean bean) {
                        super.onNext(bean);
                        withSumData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        error.setValue(errorMessage);
                    }
                });
    }

    /**
     * 提现申请
     * @param areaCode 提现的分区code
     * @param amount 提现金额
     * @param id 提现银行卡的id
     * @param bankCode 开户银行行号
     * @param bankName 开户银行行名
     * @param bankBranchCode 银行支行号
     * @param bankBranchName 银行支行名
     * @param name 开户人
     * @param idCard 身份证号
     * @param bankCard 银行卡号
     * @param phone 银行卡预留手机号
     * @param invoiceImg 发票图片
     * @param password 密码
     */
    public void dcWithdraws(String areaCode, String amount,
                            int id, String bankCode, String bankName,
                            String bankBranchCode, String bankBranchName, String name,
                            String idCard, String bankCard, String phone,
                            String invoiceImg, String password) {
        // No delay here: the dialog appears at once, and because the chain has no doFinally it is
        // hidden explicitly in both onNext and onFailure.
        showDialog.setValue(true, "提现处理中，请稍后...");
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", areaCode);
        // The applicant is read from preferences on every call rather than passed in, so it
        // reflects whoever is currently stored under Constant.USERID.
        map.put("applicantId", PreferencesUtils.getString(App.applicationContext, Constant.USERID));
        map.put("amount", amount);
        // The card details are built as a second map and nested under the top-level "bankCard"
        // key, so the body looks like {"areaCode":…, "applicantId":…, "amount":…,
        // "bankCard":{"id":…, "userId":…, …}, "invoiceImg":…, "password":…}.
        Map<String, Object> map1 = new HashMap<>();
        // id is an int and serializes as a JSON number, while amount stays a String, so an amount
        // of "100.50" is sent as "amount":"100.50" with quotes.
        map1.put("id", id);
        map1.put("userId", PreferencesUtils.getString(App.applicationContext, Constant.USERID));
        map1.put("bankCode", bankCode);
        map1.put("bankName", bankName);
        map1.put("bankBranchCode", bankBranchCode);
        map1.put("bankBranchName", bankBranchName);
        map1.put("name", name);
        map1.put("idCard", idCard);
        map1.put("bankCard", bankCard);
        map1.put("phone", phone);
        // Here "bankCard" holds an object, whereas in addBankCard and addBankCard2 the same key
        // holds the card number string.
        map.put("bankCard", map1);
        map.put("invoiceImg", invoiceImg);
        map.put("password", password);
        // Gson writes HashMap entries in iteration order, so key order in the JSON is not fixed,
        // and with default settings map entries whose value is null are left out rather than sent
        // as null.
        Api.getTokenInstance().dcWithdraw(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        // Hiding the dialog before publishing means an observer that opens its own
                        // dialog or page on baseData does not have it covered by the loading
                        // dialog.
                        showDialog.setValue(false);
                        baseData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        showDialog.setValue(false);
                        error.setValue(errorMessage);
                    }
                });
    }

    /**
     * 添加个人银行卡
     * @param name 开户人
     * @param bankCode 开户银行行号
     * @param bankName 开户银行行名
     * @param bankCard 银行卡号
     * @param bankBranchCode 银行支行号
     * @param bankBranchName 银行支行名
     * @param phone 银行卡预留手机号
     * @param verifyCode 验证码
     */
    public void addBankCard(String name, String bankCode,
                            String bankName, String bankCard,
                            String bankBranchCode, String bankBranchName,
                            String phone, String verifyCode) {
        // Same immediate-dialog pattern as dcWithdraws, with both callbacks responsible for hiding
        // it.
        showDialog.setValue(true, "提交中，请稍后...");
        // A flat JSON object with eight keys, one per parameter; unlike dcWithdraws, no user id is
        // added from preferences, so the server must tell the user some other way.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("bankCode", bankCode);
        map.put("bankName", bankName);
        map.put("bankCard", bankCard);
        map.put("bankBranchCode", bankBranchCode);
        map.put("bankBranchName", bankBranchName);
        map.put("phone", phone);
        map.put("verifyCode", verifyCode);
        Api.getTokenInstance().addBankCard(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        showDialog.setValue(false);
                        baseData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        showDialog.setValue(false);
                        error.setValue(errorMessage);
                    }
                });
    }

    /**
     * 添加对公银行卡
     * @param regName 公司注册名称
     * @param licenseCode 营业执照码
     * @param licensePic 营业执照图片
     * @param licenseBeginDate 营业执照生效时间
     * @param licenseEndDate 营业执照失效时间
     * @param regProvId 注册省份
     * @param regAreaId 注册城市
     * @param regDistrictId 注册区域
     * @param regDetail 注册详细地址
     * @param legalName 法人姓名
     * @param legalMobileNo 法人手机号
     * @param legalCertNo 法人身份证号
     * @param legalCertBeginDate 法人身份证生效日期
     * @param legalCertEndDate 法人身份证失效日期
     * @param legalCertBackPic 法人身份证反面图
     * @param legalCertFrontPic 法人身份证正面图
     * @param bankCard 银行卡号
     * @param bankCode 开户银行码
     * @param bankName 银行卡开户行
     * @param bankBranchCode 银行卡开户支行行号
     * @param bankBranchName 银行卡开户支行
     * @param provId 省份
     * @param areaId 城市
     * @param verifyCode 验证码
     */
    public void addBankCard2(String regName, String licenseCode,
                            String licensePic, String licenseBeginDate,
                            String licenseEndDate, String regProvId,
                            String regAreaId, String regDistrictId,
                            String regDetail, String legalName,
                            String legalMobileNo, String legalCertNo,
                            String legalCertBeginDate, String legalCertEndDate,
                            String legalCertBackPic, String legalCertFrontPic,
                            String bankCard, String bankCode,
                            String bankName, String bankBranchCode,
                            String bankBranchName, String provId,
                            String areaId, String verifyCode) {
        // Dialog shown at once and hidden in each callback, as in the other submissions.
        showDialog.setValue(true, "提交中，请稍后...");
        // All 24 parameters go into one flat object, 16 for the company and legal representative
        // and 8 for the card, so the card keys sit beside the company keys rather than nested as
        // in dcWithdraws.
        Map<String, Object> map = new HashMap<>();
        map.put("regName", regName);
        map.put("licenseCode", licenseCode);
        map.put("licensePic", licensePic);
        map.put("licenseBeginDate", licenseBeginDate);
        map.put("licenseEndDate", licenseEndDate);
        map.put("regProvId", regProvId);
        map.put("regAreaId", regAreaId);
        map.put("regDistrictId", regDistrictId);
        map.put("regDetail", regDetail);
        map.put("legalName", legalName);
        map.put("legalMobileNo", legalMobileNo);
        map.put("legalCertNo", legalCertNo);
        map.put("legalCertBeginDate", legalCertBeginDate);
        map.put("legalCertEndDate", legalCertEndDate);
        map.put("legalCertBackPic", legalCertBackPic);
        map.put("legalCertFrontPic", legalCertFrontPic);

        map.put("bankCard", bankCard);
        map.put("bankCode", bankCode);
        map.put("bankName", bankName);
        map.put("bankBranchCode", bankBranchCode);
        map.put("bankBranchName", bankBranchName);
        map.put("provId", provId);
        map.put("areaId", areaId);
        map.put("verifyCode", verifyCode);
        // The result shares baseData with the personal card path, so a screen using both must tell
        // the two responses apart itself.
        Api.getTokenInstance().addBankCard2(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        showDialog.setValue(false);
                        baseData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        showDialog.setValue(false);
                        error.setValue(errorMessage);
                    }
                });
    }

    /**
     * OCR认证营业执照
     * @param image 图片内容
     */
    public void ocrBusinessLicense(String image) {
        // No dialog is shown for any of the three OCR calls; the image string is passed through as
        // is and the parsed result goes to ocrYyzzData.
        Api.getTokenInstance().ocrBusinessLicense(image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OCRYYZZBean>() {
                    @Override
                    public void onNext(OCRYYZZBean bean) {
                        super.onNext(bean);
                        ocrYyzzData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        error.setValue(errorMessage);
                    }
                });
    }

    /**
     * OCR认证身份证正面
     * @param image 图片内容
     */
    public void ocrIdCard(String image) {
        // Front-side result goes to ocrCard1Data, kept apart from the back side so the form can
        // fill each half independently.
        Api.getTokenInstance().ocrIdCard(image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OCRCard1Bean>() {
                    @Override
                    public void onNext(OCRCard1Bean bean) {
                        super.onNext(bean);
                        ocrCard1Data.setValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        error.setValue(errorMessage);
                    }
                });
    }

    /**
     * OCR认证身份证反面
     * @param image 图片内容
     */
    public void ocrIdCardBack(String image) {
        // Back-side result goes to ocrCard2Data; failures of the front and back calls both land in
        // the same error field, so a message there does not say which side failed.
        Api.getTokenInstance().ocrIdCardBack(image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OCRCard2Bean>() {
                    @Override
                    public void onNext(OCRCard2Bean bean) {
                        super.onNext(bean);
                        ocrCard2Data.setValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        error.setValue(errorMessage);
                    }
                });
    }

    /**
     * 删除银行卡
     * @param deleteId 删除银行卡的id
     */
    public void delBank(String deleteId) {
        // deleteId is a String here, while dcWithdraws takes the card id as an int.
        Api.getTokenInstance().delBank(deleteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new Handler().postDelayed(() -> {
                    // Uses a 100 ms delay instead of the 1000 ms the queries use, so the dialog
                    // shows almost at once for a delete; doFinally still hides it.
                    if (!disposable.isDisposed()) {
                        showDialog.setValue(true, "请稍后");
                    }
                }, 100))
                .doFinally(() -> {
                    if (showDialog != null) {
                        showDialog.setValue(false);
                    }
                })
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        // Success is published to baseData, the same field the withdrawal and
                        // add-card submissions use.
                        baseData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        error.setValue(errorMessage);
                    }
                });
    }

    // 返回获取银行卡列表
    public MutableLiveData<BankCardBean> BankCardLiveData() {
        // The field is returned as MutableLiveData, so callers can also post values into it, not
        // only observe it.
        return bankCardData;
    }

    // 返回获取银行列表
    public MutableLiveData<BankListBean> BankListLiveData() {
        return bankListData;
    }

    // 返回提现明细
    public MutableLiveData<WithDrawListBean> WithListLiveData() {
        return withListData;
    }

    // 返回提现总计
    public MutableLiveData<WithDrawSummaryBean> WithSumLiveData() {
        return withSumData;
    }

    // 返回银行支行列表
    public MutableLiveData<BankZhiBean> BankZhiLiveData() {
        return bankZhiData;
    }

    /**
     * 返回BaseBean
     * 提现申请、添加银行卡、添加对公卡、删除银行卡的返回
     */
    public MutableLiveData<BaseBean> BaseData() {
        // Observers of this field get the responses of dcWithdraws, addBankCard, addBankCard2 and
        // delBank alike.
        return baseData;
    }

    /**
     * OCR认证营业执照返回体
     */
    public MutableLiveData<OCRYYZZBean> OcrYyzzLiveData() {
        // Filled only by ocrBusinessLicense; its failures go to error, not here.
        return ocrYyzzData;
    }

    /**
     * OCR认证身份证正面返回体
     */
    public MutableLiveData<OCRCard1Bean> OcrCard1LiveData() {
        // Filled only by ocrIdCard on success.
        return ocrCard1Data;
    }

    /**
     * OCR认证身份证反面返回体
     */
    public MutableLiveData<OCRCard2Bean> OcrCard2LiveData() {
        // Filled only by ocrIdCardBack on success.
        return ocrCard2Data;
    }

}
