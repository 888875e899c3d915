/*
 * Holds one course's detail as read-only values: id, sale price, the teacher's photo, name and
 * title, period, study count and introduction.
 */
package com.galvanex.zy.entity.fra2;

/**
 * A course with its teacher, as its detail shows it.
 */
public class CourseData {

    private int id;
    /**
     * The price is kept as the string received, not as a number, so any arithmetic or formatting
     * must parse it first.
     */
    private String sale_price;
    private String teacher_photo;
    private String teacher_name;
    private String teacher_title;
    private int period;
    private int study_count;
    private String introduction;

    public int getId() {
        return id;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getTeacher_photo() {
        return teacher_photo;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_title() {
        return teacher_title;
    }

    public int getPeriod() {
        return period;
    }

    public int getStudy_count() {
        return study_count;
    }

    public String getIntroduction() {
        return introduction;
    }
}
