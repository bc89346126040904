/*
 * List screen for entries, which opens ContentShowActivity for a tapped row. load chooses which
 * entries appear; subclasses override it for collections and search. The list is read again on
 * each onResume, so flags changed on the detail screen show on return. The adapter holds the same
 * list object, so the click handler's index points into the rows shown last.
 */
package com.prilania.yuzhou.ui.mime.browse;

import android.os.Bundle;

import com.viterbi.common.base.*;
import com.prilania.yuzhou.R;
import com.prilania.yuzhou.databinding.LayoutListBinding;
import com.prilania.yuzhou.entity.YuZhouEntity;
import com.prilania.yuzhou.greendao.daoUtils.YuZhouDao;
import com.prilania.yuzhou.ui.adapter.MainTwoAdapter;
import com.prilania.yuzhou.ui.mime.content.ContentShowActivity;

import java.util.*;

public class BrowseShowActivity extends BaseActivity<LayoutListBinding, BasePresenter> {
    protected YuZhouDao dao;
    protected MainTwoAdapter adapter;
    private final List<YuZhouEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.layout_list);
    }

    @Override
    public void initView() {
        dao = new YuZhouDao(mContext);
        adapter = new MainTwoAdapter(mContext, list, R.layout.item_main_two);
        binding.ryList.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener((view, i) -> {
            Bundle bundle = new Bundle();
            // The entry goes over whole under "data", which ContentShowActivity reads back, so the
            // detail screen gets the state as it was loaded.
            bundle.putSerializable("data", list.get(i));
            skipAct(ContentShowActivity.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initView, so dao and adapter already exist.
        adapter.addAllAndClear(load());
    }

    protected List<YuZhouEntity> load() {
        // By default the screen shows entries that have been opened.
        return dao.getBrowsed();
    }
}
