/*
 * Shows a three-column grid of images whose list arrives in the launch bundle, and opens a
 * full-screen swipeable preview at the tapped image. The activity closes at once when no bundle
 * was supplied.
 */
package com.symeza.www.ui.life.album;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.symeza.www.adapter.AlbumAdapter;
import com.symeza.www.databinding.ActivityAlbumBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.utils.Constant;
import com.melleno.wimagepreviewlib.WImagePreviewBuilder;

import java.util.List;

public class AlbumActivity extends BaseNoModelActivity<ActivityAlbumBinding> {
    private AlbumAdapter adapter;
    private List<String> imgList;

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        if (bundle == null){
            finish();
            return;
        }
        setTVTitle("店铺相册");
        // Unchecked cast: the entry under Constant.DATA must be a serializable list of image
        // strings, and a missing entry gives null.
        imgList = (List<String>) bundle.getSerializable(Constant.DATA);

        adapter = new AlbumAdapter();
        binding.re.setLayoutManager(new GridLayoutManager(this,3));
        binding.re.setAdapter(adapter);
        adapter.submitList(imgList);
        // The position indexes imgList directly because the adapter was filled from that same
        // list, so the preview opens on the tapped image.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            WImagePreviewBuilder.load(this)
                    .setData(imgList)
                    .setPosition(position)
                    .setPageTransformer(4)
                    .start();

        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
