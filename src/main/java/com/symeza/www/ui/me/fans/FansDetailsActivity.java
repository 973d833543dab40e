/*
 * Shows one fan's profile, built from the list item that MyFansActivity serializes into the launch
 * bundle under Constant.DATA. onCreate closes the screen when no bundle arrived. Otherwise it
 * fills the avatar, name, ID, phone, spend, points and creation time from that item. The two tabs
 * at the top only switch their own highlight through selTv; the shown fields stay the same
 * whichever tab is picked.
 */
package com.symeza.www.ui.me.fans;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.databinding.ActivityFansDetailsBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.me.fans.bean.MyFansBean;
import com.symeza.www.utils.Constant;

public class FansDetailsActivity extends BaseActivity<FansViewModel, ActivityFansDetailsBinding> {

    /**
     * The fan record passed in by the list screen; it is set once in onCreate and read only there.
     */
    private MyFansBean.ResultDTO.PageResultDTO.ResultsDTO item;

    @Override
    protected void onCreate(View savedInstanceState, Bundle bundle) {
        // Without a bundle there is no item to show, so the screen finishes before the item is
        // read below.
        if (this.bundle == null) {
            finish();
            return;
        }
        item = (MyFansBean.ResultDTO.PageResultDTO.ResultsDTO) this.bundle.getSerializable(Constant.DATA);

        setTVTitle("详情");

        // Starts with the first tab highlighted, the same state a click on the first tab restores.
        selTv(true, false);

        binding.tvSel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selTv(true, false);
            }
        });

        binding.tvSel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selTv(false, true);
            }
        });

        // Uses the nickname when it has text and the phone number otherwise; appending to an empty
        // string turns a null phone into the text null.
        String name = "";
        if (TextUtils.isEmpty(item.getNickName())) {
            name += item.getPhone();
        } else {
            name = item.getNickName();
        }
        // Loads the avatar cropped to a circle and shows the default user image until it arrives.
        Glide.with(this)
                .load(item.getHeadPortrait())
                .placeholder(R.mipmap.ic_no_user)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.ivHead);
        binding.tvName.setText(name);
        binding.tvId.setText("ID：" + item.getUserId());

        binding.tvMoney.setText(String.format("手机号：%s", item.getPhone()));
        binding.tvOrder.setText(String.format("消费金额：%s元", item.getTotalAmount()));
        binding.tvJf.setText(String.format("消费积分：%s元", item.getTotalPoint()));
        binding.tvTime.setText(item.getCreateTime());

    }

    /**
     * Each flag picks either the gradient background with white text or the grey rounded
     * background with grey text for its own tab; every caller passes one true and one false.
     */
    private void selTv(boolean b1, boolean b2) {
        binding.tvSel1.setBackgroundResource(b1 ? R.drawable.gradient_8_left : R.drawable.radius8_f6f6f6_left);
        binding.tvSel2.setBackgroundResource(b2 ? R.drawable.gradient_8_right : R.drawable.radius8_f6f6f6_right);
        binding.tvSel1.setTextColor(b1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_707070));
        binding.tvSel2.setTextColor(b2 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_707070));
    }

    @Override
    protected void initView() {

    }
}
