/**
 * Replacement for xUtils 2 (not served here): keeps objects as rows of a SQLite table named by the
 * class's simple name, one column per declared field. Static and @Transient fields and field types
 * it cannot store (views) are left out. The long field "id" is the row id. long, int, boolean and
 * String are stored as they are, other types through a registered ColumnConverter.
 */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.converter.ColumnConverter;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {
	private final SQLiteDatabase db;
	private final Map<Class<?>, ColumnConverter<?>> converters = new HashMap<Class<?>, ColumnConverter<?>>();

	private DbUtils(SQLiteDatabase db) {
		this.db = db;
	}

	/** Opens (or creates) the database file dbName in the app's database folder. */
	public static DbUtils create(Context context, String dbName) {
		return new DbUtils(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
	}

	public <T> void registerColumnConverter(Class<T> type, ColumnConverter<T> converter) {
		converters.put(type, converter);
	}

	public void createTableIfNotExist(Class<?> cls) throws DbException {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + cls.getSimpleName()
				+ " (id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Field f : columns(cls)) {
			ColumnConverter<?> c = converters.get(f.getType());
			if (!f.getName().equals("id")) {
				sql.append(", ").append(f.getName()).append(' ')
						.append(c != null ? c.getColumnDbType().name()
								: f.getType() == String.class ? "TEXT" : "INTEGER");
			}
		}
		try {
			db.execSQL(sql.append(')').toString());
		} catch (RuntimeException e) {
			throw new DbException(e);
		}
	}

	/** Inserts the object as a new row and sets its id field to the row id, which it returns. */
	public long saveBindingId(Object entity) throws DbException {
		try {
			long id = db.insertOrThrow(entity.getClass().getSimpleName(), null, values(entity));
			idField(entity.getClass()).setLong(entity, id);
			return id;
		} catch (RuntimeException | ReflectiveOperationException e) {
			throw new DbException(e);
		}
	}

	/** Writes every column of the object's row (found by its id). */
	public void update(Object entity) throws DbException {
		try {
			db.update(entity.getClass().getSimpleName(), values(entity), "id=?",
					new String[] { String.valueOf(idField(entity.getClass()).getLong(entity)) });
		} catch (RuntimeException | ReflectiveOperationException e) {
			throw new DbException(e);
		}
	}

	public <T> List<T> findAll(Class<T> cls) throws DbException {
		List<T> list = new ArrayList<T>();
		List<Field> fields = columns(cls);
		try (Cursor cursor = db.query(cls.getSimpleName(), null, null, null, null, null, "id")) {
			while (cursor.moveToNext()) {
				T entity = cls.getDeclaredConstructor().newInstance();
				for (Field f : fields) {
					int i = cursor.getColumnIndex(f.getName());
					if (i >= 0 && !cursor.isNull(i)) {
						f.set(entity, read(cursor, i, f.getType()));
					}
				}
				list.add(entity);
			}
		} catch (RuntimeException | ReflectiveOperationException e) {
			throw new DbException(e);
		}
		return list;
	}

	private Object read(Cursor cursor, int i, Class<?> type) {
		ColumnConverter<?> c = converters.get(type);
		if (c != null) {
			return c.getFieldValue(cursor, i);
		} else if (type == long.class) {
			return cursor.getLong(i);
		} else if (type == int.class) {
			return cursor.getInt(i);
		} else if (type == boolean.class) {
			return cursor.getInt(i) != 0;
		}
		return cursor.getString(i);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private ContentValues values(Object entity) throws IllegalAccessException {
		ContentValues cv = new ContentValues();
		for (Field f : columns(entity.getClass())) {
			if (f.getName().equals("id")) {
				continue;
			}
			Object v = f.get(entity);
			ColumnConverter c = converters.get(f.getType());
			if (v != null && c != null) {
				v = c.fieldValue2ColumnValue(v);
			}
			if (v == null) {
				cv.putNull(f.getName());
			} else if (v instanceof Boolean) {
				cv.put(f.getName(), (Boolean) v ? 1 : 0);
			} else if (v instanceof Number) {
				cv.put(f.getName(), ((Number) v).longValue());
			} else {
				cv.put(f.getName(), v.toString());
			}
		}
		return cv;
	}

	private List<Field> columns(Class<?> cls) {
		List<Field> list = new ArrayList<Field>();
		for (Field f : cls.getDeclaredFields()) {
			Class<?> t = f.getType();
			if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()
					&& !f.isAnnotationPresent(Transient.class)
					&& (t == long.class || t == int.class || t == boolean.class
							|| t == String.class || converters.containsKey(t))) {
				f.setAccessible(true);
				list.add(f);
			}
		}
		return list;
	}

	private static Field idField(Class<?> cls) throws NoSuchFieldException {
		Field f = cls.getDeclaredField("id");
		f.setAccessible(true);
		return f;
	}
}
