/*
 * Reuses the entry list screen for keyword search. It shows the hidden key field and search
 * button, and load lists entries whose title or content contains the trimmed key.
 */
package com.prilania.yuzhou.ui.mime.search;

import android.view.View;

import com.viterbi.common.utils.ToastUtils;
import com.prilania.yuzhou.entity.YuZhouEntity;
import com.prilania.yuzhou.ui.mime.browse.BrowseShowActivity;

import java.util.*;

public class SearchActivity extends BrowseShowActivity {
    @Override
    public void bindEvent() {
        super.bindEvent();
        binding.etKey.setVisibility(View.VISIBLE);
        binding.btSearch.setVisibility(View.VISIBLE);
        binding.btSearch.setOnClickListener(this);
    }

    @Override
    protected List<YuZhouEntity> load() {
        String key = binding.etKey.getText().toString().trim();
        // A blank key lists nothing without querying, so a resume before any input shows an empty
        // list.
        return key.isEmpty() ? new ArrayList<>() : dao.search(key);
    }

    @Override
    public void onClickCallback(View v) {
        // After the blank-key toast, load still runs and clears the list.
        if (binding.etKey.getText().toString().trim().isEmpty()) ToastUtils.showShort("请输入关键字");
        adapter.addAllAndClear(load());
    }
}
