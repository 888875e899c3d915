/*
 * Read-only response holder in two parts: service_data for what the service offers and data for
 * its page address. Both are filled only by JSON parsing and are null when absent.
 */
package com.galvanex.zy.entity.fra0;

/**
 * A service of a group chat: what it offers and where its page is.
 */
public class GroupServiceResult {

    private ServiceDataBean service_data;
    private DataBean data;

    public ServiceDataBean getService_data() {
        return service_data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * What the service offers; pics holds picture URLs joined by "|".
     */
    public static class ServiceDataBean {

        /**
         * A single string, so "a.jpg|b.jpg" holds two picture addresses; the reader does the
         * splitting.
         */
        private String pics;

        public String getPics() {
            return pics;
        }
    }

    /**
     * The service entry of the group, with the address of its page.
     */
    public static class DataBean {

        private String service_url;

        public String getService_url() {
            return service_url;
        }
    }
}
