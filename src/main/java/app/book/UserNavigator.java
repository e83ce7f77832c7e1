package app.book;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.zenvalor.base.info.LoginGantBean;
import com.zenvalor.lib.http.model.HttpData;

import java.util.HashMap;

import app.account.UserSession;
import app.api.WelfareUrls;

/**
 * Account follow-ups: after a login the device's push registration id is bound to the user, and
 * the login reward is claimed.
 */
public final class UserNavigator {

    public static void bindRegId(LifecycleOwner owner, String regId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("regId", regId);
        params.put("userDetailsId", UserSession.getInstance().getUserDetailsId());
        EasyHttp.post(owner)
                .api("userDetailsInfo/UserDetails/updateUserDetails")
                .json(params)
                .request(new HttpCallback<HttpData<Void>>());
    }

    public static void loginGrant(HttpCallback<HttpData<LoginGantBean>> callback) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(WelfareUrls.LOGIN_GRANT).request(callback);
    }

    private UserNavigator() {
    }
}
