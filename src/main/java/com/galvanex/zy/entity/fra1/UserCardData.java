/*
 * Holds the user's own card as read-only values: department, grade, avatar, username, nickname and
 * a numeric id. No method changes them; unset strings stay null and the id stays 0.
 */
package com.galvanex.zy.entity.fra1;

/**
 * A user's own name card.
 */
public class UserCardData {

    private String department_name;
    private String grade;
    private String avatar;
    private String username;
    private String nickname;
    private int id;

    public String getDepartment_name() {
        return department_name;
    }

    public String getGrade() {
        return grade;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public int getId() {
        return id;
    }
}
