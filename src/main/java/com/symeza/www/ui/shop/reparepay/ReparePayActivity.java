/*
 * Shows the buy-now order confirmation screen. On start it asks the view model for the checkout
 * summary and fills in the product image, delivery address and discount from the result. The user
 * can pick another address through MyAddressActivity. Pressing buy runs two server steps in a
 * fixed order: the chosen address id is sent first, and only after that call reports 200 does the
 * setAddr observer submit the trade with the remark text. A successful trade opens
 * CheckStandActivity with the trade number and closes this screen, while addrId is shared by the
 * address picker, the checkout result and the buy button.
 */
package com.symeza.www.ui.shop.reparepay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.CheckOrderBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityReparePayBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.me.myaddress.MyAddressActivity;
import com.symeza.www.ui.shop.checkstand.CheckStandActivity;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

public class ReparePayActivity extends BaseActivity<ReparePayViewModel, ActivityReparePayBinding> {

    /**
     * Zero means no address is chosen, and the buy button refuses to proceed while it stays 0; it
     * is set either from the checkout result or from the address picker's returned extras.
     */
    private Integer addrId = 0;

    @Override
    protected void onCreate(View savedInstanceState, Bundle bundle) {
        setTVTitle(getString(R.string.sure_order));
        // When the inherited bundle field is null the screen shows an error and returns before
        // installing click listeners, so neither the address card nor the buy button responds.
        if(this.bundle == null){
            Toasty.error(this,"商品信息异常").show();
            return;
        }

        // The isRP flag only reveals the not-refund notice; nothing else in this screen reads it.
        if(this.bundle.getBoolean("isRP")){
            binding.tvNotRefund.setVisibility(View.VISIBLE);
        }

        initClick();

    }


    private void initClick() {

        // Both the add-address prompt and the filled address card open the same picker with
        // request code 1001 and pass the current addrId in Constant.ID.
        binding.tvAddAddress.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putInt(Constant.ID,addrId);
            startToActivityForResult(MyAddressActivity.class,1001,b);
        });

        binding.conAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putInt(Constant.ID,addrId);
                startToActivityForResult(MyAddressActivity.class,1001,b);
            }
        });

        //购买
        binding.btnBuy.setOnClickListener(v -> {
            // Only the address is sent here; the trade call follows in the setAddr observer, so
            // the remark text is read at that later moment.
            if (addrId == 0) {
                Toasty.normal(this, "请选择收货地址").show();
            } else {
                viewModel.setupShippingAddress(addrId);
            }

        });

    }




    @Override
    protected void initView() {
        // Loads the checkout summary, whose result arrives through getCheckLiveData as observed in
        // initData.
        viewModel.checkout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picker returns no intent, the summary is reloaded from the server instead of
        // keeping the current address card.
        if(data == null){
            viewModel.checkout();
            return;
        }
        // Any result for request 1001 is accepted whatever its result code, and result code 1003
        // is accepted for any request.
        if (resultCode == 1003 || requestCode == 1001) {
            Bundle b = data.getExtras();
            if (b == null) {
                viewModel.checkout();
            } else {
                binding.conNoAddress.setVisibility(View.GONE);
                binding.conAddress.setVisibility(View.VISIBLE);
                // The picker's extras are copied into a local AddressDTO so the card updates
                // without another checkout call; getInt gives 0 when "id" is missing, which leaves
                // buy blocked.
                addrId = b.getInt("id");
                String name = b.getString("name");
                String phone = b.getString("phone");
                String addr = b.getString("addr");
                String detail = b.getString("detail");
                CheckOrderBean.ResultDTO.DeliveryDTO.AddressDTO item = new CheckOrderBean.ResultDTO.DeliveryDTO.AddressDTO();
                item.setName(name);
                item.setPhone(phone);
                item.setAddressText(addr);
                item.setDetailAddress(detail);
                binding.setAddrItem(item);
            }
        }
    }

    @Override
    protected void initData() {

        viewModel.getCheckLiveData().observe(this, new Observer<CheckOrderBean>() {
            @Override
            public void onChanged(CheckOrderBean bean) {

                // A 401 calls the shared flushModel.getFlush(); any code other than 200 shows the
                // server message and returns before the views are touched.
                switch (bean.getCode()) {
                    case 401:
                        flushModel.getFlush();
                        return;
                    case 200:
                        break;
                    default:
                        Toasty.error(ReparePayActivity.this,bean.getMessage()).show();
                        return;
                }

                // Expects at least one goods entry with at least one image; only the first image
                // of the first item is shown, with 16-pixel rounded corners.
                Glide.with(ReparePayActivity.this).load(bean.getResult().getGoods().get(0).getGoodsSku().getImageList().get(0).getImgUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).into(binding.ivOrder);

                CheckOrderBean.ResultDTO.DeliveryDTO.AddressDTO item = bean.getResult().getDelivery().getAddress();

                // A null address shows the empty-address prompt and leaves addrId as it was, so
                // buy still asks for an address unless one was picked earlier.
                if (item == null) {
                    binding.conNoAddress.setVisibility(View.VISIBLE);
                    binding.conAddress.setVisibility(View.GONE);
                } else {
                    binding.conNoAddress.setVisibility(View.GONE);
                    binding.conAddress.setVisibility(View.VISIBLE);
                    addrId = item.getId();
                    binding.setAddrItem(item);
                }

                // The discount tip and amount appear only for a non-null amount above zero,
                // prefixed with the yuan sign.
                if (bean.getResult().getBillDetail().getDiscountAmount() != null && bean.getResult().getBillDetail().getDiscountAmount() > 0) {
                    binding.tvDisTip.setVisibility(View.VISIBLE);
                    binding.tvFavorablePrice.setVisibility(View.VISIBLE);
                    binding.tvFavorablePrice.setText("￥" + bean.getResult().getBillDetail().getDiscountAmount());
                }

                binding.setItem(bean.getResult());

            }
        });


        viewModel.getTradeLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 401:
                    flushModel.getFlush();
                    return;
                case 200:
                    break;
                default:
                    Toasty.error(ReparePayActivity.this,bean.getMessage()).show();
                    return;
            }
            // Constant.ID is set to 2 for the cashier screen alongside the trade number; finish()
            // removes this confirmation page so going back does not return to an order already
            // submitted.
            Bundle b = new Bundle();
            b.putString("tradeNo",bean.getResult().getTradeNo());
            b.putInt(Constant.ID,2);
            startToActivity(CheckStandActivity.class, b);
            finish();
        });

        viewModel.getSetAddrLiveData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean bean) {
                switch (bean.getCode()) {
                    case 401:
                        flushModel.getFlush();
                        return;
                    case 200:
                        break;
                    default:
                        Toasty.error(ReparePayActivity.this,bean.getMessage()).show();
                        return;
                }

                // Second buying step: the trade is created only after the server accepted the
                // address, using the remark text as it is at this moment.
                viewModel.trade(binding.edtRemark.getText().toString());
            }
        });
    }



    /**
     * Span that opens the privacy policy page in WebViewActivity, passing a WebData titled with
     * the app name; it draws without underline in color_e7381c.
     */
    class AgreementClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            String title = String.format("%s隐私政策",getString(R.string.app_name));
            WebData data = new WebData(title, getString(R.string.privacy_url));
            Bundle b = new Bundle();
            b.putParcelable(Constant.DATA, data);
            Intent intent = new Intent(ReparePayActivity.this, WebViewActivity.class);
            intent.putExtras(b);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.color_e7381c));
        }
    }
}
