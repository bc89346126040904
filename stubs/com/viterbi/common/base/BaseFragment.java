// Stand-in: maker's library.
package com.viterbi.common.base;

import android.content.*;
import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<VDB, P extends BasePresenter> extends Fragment implements View.OnClickListener, BaseView {
    protected Context mContext;
    protected VDB binding;
    protected P presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        View root = inflater.inflate(onSetLayoutId(), container, false);
        binding = BaseActivity.bind(getClass(), BaseFragment.class, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    protected void skipAct(Class<?> page) {
        skipAct(page, new Bundle());
    }

    protected void skipAct(Class<?> page, Bundle extras) {
        startActivity(new Intent(mContext, page).putExtras(extras));
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public void onClickCallback(View v) {
    }
}
