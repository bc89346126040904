// Stand-in: maker's library.
package com.viterbi.common.base;

import android.content.*;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<VDB, P extends BasePresenter> extends FragmentActivity implements View.OnClickListener, BaseView {
    protected Context mContext = this;
    protected VDB binding;
    protected P presenter;

    protected void setDataBindingLayout(int layoutId) {
        View root = getLayoutInflater().inflate(layoutId, null);
        setContentView(root);
        binding = bind(getClass(), BaseActivity.class, root);
        initView();
        bindEvent();
    }

    /** Binds root with the binding class, the first type argument given to base. */
    @SuppressWarnings("unchecked")
    static <VDB> VDB bind(Class<?> type, Class<?> base, View root) {
        while (type.getSuperclass() != base) type = type.getSuperclass();
        try {
            return (VDB) ((Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0])
                    .getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    protected void skipAct(Class<?> page, Bundle extras) {
        startActivity(new Intent(this, page).putExtras(extras));
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public abstract void initView();

    public abstract void bindEvent();

    public void onClickCallback(View v) {
    }

    public void networkstateChange(boolean isConnected) {
    }
}
