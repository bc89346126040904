/*
 * Opens the same wallpaper list as BrowseActivity under another class name.
 */
package com.prilania.yuzhou.ui.mime.wallpaper;

import com.prilania.yuzhou.ui.mime.browse.BrowseActivity;

public class WallpaperActivity extends BrowseActivity {
}
