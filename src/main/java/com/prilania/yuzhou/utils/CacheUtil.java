/*
 * Measures and empties the app's internal and external cache directories with one recursive walk.
 */
package com.prilania.yuzhou.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

public class CacheUtil {
    public static String getTotalCacheSize(Context context) {
        // Bytes become KB; below 1024 KB the text is KB with at most one decimal, so 12800 bytes
        // gives 12.5KB, and above that it is MB.
        double kb = (sizeOf(context.getCacheDir(), false) + sizeOf(context.getExternalCacheDir(), false)) / 1024.0;
        return new DecimalFormat(kb < 1024 ? "0.#KB" : "0.#MB").format(kb < 1024 ? kb : kb / 1024);
    }

    public static void clearAllCache(Context context) {
        sizeOf(context.getCacheDir(), true);
        sizeOf(context.getExternalCacheDir(), true);
    }

    private static long sizeOf(File file, boolean clear) {
        // A null directory, as getExternalCacheDir can return, counts as empty; a plain file lists
        // as null and gives its length.
        File[] children = file == null ? new File[0] : file.listFiles();
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) {
            size += sizeOf(child, clear);
            // A child is deleted after its contents, so directories are empty by then; the two
            // cache roots themselves stay.
            if (clear) child.delete();
        }
        return size;
    }
}
