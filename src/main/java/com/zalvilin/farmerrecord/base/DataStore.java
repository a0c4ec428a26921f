/*
 * Keeps a few app settings in one private SharedPreferences file behind static methods: whether
 * the terms were agreed, whether the language was asked, and the chosen language. Each static call
 * goes through a lazily created single instance that holds the preferences object. Boolean getters
 * default to false and the language getter to an empty string when nothing has been stored.
 */
package com.zalvilin.farmerrecord.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvilin.farmerrecord.MyApplication;

public class DataStore
{
    private static final String PREFERENCES_NAME = "com.zalvilin.farmerrecord.data_store_prefs";
    private static final String PREFS_AGREE_TERMS = "prefs_agree_terms";
    private static final String PREFS_LANG_ASKED = "prefs_lang_asked";


    private SharedPreferences mPreferences;

    // region Singleton
    private static DataStore instance;

    /**
     * Needs MyApplication's instance to exist, so the first static call must come after the
     * application is created.
     */
    private DataStore() {
        mPreferences = MyApplication.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static DataStore newInstance()
    {
        instance = new DataStore();
        return instance;
    }

    private static DataStore getInstance()
    {
        // Created on first use; later calls share the same preferences object.
        if (instance == null) {
            return newInstance();
        }

        return instance;
    }

    //endregion

    public static void clear()
    {
        // Removes every stored key, so all getters fall back to their defaults.
        getInstance().mPreferences.edit().clear().apply();
    }

    public static void setLanguageAsked(boolean asked) {
        getInstance().mPreferences.edit().putBoolean(PREFS_LANG_ASKED, asked).apply();
    }

    public static boolean getLanguageAsked() {
        return getInstance().mPreferences.getBoolean(PREFS_LANG_ASKED, false);
    }

    public static void setAppLanguage(String language) {

        // Uses a literal key rather than a constant; the setter and the getter must keep the same
        // string.
        getInstance().mPreferences.edit().putString("com.zalvilin.farmerrecord.app_language", language).apply();
    }

    public static String getAppLanguage() {

        return getInstance().mPreferences.getString("com.zalvilin.farmerrecord.app_language", "");
    }



    public static void setAgreeTerms(boolean agree) {

        // commit writes synchronously, unlike the apply calls elsewhere, so the agreement is
        // stored before this returns.
        getInstance().mPreferences.edit().putBoolean(PREFS_AGREE_TERMS, agree).commit();
    }

    public static boolean getAgreeTerms() {

        return getInstance().mPreferences.getBoolean(PREFS_AGREE_TERMS, false);
    }

}
