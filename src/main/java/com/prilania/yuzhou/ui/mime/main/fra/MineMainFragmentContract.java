/*
 * Declares the three count queries the mine-tab presenter offers and the three view setters that
 * display those counts.
 */
package com.prilania.yuzhou.ui.mime.main.fra;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MineMainFragmentContract {
    interface View extends BaseView {
        void updateRecordInfo(Integer num);
        void updateCollectionInfo(Integer num);
        void updateWallpaperDownloadInfo(Integer num);
    }
    interface Presenter  extends BasePresenter {
        void getRecordInfo();
        void getCollectionInfo();
        void getWallpaperInDownLoad();
    }
}
