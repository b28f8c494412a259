// Stand-in for LitePal's DataSupport (not served by any reachable registry): a small object store
// over Android's SQLite. One database file "litepal.db"; one table per model class, named after its
// simple class name in lower case, with an auto "id" column and a column per non-static declared
// field (String/Date as TEXT/INTEGER millis, int/long/boolean as INTEGER, double/float as REAL;
// other types are not stored). A model field named "id" receives the row id. The table is created
// when the class is first used. Conditions are (where clause with ? placeholders, its arguments...)
// and go to SQLite as selection arguments. Models need a no-argument constructor to be read back.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {

    private static Helper helper;
    private static Context helperContext;
    private static final Set<String> createdTables = new HashSet<String>();

    private long baseObjId;

    /**
     * 插入本对象（已保存过则按 id 更新），成功返回 true。
     */
    public synchronized boolean save() {
        // This stub throws reflection and update errors to the caller, while LitePal's save
        // catches any exception and returns false. Here, only a failed insert gives false.
        SQLiteDatabase db = database(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                put(values, field.getName(), field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        String table = tableName(getClass());
        if (baseObjId > 0) {
            return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        setId(this, id);
        return true;
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        SQLiteDatabase db = database(modelClass);
        return db.update(tableName(modelClass), values, clause(conditions), args(conditions));
    }

    /**
     * where(...) 的查询结果。
     */
    public static class ClusterQuery {

        private final String[] conditions;

        ClusterQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            synchronized (DataSupport.class) {
                SQLiteDatabase db = database(modelClass);
                List<T> result = new ArrayList<T>();
                Cursor cursor = db.query(tableName(modelClass), null, clause(conditions), args(conditions),
                        null, null, "id");
                try {
                    Constructor<T> constructor = modelClass.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    List<Field> fields = columns(modelClass);
                    while (cursor.moveToNext()) {
                        T model = constructor.newInstance();
                        for (Field field : fields) {
                            int index = cursor.getColumnIndex(field.getName());
                            if (index >= 0 && !cursor.isNull(index)) {
                                field.set(model, read(cursor, index, field.getType()));
                            }
                        }
                        setId(model, cursor.getLong(cursor.getColumnIndex("id")));
                        result.add(model);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("cannot read " + modelClass.getName(), e);
                } finally {
                    cursor.close();
                }
                return result;
            }
        }
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** 参与存储的字段：非 static、非合成、类型受支持，"id" 除外。 */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                    || "id".equalsIgnoreCase(field.getName()) || sqlType(field.getType()) == null) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        // Fields of other types, such as short, char or byte, get no column in this stub, though
        // LitePal stores those too.
        return null;
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Integer) {
            values.put(key, (Integer) value);
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Double) {
            values.put(key, (Double) value);
        } else if (value instanceof Float) {
            values.put(key, (Float) value);
        } else if (value instanceof Date) {
            values.put(key, ((Date) value).getTime());
        }
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        return new Date(cursor.getLong(index));
    }

    /** 记下行 id；模型若声明了 int/long 的 id 字段，也写入该字段。 */
    private static void setId(Object model, long id) {
        if (model instanceof DataSupport) {
            ((DataSupport) model).baseObjId = id;
        }
        try {
            Field field = model.getClass().getDeclaredField("id");
            field.setAccessible(true);
            if (field.getType() == long.class || field.getType() == Long.class) {
                field.set(model, id);
            } else if (field.getType() == int.class || field.getType() == Integer.class) {
                field.set(model, (int) id);
            }
        } catch (NoSuchFieldException e) {
            // 模型没有 id 字段
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** 打开数据库，并在第一次用到该类时建表。 */
    private static synchronized SQLiteDatabase database(Class<?> modelClass) {
        Context context = LitePalApplication.getContext();
        if (helper == null || helperContext != context) {
            // 新的 Application（例如测试中重新创建）：重新打开数据库
            helper = new Helper(context);
            helperContext = context;
            createdTables.clear();
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = tableName(modelClass);
        if (!createdTables.contains(table)) {
            // An existing table is left as it is, so a field added to a model later gets no
            // column. LitePal instead alters its tables when the version in litepal.xml is raised.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
            createdTables.add(table);
        }
        return db;
    }

    private static class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            // The database name and version are fixed here rather than read from litepal.xml,
            // which is where LitePal takes them from.
            super(context, "litepal.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
