/*
 * Gives one shared access point to user and device data kept in PreferenceStore: login keys,
 * tokens, device identifiers, setting flags and the serialized UserInfo. The UserInfo object is
 * read from the store on first use and kept in a static cache that setUserInfo replaces. The oaid
 * and the reason channel are cached in memory in the same way. Getters that derive fields from
 * UserInfo fall back to INVALID_ID, 0, empty strings, empty lists or new empty beans when no user
 * is stored. Several keys end with the current user id, so they change with the user and end in -9
 * while nobody is stored.
 */
package app.account;

import android.text.TextUtils;

import com.zenvalor.base.info.UserInfo;

import java.io.NotSerializableException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.refresh.util.PreferenceStore;

public class UserSession {
    public static final String CODE_ONE = "1";
    public static final String CODE_TWO = "2";
    public static final String CODE_THREE = "3";
    public static final String CODE_FOUR = "4";
    public static final String CODE_FIVE = "5";
    public static final String CODE_SIX = "6";
    public static final String CODE_SEVEN = "7";
    public static final String CODE_EIGHT = "8";
    public static final String CODE_NINE = "9";

    public static final String INVENTED_LOGIN_KEY = "isInventedLogin";
    /**
     * Returned by getUserId and getBindUserId when no user or info bean is stored, and it then
     * also ends the per-user preference keys.
     */
    public static final int INVALID_ID = -9;

    public static UserSession sInstance;
    /**
     * Static and volatile so that every caller sees the user last set or loaded. It stays null
     * until the store yields an object.
     */
    public volatile static UserInfo cachedUserInfo;
    /**
     * Held in memory only and starting true. It is separate from the persisted user_agree flag,
     * which defaults to false.
     */
    public boolean agreed = true;
    /**
     * Empty means nothing is cached, and getOaid then reads the stored value.
     */
    public volatile static String cachedOaid = "";
    public String reasonChannel = "";

    public static UserSession getInstance() {
        if (sInstance == null) {
            synchronized (UserSession.class) {
                if (sInstance == null) {
                    sInstance = new UserSession();
                }
            }
        }
        return sInstance;
    }

    // URL-encodes the text only when it contains multi-byte characters
    public final String encodeNonAscii(String in) {
        String result = "";
        // length counts chars, while getBytes uses the platform charset, which is UTF-8 on
        // Android. So "abc" gives 3 and 3 and is returned unchanged, while "é" gives 1 and 2 and
        // becomes %C3%A9. An encoding failure yields an empty string, and null input throws
        // NullPointerException.
        if (in.length() < in.getBytes().length) {
            try {
                result = URLEncoder.encode(in, "UTF-8");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            result = in;
        }
        return result;
    }

    /**
     * Reads a raw string under the caller's key, with the store's own result for a missing key.
     */
    public String getStringPref(String key) {
        return PreferenceStore.getInstance().getString(key);
    }

    public String getStringPrefAlt(String key) {
        return PreferenceStore.getInstance().getString(key);
    }

    /**
     * Reads the bind id from the stored user's info bean, or INVALID_ID when the user or the bean
     * is missing.
     */
    public int getBindUserId() {
        UserInfo info = getUserInfo();
        if (info != null) {
            UserInfo.UserInfoVoBean userInfo = info.getUserInfoVo();
            if (userInfo != null) {
                return userInfo.getBindUserId();
            }
        }
        return INVALID_ID;
    }

    public Integer getBookListStyle() {
        return PreferenceStore.getInstance().getInt("isBookListStyle");
    }

    public String getImei() {
        return PreferenceStore.getInstance().getString("imei", "");
    }

    public int getGenderType() {
        // getUserDetailsVo substitutes a fresh empty bean when nothing is stored, so the gender
        // then comes from that empty bean.
        if (getUserDetailsVo() == null) {
            return 0;
        }
        return getUserDetailsVo().getGenderType();
    }

    public boolean isUserFlagSet(String prefix) {
        // The key is the prefix plus the user id. For example, prefix "p" with user 42 gives
        // "p42", and with no user it gives "p-9". setUserFlag writes the same key.
        String key = prefix + UserSession.getInstance().getUserId();
        return PreferenceStore.getInstance().getBoolean(key, false);
    }

    public String getMac() {
        return PreferenceStore.getInstance().getString("mac", "");
    }

    public String getOaid() {
        // The in-memory copy written by setOaid wins. Otherwise the stored value is returned, or
        // an empty string when there is none.
        return !TextUtils.isEmpty(cachedOaid) ? cachedOaid : PreferenceStore.getInstance().getString("oaid", "");
    }

    public String getOldUserId() {
        return PreferenceStore.getInstance().getString("old_userId", "");
    }

    public String getDeviceToken() {
        return PreferenceStore.getInstance().getString("deviceToken", "");
    }

    public List<String> getSearchHistory() {
        return loadSearchHistory();
    }

    public String getReasonChannel() {
        // While the cache is empty, each call reads the store again until a non-empty value is
        // found or set.
        if (TextUtils.isEmpty(reasonChannel)) {
            reasonChannel = PreferenceStore.getInstance().getString("reason_channel");
        }

        return reasonChannel;
    }

    public String getStringValue(String key) {
        return PreferenceStore.getInstance().getString(key);
    }

    public boolean isShowListenBook() {
        // A per-user key like isUserFlagSet, defaulting to false until setShowListenBook writes
        // it.
        String key = "isShowListenBook" + UserSession.getInstance().getUserId();
        return PreferenceStore.getInstance().getBoolean(key, false);
    }

    public int getAddBookToShelf() {
        return PreferenceStore.getInstance().getInt("add_book_to_shelf");
    }

    public String getShowRecommendBookDialog() {
        String key = "isShowRecommendBookDialog" + UserSession.getInstance().getUserId();
        return PreferenceStore.getInstance().getString(key);
    }

    /**
     * Never returns null: a missing UserInfo or info bean yields a fresh empty bean, which is not
     * stored.
     */
    public UserInfo.UserInfoVoBean getUserInfoVo() {
        UserInfo info = getUserInfo();
        if (info == null) {
            return new UserInfo.UserInfoVoBean();
        } else {
            UserInfo.UserInfoVoBean infoVo = info.getUserInfoVo();
            return infoVo == null ? new UserInfo.UserInfoVoBean() : infoVo;
        }
    }

    public String getUserDetailsId() {
        UserInfo info = getUserInfo();
        if (info != null) {
            UserInfo.UserDetailsVoBean detail = info.getUserDetailsVo();
            if (detail != null) {
                // The concatenation turns the numeric id into a string. The result is empty when
                // there are no details.
                return "" + detail.getId();
            }
        }
        return "";
    }

    public UserInfo.UserDetailsVoBean getUserDetailsVo() {
        UserInfo info = getUserInfo();
        if (info == null) {
            return new UserInfo.UserDetailsVoBean();
        } else {
            UserInfo.UserDetailsVoBean detail = info.getUserDetailsVo();
            return detail == null ? new UserInfo.UserDetailsVoBean() : detail;
        }
    }

    /**
     * Builds the per-user keys, so its INVALID_ID fallback makes every session without a stored
     * user share one key.
     */
    public int getUserId() {
        UserInfo info = getUserInfo();
        if (info != null) {
            UserInfo.UserInfoVoBean userInfo = info.getUserInfoVo();
            if (userInfo != null) {
                return userInfo.getId();
            }
        }
        return INVALID_ID;
    }

    /**
     * A null result from the store is not cached, so each later call reads the store again until a
     * user is saved.
     */
    public UserInfo getUserInfo() {
        if (cachedUserInfo != null) {
            return cachedUserInfo;
        }
        cachedUserInfo = (UserInfo) PreferenceStore.getInstance()
                .getObject("com.shuru.read.userInfo");

        return cachedUserInfo;
    }

    public String getTokenV2() {
        UserInfo info = getUserInfo();
        String token = "";
        if (info != null) {
            // An empty string is returned when no user is stored. Otherwise the info object's own
            // value is passed through.
            token = info.getTokenV2();
        }
        return token;
    }

    public String getLoginKey() {
        return PreferenceStore.getInstance().getString("com.shuru.read.login");
    }

    public String getUserTokenV2() {
        return PreferenceStore.getInstance().getString("user_token_v2");
    }

    public boolean isUserAgree() {
        return PreferenceStore.getInstance().getBoolean("user_agree", false);
    }

    public boolean isAgreed() {
        return agreed;
    }

    /**
     * Defaults to true, so a fresh install counts as a first load until setBookFirstLoad(false).
     */
    public boolean isBookFirstLoad() {
        return PreferenceStore.getInstance().getBoolean("bookisFirstLoad", true);
    }

    /**
     * Has a side effect: on a mismatch it stores the current id, so the next call returns true.
     * Example: stored "" with user 42 gives false and stores "42", and calling again gives true.
     */
    public boolean isSameUserAsStored() {
        String oldUserId = getOldUserId();

        if (oldUserId.equals("" + getUserId())) {
            return true;
        } else {
            PreferenceStore.getInstance().putString("old_userId", "" + getUserId());
            return false;
        }
    }

    public boolean hasDrawnToday(String leftOrRight, String prefKey) {
        Calendar calendar = Calendar.getInstance();
        // The key holds the local date with a 1-based month and no zero padding. Calendar.MONTH
        // starts at 0, so the +1 turns index 2 into 3. The check passes only if saveDrawToday
        // stored today's key under the same prefKey, so it turns false once the local day changes.
        String key = ("luck_" + leftOrRight + "_"
                + calendar.get(Calendar.YEAR) + "_"
                + (calendar.get(Calendar.MONTH) + 1) + "_"
                + calendar.get(Calendar.DAY_OF_MONTH)
                + "_draw");
        return key.equals(PreferenceStore.getInstance().getString(prefKey, ""));
    }

    public boolean isFirstLoad() {
        return PreferenceStore.getInstance().getBoolean("isFirstLoad", true);
    }

    public boolean isInventedLogin() {
        // Defaults to true when the flag was never written.
        return PreferenceStore.getInstance().getBoolean(INVENTED_LOGIN_KEY, true);
    }

    public boolean isLoggedIn() {
        // Counts as logged in when the key written by setLoginKey holds any non-empty value.
        String key = PreferenceStore.getInstance().getString("com.shuru.read.login");
        return !TextUtils.isEmpty(key);
    }

    public boolean isVip() {
        UserInfo info = getUserInfo();
        if (info == null) {
            return false;
        }
        UserInfo.UserDetailsVoBean detail = info.getUserDetailsVo();
        // Only level 1 counts here, while getVipLevel2 returns the raw level, or 0 when it is
        // missing.
        return detail != null && detail.getVipLevel() == 1;
    }

    public void saveDrawToday(String leftOrRight, String prefKey) {
        Calendar calendar = Calendar.getInstance();
        // Builds the same key that hasDrawnToday compares, so both calls need the same side and
        // prefKey.
        String key = ("luck_" + leftOrRight + "_"
                + calendar.get(Calendar.YEAR) + "_"
                + (calendar.get(Calendar.MONTH) + 1) + "_"
                + calendar.get(Calendar.DAY_OF_MONTH)
                + "_draw");
        PreferenceStore.getInstance().putString(prefKey, key);
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public void setStringValue(String key, String value) {
        PreferenceStore.getInstance().putString(key, value);
    }

    public void setUserAgree(boolean isAgree) {
        PreferenceStore.getInstance().putBoolean("user_agree", isAgree);
    }

    public void setBookListStyle(int style) {
        PreferenceStore.getInstance().putInt("isBookListStyle", style);
    }

    public void setUserFlag(String prefix, boolean flag) {
        String key = prefix + UserSession.getInstance().getUserId();
        PreferenceStore.getInstance().putBoolean(key, flag);
    }

    public void setImei(String value) {
        PreferenceStore.getInstance().putString("imei", value);
    }

    public void setFirstLoad(boolean firstLoad) {
        PreferenceStore.getInstance().putBoolean("isFirstLoad", firstLoad);
    }

    public void setInventedLogin(boolean isInventedLogin) {
        PreferenceStore.getInstance().putBoolean(INVENTED_LOGIN_KEY, isInventedLogin);
    }

    public void setMac(String value) {
        PreferenceStore.getInstance().putString("mac", value);
    }

    public void setOaid(String value) {
        // Keeps the in-memory copy and the stored value in step, so getOaid returns the new value
        // at once.
        UserSession.cachedOaid = value;
        PreferenceStore.getInstance().putString("oaid", value);
    }

    public void setDeviceToken(String deviceToken) {
        PreferenceStore.getInstance().putString("deviceToken", deviceToken);
    }

    public void setReasonChannel(String value) {
        reasonChannel = value;
        PreferenceStore.getInstance().putString("reason_channel", value);
    }

    public void saveList(List<String> list, String key) {
        // A null list deletes the key. Otherwise each item is followed by a comma, e.g. [a, b]
        // becomes "a,b,". Items must not contain commas, because loadSearchHistory splits on them.
        if (list == null) {
            PreferenceStore.getInstance().remove(key);
            return;
        }
        StringBuilder content = new StringBuilder();
        for (int index = 0; index < list.size(); index++) {
            content.append(list.get(index) + ",");
        }
        PreferenceStore.getInstance().putString(key, content.toString());
    }

    public void saveString(String key, String value) {
        PreferenceStore.getInstance().putString(key, value);
    }

    public void setAddBookToShelf(int value) {
        PreferenceStore.getInstance().putInt("add_book_to_shelf", value);
    }

    public void setShowListenBook(Boolean isShowListenBook) {
        String key = "isShowListenBook" + UserSession.getInstance().getUserId();
        PreferenceStore.getInstance().putBoolean(key, isShowListenBook);
    }

    public void setShowRecommendBookDialog(String value) {
        String key = "isShowRecommendBookDialog" + UserSession.getInstance().getUserId();
        PreferenceStore.getInstance().putString(key, value);
    }

    public void setUserInfo(UserInfo info) {
        // The cache is set before persisting, so after a NotSerializableException this process
        // keeps the new user while the store still holds the previous one.
        cachedUserInfo = info;
        try {
            PreferenceStore.getInstance().putObject("com.shuru.read.userInfo", info);
        } catch (NotSerializableException e) {
            e.printStackTrace();
        }
    }

    public void setBookFirstLoad(boolean isFirst) {
        PreferenceStore.getInstance().putBoolean("bookisFirstLoad", isFirst);
    }

    public void setLoginKey(String value) {
        PreferenceStore.getInstance().putString("com.shuru.read.login", value);
    }

    public void setUserTokenV2(String value) {
        PreferenceStore.getInstance().putString("user_token_v2", value);
    }

    /** The server's ad switch from advertise/getAdConfig; ads stay on until it says otherwise. */
    public void setAdConfig(boolean adEnabled) {
        PreferenceStore.getInstance().putBoolean("ad_config", adEnabled);
    }

    public boolean isAdEnabled() {
        return PreferenceStore.getInstance().getBoolean("ad_config", true);
    }

    /**
     * Never returns null: a missing user, details bean or code list yields a new empty list.
     */
    public List<String> getVipTipsCodes() {
        UserInfo info = getUserInfo();
        if (info == null) {
            return new ArrayList<>();
        }

        UserInfo.UserDetailsVoBean detail = info.getUserDetailsVo();

        List<String> vipTipsCode =
                detail == null ?
                        new ArrayList<String>() :
                        detail.getVipTipsCode();

        return vipTipsCode == null ? new ArrayList<String>() : vipTipsCode;
    }

    public int getVipLevel2() {
        UserInfo info = getUserInfo();
        if (info == null) {
            return 0;
        }
        UserInfo.UserDetailsVoBean detail = info.getUserDetailsVo();
        return detail == null ? 0 : detail.getVipLevel();
    }

    public List<String> loadSearchHistory() {
        // Reads the fixed search_history key, so only a list saved by saveList under that key
        // comes back. A stored empty string takes the first branch and gives an empty list.
        String searchHis = PreferenceStore.getInstance().getString("search_history");
        if (TextUtils.isEmpty(searchHis)) {
            return new ArrayList<>();
        } else {
            List<String> data = new ArrayList<>();
            // String.split drops trailing empty strings, so the stored "a,b," yields [a, b]
            // without an empty last item.
            String[] hisArray = searchHis.split(",");
            for (int index = 0; index < hisArray.length; index++) {
                data.add(hisArray[index]);
            }
            return data;
        }
    }

    public void putString(String key, String value) {
        PreferenceStore.getInstance().putString(key, value);
    }
}
