package org.greenrobot.greendao.query;

/**
 * greenDAO's DeleteQuery under the short (obfuscated) member name the app calls: {@code b()} is
 * executeDeleteWithoutDetachingEntities.
 */
public class ShortDeleteQuery<T> {

    private final DeleteQuery<T> query;

    ShortDeleteQuery(DeleteQuery<T> query) {
        this.query = query;
    }

    public void b() {
        query.executeDeleteWithoutDetachingEntities();
    }
}
