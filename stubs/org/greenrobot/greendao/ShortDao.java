package org.greenrobot.greendao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.ShortQueryBuilder;

/**
 * greenDAO's AbstractDao, which it is, under the short (obfuscated) member names the app calls:
 * {@code p()} queryBuilder, {@code h(T)} insertOrReplace, {@code c(Iterable)} insertOrReplaceInTx,
 * {@code c(K)} deleteByKey, {@code n(T)} delete. The app's DAOs extend it.
 */
public abstract class ShortDao<T, K> extends AbstractDao<T, K> {

    public ShortDao(DaoConfig config) {
        super(config);
    }

    public ShortDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    public ShortQueryBuilder<T> p() {
        return new ShortQueryBuilder<>(this);
    }

    public long h(T entity) {
        return insertOrReplace(entity);
    }

    public void c(Iterable<T> entities) {
        insertOrReplaceInTx(entities);
    }

    public void c(K key) {
        deleteByKey(key);
    }

    public void n(T entity) {
        delete(entity);
    }
}
