/*
 * Keeps a list of address strings in a one-table SQLite database, each row holding an integer id
 * and a text address. Every public method opens the database, runs one insert, query, update or
 * delete, and closes it again, so callers never hold a connection between calls. Callers can look
 * addresses up by id, update them by id, but delete them by their text.
 */
package com.calnera.gpsmaps.navigation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    Context mContext;
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "UserLocation";
    // User Address table name
    private static final String TABLE_USERS_ADDRESS = "UserAddress";
    // Users Table Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_ADDRESS = "address";

    /**
     * Version 1 is passed to the helper; raising DATABASE_VERSION makes the next open call
     * onUpgrade.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY column in SQLite takes the row id, so inserts that leave out id
        // get one assigned automatically.
        String CREATE_USERS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_USERS_ADDRESS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_ADDRESS + " TEXT)";
        db.execSQL(CREATE_USERS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops the table and recreates it empty, so every stored address is lost on a
        // version change.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USERS_ADDRESS);
        onCreate(db);
    }

    public void addUserAddress(String UserAddress) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ADDRESS, UserAddress);
        // Inserting Row
        long rowId = db.insert(TABLE_USERS_ADDRESS, null, values);
        // insert returns -1 when the row could not be written; the failure only shows a toast
        // through the stored context and nothing is returned to the caller.
        if (rowId == -1) {
            Toast.makeText(mContext, "Something wrong", Toast.LENGTH_SHORT).show();
        }
        db.close(); // Closing database connection
    }

    public String getUserAddress(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String address = null;
        // Returns null when no row has that id or when the query throws, because the exception is
        // caught and only printed.
        try {
            Cursor cursor = db.query(TABLE_USERS_ADDRESS, new String[]{KEY_ADDRESS}, KEY_ID + "=?",
                    new String[]{String.valueOf(id)}, null, null, null, null);
            if (cursor != null)
                cursor.moveToFirst();
            if (cursor.getCount() > 0)
                address = cursor.getString(cursor.getColumnIndex(KEY_ADDRESS));
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        // return address
        return address;
    }

    public List<String> getAllUserAddress() {
        List<String> address = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_USERS_ADDRESS;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Column 1 is the address because SELECT * returns columns in table order, id
                // first; an empty table gives an empty list.
                address.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return address list
        return address;
    }

    /**
     * The id is passed as text for the where argument; the result is the number of rows changed, 0
     * when no row has that id.
     */
    public int updateUserAddress(String id, String UserAddress) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ADDRESS, UserAddress);
        // updating row
        int updated = db.update(TABLE_USERS_ADDRESS, values, KEY_ID + " = ?",
                new String[]{id});
        db.close();
        return updated;
    }

    public void deleteUserAddress(String UserAddress) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Rows are matched by address text, so every row holding that exact string is removed, not
        // just one.
        db.delete(TABLE_USERS_ADDRESS, KEY_ADDRESS + " = ?",
                new String[]{UserAddress});
        db.close();
    }

    public void deleteAllUserAddress() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row while keeping the table.
        db.delete(TABLE_USERS_ADDRESS, null, null);
        db.close();
    }

    public int getUserAddressCount() {
        String countQuery = "SELECT  * FROM " + TABLE_USERS_ADDRESS;
        SQLiteDatabase db = this.getReadableDatabase();
        // Counts rows by fetching the whole table and reading the cursor's size.
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        cursor.close();
        db.close();
        return rowCount;
    }
}
