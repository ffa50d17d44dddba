/*
 * Creates the account table the first time the database is opened. It has an autoincrement integer
 * id and text columns for the user name, password, avatar and full name. The file name, cursor
 * factory and version come from the caller.
 */
package com.belvilor.core.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens account.db for AccountContentProvider and creates its account table.
 */
public class AccountDBHelper extends SQLiteOpenHelper {

    public AccountDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TableAccount.TABLE_NAME_ACCOUNT + " ("
                + TableAccount.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TableAccount.COLUMN_USER_NAME + " TEXT, "
                + TableAccount.COLUMN_PASSWORD + " TEXT, "
                + TableAccount.COLUMN_AVATAR + " TEXT, "
                + TableAccount.COLUMN_FULL_NAME + " TEXT)");
    }

    /**
     * Left empty, so raising the version keeps the existing table and its rows exactly as they
     * are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
