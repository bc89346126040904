/*
 * Reads every YuZhouEntity through YuZhouDao on an RxJava io thread and delivers the list to the
 * view on the Android main thread. The DAO is created in the constructor from the given context. A
 * failed read is only logged, and the view receives no call.
 */
package com.prilania.yuzhou.ui.mime.main.fra;

import android.content.Context;
import android.util.Log;

import com.viterbi.common.base.BaseCommonPresenter;
import com.prilania.yuzhou.entity.YuZhouEntity;
import com.prilania.yuzhou.greendao.daoUtils.YuZhouDao;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class OneMainFragmentPresenter extends BaseCommonPresenter<OneMainFragmentContract.View>
        implements OneMainFragmentContract.Presenter{
    private Context mContext;
    private YuZhouDao dao;

    public OneMainFragmentPresenter(Context context,OneMainFragmentContract.View view) {
        super(view);
        mContext = context;
        dao = new YuZhouDao(context);
    }

    @Override
    public void getAllYuzhou() {
        // just(1) is only a seed that makes the map run once; its value is ignored, and the map
        // performs the DAO read on the io scheduler.
        Observable.just(1).map(new Function<Integer, List<YuZhouEntity>>() {
            @Override
            public List<YuZhouEntity> apply(Integer integer) throws Throwable {
                return dao.getAllYuZhou();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<YuZhouEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<YuZhouEntity> list) {
                        // The view reference is checked before use. Because RxJava 3 turns a null
                        // returned from map into an error, a null list reaches onError rather than
                        // the view.
                        if (view!=null){
                            view.showYuzhouInfo(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view gets no call, so its list keeps whatever it showed
                        // before.
                        Log.d("basecore", e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
