/*
 * Recycler adapter that fills each item with a MainOneBean's image and name.
 */
package com.prilania.yuzhou.ui.adapter;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.yuzhou.databinding.ItemMianOneBinding;
import com.prilania.yuzhou.entity.MainOneBean;

import java.util.List;

public class MainOneAdapter extends BaseRecylerAdapter<MainOneBean> {
    public MainOneAdapter(Context context, List<MainOneBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bind(View view, MainOneBean item) {
        // The binding is made again on each bind from the recycled view, whose layout must hold
        // ivImg and tvName.
        ItemMianOneBinding binding = ItemMianOneBinding.bind(view);
        binding.ivImg.setImageResource(item.getImg());
        binding.tvName.setText(item.getName());
    }
}
