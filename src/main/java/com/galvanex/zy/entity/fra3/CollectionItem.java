/*
 * Holds one favourite as read-only strings plus an int id. The text, the pictures and the file's
 * name, size and url each have their own field.
 */
package com.galvanex.zy.entity.fra3;

/**
 * A favourite: a message, picture or file the user kept.
 */
public class CollectionItem {

    private int id;
    private String type;
    private String nickname;
    private String ctime;
    private String content;
    private String pics;
    private String file_name;
    /**
     * file_size is kept as the string received, so sorting or adding up sizes must parse it first.
     */
    private String file_size;
    private String file_url;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCtime() {
        return ctime;
    }

    public String getContent() {
        return content;
    }

    public String getPics() {
        return pics;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getFile_url() {
        return file_url;
    }
}
