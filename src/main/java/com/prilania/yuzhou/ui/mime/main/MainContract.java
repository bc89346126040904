/*
 * Pairs a view that receives wallpaper lists with a presenter asked to fetch every wallpaper.
 */
package com.prilania.yuzhou.ui.mime.main;

import com.viterbi.common.base.*;
import com.prilania.yuzhou.entity.WallpaperEntity;

import java.util.List;

public interface MainContract {
    interface View extends BaseView {
        void getWallpaperSuccess(List<WallpaperEntity> list);
    }
    interface Presenter extends BasePresenter {
        void getWallpaperAll();
    }
}
