/*
 * Holds one job's id, company, occupation and begin and end times; it is Serializable, so a whole
 * item can travel in an Intent extra or Bundle.
 */
package com.galvanex.zy.entity.fra3;

import java.io.Serializable;

/**
 * A job in the user's work experience.
 */
public class WorkExperienceItem implements Serializable {
    private int id;

    public int getId() {
        return id;
    }


    private String company_name;
    private String occupation;
    /**
     * Plain ints; nothing here checks that the end follows the beginning.
     */
    private int begin_time;
    private int end_time;

    public String getCompany_name() {
        return company_name;
    }

    public String getOccupation() {
        return occupation;
    }

    public int getBegin_time() {
        return begin_time;
    }

    public int getEnd_time() {
        return end_time;
    }
}
