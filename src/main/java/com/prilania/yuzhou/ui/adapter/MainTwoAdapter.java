/*
 * Recycler adapter that shows only each entry's title; content and the collected flag do not
 * appear in the row.
 */
package com.prilania.yuzhou.ui.adapter;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.yuzhou.databinding.ItemMainTwoBinding;
import com.prilania.yuzhou.entity.YuZhouEntity;

import java.util.List;

public class MainTwoAdapter extends BaseRecylerAdapter<YuZhouEntity> {
    public MainTwoAdapter(Context context, List<YuZhouEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bind(View view, YuZhouEntity item) {
        // The layout given to the constructor must hold tvTitle, or ItemMainTwoBinding.bind
        // throws.
        ItemMainTwoBinding.bind(view).tvTitle.setText(item.title());
    }
}
