/*
 * Wraps the account provider for callers that hold a ContentResolver. saveAccountProvider replaces
 * the stored accounts with one new row, and deleteAllAccountProvider empties the table. Both do
 * nothing when the resolver is null.
 */
package com.belvilor.core.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public class ProviderUtils {
    public static void saveAccountProvider(String username, String password, String avatar, String fullname, ContentResolver contentResolver) {
        if (contentResolver != null) {
            Uri insertUri = Uri.parse(AccountContentProvider.BASE_CONTENT_URI);
            // Clear all existed data.
            contentResolver.delete(insertUri, null, null);
            ContentValues contentValues = new ContentValues();
            contentValues.put(TableAccount.COLUMN_USER_NAME, username);
            contentValues.put(TableAccount.COLUMN_PASSWORD, password);
            contentValues.put(TableAccount.COLUMN_AVATAR, avatar);
            contentValues.put(TableAccount.COLUMN_FULL_NAME, fullname);
            // The directory URI routes to the insert branch, and the provider returns a URI ending
            // in the new row id.
            contentResolver.insert(insertUri, contentValues);
        }
    }

    /**
     * Delete all stored accounts.
     */
    public static void deleteAllAccountProvider(ContentResolver contentResolver) {
        if (contentResolver != null) {
            Uri queryUri = Uri.parse(AccountContentProvider.BASE_CONTENT_URI);
            // A null selection on the directory URI makes the provider delete all rows.
            contentResolver.delete(queryUri, null, null);
        }
    }
}
