/*
 * Pages a list of item groups. Each ViewPager page is a RecyclerView laid out as a 5-column grid
 * over one inner list. Taps in that grid go to a single OnHorItemClickListener, which receives
 * both the page index and the tapped item's position. The page view itself serves as the key
 * object: instantiateItem adds and returns it, and destroyItem removes it.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.symeza.www.bean.ItemBean;

import java.util.List;

/**
 * 每页嵌套一个recyclerview
 */
public class HorizontalScrollAdapter extends PagerAdapter {
    private Context context;
    /**
     * Holds one inner list per page. The reference is kept as passed in, so getCount follows the
     * list's current size.
     */
    private List<List<ItemBean>> maps;
    private  OnHorItemClickListener mOnClickListener;

    public void setHorItemClickListener(OnHorItemClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public HorizontalScrollAdapter(Context context, List<List<ItemBean>> maps) {
        this.context = context;
        this.maps = maps;
    }
    @Override
    public int getCount() {
        return maps.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the RecyclerView itself as the
        // page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(context);
        GridLayoutManager manager = new GridLayoutManager(context, 5);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        HorizontalScrollItemAdapter itemAdapter = new HorizontalScrollItemAdapter(context, maps.get(position));
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickLitener(new HorizontalScrollItemAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int positionType) {
                // 执行点击回调接口
                if (mOnClickListener!=null){
                    // mOnClickListener is read at click time, so a listener set after pages exist
                    // still receives taps. position is the page index captured when this page was
                    // built.
                    mOnClickListener.onItemClick(position, positionType);
                }
            }
            @Override
            public void onItemLongClick(View view, int position) {}
        });
        container.addView(recyclerView);
        return recyclerView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
    private void startToActivity(Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }


    public interface OnHorItemClickListener{
        void onItemClick(int _position,int positionType);
    }
}
