/*
 * Pairs one dictionary entry's code with its name, both as text, read through getters.
 */
package com.galvanex.zy.entity.other;

/**
 * One choice of a server dictionary (for example the enrolment types).
 */
public class DictItem {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
