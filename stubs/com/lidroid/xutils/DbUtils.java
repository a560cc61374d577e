// Working replacement for xUtils' DbUtils (com.lidroid.xutils), written from the app's calls: a small
// ORM over android.database.sqlite. One database per name; one table per entity class, named after
// the class ('.' -> '_'), created on first save. Columns: every non-static, non-final, non-transient
// field of the class and its superclasses whose type is String, a number, boolean or Date, named by
// @Column(column) or else the field name; the key is the @Id field, or else a field named "id" or
// "_id" (an int/long key is AUTOINCREMENT and left to SQLite on save). Values are bound as parameters.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DbUtils {
    private static final HashMap<String, DbUtils> sInstances = new HashMap<>();
    private static final HashMap<Class<?>, Table> sTables = new HashMap<>();

    private final Context mAppContext;
    private final SQLiteDatabase mDb;

    private DbUtils(Context appContext, String dbName) {
        mAppContext = appContext;
        mDb = appContext.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    /** One instance per database name (opened again for a new application, e.g. in the next test). */
    public static synchronized DbUtils create(Context context, String dbName) {
        Context app = context.getApplicationContext();
        DbUtils db = sInstances.get(dbName);
        if (db == null || db.mAppContext != app || !db.mDb.isOpen()) {
            db = new DbUtils(app, dbName);
            sInstances.put(dbName, db);
        }
        return db;
    }

    public void save(Object entity) throws DbException {
        try {
            Table t = table(entity.getClass());
            createTableIfNotExist(t);
            mDb.insertOrThrow(t.name, null, values(t, entity, !t.autoId));
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public void saveAll(List<?> entities) throws DbException {
        if (entities == null || entities.isEmpty()) return;
        mDb.beginTransaction();
        try {
            for (Object entity : entities) save(entity);
            mDb.setTransactionSuccessful();
        } finally {
            mDb.endTransaction();
        }
    }

    /** Writes every column of the row with the entity's key. */
    public void update(Object entity) throws DbException {
        try {
            Table t = table(entity.getClass());
            if (!tableExists(t)) return;
            mDb.update(t.name, values(t, entity, false), keyWhere(t), keyArgs(t, entity));
        } catch (DbException e) {
            throw e;
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    /** Deletes the row with the entity's key; null is ignored. */
    public void delete(Object entity) throws DbException {
        if (entity == null) return;
        try {
            Table t = table(entity.getClass());
            if (!tableExists(t)) return;
            mDb.delete(t.name, keyWhere(t), keyArgs(t, entity));
        } catch (DbException e) {
            throw e;
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public void deleteAll(List<?> entities) throws DbException {
        if (entities == null || entities.isEmpty()) return;
        mDb.beginTransaction();
        try {
            for (Object entity : entities) delete(entity);
            mDb.setTransactionSuccessful();
        } finally {
            mDb.endTransaction();
        }
    }

    /** All rows, or null when nothing of this class was ever saved. */
    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return query(entityType, null, null, null);
    }

    /** Matching rows, or null when nothing of this class was ever saved. */
    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        return query((Class<T>) selector.getEntityType(), selector.getWhere(), selector.getWhereArgs(), null);
    }

    /** The first matching row, or null. */
    @SuppressWarnings("unchecked")
    public <T> T findFirst(Selector selector) throws DbException {
        List<T> list = query((Class<T>) selector.getEntityType(), selector.getWhere(), selector.getWhereArgs(), "1");
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public void dropTable(Class<?> entityType) throws DbException {
        try {
            mDb.execSQL("DROP TABLE IF EXISTS \"" + table(entityType).name + "\"");
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    private <T> ArrayList<T> query(Class<T> type, String where, String[] args, String limit) throws DbException {
        try {
            Table t = table(type);
            if (!tableExists(t)) return null;
            ArrayList<T> result = new ArrayList<>();
            Cursor c = mDb.query(t.name, null, where, args, null, null, null, limit);
            try {
                Constructor<T> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                while (c.moveToNext()) {
                    T entity = constructor.newInstance();
                    for (int i = 0; i < t.fields.size(); i++) {
                        int index = c.getColumnIndex(t.columns.get(i));
                        if (index >= 0 && !c.isNull(index)) read(c, index, t.fields.get(i), entity);
                    }
                    result.add(entity);
                }
            } finally {
                c.close();
            }
            return result;
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    /** Table description of an entity class. */
    private static class Table {
        String name;
        Field id;
        String idColumn;
        boolean autoId;
        final List<Field> fields = new ArrayList<>();
        final List<String> columns = new ArrayList<>();
    }

    private static synchronized Table table(Class<?> type) {
        Table t = sTables.get(type);
        if (t != null) return t;
        t = new Table();
        t.name = type.getName().replace('.', '_');
        Field named = null;
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isFinal(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || !supported(f.getType())) continue;
                f.setAccessible(true);
                Id id = f.getAnnotation(Id.class);
                Column column = f.getAnnotation(Column.class);
                String name = id != null ? id.column() : column != null ? column.column() : f.getName();
                if (id != null) {
                    t.id = f;
                    t.idColumn = name;
                } else if (named == null && (f.getName().equals("id") || f.getName().equals("_id"))) {
                    named = f;
                }
                t.fields.add(f);
                t.columns.add(name);
            }
        }
        if (t.id == null && named != null) {
            t.id = named;
            t.idColumn = t.columns.get(t.fields.indexOf(named));
        }
        if (t.id != null) {
            Class<?> k = t.id.getType();
            t.autoId = k == int.class || k == long.class || k == Integer.class || k == Long.class;
        }
        sTables.put(type, t);
        return t;
    }

    private static boolean supported(Class<?> k) {
        // Fields of any other type, such as byte, char, byte[] or java.sql.Date, are skipped here
        // and never stored, while xUtils also has column converters for those types.
        return k == String.class || k == int.class || k == Integer.class || k == long.class || k == Long.class
                || k == short.class || k == Short.class || k == boolean.class || k == Boolean.class
                || k == double.class || k == Double.class || k == float.class || k == Float.class || k == Date.class;
    }

    private static String sqlType(Class<?> k) {
        if (k == String.class) return "TEXT";
        if (k == double.class || k == Double.class || k == float.class || k == Float.class) return "REAL";
        return "INTEGER";
    }

    private boolean tableExists(Table t) {
        Cursor c = mDb.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{t.name});
        try {
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

    private void createTableIfNotExist(Table t) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(t.name).append("\" (");
        for (int i = 0; i < t.fields.size(); i++) {
            Field f = t.fields.get(i);
            if (i > 0) sql.append(", ");
            sql.append('"').append(t.columns.get(i)).append("\" ").append(sqlType(f.getType()));
            if (f == t.id) sql.append(t.autoId ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
        }
        mDb.execSQL(sql.append(")").toString());
    }

    private static ContentValues values(Table t, Object entity, boolean withId) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (int i = 0; i < t.fields.size(); i++) {
            Field f = t.fields.get(i);
            if (f == t.id && !withId) continue;
            Object v = f.get(entity);
            String column = t.columns.get(i);
            if (v == null) values.putNull(column);
            else if (v instanceof Boolean) values.put(column, (Boolean) v ? 1 : 0);
            else if (v instanceof Date) values.put(column, ((Date) v).getTime());
            else if (v instanceof Number && !(v instanceof Double || v instanceof Float)) values.put(column, ((Number) v).longValue());
            else if (v instanceof Number) values.put(column, ((Number) v).doubleValue());
            else values.put(column, v.toString());
        }
        return values;
    }

    private static String keyWhere(Table t) throws DbException {
        if (t.id == null) throw new DbException(t.name + " has no id field");
        return "\"" + t.idColumn + "\" = ?";
    }

    private static String[] keyArgs(Table t, Object entity) throws IllegalAccessException {
        return new String[]{String.valueOf(t.id.get(entity))};
    }

    private static void read(Cursor c, int index, Field f, Object entity) throws IllegalAccessException {
        Class<?> k = f.getType();
        if (k == String.class) f.set(entity, c.getString(index));
        else if (k == int.class || k == Integer.class) f.set(entity, c.getInt(index));
        else if (k == long.class || k == Long.class) f.set(entity, c.getLong(index));
        else if (k == short.class || k == Short.class) f.set(entity, c.getShort(index));
        else if (k == boolean.class || k == Boolean.class) f.set(entity, c.getInt(index) != 0);
        else if (k == double.class || k == Double.class) f.set(entity, c.getDouble(index));
        else if (k == float.class || k == Float.class) f.set(entity, c.getFloat(index));
        else if (k == Date.class) f.set(entity, new Date(c.getLong(index)));
    }
}
