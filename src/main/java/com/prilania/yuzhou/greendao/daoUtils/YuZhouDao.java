/*
 * Owns the SQLite database yuzhou.db at version 1 and answers all entry queries; WallpaperDao
 * reaches its table through the package-private query and execute. The first call to
 * getReadableDatabase or getWritableDatabase runs onCreate, which builds both tables and fills
 * yuzhou from the asset yuzhou.txt. Reads pass a WHERE fragment and bind args through entries to
 * query, which maps each row to a YuZhouEntity. Writes go through execute and only set the browsed
 * and collected flags.
 */
package com.prilania.yuzhou.greendao.daoUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.*;

import com.prilania.yuzhou.entity.YuZhouEntity;

import java.io.*;
import java.util.*;
import java.util.function.Function;

public class YuZhouDao extends SQLiteOpenHelper {
    private final Context context;

    public YuZhouDao(Context context) {
        super(context, "yuzhou.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns have no types, as SQLite allows; the flags start at 0, so a new entry is neither
        // browsed nor collected.
        db.execSQL("CREATE TABLE yuzhou (id INTEGER PRIMARY KEY, title, content, browsed DEFAULT 0, collected DEFAULT 0)");
        db.execSQL("CREATE TABLE wallpaper (id INTEGER PRIMARY KEY, name, url UNIQUE, downloaded DEFAULT 0)");
        // Each line is split on tabs and the parts bind in order, so "A\tB" stores title A and
        // content B.
        try (Scanner seed = new Scanner(context.getAssets().open("yuzhou.txt"), "UTF-8")) {
            while (seed.hasNextLine()) db.execSQL("INSERT INTO yuzhou (title, content) VALUES (?, ?)", seed.nextLine().split("\t"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<YuZhouEntity> getAllYuZhou() {
        return entries("1");
    }

    public List<YuZhouEntity> search(String key) {
        // ?1 is used twice, so one argument serves both tests; the key "sun" becomes "%sun%", and
        // any % or _ typed into the key acts as a wildcard.
        return entries("title LIKE ?1 OR content LIKE ?1", "%" + key + "%");
    }

    public List<YuZhouEntity> getBrowsed() {
        return entries("browsed");
    }

    public List<YuZhouEntity> getCollected() {
        return entries("collected");
    }

    public void setBrowsed(int id) {
        execute("UPDATE yuzhou SET browsed = 1 WHERE id = ?", id);
    }

    public void setCollected(int id, boolean collected) {
        // Android binds a Boolean as 1 or 0, which entries reads back by comparing with 1.
        execute("UPDATE yuzhou SET collected = ? WHERE id = ?", collected, id);
    }

    private List<YuZhouEntity> entries(String where, String... args) {
        // Rows come back in id order, which is the order of the seed lines.
        return query("SELECT id, title, content, collected FROM yuzhou WHERE " + where + " ORDER BY id",
                c -> new YuZhouEntity(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3) == 1), args);
    }

    <T> List<T> query(String sql, Function<Cursor, T> row, String... args) {
        List<T> list = new ArrayList<>();
        // try-with-resources closes the cursor even when the row mapper throws.
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) list.add(row.apply(cursor));
        }
        return list;
    }

    void execute(String sql, Object... args) {
        getWritableDatabase().execSQL(sql, args);
    }
}
