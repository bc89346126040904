/*
 * Pager adapter that serves a fixed list of fragments by position.
 */
package com.prilania.yuzhou.ui.adapter;

import androidx.fragment.app.*;

import java.util.List;

public class MainAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MainAdapter(FragmentManager manager, List<Fragment> fragments) {
        // Off-screen pages stay only started, so a fragment's onResume refresh runs when its page
        // is shown.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
