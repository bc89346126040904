/*
 * Hosts the app's three tab pages in a ViewPager and keeps the pager and the three radio buttons
 * in step in both directions. At startup it also asks MainPresenter for the remote wallpaper list
 * and stores the result through WallpaperDao. initView fills mFragmentList and radiobuttons in the
 * same order, so page index i and button i always refer to the same tab. A page change checks its
 * button with the listener detached, and a checked button moves the pager to the matching index.
 * Because the listener is detached, the two updates cannot trigger each other in a loop.
 */
package com.prilania.yuzhou.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.prilania.yuzhou.R;
import com.prilania.yuzhou.databinding.ActivityMainBinding;
import com.prilania.yuzhou.entity.WallpaperEntity;
import com.prilania.yuzhou.greendao.daoUtils.WallpaperDao;
import com.prilania.yuzhou.ui.adapter.MainAdapter;
import com.prilania.yuzhou.ui.mime.main.fra.MineMainFragment;
import com.prilania.yuzhou.ui.mime.main.fra.OneMainFragment;
import com.prilania.yuzhou.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {
    private WallpaperDao dao;
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MineMainFragment mineFra;
    /**
     * Index order must match mFragmentList, because onPageSelected looks up the button by page
     * position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        dao = new WallpaperDao(mContext);
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        mineFra = MineMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(mineFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMine);
        MainAdapter adapter = new MainAdapter(getSupportFragmentManager(), mFragmentList);
        // A limit of 3 with only three pages keeps every page's fragment alive while the user
        // swipes, so no tab is torn down and rebuilt.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Check the tab without letting the listener switch the page again
                RadioButton button = radiobuttons.get(position);
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                // Reattach the same shared listener so that a later tap on this button moves the
                // pager again.
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMine.setOnCheckedChangeListener(onCheckedChangeListener);

        VTBEventMgr.getInstance().statEventFirst(this);
        // The presenter must exist before the request on the next line, which dereferences it.
        createPresenter(new MainPresenter(this));
        presenter.getWallpaperAll();
    }

    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> list) {
        // MainPresenter calls this with the list it parsed, and the list goes to the DAO created
        // at the start of initView.
        dao.save(list);
    }
    /**
     * Calls with isChecked false are ignored, so only the button that became checked moves the
     * pager. The ids map to pages 0, 1 and 2, in the same order the fragments were added.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked){
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_mine:
                        binding.mainPage.setCurrentItem(2);
                        break;
                }
            }
        }
    };
    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void networkstateChange(boolean isConnected) {
    }
}
