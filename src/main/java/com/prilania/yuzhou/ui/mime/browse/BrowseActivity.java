/*
 * Opens the wallpaper list as a screen of its own, with TwoMainFragment as the whole content view.
 */
package com.prilania.yuzhou.ui.mime.browse;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.prilania.yuzhou.ui.mime.main.fra.TwoMainFragment;

public class BrowseActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment reads this activity's "data" extra, and "download" limits it to downloaded
        // wallpapers.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, TwoMainFragment.newInstance()).commit();
    }
}
