package org.greenrobot.greendao.query;

import java.util.List;

/**
 * greenDAO's Query under the short (obfuscated) member name the app calls: {@code e()} is list.
 */
public class ShortQuery<T> {

    private final Query<T> query;

    ShortQuery(Query<T> query) {
        this.query = query;
    }

    public List<T> e() {
        return query.list();
    }
}
