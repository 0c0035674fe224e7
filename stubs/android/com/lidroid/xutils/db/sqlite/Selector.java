// Stand-in for xUtils 2's com.lidroid.xutils.db.sqlite.Selector (not served by any registry): names the bean
// class whose rows DbUtils.findAll returns (all rows: the app uses no conditions).
package com.lidroid.xutils.db.sqlite;

public class Selector {
    private final Class<?> entityType;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Class<?> getEntityType() {
        return entityType;
    }
}
