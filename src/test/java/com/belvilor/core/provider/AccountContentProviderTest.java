/*
 * Exercises the account content provider through the application's ContentResolver. Rows go in and
 * out by the collection URI and by the item URI that insert returns. getType and a path the
 * provider does not match are checked in a separate test. The first insert is expected to get id
 * 1, so the table must be empty when the test starts.
 */
package com.belvilor.core.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountContentProviderTest {
    private final ContentResolver resolver = ApplicationProvider.getApplicationContext().getContentResolver();
    /**
     * The collection URI; item URIs are this plus a slash and a row id.
     */
    private final Uri accounts = Uri.parse(AccountContentProvider.BASE_CONTENT_URI);

    /**
     * Values for one account row: only the user name and full name vary, and every test row has
     * the same password.
     */
    private ContentValues account(String userName, String fullName) {
        ContentValues values = new ContentValues();
        values.put(TableAccount.COLUMN_USER_NAME, userName);
        values.put(TableAccount.COLUMN_PASSWORD, "pw");
        values.put(TableAccount.COLUMN_FULL_NAME, fullName);
        return values;
    }

    @Test
    public void insertQueryUpdateDeleteByTheInsertedUri() {
        Uri inserted = resolver.insert(accounts, account("0901111111", "An"));
        // Insert answers with the collection URI plus the new row id, here 1 for the first row.
        assertEquals(AccountContentProvider.BASE_CONTENT_URI + "/1", inserted.toString());
        Uri item = resolver.insert(accounts, account("0902222222", "Binh"));

        // Querying the item URI narrows the cursor to that single row without any selection.
        Cursor one = resolver.query(item, null, null, null, null);
        assertTrue(one.moveToFirst());
        assertEquals("Binh", one.getString(one.getColumnIndex(TableAccount.COLUMN_FULL_NAME)));
        assertEquals(1, one.getCount());

        // Update through the item URI reports exactly one changed row.
        assertEquals(1, resolver.update(item, account("0902222222", "Binh Tran"), null, null));
        // Sorted by user name, 0901111111 comes before 0902222222, so moveToLast lands on the
        // updated Binh row.
        Cursor all = resolver.query(accounts, null, null, null, TableAccount.COLUMN_USER_NAME);
        assertEquals(2, all.getCount());
        all.moveToLast();
        assertEquals("Binh Tran", all.getString(all.getColumnIndex(TableAccount.COLUMN_FULL_NAME)));

        // After the delete the item URI finds nothing, and deleteAllAccountProvider then removes
        // the remaining first row.
        assertEquals(1, resolver.delete(item, null, null));
        assertFalse(resolver.query(item, null, null, null, null).moveToFirst());
        ProviderUtils.deleteAllAccountProvider(resolver);
        assertEquals(0, resolver.query(accounts, null, null, null, null).getCount());
    }

    @Test
    public void typesAndUnknownUris() {
        // The collection URI gets the dir MIME type, and an item URI gets the item type even for
        // id 5, which was never inserted.
        assertEquals("vnd.android.cursor.dir/vnd.belvilor.myxteam.account.provider.account", resolver.getType(accounts));
        assertEquals("vnd.android.cursor.item/vnd.belvilor.myxteam.account.provider.account",
                resolver.getType(Uri.withAppendedPath(accounts, "5")));
        // For an unmatched path, insert and query return null and delete returns 0, with no
        // exception thrown.
        Uri other = Uri.parse("content://" + AccountContentProvider.AUTHORITY + "/other");
        assertNull(resolver.insert(other, account("x", "y")));
        assertNull(resolver.query(other, null, null, null, null));
        assertEquals(0, resolver.delete(other, null, null));
    }
}
