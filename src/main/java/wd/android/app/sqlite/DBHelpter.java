/*
 * SQLiteOpenHelper that runs one caller-supplied SQL statement when the database is first created.
 * The statement is passed to the five-argument constructor. onUpgrade is empty, so raising the
 * version leaves the schema as it is.
 */
package wd.android.app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelpter extends SQLiteOpenHelper {
	private String sql = "";

	public DBHelpter(Context context) {
		super(context, "", null, 1);
	}

	public DBHelpter(Context context, String name, SQLiteDatabase.CursorFactory factory, int version,String sql) {
		super(context, name, factory, version);
		this.sql = sql;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQLiteOpenHelper calls this only when the database file is first created, and execSQL
		// runs a single statement.
		db.execSQL(sql);
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
