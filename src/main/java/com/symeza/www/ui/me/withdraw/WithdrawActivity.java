/*
 * Runs the withdrawal screen: it shows the withdrawable amount passed in the bundle, loads the
 * user's bank cards for an area code, lets the user pick a card, attach an image and confirm the
 * amount in a bottom sheet. Submitting first asks the server whether a payment password exists,
 * then either collects it and sends the withdrawal or offers to open the password setup screen.
 * The selected image is resolved to a file, compressed with Luban and uploaded, and the returned
 * value is sent with the withdrawal. Each step answers through LiveData observers registered in
 * initData, and a 401 code in any of them goes to flushModel.getFlush().
 */
package com.symeza.www.ui.me.withdraw;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.databinding.ActivityWithdrawBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.dccenter.DcWithdrawLogActivity;
import com.symeza.www.ui.dccenter.adapter.BankAdapter;
import com.symeza.www.ui.dccenter.bean.BankCardBean;
import com.symeza.www.ui.me.setpwd.SetPwdActivity;
import com.symeza.www.ui.me.userinfo.UserinfoViewModel;
import com.symeza.www.ui.shop.checkstand.CheckStandViewModel;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.FileUtils;
import com.symeza.www.utils.Utils;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.symeza.www.widget.dialog.InvoiceDialogView;
import com.symeza.www.widget.dialog.PasswordDialogView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.picture.PictureSelector;
import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
 * 提现
 */
public class WithdrawActivity extends BaseActivity<WithdrawViewModel, ActivityWithdrawBinding> {
    /**
     * Latest bank card list from the server, replaced on each successful load and shared by the
     * default selection and the card picker sheet.
     */
    private List<BankCardBean.ResultDTO> mList;
    private BankAdapter bankAdapter;
    /**
     * Holds the withdrawal confirmation sheet so the success observer can dismiss it; the card
     * picker uses a local variable of the same name instead.
     */
    private BottomSheetDialog bottomSheetDialog;
    private BankCardBean.ResultDTO bankItem;//选择的银行卡
    private UserinfoViewModel userinfoViewModel;

    /**
     * imgPath is the value returned by the upload and is sent with the withdrawal, staying empty
     * until an upload succeeds; path is the local file shown as the preview.
     */
    private String imgPath = "";
    private String path = "";
    /**
     * Reassigned every time the withdrawal sheet is built, so the upload observer draws into the
     * most recent sheet's image view.
     */
    private ImageView iv_img;
    private CheckStandViewModel checkStandViewModel;

    @Override
    protected void onCreate(View inflate, Bundle savedInstanceState) {
        // Both extra view models come from this activity's provider, so their LiveData is observed
        // in initData alongside the screen's own view model.
        userinfoViewModel = new ViewModelProvider(this).get(UserinfoViewModel.class);
        checkStandViewModel= new ViewModelProvider(this).get(CheckStandViewModel.class);
    }

    @Override
    protected void initView() {
        setTVTitle("提现");
        // The withdrawable amount arrives in the bundle under Constant.ID, not under a dedicated
        // key.
        binding.tvCanWithdraw.setText(String.format("可提现金额：%s", Utils.removeZero(bundle.getString(Constant.ID))));
        initClick();
        bankAdapter = new BankAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume means cards added in AddBankCardActivity show up on return, and it
        // also resets the selection to the first card.
        viewModel.getBankCards(bundle.getString("areaCode"));
    }

    private void initClick() {
        // Fills the amount field with the same bundle value shown in the withdrawable label.
        binding.tvWithdrawAll.setOnClickListener(view -> binding.edtMoneyWithdraw.setText(Utils.removeZero(bundle.getString(Constant.ID))));
        binding.linUnbind.setOnClickListener(view -> startToActivity(AddBankCardActivity.class));
        //提现
        binding.btnWithdraw.setOnClickListener(view -> {
            // The withdrawal sheet opens only once a card is selected, which the load observer
            // does whenever the list is non-empty.
            if (bankItem == null) {
                Toasty.error(this, "请先绑定银行卡").show();
                return;
            }
            withdraw();
        });
        binding.conBank.setOnClickListener(view -> {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            View views = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_bank, null);
            RecyclerView rcPay = views.findViewById(R.id.re_bank);
            AppCompatButton btnSure = views.findViewById(R.id.btn_sure);
            AppCompatButton btnCancel = views.findViewById(R.id.btn_cancel);
            rcPay.setLayoutManager(new LinearLayoutManager(this));
            rcPay.setAdapter(bankAdapter);
            // Only a non-empty list is submitted; otherwise the adapter keeps whatever it last
            // displayed.
            if (mList != null && !mList.isEmpty()) {
                bankAdapter.submitList(mList);
            }
            btnCancel.setOnClickListener(view1 -> {
                bottomSheetDialog.dismiss();
            });
            btnSure.setOnClickListener(v -> {
                // Confirm takes the first card marked checked; check state is set by setCheckItem
                // from a tap on either the row or its ck child view.
                BankCardBean.ResultDTO payment = mList.stream().filter(BankCardBean.ResultDTO::isCheck).findFirst().orElse(null);
                if (payment == null) {
                    Toasty.error(this, "请选择银行卡").show();
                    return;
                }
                bankItem = payment;
                binding.setBankItem(bankItem);
                bottomSheetDialog.dismiss();
            });
            // These listeners are registered again on the shared adapter each time the picker
            // opens.
            bankAdapter.addOnItemChildClickListener(R.id.ck, (adapter, v, position) -> {
                bankAdapter.setCheckItem(position);
            });
            bankAdapter.setOnItemClickListener((adapter, v, position) -> {
                bankAdapter.setCheckItem(position);
            });
            bottomSheetDialog.setContentView(views);
            bottomSheetDialog.show();
        });
        binding.tvInfo.setOnClickListener(view -> {
            new InvoiceDialogView(this).show();
        });
    }

    private void withdraw() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_withdraw, null);
        LinearLayout lin_close = view.findViewById(R.id.lin_close);
        TextView tv_w_money = view.findViewById(R.id.tv_w_money);
        AppCompatButton btn_submit = view.findViewById(R.id.btn_submit);
        iv_img = view.findViewById(R.id.iv_img);
        // The amount is copied into the label when the sheet opens; the request later reads the
        // input field again.
        tv_w_money.setText(String.format("提现金额：%s元", binding.edtMoneyWithdraw.getText().toString()));
        lin_close.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        iv_img.setOnClickListener(v -> {
            toTakePhoto();
        });
        btn_submit.setOnClickListener(v -> {
            // Submitting does not send the withdrawal; it asks whether a payment password is set
            // and the answer arrives in the getIsSetPwdLiveData observer.
            checkStandViewModel.getIsSetPwd();
            //支付密码
        });
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    @Override
    protected void initData() {
        viewModel.BankCardLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    mList = bean.getResult();
                    // An empty list shows the bind-card entry and hides the card row; a non-empty
                    // list does the reverse.
                    binding.linUnbind.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.conBank.setVisibility(!mList.isEmpty() ? View.VISIBLE : View.GONE);
                    if (mList != null && !mList.isEmpty()) {
                        // The first card becomes the default on every load, replacing an earlier
                        // picker choice.
                        bankItem = mList.get(0);
                        binding.setBankItem(bankItem);
                    }
                    break;
                case 401:
                    // A 401 code is passed to flushModel.getFlush() instead of being shown as an
                    // error.
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });

        userinfoViewModel.UpdateHeadLiveData().observe(this, bean -> {
            if (bean.getCode() == 401) {
                flushModel.getFlush();
                return;
            }
            if (bean.getCode() == 200) {
                // The server's result is kept for the withdrawal request, but the preview loads
                // the local file path with 6-pixel rounded corners.
                imgPath = bean.getResult();
                Glide.with(this).load(path)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(6))).placeholder(R.mipmap.ic_no_user)
                        .into(iv_img);
            } else {
                Toasty.error(this, bean.getMessage()).show();
            }
        });

        //提现
        viewModel.BaseData().observe(this, bean -> {
            // Result of the withdrawal request sent from passwordPay.
            if (bean.getCode() == 401) {
                flushModel.getFlush();
                return;
            }
            if (bean.getCode() == 200) {
                //更新信息
                binding.edtMoneyWithdraw.setText("");
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
                Toasty.success(this, "操作成功").show();
                Bundle mBundle = new Bundle();
                mBundle.putString(Constant.ID, bundle.getString("areaCode"));
                startToActivity(DcWithdrawLogActivity.class, mBundle);
            } else {
                Toasty.error(this, bean.getMessage()).show();
            }
        });
        checkStandViewModel.getIsSetPwdLiveData().observe(this,bean -> {
            switch (bean.getCode()) {
                case 200:
                    //是否已经设置密码：true-设置了；false-没设置；
                    if (bean.getResult()) {//设置了
                        passwordPay();
                    } else {
                        CheckDialogView checkDialogView = new CheckDialogView(this);
                        checkDialogView.setTitle("温馨提示!");
                        checkDialogView.setMsg("你当前还未设置密码，是否前往设置?");
                        checkDialogView.getBtnSure().setOnClickListener(v -> {
                            checkDialogView.dismiss();
                            startToActivity(SetPwdActivity.class);
                        });
                        checkDialogView.show();
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });
    }

    private void passwordPay() {
        PasswordDialogView passwordDialog = new PasswordDialogView(this, null);
        // The listener fires on each change, but only when over is true does it dismiss and submit
        // the entered text as the last argument with the amount, selected card fields and imgPath.
        passwordDialog.getEdt_pwd().setOnTextChangeListener((text, over) -> {
            if (!over) return;
            passwordDialog.dismiss();
            viewModel.dcWithdraws(bundle.getString("areaCode"), binding.edtMoneyWithdraw.getText().toString(), bankItem.getId(), bankItem.getBankCode(), bankItem.getBankName(), bankItem.getBankBranchCode(), bankItem.getBankBranchName(), bankItem.getName(), bankItem.getIdCard(), bankItem.getBankCard(), bankItem.getPhone(), imgPath,text);
        });
        passwordDialog.show();
    }

    private void toTakePhoto() {
        // Opens a single-item gallery picker, including video when the conversation config allows
        // it; the pick returns to onActivityResult with request code 1001.
        PictureSelector.create(this)
                .openGallery(RongConfigCenter.conversationConfig().rc_media_selector_contain_video ? PictureMimeType.ofAll() : PictureMimeType.ofImage())
                .loadImageEngine(RongConfigCenter.featureConfig().getKitImageEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .videoDurationLimit(RongIMClient.getInstance().getVideoLimitTime())
                .gifSizeLimit(RongIMClient.getInstance().getGIFLimitSize() * 1024) // kb to b
                .maxSelectNum(1)
                .imageSpanCount(3)
                .isGif(false)
                .forResult(1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with RESULT_OK is handled; the first selected item's URI is resolved
        // to a file path by FileUtils.getPath, stored for the preview, then compressed.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.isEmpty())
                return;
            LocalMedia localMedia = selectList.get(0);
            path = FileUtils.getPath(this, Uri.parse(localMedia.getPath()));
            luban(path);
        }
    }

    //压缩
    private void luban(String path) {
        // Luban leaves files under 100 KB uncompressed and writes its output into the directory
        // from getPath.
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and names ending in .gif in any case return false, so Luban
                        // skips compressing them.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        Log.e("//////////", "start");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Log.e("//////////", "success");
                        // The compressed file is uploaded with updateHead, and the reply lands in
                        // the UpdateHeadLiveData observer, which sets imgPath.
                        userinfoViewModel.updateHead(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        Log.e("//////////", "fa" + e.toString());
                    }
                }).launch();
    }

    private String getPath() {
        String path;
        // From Android 10 the app-specific external documents directory is used; earlier versions
        // use a folder under the shared external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/Luban/image/";
        } else {
            path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        }
        File file = new File(path);
        // The result of mkdirs is not checked; it returns false when the folder already exists,
        // and the path is returned either way.
        file.mkdirs();
        return path;
    }
}
