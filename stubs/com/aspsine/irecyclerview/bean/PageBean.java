package com.aspsine.irecyclerview.bean;

/**
 * Stand-in for aspsine's PageBean (not served by the registry): where a paged list is. The short
 * names are the obfuscated ones: {@code a()} the page number, from 1; {@code b()} the min_id of
 * lists paged by id (the id of the last row shown, "" for the first page); {@code d()} the search
 * key; {@code a(boolean)} moves to the page to load.
 */
public class PageBean {

    private int page = 1;
    private String minId = "";
    private String key;

    public int a() {
        return page;
    }

    public String b() {
        return minId;
    }

    public String d() {
        return key;
    }

    /** true: back to page 1 for a refresh; false: on to the next page. */
    public void a(boolean refresh) {
        page = refresh ? 1 : page + 1;
        if (refresh) {
            minId = "";
        }
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
