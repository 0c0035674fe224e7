// Stand-in for xUtils 2's com.lidroid.xutils.DbUtils (not served by any registry): stores beans in Android's
// SQLite, one table per class (named after the class), one column per non-static field of a plain type
// (String, numbers, booleans). The primary key is the field named "id", else the first field whose name ends
// in "Id"; saveOrUpdate replaces the row with the same key. Values go in through ContentValues.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DbUtils {
    private final SQLiteDatabase db;
    private final Set<Class<?>> tables = new HashSet<>();

    private DbUtils(SQLiteDatabase db) {
        this.db = db;
    }

    public static DbUtils create(Context context) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context.getApplicationContext(), "xUtils.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return new DbUtils(helper.getWritableDatabase());
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        Class<?> type = selector.getEntityType();
        List<T> result = new ArrayList<>();
        try {
            createTable(type);
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            List<Field> fields = columns(type);
            Cursor cursor = db.query(tableName(type), null, null, null, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    Object bean = constructor.newInstance();
                    for (Field f : fields) {
                        int i = cursor.getColumnIndex(f.getName());
                        if (i >= 0 && !cursor.isNull(i)) {
                            f.set(bean, read(cursor, i, f.getType()));
                        }
                    }
                    result.add((T) bean);
                }
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
        return result;
    }

    public void saveOrUpdate(Object entity) throws DbException {
        try {
            createTable(entity.getClass());
            ContentValues values = new ContentValues();
            for (Field f : columns(entity.getClass())) {
                Object value = f.get(entity);
                if (value == null) {
                    values.putNull(f.getName());
                } else if (value instanceof Boolean) {
                    values.put(f.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(f.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(f.getName(), ((Number) value).longValue());
                } else {
                    values.put(f.getName(), String.valueOf(value));
                }
            }
            db.insertWithOnConflict(tableName(entity.getClass()), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public void saveOrUpdateAll(List<?> entities) throws DbException {
        db.beginTransaction();
        try {
            for (Object entity : entities) {
                saveOrUpdate(entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void createTable(Class<?> type) {
        if (!tables.add(type)) return;
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + tableName(type) + "\" (");
        Field key = keyField(type);
        List<Field> fields = columns(type);
        for (int i = 0; i < fields.size(); i++) {
            Field f = fields.get(i);
            Class<?> t = f.getType();
            String sqlType = t == String.class ? "TEXT" : t == double.class || t == Double.class
                    || t == float.class || t == Float.class ? "REAL" : "INTEGER";
            sql.append(i == 0 ? "" : ", ").append('"').append(f.getName()).append("\" ").append(sqlType);
            if (f == key) sql.append(" PRIMARY KEY");
        }
        db.execSQL(sql.append(")").toString());
    }

    private static String tableName(Class<?> type) {
        return type.getName().replaceAll("[^A-Za-z0-9]", "_");
    }

    private static Field keyField(Class<?> type) {
        Field byName = null;
        for (Field f : columns(type)) {
            if (f.getName().equals("id")) return f;
            if (byName == null && f.getName().endsWith("Id")) byName = f;
        }
        return byName;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || !isPlain(f.getType())) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    /**
     * char fields and types such as java.util.Date or byte[] are skipped without error here,
     * though xUtils 2 stores them through its column converters.
     */
    private static boolean isPlain(Class<?> t) {
        return t.isPrimitive() && t != char.class || t == String.class || t == Boolean.class
                || Number.class.isAssignableFrom(t) && t.getName().startsWith("java.lang.");
    }

    private static Object read(Cursor cursor, int i, Class<?> t) {
        if (t == String.class) return cursor.getString(i);
        if (t == boolean.class || t == Boolean.class) return cursor.getLong(i) != 0;
        if (t == int.class || t == Integer.class) return cursor.getInt(i);
        if (t == long.class || t == Long.class) return cursor.getLong(i);
        if (t == short.class || t == Short.class) return cursor.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) cursor.getInt(i);
        if (t == float.class || t == Float.class) return cursor.getFloat(i);
        return cursor.getDouble(i);
    }
}
