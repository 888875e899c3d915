/*
 * Holds one education entry as read-only values. It implements Serializable, so the whole object
 * can be put into an Intent or a Bundle.
 */
package com.galvanex.zy.entity.fra3;

import java.io.Serializable;

/**
 * A school in the user's education; state 0, 1, 2 is checking, passed, failed.
 */
public class EducationBgItem implements Serializable {
    private int id;

    public int getId() {
        return id;
    }


    private int state;
    private String type_t;
    private String school_name;
    /**
     * begin_time and end_time are ints; any conversion to dates is done by the code that reads
     * them.
     */
    private int begin_time;
    private int end_time;
    /**
     * approve_opinion is read back as received and is null when the answer gives none.
     */
    private String approve_opinion;

    public int getState() {
        return state;
    }

    public String getType_t() {
        return type_t;
    }

    public String getSchool_name() {
        return school_name;
    }

    public int getBegin_time() {
        return begin_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public String getApprove_opinion() {
        return approve_opinion;
    }
}
