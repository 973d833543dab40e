/*
 * Creates or edits an address. When a bundle is present, initView loads the stored address by id,
 * and the info observer fills the form plus the cached area codes, coordinates and address text.
 * Otherwise the form starts empty. The map chooser returns area codes, text and coordinates
 * through onActivityResult into the same fields. The add button checks three text inputs, then
 * calls addAddress or editAddress depending on the bundle. The shared result observer closes the
 * screen on code 200 and calls flushModel.getFlush on 401.
 */
package com.symeza.www.ui.me.myaddress;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.symeza.www.R;
import com.symeza.www.bean.AddrInfoBean;
import com.symeza.www.databinding.ActivityAddAddressBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

/**
 * 添加地址
 */

public class AddAddressActivity extends BaseActivity<AddAddressViewModel, ActivityAddAddressBinding> {
    /**
     * info, lat, lon, the four area codes and addr are filled either by the loaded address or by
     * the map chooser result, and are sent as they are on save. Any not yet set are passed as
     * null.
     */
    private String info;
    private String lat;
    private String lon;
    private String ac1;
    private String ac2;
    private String ac3;
    private String ac4;
    private String addr;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle(getString(R.string.add_address));
    }

    @Override
    protected void initData() {

        viewModel.getAddaddrLiveData().observe(this, bean -> {
            // Handles the add or edit result: 200 closes the screen, 401 hands off to flushModel,
            // and any other code shows the server message. The view model also posts a code-401
            // bean when the request fails with the text "401".
            switch (bean.getCode()) {
                case 200:
                    finish();
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });

        viewModel.getaddrInfoLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    AddrInfoBean.ResultDTO resultDTO = bean.getResult();
                    // String.valueOf turns these values into strings, the same type the map
                    // chooser returns, so both sources feed the save call alike.
                    ac1 = String.valueOf(resultDTO.getAreaCode1());
                    ac2 = String.valueOf(resultDTO.getAreaCode2());
                    ac3 = String.valueOf(resultDTO.getAreaCode3());
                    ac4 = String.valueOf(resultDTO.getAreaCode4());
                    addr = resultDTO.getAddressText();
                    info = resultDTO.getDetailAddress();
                    lat = String.valueOf(resultDTO.getLat());
                    lon = String.valueOf(resultDTO.getLon());

                    binding.tvAddr.setText(addr);
                    binding.edtMp.setText(info);
                    binding.edtName.setText(resultDTO.getName());
                    binding.edtPhone.setText(resultDTO.getPhone());
                    // Only 1 checks the default box. Any other value leaves the box as it was.
                    if (resultDTO.getDefaultPosition() == 1) {
                        binding.ckWechat.setChecked(true);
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

    @Override
    protected void initView() {
        // A bundle means edit mode. The address id is read from it under Constant.ID, the button
        // gets the red background and the title switches to edit.
        if (bundle != null) {
            viewModel.getAddrById(bundle.getInt(Constant.ID));
            binding.btnAdd.setBackgroundResource(R.drawable.gradient_12_red);
            setTVTitle(getString(R.string.edit_address));
        }
        initClick();
    }

    private void initClick() {
        binding.reChooseAddress.setOnClickListener(view ->
                startToActivityForResult(MapChooseActivity.class, 1001));
        binding.btnAdd.setOnClickListener(view -> {
            String mp = binding.edtMp.getText().toString();
            String name = binding.edtName.getText().toString();
            String phone = binding.edtPhone.getText().toString();
            // Checks run in order (house number, contact, phone) and stop at the first empty field
            // with an error toast.
            if (TextUtils.isEmpty(mp)) {
                Toasty.error(this, "请输入门牌号信息").show();
                return;
            }
            if (TextUtils.isEmpty(name)) {
                Toasty.error(this, "请输入联系人信息").show();
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                Toasty.error(this, "请输入手机号信息").show();
                return;
            }
            if (bundle == null) {
                // Add mode sends info as the address text and the house-number input as the detail
                // address. The default box maps to 1 or 0, and the position type is fixed at 1.
                viewModel.addAddress(name, phone, ac1, ac2, ac3, ac4, info, binding.ckWechat.isChecked() ? 1 : 0, 1, mp, lat, lon);
            } else {
                // Edit mode also sends the id from the bundle, and uses addr as the address text.
                viewModel.editAddress(bundle.getInt(Constant.ID), name, phone, ac1, ac2, ac3, ac4, addr, binding.ckWechat.isChecked() ? 1 : 0, 1, mp, lat, lon);
            }
        });

        binding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button background follows only the phone field: empty shows the login-style
                // background, any text shows the red one.
                if (TextUtils.isEmpty(charSequence)) {
                    binding.btnAdd.setBackgroundResource(R.drawable.gradient_login_btn_80);
                } else {
                    binding.btnAdd.setBackgroundResource(R.drawable.gradient_12_red);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Accepts the result when either the result code is 101 or the request code is 1001,
        // provided an intent came back.
        if ((resultCode == 101 || requestCode == 1001) && data != null) {
            Bundle bundle = data.getExtras();
            // An empty ac1 is treated as no selection, so the cached fields keep their values.
            if (bundle == null || TextUtils.isEmpty(bundle.getString("ac1"))) {
                return;
            }
            ac1 = bundle.getString("ac1");
            ac2 = bundle.getString("ac2");
            ac3 = bundle.getString("ac3");
            ac4 = bundle.getString("ac4");
            // The full address is text followed by info; for example, "A Road" and " No. 5" give
            // "A Road No. 5". The same string also becomes addr.
            info = bundle.getString("text") + bundle.getString("info");
            addr = info;
            lat = bundle.getString("lat");
            lon = bundle.getString("lon");

            // The label is updated only when text is non-empty, although the fields above are set
            // either way.
            if (!TextUtils.isEmpty(bundle.getString("text"))) {
                binding.tvAddr.setText(info);
            }
        }
    }

}
