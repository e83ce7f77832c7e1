/*
 * Each test writes through UserSession and then calls restart, which drops the in-memory
 * singletons and caches but keeps the SharedPreferences, so later reads must come from stored
 * values. The cases are the login fields, the search history list and a flag kept separately per
 * user id.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvalor.base.info.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.refresh.util.PreferenceStore;

/** The signed-in user, consent and search history stay in the "user" preferences across a restart. */
@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    /** What a new process sees: fresh singletons and caches over the same SharedPreferences. */
    private static UserSession restart() {
        PreferenceStore.instance = null;
        UserSession.sInstance = null;
        UserSession.cachedUserInfo = null;
        UserSession.cachedOaid = "";
        return UserSession.getInstance();
    }

    @Before
    public void freshInstall() {
        restart();
    }

    @Test
    public void loginSurvivesRestart() {
        UserSession session = UserSession.getInstance();
        // A fresh install starts not logged in, in invented-login mode and with INVALID_ID as the
        // user id.
        assertFalse(session.isLoggedIn());
        assertTrue(session.isInventedLogin());
        assertEquals(UserSession.INVALID_ID, session.getUserId());

        UserInfo info = new UserInfo();
        info.setTokenV2("token-42");
        UserInfo.UserInfoVoBean vo = new UserInfo.UserInfoVoBean();
        vo.setId(42);
        info.setUserInfoVo(vo);
        session.setUserInfo(info);
        session.setLoginKey("login-key");
        session.setInventedLogin(false);
        session.setUserAgree(true);
        session.setOaid("oaid-1");

        // Every value read after restart must have been persisted; a value held only in the
        // cleared caches would come back empty.
        UserSession after = restart();
        assertTrue(after.isLoggedIn());
        assertFalse(after.isInventedLogin());
        assertTrue(after.isUserAgree());
        assertEquals("token-42", after.getTokenV2());
        assertEquals(42, after.getUserId());
        assertEquals("oaid-1", after.getOaid());
    }

    @Test
    public void searchHistoryKeepsOrderAndCanBeCleared() {
        UserSession.getInstance().saveList(Arrays.asList("三体", "斗破苍穹", "凡人"), "search_history");
        // The list comes back in the order it was saved, not sorted.
        assertEquals(Arrays.asList("三体", "斗破苍穹", "凡人"), restart().getSearchHistory());

        // Saving null clears the list, and it then reads back as empty rather than null.
        UserSession.getInstance().saveList(null, "search_history");
        assertTrue(restart().getSearchHistory().isEmpty());
    }

    @Test
    public void perUserFlagsDoNotLeakToAnotherUser() {
        UserSession session = UserSession.getInstance();
        UserInfo info = new UserInfo();
        UserInfo.UserInfoVoBean vo = new UserInfo.UserInfoVoBean();
        vo.setId(7);
        info.setUserInfoVo(vo);
        session.setUserInfo(info);
        session.setShowListenBook(true);
        // The flag survives a restart for user 7.
        assertTrue(restart().isShowListenBook());

        // The same UserInfo is reused with its id changed to 8, so only the user id differs. The
        // flag is stored per id, so user 8 reads false.
        vo.setId(8);
        UserSession.getInstance().setUserInfo(info);
        assertFalse(UserSession.getInstance().isShowListenBook());
    }
}
