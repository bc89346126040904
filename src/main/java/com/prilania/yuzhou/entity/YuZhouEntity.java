/*
 * Immutable entry row; it is Serializable so a whole entry can ride in an Intent extra.
 */
package com.prilania.yuzhou.entity;

import java.io.Serializable;

public record YuZhouEntity(int id, String title, String content, boolean collected) implements Serializable {
}
