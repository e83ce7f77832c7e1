/*
 * Static helpers that send the user's requests through EasyHttp. Calls given a LifecycleOwner are
 * bound to that owner; the others use ApplicationLifecycle, so they are tied to no single screen.
 * Replies go to the caller's callback, except for the read history, whose reply is dropped, and
 * the follow toggle, which announces its outcome on EventBus. showPeriodDialog is purely local and
 * shows its notice on the activity currently on top.
 */
package app.book;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.zenvalor.base.http.api.BookSectionItemApi;
import com.zenvalor.base.http.api.SysSetValueApi;
import com.zenvalor.base.http.api.UserHistoryAddApi;
import com.zenvalor.base.http.api.UserSaveFollowerApi;
import com.zenvalor.base.info.LoginGantBean;
import com.zenvalor.lib.http.model.HttpData;

import java.util.HashMap;
import java.util.List;

import app.account.ActivityStack;
import app.account.UserSession;
import com.hjq.toast.Toaster;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import app.api.WelfareUrls;
import app.session.SessionManager;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.ui.dialogs.CommonTitleContentDialog;

/**
 * Account follow-ups: after a login the device's push registration id is bound to the user, and
 * the login reward is claimed. Also the user's small requests screens fire outside the reader: a
 * book's chapter list, a server setting's value list and the read-history record.
 */
public final class UserNavigator {

    /**
     * A home tab came back to the front: the in-memory user is dropped, so the tab reads the
     * session (channel, VIP) as the login and account screens last stored it.
     */
    public static void onResume() {
        SessionManager.getInstance().refresh();
    }

    public static void bindRegId(LifecycleOwner owner, String regId) {
        // The body is a two-field JSON object: the push registration id and the user details id,
        // read from UserSession when the call is made.
        HashMap<String, String> params = new HashMap<>();
        params.put("regId", regId);
        params.put("userDetailsId", UserSession.getInstance().getUserDetailsId());
        EasyHttp.post(owner)
                .api("userDetailsInfo/UserDetails/updateUserDetails")
                .json(params)
                .request(new HttpCallback<HttpData<Void>>());
    }

    /**
     * Tied to the application lifecycle, so the grant request is not bound to any screen; the
     * caller's callback receives the reward data.
     */
    public static void loginGrant(HttpCallback<HttpData<LoginGantBean>> callback) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(WelfareUrls.LOGIN_GRANT).request(callback);
    }

    /** The chapter list of one book as the given user sees it (locks and purchases). */
    public static void requestChapterList(LifecycleOwner owner, String bookId, int userId,
                                          HttpCallback<HttpData<List<BookChapter>>> callback) {
        // Bound to owner, so the request follows that screen's lifecycle; the user id is the one
        // passed in, not the session's.
        EasyHttp.post(owner)
                .api(new BookSectionItemApi().setBookId(bookId).setUserId(userId))
                .request(callback);
    }

    /** The values the server keeps under one setting code, e.g. the preset comments. */
    public static void fetchSysSetValue(String sysSetCode, HttpCallback<HttpData<List<String>>> callback) {
        // Not tied to any screen; the callback receives the setting's values as a list of strings.
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new SysSetValueApi().setSysSetCode(sysSetCode))
                .request(callback);
    }

    /** Records that the logged-in user read this chapter of the book; the reply is not used. */
    public static void addReadHistory(LifecycleOwner owner, String bookId, String chapterId) {
        // The user id comes from the session at call time and is sent as a string.
        EasyHttp.post(owner)
                .api(new UserHistoryAddApi()
                        .setUserId(String.valueOf(UserSession.getInstance().getUserId()))
                        .setBookId(bookId)
                        .setChapterId(chapterId))
                .request(new OnHttpListener<Void>() {
                    // Both outcomes are ignored: no retry, and a failure is silent.
                    @Override
                    public void onSucceed(Void result) {
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Follows or unfollows a user for the signed-in user (the server flips the state and answers 1
     * when the user is now followed), then tells the screens: event 11 followed, 12 unfollowed, with
     * the user id as the value.
     */
    public static void toggleFollow(int followerUserId) {
        // Uses the signed-in user from the session as the follower side of the pair.
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new UserSaveFollowerApi()
                        .setUserId(UserSession.getInstance().getUserId())
                        .setFollowerUserId(followerUserId))
                .request(new HttpCallback<HttpData<Integer>>() {
                    @Override
                    public void onSucceed(HttpData<Integer> result) {
                        // A non-zero code means the server refused: its message is shown and no
                        // event is posted, so the screens keep their current follow state.
                        if (result.getCode() != 0) {
                            Toaster.show(result.getMessage());
                            return;
                        }
                        // Null data counts as not followed. Example: data 1 posts event 11 with
                        // the user id, while data 0 or null posts 12.
                        boolean followed = result.getData() != null && result.getData() == 1;
                        EventBus.getDefault().post(EventMessage.create(followed ? 11 : 12, followerUserId));
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A network failure only shows the exception's message, and no event is
                        // posted.
                        Toaster.show(e.getMessage());
                    }
                });
    }

    /**
     * Private, so the class is used only through its static methods.
     */
    private UserNavigator() {
    }

    /**
     * Tells the user that the validity period (the stored "periodDay" deadline) has run out. The
     * caller passes the application context, so the notice is shown on the activity on top.
     */
    public static void showPeriodDialog(Context context) {
        // The dialog needs an activity window, so the activity on top of ActivityStack is used.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // With no activity, or one that is finishing, nothing is shown, so no dialog is attached
        // to a window that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new CommonTitleContentDialog.Builder<>(activity)
                .setTitle(com.zenvalor.read.R.string.mine_period_of_validity)
                .setContent("有效期已到")
                .setConfirm("确定")
                .show();
    }
}
