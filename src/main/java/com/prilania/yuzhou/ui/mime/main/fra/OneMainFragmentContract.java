/*
 * Declares the home tab's single load request and the view callback that receives the loaded
 * YuZhouEntity list.
 */
package com.prilania.yuzhou.ui.mime.main.fra;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.prilania.yuzhou.entity.YuZhouEntity;

import java.util.List;

public interface OneMainFragmentContract {
    interface View extends BaseView{
        void showYuzhouInfo(List<YuZhouEntity> list);
    }
    interface Presenter extends BasePresenter{
        void getAllYuzhou();
    }

}
