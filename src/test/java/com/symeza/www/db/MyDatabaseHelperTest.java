/*
 * Exercises MyDatabaseHelper against Robolectric's SQLite. Rows in table his are read back by
 * status, and a delete by status leaves the other statuses intact. An older stored version makes
 * the next open run an upgrade that leaves the table empty and usable. A fresh helper is opened
 * before each test and closed after it, so each test gets its own connection.
 */
package com.symeza.www.db;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The search-history store: four search screens keep their history in table his under statuses 1-4. */
@RunWith(RobolectricTestRunner.class)
public class MyDatabaseHelperTest {

    private MyDatabaseHelper helper;

    @Before
    public void open() {
        helper = new MyDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        helper.close();
    }

    @Test
    public void historyIsKeptApartByStatus() {
        SQLiteDatabase db = helper.getWritableDatabase();
        insert(db, "奶茶", 1);
        insert(db, "手机", 2);
        insert(db, "火锅", 1);
        insert(db, "张三", 3);

        // Rows for statuses 2 and 3 are interleaved with the status-1 rows, so this equality shows
        // the filter works; the expected order matches insertion order.
        assertEquals(List.of("奶茶", "火锅"), names(db, 1));
        assertEquals(List.of("手机"), names(db, 2));

        // what a screen's "clear history" does: only its own rows go
        db.delete("his", "status = 1", null);
        assertEquals(List.of(), names(db, 1));
        assertEquals(List.of("手机"), names(db, 2));
        assertEquals(List.of("张三"), names(db, 3));
    }

    @Test
    public void upgradeFromAnOlderVersionDropsAndRecreatesTheTable() {
        SQLiteDatabase db = helper.getWritableDatabase();
        insert(db, "旧记录", 4);
        // Stamping version 3 on the file makes the next helper find an older schema and run its
        // upgrade path when it opens, which is why version 4 is expected afterwards.
        db.setVersion(3);
        helper.close();

        db = new MyDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        assertEquals(4, db.getVersion());
        assertEquals(List.of(), names(db, 4));
        insert(db, "新记录", 4);
        assertEquals(List.of("新记录"), names(db, 4));
        db.close();
    }

    private static void insert(SQLiteDatabase db, String name, int status) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("status", status);
        db.insert("his", null, values);
    }

    private static List<String> names(SQLiteDatabase db, int status) {
        List<String> out = new ArrayList<>();
        // The first argument true asks for DISTINCT, so a name inserted twice under one status is
        // listed once.
        try (Cursor c = db.query(true, "his", new String[]{"name"}, "status = " + status, null, null, null, null, null)) {
            while (c.moveToNext()) out.add(c.getString(c.getColumnIndexOrThrow("name")));
        }
        return out;
    }
}
