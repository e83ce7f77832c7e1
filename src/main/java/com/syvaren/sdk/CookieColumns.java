/*
 * Table and column names for storing cookies: one column for each cookie attribute, plus an _ID
 * key column.
 */
package com.syvaren.sdk;

public interface CookieColumns {
    String ID = "_ID";

    /* ---------- Table. ---------- */
    String TABLE_NAME = "COOKIES_TABLE";

    /* ---------- Columns. ---------- */
    String URL = "URL";
    String NAME = "NAME";
    String VALUE = "VALUE";
    String COMMENT = "COMMENT";
    String COMMENT_URL = "COMMENT_URL";
    String DISCARD = "DISCARD";
    String DOMAIN = "DOMAIN";
    String EXPIRY = "EXPIRY";
    String PATH = "PATH";
    String PORT_LIST = "PORT_LIST";
    String SECURE = "SECURE";
    String VERSION = "VERSION";
}
