/*
 * Holds one course row as read-only values. type stays a string, so code that tests it must
 * compare by equals with "1", "2" or "3", not with ==.
 */
package com.galvanex.zy.entity.fra2;

/**
 * A course in the course list; type "1", "2" or "3" is text, audio or video.
 */
public class CourseItem {

    private int id;
    private String type;
    private String cover;
    private String name;
    private int study_count;
    /**
     * is_free is an int flag that defaults to 0 when absent; no code here gives its values a
     * meaning.
     */
    private int is_free;
    private String sale_price;
    private String teacher_name;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public int getStudy_count() {
        return study_count;
    }

    public int getIs_free() {
        return is_free;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getTeacher_name() {
        return teacher_name;
    }
}
