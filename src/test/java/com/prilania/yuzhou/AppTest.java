/*
 * Robolectric tests that drive the app by clicking views, then check screen text, database counts,
 * toasts, queued downloads and the cache size. main starts MainActivity on a given tab and runs
 * RxJava io work inline. go taps a view or a list row, builds the activity that tap started and
 * returns its whole text. page holds the latest opened screen, and tap(id) and text act on it.
 */
package com.prilania.yuzhou;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.innerText;

import android.app.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.viewpager.widget.ViewPager;

import com.prilania.yuzhou.greendao.daoUtils.*;
import com.prilania.yuzhou.ui.mime.main.MainActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity main;
    private Activity page;

    /** The start (README): prints each tab; then a failed load. */
    @Test
    public void start() {
        ViewPager tabs = main(0);
        for (int tab : new int[]{R.id.rb_mine, R.id.rb_one, R.id.rb_two}) {
            tap(main.findViewById(tab));
            // Prints each tab's label next to the text of the current page.
            System.out.println(innerText(main.findViewById(tab)) + ": " + innerText(tabs.getChildAt(tabs.getCurrentItem())));
        }
        assertEquals(1, tabs.getCurrentItem());
        tabs.setCurrentItem(2);
        // Moving the pager by code must check the matching radio button, so the tabs follow the
        // pager.
        assertTrue(((Checkable) main.findViewById(R.id.rb_mine)).isChecked());
        assertEquals("银河 星云 土星", innerText(tabs.getChildAt(1)));
        // Page 0 shows 19 space-separated words of text.
        assertEquals(19, innerText(tabs.getChildAt(0)).split(" ").length);
        // The api wrapper puts api.base in place of each url's scheme and host, so this base makes
        // the next load fail.
        System.setProperty("api.base", "file:none");
        main(0);
        // Restored before the asserts, so later loads read the local files again.
        System.setProperty("api.base", "file:stubs/cdn");
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // The failed load must show a toast and leave the three stored wallpapers as they were.
        assertEquals(3, new WallpaperDao(app).getAll().size());
    }

    @Test
    public void homeOpensEntriesTilesAndSearch() throws Exception {
        YuZhouDao dao = new YuZhouDao(app);
        main(0);
        assertTrue(go(R.id.rytwo, 3).startsWith("望远镜"));
        assertTrue(go(R.id.ryone, 8).startsWith("银河"));
        assertTrue(go(R.id.ryone, 0).startsWith("天文学发展史"));
        tap(R.id.bt_collect);
        // Label and collected count are joined into one string, so a single assert checks both.
        assertEquals("取消收藏1", text(R.id.bt_collect) + dao.getCollected().size());
        tap(R.id.bt_collect);
        // Un-collecting does not touch the browsed flag, so the browsed count stays at 2.
        assertEquals("收藏0 2", text(R.id.bt_collect) + dao.getCollected().size() + " " + dao.getBrowsed().size());
        go(R.id.ll_search, -1);
        tap(R.id.bt_search);
        // A blank search toasts and queries nothing.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        ((TextView) page.findViewById(R.id.et_key)).setText("太阳");
        tap(R.id.bt_search);
        // go looks up views on main, so it now points at the search screen to open a result row.
        main = page;
        // Two matches, listed in id order.
        assertEquals("太阳系 太空奇观", text(R.id.ry_list));
        assertTrue(go(R.id.ry_list, 1).startsWith("太空奇观"));
    }

    @Test
    public void wallpapersDownloadAndMineCountsListsAndClears() throws Exception {
        var file = new java.io.File(app.getCacheDir(), "a");
        // 12800 zero bytes, which the mine page must show as 12.5KB.
        java.nio.file.Files.write(file.toPath(), new byte[12800]);
        main(1);
        tap(((ViewGroup) main.findViewById(R.id.ry_list)).getChildAt(1));
        // Robolectric's download manager keeps queued requests, so the first request's uri shows
        // which wallpaper was tapped.
        assertEquals("nebula.jpg", shadowOf(shadowOf(app.getSystemService(DownloadManager.class)).getRequest(0)).getUri().getLastPathSegment());
        go(R.id.rytwo, 1);
        go(R.id.rytwo, 2);
        tap(R.id.bt_collect);
        // The counts come from two opened entries, one collect and one download, plus the cache
        // file.
        assertTrue(innerText(main(2).getChildAt(2)).startsWith("浏览记录 2 我的收藏 1 我的下载 1 清除缓存 12.5KB"));
        assertEquals("天文学发展史 人类问天|人类问天|星云", go(R.id.ll_browse, -1) + "|" + go(R.id.ll_sc, -1) + "|" + go(R.id.ll_download, -1));
        for (int button : new int[]{BUTTON_NEGATIVE, BUTTON_POSITIVE}) {
            tap(main.findViewById(R.id.ll_mine_clear));
            tap(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
            // Cancel must keep the cache file and confirm must delete it.
            assertEquals(button == BUTTON_NEGATIVE, file.exists());
        }
        // text reads from page, so it is pointed at the main screen to read the refreshed cache
        // size.
        page = main;
        assertEquals("0KB", text(R.id.txt_cache));
        assertEquals("秦宇宙 1.0", go(R.id.ll_mine_about_us, -1));
        // The privacy text is built from intent extras, which must name the company and the app.
        assertTrue(go(R.id.ll_mine_yinsi, -1).startsWith("Example Studio的秦宇宙"));
        assertEquals("提交", go(R.id.ll_mine_message, -1));
    }

    private ViewPager main(int tab) {
        // The io scheduler runs work inline, so any fetch started in onCreate finishes inside
        // setupActivity; it must be set before the activity starts.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        main = Robolectric.setupActivity(MainActivity.class);
        ViewPager tabs = main.findViewById(R.id.main_page);
        tabs.setCurrentItem(tab);
        // Runs main-thread work posted by observeOn and by the pager before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    /** Taps id (or its row i) on main; gives the opened page's text. */
    private String go(int id, int i) throws Exception {
        View view = main.findViewById(id);
        // A negative i taps the view itself; otherwise it taps that child row.
        tap(i < 0 ? view : ((ViewGroup) view).getChildAt(i));
        // Robolectric records each started intent, and this call takes the oldest one not yet
        // read.
        var intent = shadowOf(app).getNextStartedActivity();
        // The screen is built with the same intent, so its extras reach it.
        page = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // android.R.id.content holds the whole layout, so the text covers every view on the
        // screen.
        return text(android.R.id.content);
    }

    private String text(int id) {
        return innerText(page.findViewById(id));
    }

    private void tap(int id) {
        tap(page.findViewById(id));
    }

    private static void tap(View view) {
        view.performClick();
        // Click handlers may post work, so the looper is run before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
