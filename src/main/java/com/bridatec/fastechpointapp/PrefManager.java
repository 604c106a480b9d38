/*
 * Keeps a launch count and a rated flag in the private "allone" SharedPreferences file. One editor
 * is created in the constructor and shared by both setters. Reads default to 0 and false when
 * nothing has been stored.
 */
package com.bridatec.fastechpointapp;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Context context;
    private static final String PREF_NAME="allone";
    private static final String COUNT="count";
    private static final  String IS_RATED="rated";
    public PrefManager(Context context) {
        this.context=context;
        sharedPreferences=context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
        editor=sharedPreferences.edit();
    }
    public void setCount(int  count) {
        editor.putInt(COUNT,count);
        // commit() writes to disk before it returns, so a getCount() that follows sees the new
        // value.
        editor.commit();
    }

    public int getCount() {
        return sharedPreferences.getInt(COUNT,0);
    }

    public void setIsRated(boolean  isRated) {
        editor.putBoolean(IS_RATED,isRated);
        editor.commit();
    }

    public boolean getIsRated() {
        return sharedPreferences.getBoolean(IS_RATED,false);
    }

}
