package app.book;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.zenvalor.base.http.api.BookSectionItemApi;
import com.zenvalor.base.http.api.SysSetValueApi;
import com.zenvalor.base.http.api.UserHistoryAddApi;
import com.zenvalor.lib.corereq.http.manger.CommonReqManger;
import com.zenvalor.lib.http.model.HttpData;

import java.util.List;

import app.account.UserSession;
import io.legado.app.data.entities.BookChapter;

/**
 * The user's small requests that screens fire outside the reader: a book's chapter list, a
 * server setting's value list, the push id binding and the read-history record.
 */
public final class UserNavigator {

    /** The chapter list of one book as the given user sees it (locks and purchases). */
    public static void requestChapterList(LifecycleOwner owner, String bookId, int userId,
                                          HttpCallback<HttpData<List<BookChapter>>> callback) {
        EasyHttp.post(owner)
                .api(new BookSectionItemApi().setBookId(bookId).setUserId(userId))
                .request(callback);
    }

    /** The values the server keeps under one setting code, e.g. the preset comments. */
    public static void fetchSysSetValue(String sysSetCode, HttpCallback<HttpData<List<String>>> callback) {
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new SysSetValueApi().setSysSetCode(sysSetCode))
                .request(callback);
    }

    /**
     * Binds the device's push id to the account. The id sent is the one UserSession holds, which
     * callers pass here after a login.
     */
    public static void bindRegId(LifecycleOwner owner, String regId) {
        CommonReqManger.updateUserRegId(false, owner, null);
    }

    /** Records that the logged-in user read this chapter of the book; the reply is not used. */
    public static void addReadHistory(LifecycleOwner owner, String bookId, String chapterId) {
        EasyHttp.post(owner)
                .api(new UserHistoryAddApi()
                        .setUserId(String.valueOf(UserSession.getInstance().getUserId()))
                        .setBookId(bookId)
                        .setChapterId(chapterId))
                .request(new OnHttpListener<Void>() {
                    @Override
                    public void onSucceed(Void result) {
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }
}
