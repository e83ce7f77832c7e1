/*
 * Process-wide helper that reads and writes string and long values in named SharedPreferences
 * files, where the group argument selects the file. getInstance lazily creates one shared instance
 * with double-checked locking. Every accessor is synchronized on that instance, and the puts use
 * commit, so each write blocks the caller until it finishes.
 */
package pelnelin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 注意：所有设置方法都是synchronized, 所以使用时候注意不要循环内或者频繁调用
 * SharedPrefs
 */

public class SharedPrefs {

    public Context context;

    public static volatile SharedPrefs instance;

    public SharedPrefs( Context context ) {
        this.context = context;
    }

    public static SharedPrefs getInstance( Context context ) {
        // Only the context passed on the first call is kept; contexts given on later calls are
        // ignored.
        if( null == instance ) {
            synchronized( SharedPrefs.class ) {
                if( null == instance ) {
                    instance = new SharedPrefs( context );
                }
            }
        }

        return instance;
    }

    public synchronized void putString( String group, String key, String value ) {
        SharedPreferences preferences = context.getSharedPreferences( group, 4 );
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString( key, value );
        editor.commit();
    }

    public synchronized String getString( String group, String key, String defValue ) {
        // Any failure while opening or reading falls back to defValue, including a key that holds
        // a value of another type.
        String result = defValue;
        try {
            SharedPreferences preferences = context.getSharedPreferences( group, 4 );
            result = preferences.getString( key, defValue );
        } catch ( Throwable e ) {

        }
        return result;
    }

    public synchronized void putLong( String group, String key, long value ) {
        SharedPreferences preferences = context.getSharedPreferences( group, 4 );
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong( key, value );
        editor.commit();
    }

    public synchronized long getLong( String group, String key, long defValue ) {
        try {
            SharedPreferences preferences = context.getSharedPreferences( group, 4 );
            return preferences.getLong( key, defValue );
        } catch ( Throwable e ) {
        }
        return defValue;
    }

}
