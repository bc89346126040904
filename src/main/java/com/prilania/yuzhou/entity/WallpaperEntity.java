/*
 * Immutable wallpaper row holding its database id, display name and download url.
 */
package com.prilania.yuzhou.entity;

public record WallpaperEntity(int id, String name, String url) {
}
