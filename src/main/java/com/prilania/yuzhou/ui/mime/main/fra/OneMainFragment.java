/*
 * Builds the home tab. It has a horizontal row of nine fixed categories, built from the parallel
 * imgs and names arrays, and a vertical list of YuZhouEntity items reloaded from the local
 * database on each resume. A category tap opens ContentShowActivity with an item read from
 * listTwo, except the last category, which opens WallpaperActivity. Taps on the list and on the
 * wallpaper entry first go through a VTBEventMgr callback and navigate only when that callback
 * fires.
 */
package com.prilania.yuzhou.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.yuzhou.R;
import com.prilania.yuzhou.databinding.FraMainOneBinding;
import com.prilania.yuzhou.entity.MainOneBean;
import com.prilania.yuzhou.entity.YuZhouEntity;
import com.prilania.yuzhou.ui.adapter.MainOneAdapter;
import com.prilania.yuzhou.ui.adapter.MainTwoAdapter;
import com.prilania.yuzhou.ui.mime.content.ContentShowActivity;
import com.prilania.yuzhou.ui.mime.search.SearchActivity;
import com.prilania.yuzhou.ui.mime.wallpaper.WallpaperActivity;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, OneMainFragmentContract.Presenter>
        implements OneMainFragmentContract.View{
    private MainOneAdapter adapter;
    private MainTwoAdapter adapter2;
    private List<MainOneBean> listOne = new ArrayList<>();
    private List<YuZhouEntity> listTwo = new ArrayList<>();
    private boolean isFirstLoading=true;

    public static OneMainFragment newInstance(){
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        // Clearing first stops a repeated initView on the same instance from appending the nine
        // categories again, which would give 18 entries.
        if (listOne.size()>0){
            listOne.clear();
        }
        if (listTwo.size()>0){
            listTwo.clear();
        }
        // onResume uses this presenter, so it is created before the first load.
        createPresenter(new OneMainFragmentPresenter(getContext(),this));
        setListOne();
        LinearLayoutManager manager= new LinearLayoutManager(mContext);
        // The adapter is built on listOne after setListOne has filled it with the nine categories.
        adapter = new MainOneAdapter(mContext,listOne,R.layout.item_mian_one);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.ryone.setLayoutManager(manager);
        binding.ryone.setAdapter(adapter);
        // This list feeds the vertical list below the horizontal category row.
        if (listTwo == null) {
            listTwo = new ArrayList<>();
        }
        LinearLayoutManager manager1= new LinearLayoutManager(mContext);
        manager1.setOrientation(RecyclerView.VERTICAL);
        adapter2 = new MainTwoAdapter(mContext,listTwo,R.layout.item_main_two);
        binding.rytwo.setLayoutManager(manager1);
        binding.rytwo.setAdapter(adapter2);
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The arrays are parallel: entry i pairs image i with name i. The loop is bounded by
     * imgs.length, so names must be at least as long; both hold nine entries.
     */
    private void setListOne() {
        if (listOne==null) listOne= new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            MainOneBean bean = new MainOneBean();
            bean.setImg(imgs[i]);
            bean.setName(names[i]);
            listOne.add(bean);
        }
    }

    /**
     * Field initialisers run when the fragment is constructed, so both arrays are ready before
     * initView calls setListOne.
     */
    private int[] imgs = new int[]{
            R.mipmap.aa_sy_twxfzs, R.mipmap.aa_sy_rlwt, R.mipmap.aa_sy_tyx,
            R.mipmap.aa_sy_wyj, R.mipmap.aa_sy_tkqg, R.mipmap.aa_sy_yzmt,
            R.mipmap.aa_sy_yzfys, R.mipmap.aa_sy_twx, R.mipmap.aa_sy_bz
    };
    private String names[] = new String[]{
            "天文学发展史", "人类问天", "望远镜",
            "太阳系", "太空奇观", "宇宙谜题",
            "宇宙放映室", "天文学", "壁纸"
    };

    @Override
    public void bindEvent() {
        binding.llSearch.setOnClickListener(this);
        // A list tap navigates only once statEventCommon invokes eventFinish, with the tapped
        // position captured for showDetailInfo.
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i) {
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        showDetailInfo(i);
                    }
                });
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i) {
                // The last entry opens the wallpapers, the others the matching content
                if (i != listOne.size()-1){
                    Bundle bundle = new Bundle();
                    // Category i maps to list item i + 1, so the first category (i = 0) opens item
                    // 1. For i from 0 to 7 this reads items 1 to 8, so listTwo needs at least nine
                    // items here.
                    bundle.putSerializable("data",listTwo.get(i+1));
                    skipAct(ContentShowActivity.class,bundle);
                }else {
                    VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            skipAct(WallpaperActivity.class);
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens the same detail screen as the category row, passing the list item under key "data".
     */
    private void showDetailInfo(int pos) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("data",listTwo.get(pos));
        skipAct(ContentShowActivity.class,bundle);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.ll_search:
                skipAct(SearchActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up database changes made while another screen was
        // showing.
        presenter.getAllYuzhou();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void showYuzhouInfo(List<YuZhouEntity> yuZhouEntities) {
        // Only a non-null list is passed to the adapter; otherwise the current rows stay.
        if (yuZhouEntities!=null) adapter2.addAllAndClear(yuZhouEntities);
    }

    @Override
    public void hideLoading() {

    }
}
