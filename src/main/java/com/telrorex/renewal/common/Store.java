package com.telrorex.renewal.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telrorex.renewal.TelrorexApplication;

/**
 * Type-aware wrapper over one private SharedPreferences file; values that are not primitives or
 * strings are stored as Gson JSON strings.
 */
public class Store {

    private static final String PREFS_NAME = "TravelSharedPreferences";
    private SharedPreferences mSharedPreferences;
    private Gson mGson;

    private static Store instance;

    /**
     * Singleton pattern
     *
     * @return instance
     */
    public static Store getInstance() {
        // Not synchronized; it also needs TelrorexApplication to be created before the first call.
        if (instance == null) {
            instance = new Store(TelrorexApplication.getInstance(), new Gson());
        }
        return instance;
    }

    /**
     * Store constructor.
     *
     * @param context instance.
     * @param gson    The Gson parser.
     */
    private Store(Context context, Gson gson) {
        this.mSharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.mGson = gson;
    }

    /**
     * Retrieve the value for a key and convert it to the provide class type.
     *
     * @param key          The name of the preference to retrieve.
     * @param clazz        The class type.
     * @param defaultValue The value to return if this preference does not exist.
     * @param <T>          The class type.
     * @return the object provide the type.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> clazz, T defaultValue) {
        // The class must match how put stored the key; a mismatched getter throws
        // ClassCastException from SharedPreferences.
        if (clazz == String.class) {
            return (T) mSharedPreferences.getString(key, (String) defaultValue);
        } else if (clazz == Boolean.class) {
            // A null defaultValue for Boolean, Float, Integer or Long throws NullPointerException
            // on unboxing.
            return (T) (Boolean) mSharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (clazz == Float.class) {
            return (T) (Float) mSharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (clazz == Integer.class) {
            return (T) (Integer) mSharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (clazz == Long.class) {
            return (T) (Long) mSharedPreferences.getLong(key, (Long) defaultValue);
        } else {
            // A missing key returns defaultValue; otherwise the stored JSON is parsed by Gson.
            if (!mSharedPreferences.contains(key)) {
                return defaultValue;
            }
            return mGson.fromJson(mSharedPreferences.getString(key, ""), clazz);
        }
    }

    /**
     * Retrieve the value for a key and convert it to the provide class type.
     *
     * @param key   The name of the preference to retrieve.
     * @param clazz The class type.
     * @param <T>   The class type.
     * @return the object provide the type.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> clazz) {
        if (clazz == String.class) {
            return (T) mSharedPreferences.getString(key, "");
        } else if (clazz == Boolean.class) {
            return (T) (Boolean) mSharedPreferences.getBoolean(key, false);
        } else if (clazz == Float.class) {
            return (T) (Float) mSharedPreferences.getFloat(key, 0);
        } else if (clazz == Integer.class) {
            return (T) (Integer) mSharedPreferences.getInt(key, 0);
        } else if (clazz == Long.class) {
            return (T) (Long) mSharedPreferences.getLong(key, 0);
        } else {
            // A missing object key returns null rather than a default instance.
            return mGson.fromJson(mSharedPreferences.getString(key, ""), clazz);
        }
    }

    /**
     * Set a value for preference key.
     *
     * @param key  The name of the preference will be changed.
     * @param data The value will be changed in the preference.
     * @param <T>  The class type.
     */
    public <T> void put(String key, T data) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        // A null data falls through to Gson and is stored as the string "null".
        if (data instanceof String) {
            editor.putString(key, (String) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else {
            editor.putString(key, mGson.toJson(data));
        }

        // apply writes asynchronously; the in-memory value is visible to get at once.
        editor.apply();
    }

    /**
     * Remove all the values set in the preference
     */
    public void clear() {
        mSharedPreferences.edit().clear().apply();
    }

    /**
     * Remove the value stored at key
     */
    public void remove(final String key) {
        mSharedPreferences.edit().remove(key).apply();
    }

}
