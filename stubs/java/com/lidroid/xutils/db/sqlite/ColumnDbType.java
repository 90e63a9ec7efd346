/** Replacement for xUtils 2 (not served here): the SQLite column type a converter declares. */
package com.lidroid.xutils.db.sqlite;

public enum ColumnDbType {
	INTEGER
}
