/*
 * Stores and reads wallpaper rows through the query and execute helpers of its own YuZhouDao,
 * which owns the database and creates the wallpaper table. save skips any url already stored,
 * because url is UNIQUE. setDownloaded flags a row, and getDownloaded then lists only flagged
 * rows.
 */
package com.prilania.yuzhou.greendao.daoUtils;

import android.content.Context;

import com.prilania.yuzhou.entity.WallpaperEntity;

import java.util.List;

public class WallpaperDao {
    private final YuZhouDao db;

    public WallpaperDao(Context context) {
        db = new YuZhouDao(context);
    }

    public void save(List<WallpaperEntity> list) {
        for (WallpaperEntity wallpaper : list) {
            // The entity's id is ignored, so SQLite assigns a new one.
            db.execute("INSERT OR IGNORE INTO wallpaper (name, url) VALUES (?, ?)", wallpaper.name(), wallpaper.url());
        }
    }

    public List<WallpaperEntity> getAll() {
        return wallpapers("1");
    }

    public List<WallpaperEntity> getDownloaded() {
        return wallpapers("downloaded");
    }

    public void setDownloaded(int id) {
        db.execute("UPDATE wallpaper SET downloaded = 1 WHERE id = ?", id);
    }

    /**
     * where is pasted into the SQL as is; "1" matches every row, and "downloaded" matches rows
     * whose flag is not 0.
     */
    private List<WallpaperEntity> wallpapers(String where) {
        return db.query("SELECT id, name, url FROM wallpaper WHERE " + where + " ORDER BY id",
                c -> new WallpaperEntity(c.getInt(0), c.getString(1), c.getString(2)));
    }
}
