/*
 * Creates and versions the local SQLite database, which holds a single his table of auto-numbered
 * rows with a status and a required name. Any change of version drops the table and rebuilds it
 * empty.
 */
package com.symeza.www.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "dyh.db";
    /**
     * Raising this number makes onUpgrade run on existing installs, and onUpgrade discards every
     * stored row.
     */
    private static final int DATABASE_VERSION = 4;

    public MyDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(
                "CREATE TABLE his " +
                        "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "status INTEGER," +
                        "name TEXT NOT NULL);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // 如果有新版本执行的代码
        database.execSQL("DROP TABLE IF EXISTS his");
        onCreate(database);
    }

}
