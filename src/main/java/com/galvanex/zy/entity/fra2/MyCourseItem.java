/*
 * Holds one studied course as read-only values: the course id, name and cover, the chapter reached
 * and an int ratio.
 */
package com.galvanex.zy.entity.fra2;

/**
 * A course the user studies, with the chapter reached and the progress.
 */
public class MyCourseItem {

    /**
     * id has no getter, so callers can identify the course only by course_id.
     */
    private int id;
    private int course_id;
    private String course_name;
    private String course_cover;
    private String chapter_name;
    private String chapter_title;
    private int ratio;

    public int getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public int getRatio() {
        return ratio;
    }
}
