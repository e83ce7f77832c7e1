/*
 * Implements aq's a(Context) by returning the OAID paired with its track-limit flag from
 * OaidClient; if that call throws i, the exception's class name is logged and null is returned.
 */
package privacy.url;

import android.content.Context;
import android.util.Pair;

import com.huawei.openalliance.ad.ppskit.jc;
import com.huawei.openalliance.ad.ppskit.utils.aq;
import com.huawei.opendevice.open.i;

/**
 * Reads the OAID and its track-limit flag; returns null when that fails.
 */
public class OaidAccessor implements aq {
    public static final String oaidTag = "HmsOaidAccessor";
    @Override
    public Pair<String, Boolean> a(Context context) {
        try {
            return OaidClient.getOaidAndTrackLimit(context);
        } catch (i e) {
            jc.c(oaidTag, "getOaidAndTrackLimit " + e.getClass().getSimpleName());
        }
        return null;
    }
}
