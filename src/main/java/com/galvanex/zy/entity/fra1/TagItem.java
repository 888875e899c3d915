/*
 * Holds a tag's id, name and card count, and bases both equals and hashCode on the name alone, so
 * the two stay consistent.
 */
package com.galvanex.zy.entity.fra1;

import java.util.Objects;

/**
 * A tag that groups name cards; two tags are the same when their names are.
 */
public class TagItem {

    private int id;
    private String name;
    private int card_count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCard_count() {
        return card_count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TagItem)) {
            return false;
        }
        // id and card_count are ignored: tags {1, "Work"} and {7, "Work"} are equal, and two tags
        // with null names are equal too.
        return Objects.equals(name, ((TagItem) o).name);
    }

    @Override
    public int hashCode() {
        // setName changes this value, so a tag must not be renamed while it is held in a HashSet
        // or used as a HashMap key.
        return Objects.hashCode(name);
    }
}
