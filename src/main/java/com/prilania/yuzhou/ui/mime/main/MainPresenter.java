/*
 * Fetches a wallpaper JSON document from a fixed remote URL through the base class's API wrapper,
 * showing a loading dialog first. On success it turns the payload into a list of WallpaperEntity
 * and hands it to the view's getWallpaperSuccess.
 */
package com.prilania.yuzhou.ui.mime.main;

import com.google.gson.reflect.TypeToken;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.prilania.yuzhou.entity.WallpaperEntity;

import java.util.List;

public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter{

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void getWallpaperAll() {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_object("https://cdn.example/moban/yuzhou_wallpaper_data.json")
                , new SimpleMyCallBack() {
                    @Override
                    public void onNext(Object o) {
                        // The payload arrives as an untyped object, so it is serialised back to
                        // JSON and reparsed with a TypeToken to get a typed List, since the
                        // element type is erased at runtime.
                        List<WallpaperEntity> list =
                                mGson.fromJson(mGson.toJson(o),new TypeToken<List<WallpaperEntity>>(){}.getType());
                        view.getWallpaperSuccess(list);
                    }

                    @Override
                    public void onError(APIException e) {
                        // Error handling is left to the base callback, and getWallpaperSuccess is
                        // not called, so nothing is saved on failure.
                        super.onError(e);
                    }
                });
    }
}
