/*
 * Binds menu entries into item_gridview cells, each an icon with 16-pixel rounded corners and a
 * title, and turns a tap into navigation chosen by the entry's redirect type. Each handled type
 * packs the extras its target screen reads into a Bundle and starts that activity from the
 * adapter's context. A type with no matching case makes the tap do nothing.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.ItemBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.ui.otherfun.CardActivity;
import com.symeza.www.ui.shop.goods.ShopGoodListActivity;
import com.symeza.www.ui.shop.shopdetail.ShopDetailActivity;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;

public class FLAdapter extends BaseQuickAdapter<ItemBean, QuickViewHolder>{
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ItemBean itemBean) {
        Glide.with(getContext()).load(itemBean.getIcon()).apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).into((ImageView) holder.getView(R.id.imageView));
        holder.setText(R.id.textView, itemBean.getTitle());
        holder.getView(R.id.lin_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values 1 to 5 each open a screen. The bundle and intent variables declared in
                // case 1 are reused by the later cases, since all cases of a switch share one
                // scope.
                switch (itemBean.getRedirectType()){
                    case 1: //商品
                        Bundle bundle = new Bundle();
                        // goodsId arrives as a string and must hold a decimal integer, because
                        // Integer.parseInt throws NumberFormatException otherwise.
                        bundle.putInt(Constant.ID, Integer.parseInt(itemBean.getGoodsId()));
                        Intent intent = new Intent(getContext(), ShopDetailActivity.class);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                        break;
                    case 2: //分类
                        bundle = new Bundle();
                        bundle.putString("title", itemBean.getTitle());
                        // The product list screen receives the entry's title and category code
                        // under the keys title and categoryCode.
                        bundle.putString("categoryCode", itemBean.getCategoryCode());
                        intent = new Intent(getContext(), ShopGoodListActivity.class);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                        break;
                    case 3: //web
                        // WebData carries the title and the redirect URL as one parcelable under
                        // Constant.DATA.
                        WebData webData = new WebData(itemBean.getTitle(), itemBean.getRedirectUrl());
                        bundle = new Bundle();
                        bundle.putParcelable(Constant.DATA, webData);
                        intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                        break;
                    case 4: //全部商品
                        bundle = new Bundle();
                        bundle.putString("title", "全部商品");
                        // Uses the same keys as the category case, but with a fixed title and
                        // category code instead of the entry's values.
                        bundle.putString("categoryCode", "-99");
                        intent = new Intent(getContext(), ShopGoodListActivity.class);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                        break;
                    case 5: //名片列表
                        bundle = new Bundle();
                        // Passes the entry's own id, not a goods id, under Constant.ID.
                        bundle.putInt(Constant.ID, itemBean.getId());
                        intent = new Intent(getContext(), CardActivity.class);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_gridview, viewGroup);
    }
}
