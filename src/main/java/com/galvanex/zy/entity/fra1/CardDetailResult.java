/*
 * Wraps a single card in a data field, so readers call getData() and then the DataBean getters.
 * Every value is read-only, and getData() returns null when no data was set.
 */
package com.galvanex.zy.entity.fra1;

/**
 * A name card as its owner's contact sees it.
 */
public class CardDetailResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The card: the person, the circle switches, the remark and the chat with them.
     */
    public static class DataBean {

        private String department_name;
        private String grade;
        private String avatar;
        private String name;
        private String nickname;
        private int tcid;
        /**
         * forbid_circle and hide_circle are ints that are read back unchanged, so any test of
         * their values happens in the code that reads them.
         */
        private int forbid_circle;
        private int hide_circle;
        private String phone;
        private String description;
        /**
         * chat_id defaults to 0 when the answer carries none, so here a missing chat cannot be
         * told apart from a chat whose id is 0.
         */
        private int chat_id;

        public String getDepartment_name() {
            return department_name;
        }

        public String getGrade() {
            return grade;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public int getTcid() {
            return tcid;
        }

        public int getForbid_circle() {
            return forbid_circle;
        }

        public int getHide_circle() {
            return hide_circle;
        }

        public String getPhone() {
            return phone;
        }

        public String getDescription() {
            return description;
        }

        public int getChat_id() {
            return chat_id;
        }
    }
}
