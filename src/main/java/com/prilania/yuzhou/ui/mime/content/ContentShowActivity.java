/*
 * Shows one entry passed in the "data" extra, marks it browsed when it opens, and toggles its
 * collected flag from a button. The collected field starts from the entity as it was passed, then
 * follows each toggle, and every change is written straight to the database. The entity itself
 * keeps its original collected value.
 */
package com.prilania.yuzhou.ui.mime.content;

import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.*;
import com.prilania.yuzhou.R;
import com.prilania.yuzhou.databinding.ActivityContentBinding;
import com.prilania.yuzhou.entity.YuZhouEntity;
import com.prilania.yuzhou.greendao.daoUtils.YuZhouDao;

public class ContentShowActivity extends BaseActivity<ActivityContentBinding, BasePresenter> {
    private YuZhouDao dao;
    private YuZhouEntity entity;
    private boolean collected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_content);
    }

    @Override
    public void initView() {
        dao = new YuZhouDao(mContext);
        // The extra must be present: without it entity is null and the next line throws.
        entity = (YuZhouEntity) getIntent().getSerializableExtra("data");
        binding.tvTitle.setText(entity.title());
        binding.tvContent.setText(entity.content());
        // Each opening sets the flag again, so repeated visits still count once in the browsed
        // list.
        dao.setBrowsed(entity.id());
        collected = entity.collected();
        showCollected();
    }

    @Override
    public void bindEvent() {
        binding.btCollect.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Flip the local state first, then store it, so the button label and the database agree.
        collected = !collected;
        dao.setCollected(entity.id(), collected);
        showCollected();
    }

    private void showCollected() {
        binding.btCollect.setText(collected ? "取消收藏" : "收藏");
    }
}
