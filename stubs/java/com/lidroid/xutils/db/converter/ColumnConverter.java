/** Replacement for xUtils 2 (not served here): maps a field type to and from its column. */
package com.lidroid.xutils.db.converter;

import android.database.Cursor;

import com.lidroid.xutils.db.sqlite.ColumnDbType;

public interface ColumnConverter<T> {

	/** Reads the field value from a non-null column of the cursor's current row. */
	T getFieldValue(Cursor cursor, int index);

	T getFieldValue(String fieldStringValue);

	/** The value written to the column: a Number, Boolean or String. */
	Object fieldValue2ColumnValue(T fieldValue);

	ColumnDbType getColumnDbType();
}
