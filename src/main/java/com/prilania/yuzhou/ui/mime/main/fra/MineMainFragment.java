/*
 * Drives the "mine" tab, which shows the cache size and three counters for browse records,
 * downloads and collections. The counters are requested from the presenter on every resume and
 * arrive back through the three update methods. Tapping a row opens a screen, clears the cache
 * after confirmation, or opens the privacy page with its display names. The switch reports its
 * checked state to VTBEventMgr.
 */
package com.prilania.yuzhou.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.yuzhou.R;
import com.prilania.yuzhou.databinding.FraMainMineBinding;
import com.prilania.yuzhou.ui.mime.browse.BrowseActivity;
import com.prilania.yuzhou.ui.mime.browse.BrowseShowActivity;
import com.prilania.yuzhou.ui.mime.collection.CollectionActivity;
import com.prilania.yuzhou.utils.CacheUtil;

public class MineMainFragment extends BaseFragment<FraMainMineBinding, MineMainFragmentContract.Presenter> implements MineMainFragmentContract.View{

    public static MineMainFragment newInstance(){
        return new MineMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }

    @Override
    public void initView() {
        // Reading the cache size can throw; the failure is only printed, and the label keeps its
        // layout text.
        try {
            binding.txtCache.setText(CacheUtil.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The presenter is set here and used by every onResume, so it must be created before the
        // first resume.
        createPresenter(new MineMainFragmentPresenter(getContext(),this));
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying again on each resume means that returning from a screen opened here shows
        // current counts.
        presenter.getRecordInfo();
        presenter.getWallpaperInDownLoad();
        presenter.getCollectionInfo();
    }


    @Override
    public void bindEvent() {
        binding.llDownload.setOnClickListener(this);
        binding.llSc.setOnClickListener(this);
        binding.llBrowse.setOnClickListener(this);
        binding.llMineClear.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.ll_download:
                Bundle download = new Bundle();
                // The browse screen is opened with the marker "download" under key "data". The
                // ll_browse row opens BrowseShowActivity instead.
                download.putString("data", "download");
                skipAct(BrowseActivity.class,download);
                break;
            case R.id.ll_sc:
                skipAct(CollectionActivity.class);
                break;
            case R.id.ll_browse:
                skipAct(BrowseShowActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_clear:
                // Confirming clears the cache, shows a toast and sets the label to "0KB" directly
                // rather than measuring the size again. Cancel does nothing.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CacheUtil.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        binding.txtCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_mine_yinsi:
                Intent intent=new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The page type is passed as the enum constant's name, together with the company
                // and app names to display.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName","Example Studio");
                intent.putExtra("replayAppName","秦宇宙");
                startActivity(intent);
                break;
        }
    }


    @Override
    public void updateRecordInfo(Integer num) {
        // String concatenation formats the count, so 5 shows as "5" and a null Integer shows as
        // "null".
        binding.tvLlNum.setText(""+num);
    }

    @Override
    public void updateCollectionInfo(Integer num) {
        binding.tvScNum.setText(""+num);
    }

    @Override
    public void updateWallpaperDownloadInfo(Integer num) {
        binding.tvXzNum.setText(""+num);
    }

    @Override
    public void hideLoading() {

    }
}
