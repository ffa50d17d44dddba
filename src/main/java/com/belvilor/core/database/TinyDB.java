/*
 * Wraps the app's default SharedPreferences in typed getters and setters. Objects and string lists
 * go through Gson as JSON strings, so getObject and getArrayListString read back what putObject
 * and putArrayListString wrote. Every write uses apply(), which updates the in-memory values at
 * once and saves to disk in the background.
 */
package com.belvilor.core.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Key-value store over the app's default SharedPreferences; objects are kept as Gson JSON.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Returns null when nothing is stored under the key. */
    public <T> T getObject(String key, Class<T> classOfT) {
        String json = preferences.getString(key, null);
        // A new Gson is built on every call, and malformed stored JSON makes fromJson throw.
        return json == null ? null : new Gson().fromJson(json, classOfT);
    }

    public void putObject(String key, Object value) {
        putString(key, new Gson().toJson(value));
    }

    /** Returns "" when nothing is stored under the key. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Removes everything stored. */
    public void clear() {
        // Wipes every key in the default preferences file, including keys written there by code
        // outside this class.
        preferences.edit().clear().apply();
    }

    /** An empty list when nothing is stored under the key. */
    public ArrayList<String> getArrayListString(String key) {
        String[] values = getObject(key, String[].class);
        // A list saved by putArrayListString is stored as a JSON array, read back as String[] and
        // copied into a new ArrayList that can grow.
        return values == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(values));
    }

    public void putArrayListString(String key, ArrayList<String> list) {
        putObject(key, list);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
