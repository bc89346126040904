/*
 * Feeds the mine page three counts: browsed entries, collected entries and downloaded wallpapers.
 * Each getter runs a full query and passes only its size to the view, so a count is current when
 * it is asked for.
 */
package com.prilania.yuzhou.ui.mime.main.fra;

import android.content.Context;

import com.viterbi.common.base.BaseCommonPresenter;
import com.prilania.yuzhou.greendao.daoUtils.*;

public class MineMainFragmentPresenter extends BaseCommonPresenter<MineMainFragmentContract.View>
        implements MineMainFragmentContract.Presenter {
    private final YuZhouDao dao;
    private final WallpaperDao wallpaperDao;

    public MineMainFragmentPresenter(Context context, MineMainFragmentContract.View view) {
        super(view);
        // Both daos open yuzhou.db, since WallpaperDao builds its own YuZhouDao.
        dao = new YuZhouDao(context);
        wallpaperDao = new WallpaperDao(context);
    }

    @Override
    public void getRecordInfo() {
        view.updateRecordInfo(dao.getBrowsed().size());
    }

    @Override
    public void getCollectionInfo() {
        view.updateCollectionInfo(dao.getCollected().size());
    }

    @Override
    public void getWallpaperInDownLoad() {
        view.updateWallpaperDownloadInfo(wallpaperDao.getDownloaded().size());
    }
}
