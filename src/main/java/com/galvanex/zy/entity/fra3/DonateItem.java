/*
 * Holds one donation as five read-only strings. amount and enrollment_year are kept as text, so
 * any sum or comparison must parse them first.
 */
package com.galvanex.zy.entity.fra3;

/**
 * A donation to a school and who gave it.
 */
public class DonateItem {

    private String avatar;
    private String nickname;
    private String department_name;
    private String enrollment_year;
    private String amount;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getEnrollment_year() {
        return enrollment_year;
    }

    public String getAmount() {
        return amount;
    }
}
