/*
 * Lists wallpapers, starts a system download of a tapped one's url and then flags it downloaded.
 * The hosting activity's intent chooses the list: a "data" extra equal to "download" shows only
 * downloaded wallpapers, and anything else shows all of them. The list is read again on each
 * onResume. The adapter shares the list object, so click indexes point into what was loaded last.
 */
package com.prilania.yuzhou.ui.mime.main.fra;

import android.app.DownloadManager;
import android.net.Uri;
import android.view.View;

import com.viterbi.common.base.*;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.yuzhou.R;
import com.prilania.yuzhou.databinding.*;
import com.prilania.yuzhou.entity.WallpaperEntity;
import com.prilania.yuzhou.greendao.daoUtils.WallpaperDao;

import java.util.*;

public class TwoMainFragment extends BaseFragment<LayoutListBinding, BasePresenter> {
    private WallpaperDao dao;
    private BaseRecylerAdapter<WallpaperEntity> adapter;
    private final List<WallpaperEntity> list = new ArrayList<>();

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    public void initView() {
        dao = new WallpaperDao(mContext);
        // The wallpaper rows reuse the entry row layout and put the name in tvTitle.
        adapter = new BaseRecylerAdapter<WallpaperEntity>(mContext, list, R.layout.item_main_two) {
            @Override
            protected void bind(View view, WallpaperEntity item) {
                ItemMainTwoBinding.bind(view).tvTitle.setText(item.name());
            }
        };
        binding.ryList.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener((view, i) -> {
            // The request carries only the uri, with no title or destination set; the returned
            // download id is not kept.
            mContext.getSystemService(DownloadManager.class).enqueue(new DownloadManager.Request(Uri.parse(list.get(i).url())));
            // The flag is set as soon as the download is queued, before it has run.
            dao.setDownloaded(list.get(i).id());
            ToastUtils.showShort("开始下载" + list.get(i).name());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // equals is called on the literal, so a missing extra gives false and shows all
        // wallpapers.
        boolean downloads = "download".equals(getActivity().getIntent().getStringExtra("data"));
        adapter.addAllAndClear(downloads ? dao.getDownloaded() : dao.getAll());
    }
}
