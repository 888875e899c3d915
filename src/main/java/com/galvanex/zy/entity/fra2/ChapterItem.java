/*
 * Holds a chapter's id, name, title, video file and level, all read-only. level is an int, and the
 * code that reads it maps its values to rows.
 */
package com.galvanex.zy.entity.fra2;

/**
 * A chapter of a course; its level picks the row it is shown in.
 */
public class ChapterItem {

    private int id;
    private String name;
    private String title;
    private String video_file;
    private int level;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo_file() {
        return video_file;
    }

    public int getLevel() {
        return level;
    }
}
