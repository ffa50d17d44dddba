/*
 * Exposes the account table of a local SQLite file through the Android content-provider interface.
 * onCreate builds the AccountDBHelper, and delete, query, update and insert each open the database
 * from it and then branch on the UriMatcher code. The bare account path works on the whole table
 * with the caller's selection. The account path plus a numeric id replaces any caller selection
 * with a match on _id. A URI that matches neither yields 0, null or an empty type string.
 */
package com.belvilor.core.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

/**
 * This class content provider to manage account.db
 */
public class AccountContentProvider extends ContentProvider {

    /**
     * Both UriMatcher entries and BASE_CONTENT_URI are built from this authority, so changing it
     * changes every URI that clients build, and the matcher stops recognising the old ones.
     */
    public static final String AUTHORITY = "belvilor.myxteam.account.provider";

    /**
     * Directory URI for the whole table. insert appends the new row id to it, and ProviderUtils
     * uses it for its delete and insert calls.
     */
    public static final String BASE_CONTENT_URI = "content://" + AUTHORITY + "/account";

    // Account table uri matcher code.
    public static final int ACCOUNT_DIR = 1;

    /**
     * Code for the account path followed by one segment. The "#" wildcard matches digits only, so
     * account/5 matches, while account/abc and account/5/x give NO_MATCH.
     */
    public static final int ACCOUNT_ITEM = 2;
    private static String TAG_ACCOUNT_CONTENT_PROVIDER = "CONTENT_PROVIDER";
    private static final String accountPath = "account";
    private static final String mimeTypeDirPrefix = "vnd.android.cursor.dir/";
    private static final String mimeTypeItemPrefix = "vnd.android.cursor.item/";
    private final String accountDBFile = "Account.db";
    private int dbVersion = 1;
    // Create a UriMatcher object.
    private static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Runs once when the class loads. A URI matching neither pattern makes match() return
        // NO_MATCH (-1), which every method below treats as "do nothing".
        uriMatcher.addURI(AUTHORITY, accountPath, ACCOUNT_DIR);
        uriMatcher.addURI(AUTHORITY, accountPath + "/#", ACCOUNT_ITEM);
    }

    /**
     * Assigned only in onCreate. Every CRUD method dereferences it, so they rely on the system
     * calling onCreate first.
     */
    private AccountDBHelper accountDBHelper;


    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase sqLiteDatabase = accountDBHelper.getWritableDatabase();
        int deleteCount = 0;

        // Invoke delete operation in database.
        int uriMatchCode = uriMatcher.match(uri);
        // With a null selection, SQLiteDatabase.delete removes every row; ProviderUtils relies on
        // this to clear the table.
        if (uriMatchCode == ACCOUNT_DIR) {
            // Delete rows of account table matching the selection.
            deleteCount = sqLiteDatabase.delete(TableAccount.TABLE_NAME_ACCOUNT, selection, selectionArgs);
        } else if (uriMatchCode == ACCOUNT_ITEM) {
            // For account/5 the path segments are ["account", "5"], so index 1 is the id text "5".
            String accountId = uri.getPathSegments().get(1);
            String whereClause = " " + TableAccount.COLUMN_ID + " = ? ";
            // Any selectionArgs the caller passed are discarded, because the where clause has only
            // the one placeholder for the id.
            selectionArgs = new String[]{accountId};
            deleteCount = sqLiteDatabase.delete(TableAccount.TABLE_NAME_ACCOUNT, whereClause, selectionArgs);
        }
        Log.d(TAG_ACCOUNT_CONTENT_PROVIDER, "Account content provider delete method is called.");
        return deleteCount;
    }

    @Override
    public String getType(Uri uri) {

        // Example for the directory URI: the dir prefix, then "vnd.", the authority, "." and
        // "account". An unmatched URI leaves the buffer empty, so the result is "" rather than
        // null.
        StringBuffer returnValue = new StringBuffer();
        int uriMatchCode = uriMatcher.match(uri);
        if (uriMatchCode == ACCOUNT_DIR) {
            returnValue.append(mimeTypeDirPrefix);
            returnValue.append("vnd.");
            returnValue.append(AUTHORITY);
            returnValue.append(".");
            returnValue.append(accountPath);
        } else if (uriMatchCode == ACCOUNT_ITEM) {
            returnValue.append(mimeTypeItemPrefix);
            returnValue.append("vnd.");
            returnValue.append(AUTHORITY);
            returnValue.append(".");
            returnValue.append(accountPath);
        }
        Log.d(TAG_ACCOUNT_CONTENT_PROVIDER, "Account content provider getType method is called.");
        return returnValue.toString();
    }


    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase sqLiteDatabase = accountDBHelper.getWritableDatabase();
        Uri ret = null;

        // Both codes insert a new row, and any id in an item URI is ignored. SQLiteDatabase.insert
        // returns -1 on failure, so the returned URI then ends in "/-1".
        int uriMatchCode = uriMatcher.match(uri);
        // account uri match, need to insert this account row.
        if (uriMatchCode == ACCOUNT_DIR || uriMatchCode == ACCOUNT_ITEM) {
            long accountId = sqLiteDatabase.insert(TableAccount.TABLE_NAME_ACCOUNT, null, values);
            ret = Uri.parse(BASE_CONTENT_URI + "/" + accountId);
        }
        Log.d(TAG_ACCOUNT_CONTENT_PROVIDER, "Account content provider insert method is called.");
        return ret;
    }


    @Override
    public boolean onCreate() {
        // Only builds the helper here. Returning true tells the system that the provider loaded.
        accountDBHelper = new AccountDBHelper(getContext(), accountDBFile, null, dbVersion);
        Log.d(TAG_ACCOUNT_CONTENT_PROVIDER, "Account content provider onCreate method is called.");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        SQLiteDatabase sqLiteDatabase = accountDBHelper.getWritableDatabase();
        Cursor cursor = null;
        int uriMatchCode = uriMatcher.match(uri);

        if (uriMatchCode == ACCOUNT_DIR) {
            // A null projection returns all columns. The caller owns the returned Cursor and must
            // close it.
            cursor = sqLiteDatabase.query(TableAccount.TABLE_NAME_ACCOUNT, projection, selection, selectionArgs, null, null, sortOrder);
        } else if (uriMatchCode == ACCOUNT_ITEM) {
            String accountId = uri.getPathSegments().get(1);
            String whereClause = " " + TableAccount.COLUMN_ID + " = ? ";
            // As in delete, the caller's selection and its arguments are replaced by the _id match
            // taken from path segment 1.
            selectionArgs = new String[]{accountId};
            cursor = sqLiteDatabase.query(TableAccount.TABLE_NAME_ACCOUNT, projection, whereClause, selectionArgs, null, null, sortOrder);
        }
        Log.d(TAG_ACCOUNT_CONTENT_PROVIDER, "Account content provider query method is called.");
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase sqLiteDatabase = accountDBHelper.getWritableDatabase();
        int updateCount = 0;
        int uriMatchCode = uriMatcher.match(uri);
        if (uriMatchCode == ACCOUNT_DIR) {
            // A null selection updates every row of the table with the given values.
            updateCount = sqLiteDatabase.update(TableAccount.TABLE_NAME_ACCOUNT, values, selection, selectionArgs);
        } else if (uriMatchCode == ACCOUNT_ITEM) {
            String accountId = uri.getPathSegments().get(1);
            String whereClause = " " + TableAccount.COLUMN_ID + " = ? ";
            // The item form overwrites selectionArgs with the id from the URI, so at most the row
            // with that _id changes.
            selectionArgs = new String[]{accountId};
            updateCount = sqLiteDatabase.update(TableAccount.TABLE_NAME_ACCOUNT, values, whereClause, selectionArgs);
        }
        Log.d(TAG_ACCOUNT_CONTENT_PROVIDER, "Account content provider update method is called.");
        return updateCount;
    }

}
