/*
 * Persists consent and location confirmation answers as strings in one shared-preferences file,
 * plus one integer entry written from kitVersion. Callers get the single shared instance through
 * getInstance or obtain, then use paired setters and getters bound to fixed keys. Every read and
 * write on an instance is serialized on one per-instance lock, and each write is committed
 * synchronously before the setter returns.
 */
package privacy.url;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.openalliance.ad.ppskit.utils.w;

/**
 * Singleton store for consent confirmation results kept in shared preferences.
 */
public class ConsentConfirmStore {
    public static final String legalInterestResultKey = "legal_interest_result_key";

    public static final String switchConfirmResultKey = "switch_confirm_result_key";

    public static final String resetConfirmResultKey = "reset_confirm_result_key";

    public static final String legalInterestMoreInfoKitVer = "legal_interest_more_info_kit_ver";

    /**
     * Not final, so saveLegalInterestMoreInfoKitVer stores whatever value this field holds at the
     * moment it is called.
     */
    public static int kitVersion = 30451301;

    public static final String legalInterestClickNextKey = "legal_interest_click_next";

    public static final String locationConfirmResultKey = "location_confirm_result_key";

    public static final String legalInterestOpenOaidKey = "legal_interest_open_oaid";

    public static final String lastLocationStatusKey = "location_last_status";

    public static final String prefsName = "consent_confirm_sp";

    /**
     * Guards only creation of the singleton, so constructing it and reading or writing data
     * through lock never contend with each other.
     */
    public static final byte[] staticLock = new byte[0];
    /**
     * Held around every get and put on prefs, so one instance never interleaves a read with a
     * commit.
     */
    public final byte[] lock = new byte[0];

    public final SharedPreferences prefs;
    public static ConsentConfirmStore instance;
    public static final String spHandlerTag = "ConsentConfirmSpHandler";

    /**
     * Opens the file in multi-process mode on the context returned by w.f.
     */
    public ConsentConfirmStore(Context context) {
        Context applicationContext = w.f(context);
        prefs = applicationContext.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
    }

    /**
     * Same as getInstance.
     */
    public static ConsentConfirmStore obtain(Context context) {
        return getInstance(context);
    }


    /**
     * Creates the instance on the first call while holding staticLock; later calls ignore their
     * context argument, so the first caller's context determines which preferences file handle is
     * used.
     */
    public static ConsentConfirmStore getInstance(Context context) {
        synchronized (staticLock) {
            if (instance == null) {
                instance = new ConsentConfirmStore(context);
            }
            return instance;
        }
    }

    /**
     * A null result returns early and leaves any stored answer in place, so a value cannot be
     * cleared this way; commit blocks until the write is done, and the same rule holds for every
     * setter below.
     */
    public void setLocationConfirmResult(String result) {
        if (result == null) {
            return;
        }
        synchronized (lock) {
            prefs.edit().putString(locationConfirmResultKey, result).commit();
        }
    }

    public void setLegalInterestResult(String result) {
        if (result == null) {
            return;
        }
        synchronized (lock) {
            prefs.edit().putString(legalInterestResultKey, result).commit();
        }
    }

    public void setLastLocationStatus(String result) {
        if (result == null) {
            return;
        }
        synchronized (lock) {
            prefs.edit().putString(lastLocationStatusKey, result).commit();
        }
    }

    public void setLegalInterestClickNext(String result) {
        if (result == null) {
            return;
        }
        synchronized (lock) {
            prefs.edit().putString(legalInterestClickNextKey, result).commit();
        }
    }

    public void setLegalInterestOpenOaid(String result) {
        if (result == null) {
            return;
        }
        synchronized (lock) {
            prefs.edit().putString(legalInterestOpenOaidKey, result).commit();
        }
    }

    /**
     * Returns null when the key was never written, which is the only way null comes back, since
     * setters skip null.
     */
    public String getLocationConfirmResult() {
        synchronized (lock) {
            return prefs.getString(locationConfirmResultKey, null);
        }
    }

    public String getLegalInterestResult() {
        synchronized (lock) {
            return prefs.getString(legalInterestResultKey, null);
        }
    }

    /**
     * Returns what setSwitchConfirmResult last committed, or null if nothing has been stored.
     */
    public String getSwitchConfirmResult() {
        synchronized (lock) {
            return prefs.getString(switchConfirmResultKey, null);
        }
    }

    /**
     * Returns what setResetConfirmResult last committed, or null if nothing has been stored.
     */
    public String getResetConfirmResult() {
        synchronized (lock) {
            return prefs.getString(resetConfirmResultKey, null);
        }
    }

    public String getLegalInterestClickNext() {
        synchronized (lock) {
            return prefs.getString(legalInterestClickNextKey, null);
        }
    }

    public String getLegalInterestOpenOaid() {
        synchronized (lock) {
            return prefs.getString(legalInterestOpenOaidKey, null);
        }
    }

    public String getLastLocationStatus() {
        synchronized (lock) {
            return prefs.getString(lastLocationStatusKey, null);
        }
    }

    /**
     * Writes the value that getSwitchConfirmResult reads back.
     */
    public void setSwitchConfirmResult(String result) {
        if (result == null) {
            return;
        }
        synchronized (lock) {
            prefs.edit().putString(switchConfirmResultKey, result).commit();
        }

    }

    public void setResetConfirmResult(String result) {
        if (result == null) {
            return;
        }
        synchronized (lock) {
            prefs.edit().putString(resetConfirmResultKey, result).commit();
        }

    }

    /**
     * Takes no argument and stores an int, unlike the string entries; with kitVersion left at its
     * initial value, the entry holds 30451301.
     */
    public void saveLegalInterestMoreInfoKitVer() {
        synchronized (lock) {
            prefs.edit().putInt(legalInterestMoreInfoKitVer, kitVersion).commit();
        }
    }
}
