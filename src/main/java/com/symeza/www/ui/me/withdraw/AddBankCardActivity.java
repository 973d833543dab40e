/*
 * Collects and submits a bank account for withdrawals, as either a private account or a corporate
 * account, and the user switches between the two forms with a drop-down. Bank and branch names
 * come back from BankChooseActivity. Regions come from a bundled address JSON file, which is
 * parsed once on a worker thread and then shown in a picker. Corporate photos (business licence
 * and both sides of the ID card) go through gallery pick, Luban compression and upload, then an
 * OCR request whose LiveData result fills in the form. A 60-second countdown throttles SMS code
 * requests, and submission runs field checks in order before calling the WithdrawViewModel.
 */
package com.symeza.www.ui.me.withdraw;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.adapter.SearchAdapter;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.OCRCard1Bean;
import com.symeza.www.bean.OCRCard2Bean;
import com.symeza.www.bean.OCRYYZZBean;
import com.symeza.www.databinding.ActivityAddBankCardBinding;
import com.symeza.www.databinding.PrivateViewBinding;
import com.symeza.www.databinding.PublicViewBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.find.bean.AddressBean;
import com.symeza.www.ui.me.signout.SignoutViewModel;
import com.symeza.www.ui.me.userinfo.UserinfoViewModel;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.FileUtils;
import com.symeza.www.utils.GetJsonDataUtil;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.picture.PictureSelector;
import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * viewModel (WithdrawViewModel), binding and flushModel are inherited from BaseActivity. Only this
 * class writes the mutable fields below, and all of them are read on the main thread.
 */
public class AddBankCardActivity extends BaseActivity<WithdrawViewModel, ActivityAddBankCardBinding> {
    /**
     * bankType is 1 for the private form and 2 for the corporate form, set from the drop-down
     * position. typeCount is 3 for the licence address picker and 2 for the bank region picker,
     * and both the picker callback and the handler read it when they run.
     */
    private int bankType = 1, typeCount = 3;
    private PrivateViewBinding vPrivate;
    private PublicViewBinding vPublic;
    /**
     * bankNo and bankBranchCode are filled from BankChooseActivity results, and both the private
     * and corporate choosers write to the same two fields. The three URLs are set only after an
     * upload succeeds, and all of them start empty.
     */
    private String bankNo = "", bankBranchCode = "", yzUrl = "", card1Url = "", card2Url = "";
    private SignoutViewModel signoutViewModel;

    private UserinfoViewModel userinfoViewModel;
    /**
     * Kept as a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(View contentView, Bundle savedInstanceState) {
        // Both extra ViewModels are scoped to this activity, so the observers registered in
        // initData and the calls made from click handlers use the same instances.
        signoutViewModel = new ViewModelProvider(this).get(SignoutViewModel.class);
        userinfoViewModel = new ViewModelProvider(this).get(UserinfoViewModel.class);
    }

    @Override
    protected void initView() {
        // Shortcuts to the two included sub-layouts; everything below reaches the form fields
        // through them.
        vPublic = binding.viewPublic;
        vPrivate = binding.viewPrivate;
        // Each label starts with an asterisk that setColorText colours apart from the rest of the
        // text.
        setColorText(binding.tvA, "*银行开户地区");
        setColorText(vPrivate.tvA1, "*银行账户名称");
        setColorText(vPrivate.tvA2, "*银行账户号");
        setColorText(vPrivate.tvA3, "*银行开户地区");
        setColorText(vPrivate.tvA4, "*银行名称");
        setColorText(vPublic.tvB1, "*上传营业执照");
        setColorText(vPublic.tvB2, "*营业执照名称");
        setColorText(vPublic.tvB3, "*统一信用代码");
        setColorText(vPublic.tvB4, "*营业执照有效期");
        setColorText(vPublic.tvB5, "*营业执照地址");
        setColorText(vPublic.tvB6, "*银行账户名称");
        setColorText(vPublic.tvB7, "*银行账户号");
        setColorText(vPublic.tvB8, "*银行开户地区");
        setColorText(vPublic.tvB9, "*开户银行名称");
        setColorText(vPublic.tvB10, "*支行");

        setColorText(vPublic.tvB11, "*身份证正面");
        setColorText(vPublic.tvB12, "*身份证反面");
        setColorText(vPublic.tvB13, "*法人姓名");
        setColorText(vPublic.tvB14, "*身份证号码");
        setColorText(vPublic.tvB15, "*身份证有效期");
        // Listeners are attached only after the sub-layout bindings above are assigned, because
        // they dereference vPrivate and vPublic.
        initClick();
    }

    private void initClick() {
        vPrivate.reBankA.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Constant.ID 1 asks the chooser for a bank list; the result comes back to
            // onActivityResult under request code 1001.
            bundle.putInt(Constant.ID, 1);
            startToActivityForResult(BankChooseActivity.class, 1001, bundle);
        });
        vPrivate.reBankZhiA.setOnClickListener(v -> {
            // A branch can only be chosen after a bank, because bankNo is passed to the chooser as
            // "data" to scope the branch list.
            if (TextUtils.isEmpty(bankNo)) {
                Toasty.normal(this, "请先选择银行名称").show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, 2);
            bundle.putString("data", bankNo);
            // Constant.ID 2 switches the chooser to branches; the result under request code 1002
            // sets bankBranchCode.
            startToActivityForResult(BankChooseActivity.class, 1002, bundle);
        });
        vPublic.reBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.ID, 1);
                // Same bank chooser as the private form, but request code 1003 routes the result
                // into the corporate views.
                startToActivityForResult(BankChooseActivity.class, 1003, bundle);
            }
        });
        vPublic.reBankZhi.setOnClickListener(v -> {
            if (TextUtils.isEmpty(bankNo)) {
                Toasty.normal(this, "请先选择银行名称").show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, 2);
            bundle.putString("data", bankNo);
            // Request code 1004 writes the branch into the corporate form's branch view.
            startToActivityForResult(BankChooseActivity.class, 1004, bundle);
        });
        binding.reBankAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every click; focusable plus outside-touchable lets a tap
                // outside close it.
                PopupWindow window = new PopupWindow(AddBankCardActivity.this);
                window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                window.setFocusable(true);
                window.setOutsideTouchable(true);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                View view = LayoutInflater.from(AddBankCardActivity.this).inflate(R.layout.layout_popu_task, null);
                RecyclerView reArea = view.findViewById(R.id.re_area);
                reArea.setBackgroundResource(R.drawable.radius8_white_bottom);
                SearchAdapter adapter = new SearchAdapter();
                reArea.setLayoutManager(new LinearLayoutManager(AddBankCardActivity.this));
                reArea.setAdapter(adapter);
                List<String> list = new ArrayList<>();
                list.add("对私账户");
                list.add("对公账户");
                adapter.submitList(list);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
                    @Override
                    public void onClick(@NonNull @NotNull BaseQuickAdapter<String, ?> baseQuickAdapter, @NonNull @NotNull View view, int i) {
                        window.dismiss();
                        // List position 0 ("对私账户") maps to bankType 1 and position 1 ("对公账户") maps
                        // to bankType 2; only the matching sub-layout stays visible.
                        bankType = i + 1;
                        binding.tvBankType.setText(baseQuickAdapter.getItem(i));
                        vPrivate.viewPrivateMain.setVisibility(bankType == 1 ? View.VISIBLE : View.GONE);
                        vPublic.viewPublicMain.setVisibility(bankType == 2 ? View.VISIBLE : View.GONE);
                    }
                });
                window.setContentView(view);
                // Anchored to the account-type row and offset horizontally by that row's width.
                PopupWindowCompat.showAsDropDown(window, binding.reBankAccount, binding.reBankAccount.getWidth(), 0, Gravity.START);
            }
        });
        binding.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = binding.edtPhone.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    Toasty.error(AddBankCardActivity.this, "请填写预留手机号").show();
                    return;
                }
                // The button stays disabled until onFinish re-enables it, which blocks repeat
                // requests during the 60 seconds.
                binding.btnGetCode.setEnabled(false);
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Shows whole seconds left; for example 45300 ms remaining gives 45300 /
                        // 1000 = 45, displayed as "45 ".
                        binding.btnGetCode.setText(String.format("%s ", millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        binding.btnGetCode.setText(getText(R.string.get_code));
                        binding.btnGetCode.setEnabled(true);
                    }
                }.start();
                // The phone number goes with the scene tag "user_addBankcard", and the same number
                // is read again at submit time.
                signoutViewModel.getCode(code, "user_addBankcard");
            }
        });
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phone and code are shared by both forms, so they are read before branching on
                // bankType.
                String mTel = binding.edtPhone.getText().toString();
                String code = binding.edtCode.getText().toString();
                // Each check shows a toast and returns at the first empty field, so the request is
                // sent only when every listed field has text.
                if (bankType == 1) {
                    String name = vPrivate.edtBName.getText().toString();
                    String no = vPrivate.edtBNum.getText().toString();
                    String branch = vPrivate.tvBankZhiA.getText().toString();
                    String bank = vPrivate.tvBankA.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        Toasty.normal(AddBankCardActivity.this, "请输入银行账号名称").show();
                        return;
                    }
                    if (TextUtils.isEmpty(no)) {
                        Toasty.normal(AddBankCardActivity.this, "请输入银行账号卡号").show();
                        return;
                    }
                    if (TextUtils.isEmpty(bank)) {
                        Toasty.normal(AddBankCardActivity.this, "请选择银行").show();
                        return;
                    }
                    if (TextUtils.isEmpty(branch)) {
                        Toasty.normal(AddBankCardActivity.this, "请选择开户行银行/支行").show();
                        return;
                    }
                    if (TextUtils.isEmpty(mTel)) {
                        Toasty.normal(AddBankCardActivity.this, "请输入银行预留手机号").show();
                        return;
                    }

                    if (TextUtils.isEmpty(code)) {
                        Toasty.normal(AddBankCardActivity.this, "请选填写证码").show();
                        return;
                    }
                    // bankNo and bankBranchCode are the ids returned by the chooser; bank and
                    // branch are the displayed names.
                    viewModel.addBankCard(name, bankNo, bank, no, bankBranchCode, branch, mTel, code);
                } else {
                    String yzN = vPublic.edtYzName.getText().toString();
                    String yzNo = vPublic.edtYzCode.getText().toString();
                    // Turns Chinese date text into dash form, for example "2021年3月5日" becomes
                    // "2021-3-5".
                    String yzS = vPublic.tvYzS.getText().toString()
                            .replace("年", "-")
                            .replace("月", "-")
                            .replace("日", "");
                    String addP = vPublic.tvPro.getText().toString();
                    String addC = vPublic.tvCity.getText().toString();
                    String addA = vPublic.tvArea.getText().toString();
                    String addD = vPublic.edtAddrDetail.getText().toString();
                    String cardN = vPublic.edtCardName.getText().toString();
                    String cardNo = vPublic.edtCardCode.getText().toString();
                    // ID dates coming from OCR use dots, for example "2020.01.01" becomes
                    // "2020-01-01"; dates from the time picker already use dashes and pass through
                    // unchanged.
                    String cardS = vPublic.tvCardS.getText().toString().replace(".", "-");
                    String cardE = vPublic.tvCardE.getText().toString().replace(".", "-");
                    String bName = vPublic.edtBName.getText().toString();
                    String bNum = vPublic.edtBNum.getText().toString();
                    String bBranch = vPublic.tvBankZhi.getText().toString();
                    String bBank = vPublic.tvBank.getText().toString();
                    String bankAddr = vPublic.tvBankAddr.getText().toString();

                    // Licence name, credit code, start date, province and detail address are
                    // checked together under one message.
                    if (TextUtils.isEmpty(yzN) || TextUtils.isEmpty(yzNo) || TextUtils.isEmpty(yzS) || TextUtils.isEmpty(addP)
                        || TextUtils.isEmpty(addD)) {
                        Toasty.normal(AddBankCardActivity.this, "请完整录入营业执照信息").show();
                        return;
                    }

                    if (TextUtils.isEmpty(bName)) {
                        Toasty.normal(AddBankCardActivity.this, "请输入银行账号名称").show();
                        return;
                    }
                    if (TextUtils.isEmpty(bNum)) {
                        Toasty.normal(AddBankCardActivity.this, "请输入银行账号卡号").show();
                        return;
                    }
                    if (TextUtils.isEmpty(bankAddr)) {
                        Toasty.normal(AddBankCardActivity.this, "请选择银行开户地区").show();
                        return;
                    }
                    if (TextUtils.isEmpty(bBank)) {
                        Toasty.normal(AddBankCardActivity.this, "请选择银行").show();
                        return;
                    }
                    if (TextUtils.isEmpty(bBranch)) {
                        Toasty.normal(AddBankCardActivity.this, "请选择开户行银行/支行").show();
                        return;
                    }

                    if (TextUtils.isEmpty(cardN) || TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(cardS)) {
                        Toasty.normal(AddBankCardActivity.this, "请完整录入身份证信息").show();
                        return;
                    }
                    if (TextUtils.isEmpty(mTel)) {
                        Toasty.normal(AddBankCardActivity.this, "请输入银行预留手机号").show();
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        Toasty.normal(AddBankCardActivity.this, "请选填写证码").show();
                        return;
                    }
                    // The region codes yzCode1-3 and bankCode1-2 come from the picker callback,
                    // and the image URLs come from the upload observer. card2Url is passed before
                    // card1Url in this call.
                    viewModel.addBankCard2(yzN, yzNo, yzUrl,
                        yzS, "2099-12-30",
                        yzCode1, yzCode2, yzCode3, addD,
                        cardN, mTel, cardNo, cardS, cardE, card2Url, card1Url,
                        bNum, bankNo, bBank, bankBranchCode, bBranch,
                        bankCode1, bankCode2, code);
                }
            }
        });
        vPublic.linPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2001 marks the business licence slot through compression, upload
                // and OCR.
                toTakePhoto(2001);
            }
        });
        vPublic.linSelAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // typeCount must be set before loading, because the handler's MSG_LOAD_SUCCESS
                // opens the picker with whatever typeCount holds at that moment.
                typeCount = 3;
                // The address lists are empty until the first parse finishes, so the first click
                // triggers loading and later clicks open the picker directly.
                if (options1Items == null || options1Items.isEmpty()) {
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                } else {
                    showPickerView(3);
                }
            }
        });
        vPublic.reBankAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 gives a province/city picker whose result fills the bank region and
                // bankCode1/2.
                typeCount = 2;
                if (options1Items == null || options1Items.isEmpty()) {
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                } else {
                    showPickerView(2);
                }
            }
        });
        vPublic.linIdCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2002 is the ID card front; its OCR result fills the ID name and number through
                // setCardItem.
                toTakePhoto(2002);
            }
        });
        vPublic.linIdCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2003 is the ID card back; its OCR result fills the validity start and end dates.
                toTakePhoto(2003);
            }
        });
        vPublic.reCardS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 writes into the ID start-date view and 2 into the end-date view.
                showPickTime(1);
            }
        });
        vPublic.reCardE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickTime(2);
            }
        });
    }

    @Override
    protected void initData() {
        // Observers are registered with this activity as owner, so they only deliver while it is
        // at least started and are removed on destroy.
        super.initData();
        viewModel.BaseData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                // 200 means the card was added and closes the screen; 401 is handed to
                // flushModel.getFlush(); any other code shows the server message.
                switch (baseBean.getCode()) {
                    case 200:
                        Toasty.success(AddBankCardActivity.this, "添加成功").show();
                        finish();
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(AddBankCardActivity.this, baseBean.getMessage()).show();
                        break;
                }
            }
        });
        // Receives the upload result of the compressed photo; photoCode, set in luban, tells which
        // of the three slots the result belongs to.
        userinfoViewModel.UpdateHeadLiveData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                if (baseBean.getCode() == 401) {
                    flushModel.getFlush();
                } else if (baseBean.getCode() == 200) {
                    // The result is expected to be the uploaded file's URL string.
                    String url = (String) baseBean.getResult();

                    // The preview is loaded from the local picked path, not the returned URL.
                    // Codes other than 2001 and 2002 fall through to the ID-back image.
                    Glide.with(AddBankCardActivity.this)
                        .load(path)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(6)))
                        .placeholder(R.mipmap.ic_no_user)
                        .into(photoCode == 2001 ? vPublic.ivYyzz : photoCode == 2002 ? vPublic.ivIdCard1 : vPublic.ivIdCard2);
                    // The URL is saved for submission, and OCR is started on it; the progress
                    // dialog stays open until the OCR observer dismisses it.
                    switch (photoCode) {
                        case 2001:
                            yzUrl = url;
                            viewModel.ocrBusinessLicense(url);
                            break;
                        case 2002:
                            card1Url = url;
                            viewModel.ocrIdCard(url);
                            break;
                        case 2003:
                            card2Url = url;
                            viewModel.ocrIdCardBack(url);
                            break;
                    }
                } else {
                    // Upload failed, so no OCR will run; the dialog opened in onActivityResult is
                    // closed here instead.
                    dismissDialog();
                    Toasty.error(AddBankCardActivity.this, baseBean.getMessage()).show();
                }
            }
        });
        viewModel.OcrYyzzLiveData().observe(this, new Observer<OCRYYZZBean>() {
            @Override
            public void onChanged(OCRYYZZBean resultBean) {
                // Each OCR observer closes the "识别中" dialog whatever the result code is.
                dismissDialog();
                switch (resultBean.getCode()) {
                    case 200:
                        // setYzItem is a binding variable on the corporate layout, so the parsed
                        // licence fields reach the views through data binding.
                        vPublic.setYzItem(resultBean.getResult());
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(AddBankCardActivity.this, resultBean.getMessage()).show();
                        break;
                }
            }
        });
        viewModel.OcrCard1LiveData().observe(this, new Observer<OCRCard1Bean>() {
            @Override
            public void onChanged(OCRCard1Bean resultBean) {
                dismissDialog();
                switch (resultBean.getCode()) {
                    case 200:
                        // Fills the ID front fields through the layout's data-binding variable.
                        vPublic.setCardItem(resultBean.getResult());
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(AddBankCardActivity.this, resultBean.getMessage()).show();
                        break;
                }
            }
        });
        viewModel.OcrCard2LiveData().observe(this, new Observer<OCRCard2Bean>() {
            @Override
            public void onChanged(OCRCard2Bean resultBean) {
                dismissDialog();
                switch (resultBean.getCode()) {
                    case 200:
                        // validPeriod is split on the dash, for example "2016.05.01-2036.05.01"
                        // gives start "2016.05.01" and end "2036.05.01"; the dots are turned into
                        // dashes at submit time.
                        vPublic.tvCardS.setText(resultBean.getResult().getValidPeriod().split("-")[0]);
                        vPublic.tvCardE.setText(resultBean.getResult().getValidPeriod().split("-")[1]);
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(AddBankCardActivity.this, resultBean.getMessage()).show();
                        break;
                }
            }
        });
    }

    private void toTakePhoto(int code) {
        // Uses the RongCloud kit picker with its configured image engine and limits. One item can
        // be chosen, GIFs are not offered, and the selection returns to onActivityResult under the
        // given code.
        PictureSelector.create(this)
            .openGallery(RongConfigCenter.conversationConfig().rc_media_selector_contain_video ? PictureMimeType.ofAll() : PictureMimeType.ofImage())
            .loadImageEngine(RongConfigCenter.featureConfig().getKitImageEngine())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .videoDurationLimit(RongIMClient.getInstance().getVideoLimitTime())
            .gifSizeLimit(RongIMClient.getInstance().getGIFLimitSize() * 1024)
            .maxSelectNum(1)
            .imageSpanCount(3)
            .isGif(false)
            .forResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the result code used by BankChooseActivity; it carries the display name in "str"
        // and an id or branch code, depending on the request code.
        if (resultCode == 101) {
            // data is dereferenced directly, so this branch relies on the chooser always returning
            // an Intent.
            String bank1 = data.getStringExtra("str");
            switch (requestCode) {
                case 1001:
                    bankNo = data.getStringExtra("id");
                    vPrivate.tvBankA.setText(bank1);
                    break;
                case 1002:
                    bankBranchCode = data.getStringExtra("bankBranchCode");
                    vPrivate.tvBankZhiA.setText(bank1);
                    break;
                case 1003:
                    bankNo = data.getStringExtra("id");
                    vPublic.tvBank.setText(bank1);
                    break;
                case 1004:
                    bankBranchCode = data.getStringExtra("bankBranchCode");
                    vPublic.tvBankZhi.setText(bank1);
                    break;
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // The dialog opens before the list is checked; the upload, OCR or compression-error
            // path is what closes it.
            showDialog("识别中，请稍后...");
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && !list.isEmpty()) {
                // The picker's content path is resolved to a file path; it is kept in the field
                // path for the Glide preview after upload.
                path = FileUtils.getPath(this, Uri.parse(list.get(0).getPath()));
                luban(path, requestCode);
            }
        }
    }

    /**
     * Local path of the last picked photo, read later by the upload observer.
     */
    private String path = "";
    /**
     * Which photo slot (2001, 2002 or 2003) the current upload belongs to; each new pick
     * overwrites it.
     */
    private int photoCode = 2001;

    /**
     * Compresses one photo and uploads the result. It reuses UserinfoViewModel.updateHead as the
     * uploader, so results arrive at the UpdateHeadLiveData observer.
     */
    private void luban(String photoPath, int code) {
        // Set before compression starts, so the upload observer can route its result to the right
        // slot.
        photoCode = code;
        // Files at or below 100 KB are skipped by Luban's ignoreBy threshold, and output goes to
        // the directory from getPath().
        Luban.with(this).load(photoPath).ignoreBy(100).setTargetDir(getPath()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Luban does not compress empty paths or GIF files, and the lower-case check
                // matches ".GIF" as well.
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                Log.e("//////////", "start");
            }

            @Override
            public void onSuccess(File file) {
                Log.e("//////////", "success");
                // The upload request starts here; the dialog stays open until the upload or OCR
                // observer closes it.
                userinfoViewModel.updateHead(file);
            }

            @Override
            public void onError(Throwable e) {
                // Compression failed, so no upload or OCR will run; the dialog is closed and the
                // error text is shown.
                dismissDialog();
                Toasty.error(AddBankCardActivity.this, "处理失败" + e.toString()).show();
                Log.e("//////////", "fa" + e.toString());
            }
        }).launch();
    }

    /**
     * Colours index 0 with color_ff0f06 and the rest with color_333333. str needs at least one
     * character, because the first span covers 0 to 1; "*银行名称" gets the asterisk in the first
     * colour and "银行名称" in the second.
     */
    private void setColorText(@NonNull @NotNull TextView textView, @NonNull String str) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(    //设置颜色
            new ForegroundColorSpan(this.getResources().getColor(R.color.color_ff0f06)),
            0,       //起始位置
            1,     //结束位置
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(    //设置颜色
            new ForegroundColorSpan(this.getResources().getColor(R.color.color_333333)),
            1,       //起始位置
            str.length(),     //结束位置
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        textView.setText(spannableString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops countdown ticks from writing to the button after the activity is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Returns the compression output directory with a trailing slash and creates it if needed. The
     * mkdirs result is not checked, and an existing directory is reused.
     */
    private String getPath() {
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q on, the app-specific external Documents directory is used, which
            // needs no storage permission; older versions use the shared external storage root.
            path = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/Luban/image/";
        } else {
            path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        }
        File file = new File(path);
        file.mkdirs();
        return path;
    }

    /**
     * Parallel picker data: options2Items.get(p) holds the cities of province p, and
     * options3Items.get(p).get(c) holds the areas of city c in province p. All three are indexed
     * alike.
     */
    private ArrayList<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AddressBean.CityDTO>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressBean.CityDTO.AreaDTO>>> options3Items = new ArrayList<>();

    /**
     * count decides how many columns are shown. The selection callback branches on typeCount
     * instead, so the two must agree when it fires.
     */
    private void showPickerView(int count) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (typeCount == 3) {
                    // The picker positions index straight into the parallel lists, giving
                    // province, city and area codes for the licence address.
                    yzCode1 = options1Items.get(options1).getAreaCode();
                    yzCode2 = options2Items.get(options1).get(options2).getAreaCode();
                    // Cities without areas hold a single null entry, so a null area here gives a
                    // null yzCode3 and an empty area label.
                    AddressBean.CityDTO.AreaDTO area = options3Items.get(options1).get(options2).get(options3);
                    yzCode3 = area == null ? null : area.getAreaCode();
                    vPublic.tvPro.setText(options1Items.get(options1).getAreaName());
                    vPublic.tvCity.setText(options2Items.get(options1).get(options2).getAreaName());
                    vPublic.tvArea.setText(area == null ? "" : area.getAreaName());
                } else if (typeCount == 2) {
                    // The bank region only uses province and city, and the label joins them, for
                    // example "广东省-广州市".
                    bankCode1 = options1Items.get(options1).getAreaCode();
                    bankCode2 = options2Items.get(options1).get(options2).getAreaCode();
                    vPublic.tvBankAddr.setText(options1Items.get(options1).getAreaName() + "-" + options2Items.get(options1).get(options2).getAreaName());
                }
            }
        }).setTitleText("城市地址")
            .setDividerColor(Color.BLACK)
            .isRestoreItem(true)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20).isDialog(false)
            .build();

        // Two columns use the province and city lists; any other count shows all three columns.
        if (count == 2) {
            pvOptions.setPicker(options1Items, options2Items);//二级选择器
        } else {
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        }
        pvOptions.show();
    }

    /**
     * Worker thread that parses the address file; it is created only once, so repeated load
     * requests while it runs do nothing.
     */
    private Thread thread;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Later MSG_LOAD_DATA messages find thread set and skip, so the file is parsed
                    // at most once per activity.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Opens the picker on the main thread after parsing, using typeCount from the
                    // click that asked for loading.
                    showPickerView(typeCount);
                    break;

                case MSG_LOAD_FAILED:
                    Toasty.error(AddBankCardActivity.this, "数据加载失败").show();
                    break;
            }
        }
    };
    /**
     * Region codes from the last picker selection: yzCode1-3 for the licence address, and
     * bankCode1/2 for the bank region. All are null until a selection is made.
     */
    private String yzCode1, yzCode2, yzCode3;
    private String bankCode1, bankCode2;

    /**
     * 解析数据
     */
    private void initJsonData() {//解析数据
        //获取json文件数据
        String str = new GetJsonDataUtil().getJson(this, "address2.json");
        // 用Gson 转成实体
        ArrayList<AddressBean> addressBeanArrayList = parseData(str);
        // Runs on the worker thread. The parsed provinces become the first column directly, and
        // the loop below builds the two nested columns in the same province order.
        options1Items = addressBeanArrayList;

        /**
         * 添加城市数据
         */
        for (int i = 0; i < addressBeanArrayList.size(); i++) {//遍历省份
            // One list per province; its positions match the province's getCity() order.
            ArrayList<AddressBean.CityDTO> _City = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean.CityDTO.AreaDTO>> _Area = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < addressBeanArrayList.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                _City.add(addressBeanArrayList.get(i).getCity().get(c));

                //添加地区
                ArrayList<AddressBean.CityDTO.AreaDTO> _Area_AreaList = new ArrayList<>();//该城市的所有地区列
                // A city with a null or empty area list gets one null placeholder, so the third
                // picker column still has an entry at every city index.
                if (addressBeanArrayList.get(i).getCity().get(c).getArea() == null || addressBeanArrayList.get(i).getCity().get(c).getArea().size() == 0) {
                    _Area_AreaList.add(null);
                } else {
                    for (int a = 0; a < addressBeanArrayList.get(i).getCity().get(c).getArea().size(); a++) {
                        _Area_AreaList.add(addressBeanArrayList.get(i).getCity().get(c).getArea().get(a));

                    }
                }

                // Added even for placeholder lists, which keeps _Area the same size as _City.
                _Area.add(_Area_AreaList);
            }

            // Appended, so these lists grow in step with options1Items as long as parsing happens
            // only once.
            options2Items.add(_City);
            options3Items.add(_Area);
        }
        // Success is sent whether or not parseData reported a failure, so the picker opens with
        // whatever was parsed.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Parses the JSON array element by element with Gson into AddressBean. On any exception it
     * reports MSG_LOAD_FAILED and returns the entries parsed so far, which may be none.
     */
    private ArrayList<AddressBean> parseData(String result) {//Gson 解析
        ArrayList<AddressBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AddressBean entity = gson.fromJson(data.optJSONObject(i).toString(), AddressBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The message goes through mHandler, so the toast is shown on the main thread even
            // though parsing runs on the worker.
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /*时间选择器**/
    private void showPickTime(int type) {
        // Builds a date-only picker; setType enables year, month and day and disables hour, minute
        // and second.
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date becomes dash form, for example 2020-01-01, which matches what
                // the submit code produces from OCR dates.
                SimpleDateFormat simpleDateFormat = (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
                String timeString = simpleDateFormat.format(date);
                // type 1 fills the ID start date and type 2 the end date; any other value changes
                // nothing.
                if (type == 1)
                    vPublic.tvCardS.setText(timeString);
                else if (type == 2)
                    vPublic.tvCardE.setText(timeString);
            }
        })
            .setType(new boolean[]{true, true, true, false, false, false})
            .isDialog(false)
            .build();
        // A new picker is built and shown on every click, with no previous selection kept.
        timePickerView.show();
    }
}
