/*
 * Converts a download's HttpHandler.State to and from an INTEGER database column. Writing stores
 * state.value(), and reading a cursor turns the stored int back into a State through
 * State.valueOf(int).
 */
package com.lidroid.xutils.download;

import android.database.Cursor;

import com.lidroid.xutils.db.converter.ColumnConverter;
import com.lidroid.xutils.db.sqlite.ColumnDbType;
import com.lidroid.xutils.http.HttpHandler;

public class HttpHandlerStateConverter implements ColumnConverter<HttpHandler.State> {
    @Override
    public HttpHandler.State getFieldValue(Cursor cursor, int index) {
        return HttpHandler.State.valueOf(cursor.getInt(index));
    }

    @Override
    public HttpHandler.State getFieldValue(String fieldStringValue) {
        // A null string stays null, and any other string goes to State.valueOf(String).
        return fieldStringValue == null ? null : HttpHandler.State.valueOf(fieldStringValue);
    }

    @Override
    public Object fieldValue2ColumnValue(HttpHandler.State fieldValue) {
        return fieldValue.value();
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.INTEGER;
    }
}
