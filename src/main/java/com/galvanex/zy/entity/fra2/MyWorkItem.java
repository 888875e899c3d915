/*
 * Holds one application as read-only values: id, title, company name and logo, job title and
 * ctime.
 */
package com.galvanex.zy.entity.fra2;

/**
 * A job the user applied for.
 */
public class MyWorkItem {

    private int id;
    private String title;
    private String company_name;
    private String company_logo;
    private String job_title;
    /**
     * ctime is an int here, while the other types keep ctime as a string.
     */
    private int ctime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getJob_title() {
        return job_title;
    }

    public int getCtime() {
        return ctime;
    }
}
