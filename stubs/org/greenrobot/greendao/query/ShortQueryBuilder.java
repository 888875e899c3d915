package org.greenrobot.greendao.query;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import java.util.List;

/**
 * greenDAO's QueryBuilder, which it is, under the short (obfuscated) member names the app calls:
 * {@code a(WhereCondition, WhereCondition...)} where, {@code b(Property...)} orderDesc,
 * {@code a(int)} limit, {@code g()} list, {@code a()} build, {@code d()} buildDelete.
 */
public class ShortQueryBuilder<T> extends QueryBuilder<T> {

    public ShortQueryBuilder(AbstractDao<T, ?> dao) {
        super(dao);
    }

    public ShortQueryBuilder<T> a(WhereCondition condition, WhereCondition... more) {
        where(condition, more);
        return this;
    }

    public ShortQueryBuilder<T> b(Property... properties) {
        orderDesc(properties);
        return this;
    }

    public ShortQueryBuilder<T> a(int limit) {
        limit(limit);
        return this;
    }

    public List<T> g() {
        return list();
    }

    public ShortQuery<T> a() {
        return new ShortQuery<>(build());
    }

    public ShortDeleteQuery<T> d() {
        return new ShortDeleteQuery<>(buildDelete());
    }
}
