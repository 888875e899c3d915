package org.greenrobot.greendao;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * greenDAO's Property, which it is, under the short (obfuscated) member name the app calls:
 * {@code a(Object)} is eq. The app's DAOs declare their properties with it.
 */
public class ShortProperty extends Property {

    public ShortProperty(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }

    public WhereCondition a(Object value) {
        return eq(value);
    }
}
