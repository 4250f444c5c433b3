/*
 * Backs a ContentProvider with one SQLite table, kept in a database file named after that table.
 * Subclasses pass in the table name and its column definitions, and onCreate builds the helper
 * that query, insert and delete then share. The table gets an integer _id primary key ahead of the
 * given columns. Delete picks the row whose _id equals the URI's last path segment and ignores the
 * selection passed in.
 */
package com.velsatec.misdk.account;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Serves one SQLite table, kept in a database of its own in the app's storage, for
 * UserAccountStore: query on the table's URI, insert and delete on the URI of one row.
 */
abstract class RowProvider extends ContentProvider {

	private final String table;
	private final String columns;
	private SQLiteOpenHelper helper;

	RowProvider(String table, String columns) {
		this.table = table;
		this.columns = columns;
	}

	@Override
	public boolean onCreate() {
		// Version 1 has an empty onUpgrade, so changing the columns string alters the CREATE
		// statement only for a new database file; an existing file keeps its old table.
		helper = new SQLiteOpenHelper(getContext(), table + ".db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, " + columns + ")");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		return helper.getReadableDatabase().query(table, projection, selection, selectionArgs,
				null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// SQLiteDatabase.insert returns -1 on failure, so a negative row id becomes null; on
		// success the caller's own URI comes back, not one carrying the new row id.
		return helper.getWritableDatabase().insert(table, null, values) < 0 ? null : uri;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return helper.getWritableDatabase().delete(table, "_id=?",
				new String[] { uri.getLastPathSegment() });
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Writes nothing and reports zero rows for every call.
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
