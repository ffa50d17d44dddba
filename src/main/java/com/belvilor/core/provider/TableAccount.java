/*
 * Holds the SQLite table and column names that the provider and ProviderUtils use in their SQL and
 * ContentValues. The provider's item URIs match on the _id column.
 */
package com.belvilor.core.provider;

/**
 * This class contains account table information.
 */
public class TableAccount {

    // Account table columns.
    public static final String TABLE_NAME_ACCOUNT = "account";

    public static final String COLUMN_ID = "_id";

    public static final String COLUMN_USER_NAME = "user_name";

    public static final String COLUMN_PASSWORD = "password";

    public static final String COLUMN_AVATAR = "avatar";

    public static final String COLUMN_FULL_NAME = "full_name";

}
