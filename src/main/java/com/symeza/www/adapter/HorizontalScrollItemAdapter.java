/*
 * Backs one pager page. It inflates item_life_menu for each entry, loads the icon with Glide,
 * shows the title, and reports taps and long presses through OnItemClickLitener. Handlers are
 * attached during binding, so the listener must be set before rows bind for them to respond.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.bean.ItemBean;

import java.util.List;

public class HorizontalScrollItemAdapter extends RecyclerView.Adapter<HorizontalScrollItemAdapter.HorizontalItemHolder> {
    private Context context;
    private List<ItemBean> itemBeans;
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }


    public HorizontalScrollItemAdapter(Context context, List<ItemBean> itemBeans) {
        this.context = context;
        this.itemBeans = itemBeans;
    }


    @Override
    public HorizontalItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_life_menu, parent, false);
        HorizontalItemHolder holder = new HorizontalItemHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(HorizontalItemHolder holder, int position) {
        holder.setItem(itemBeans.get(position));
        // Rows bound while no listener is set get no handlers. They gain handlers only when they
        // are bound again.
        if (mOnItemClickLitener!= null){
            holder.itemView.setOnClickListener( view -> {
                // The layout position is read at click time rather than captured at bind, so it
                // stays correct if rows move without being rebound.
                int _position = holder.getLayoutPosition();
                mOnItemClickLitener.onItemClick(holder.itemView,_position);
            });
            holder.itemView.setOnLongClickListener( view -> {
                int _position = holder.getLayoutPosition();
                mOnItemClickLitener.onItemLongClick(holder.itemView,_position);
                // Returning false leaves the long press unconsumed, so the view can still deliver
                // a normal click when the press ends.
                return false;
            });
        }

    }

    @Override
    public int getItemCount() {
        return itemBeans.size();
    }
    public interface OnItemClickLitener
    {
        void onItemClick(View view , int position);
        void onItemLongClick(View view , int position);
    }



    /**
     * This is a non-static inner class so that setItem can use the adapter's context for Glide.
     */
    protected class HorizontalItemHolder extends RecyclerView.ViewHolder {
        ImageView verticalImgView;
        TextView verticalText;
        public HorizontalItemHolder(View itemView) {
            super(itemView);
            verticalText = (TextView) itemView.findViewById(R.id.textView);
            verticalImgView = (ImageView) itemView.findViewById(R.id.imageView);
        }
        public void setItem(ItemBean itemBean) {
            // Shows a solid-colour placeholder while loading and rounds the icon's corners with a
            // 1-pixel radius.
            Glide.with(context).load(itemBean.getIcon())
                    .placeholder(R.color.color_6a716f).apply(RequestOptions.bitmapTransform(new RoundedCorners(1)))
                    .into(verticalImgView);



            verticalText.setText(itemBean.getTitle());
        }
    }
}
