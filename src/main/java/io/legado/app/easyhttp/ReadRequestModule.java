/*
 * Static helpers that each build one POST request and start it. Most set fields on a typed
 * EasyHttp api object. Others post to a path through HttpApi.create with named params. Most pass
 * the caller's listener straight through, so the caller's generic type decides how the response is
 * parsed. A few handle the response here instead, showing toasts or posting an EventBus event.
 * Methods that take a LifecycleOwner bind the request to it; the rest use ApplicationLifecycle.
 * User id and name are read from UserSession at call time when the caller does not supply them.
 */
package io.legado.app.easyhttp;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.http.HttpApi;

import io.legado.app.R;
import io.legado.app.data.entities.ReadCoverCommentBean;
import io.legado.app.easyhttp.apis.BookChapterDetailInfoApi;
import io.legado.app.easyhttp.apis.BookCommentApi;
import io.legado.app.easyhttp.apis.BookCommentCountApi;
import io.legado.app.easyhttp.apis.BookDetailsApi;
import io.legado.app.easyhttp.apis.BookListenFreeApi;
import io.legado.app.easyhttp.apis.BookReadTaskApi;
import io.legado.app.easyhttp.apis.BookReadTaskQueryApi;
import io.legado.app.easyhttp.apis.BookShareApi;
import io.legado.app.easyhttp.apis.BookTicketApi;
import io.legado.app.easyhttp.apis.BookVotePicketApi;
import io.legado.app.easyhttp.apis.ChapterGoldAwardApi;
import io.legado.app.easyhttp.apis.ChapterIsReceiveGoldAwardApi;
import io.legado.app.easyhttp.apis.GetBookReadTimeApi;
import io.legado.app.easyhttp.apis.MineTreasureApi;
import io.legado.app.easyhttp.apis.ParagraphCommentsListApi;
import io.legado.app.easyhttp.apis.RecommendListApi;
import io.legado.app.easyhttp.apis.UnlockChapterApi;
import io.legado.app.easyhttp.apis.UnlockCoinApi;
import io.legado.app.model.ReadBook;

import java.util.List;

import okhttp3.Call;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import app.account.UserSession;

import event.EventMessage;

import app.refresh.util.AppContext;

import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

public class ReadRequestModule {
    /**
     * The user id comes from UserSession when the call is made, not from the caller. A change of
     * session between calls changes what is sent.
     */
    public static void loadBookDetails(LifecycleOwner lifecycleOwner, String bookId, OnHttpListener httpListener) {
        EasyHttp.post(lifecycleOwner)
                .api(new BookDetailsApi()
                        .setId(bookId)
                        .setUserId(UserSession.getInstance().getUserId())
                )
                .request(httpListener);
    }

    /**
     * Sends the chapter id and book id as given, with no user field.
     */
    public static void loadSectionInfoList(LifecycleOwner lifecycleOwner, String chapterId, String bookId, OnHttpListener httpListener) {
        EasyHttp.post(lifecycleOwner)
                .api(new BookChapterDetailInfoApi()
                        .setId(chapterId)
                        .setBookId(bookId)
                )
                .request(httpListener);
    }

    /**
     * Buy type is fixed at 3 for every call. The user id comes from the caller rather than
     * UserSession.
     */
    public static void unlockChapter(LifecycleOwner lifecycleOwner, int userId, String chapterId, OnHttpListener<HttpData<String>> httpListener) {
        EasyHttp.post(lifecycleOwner)
                .api(new UnlockChapterApi()
                        .setUserId(userId)
                        .setBuyType(3)
                        .setChapterId(chapterId)
                )
                .request(httpListener);
    }

    /**
     * The response is parsed as a Long inside HttpData, as fixed by the listener's type.
     */
    public static void getTicket(LifecycleOwner lifecycleOwner, String bookId, OnHttpListener<HttpData<Long>> httpListener) {
        EasyHttp.post(lifecycleOwner)
                .api(new BookTicketApi()
                        .setId(bookId)
                )
                .request(httpListener);
    }

    /**
     * The Long id is made a string by concatenation, so 42 becomes "42" and a null id is sent as
     * the text "null".
     */
    public static void getBookShare(LifecycleOwner lifecycleOwner, Long bookId, OnHttpListener httpListener) {
        EasyHttp.post(lifecycleOwner)
                .api(new BookShareApi()
                        .setId("" + bookId)
                )
                .request(httpListener);
    }

    /**
     * Activity type is fixed at 2, the same value goldAward and chapterIsReceiveGold send.
     */
    public static void getTreasure(LifecycleOwner lifecycleOwner, OnHttpListener httpListener) {
        EasyHttp.post(lifecycleOwner)
                .api(new MineTreasureApi()
                        .setActivityType(2)
                )
                .request(httpListener);
    }

    /**
     * Takes the user id as an int, whereas chapterIsReceiveGold takes it as a String. The response
     * is read as an Integer.
     */
    public static void goldAward(LifecycleOwner lifecycleOwner,int userId, String chapterId, OnHttpListener<HttpData<Integer>> httpListener) {
        EasyHttp.post(lifecycleOwner)
                .api(new ChapterGoldAwardApi()
                        .setUserId(userId)
                                .setChapterId(chapterId)
                        .setActivityType(2)
                )
                .request(httpListener);
    }

    /**
     * Book id and chapter id go into the request together.
     */
    public static void getChapterRecommendBook(LifecycleOwner lifecycleOwner, String chapterId, String bookId, OnHttpListener httpListener) {
        EasyHttp.post(lifecycleOwner)
                .api(new RecommendListApi()
                        .setBookId(bookId)
                        .setChapterId(chapterId)
                )
                .request(httpListener);
    }

    /**
     * Posts to a bare path with no parameters under the application lifecycle, so the request is
     * not bound to any screen.
     */
    public static void getReadTickerTaskStatus(OnHttpListener listener) {
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api("book/task/voteReadTaskInfo")
                .request(listener);
    }

    /**
     * Takes no listener. Its callback ignores success and failure alike, and once the request ends
     * it cancels the call object it is given.
     */
    public static void finishReadTickerTask() {
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api("book/task/finishVoteReadTask")
                .request(new HttpCallback<HttpData<String>>() {
                    @Override
                    public void onSucceed(HttpData<String> data) {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }

                    @Override
                    public void onEnd(Call call) {
                        call.cancel();
                    }
                });
    }

    /**
     * On success, shows the reader_free_listen_hint string, resolved through AppContext. On
     * failure, nothing is shown.
     */
    public static void useListenBook(LifecycleOwner lifecycleOwner, String bookId) {
        EasyHttp.post(lifecycleOwner)
                .api(new BookListenFreeApi()
                        .setBookId(bookId)
                )
                .request(new HttpCallback<HttpData<String>>() {

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        Toaster.show(AppContext.getInstance().getContext().getString(R.string.reader_free_listen_hint));
                    }

                    @Override
                    public void onFail(Exception e) {

                    }

                });
    }

    /**
     * Posts boxType 5 through HttpApi under the application lifecycle and hands the response to
     * the caller's listener.
     */
    public static void getOpenVipData(OnHttpListener onHttpListener) {
        HttpApi.create("book/appRecommend/box")
                .addParam("boxType", 5)
                .requestPost(ApplicationLifecycle.getInstance(), onHttpListener);
    }

    /**
     * The user id is a String here, and sectionId is sent as the chapter id. The response is read
     * as a Boolean.
     */
    public static void chapterIsReceiveGold(LifecycleOwner lifecycleOwner, String userId, String sectionId,OnHttpListener<HttpData<Boolean>> httpListener) {
        EasyHttp.post(lifecycleOwner)
                .api(new ChapterIsReceiveGoldAwardApi()
                        .setActivityType(2)
                        .setUserId(userId)
                        .setChapterId(sectionId)
                )
                .request(httpListener);

    }

    /**
     * Chapter and book ids are ints here, unlike the String ids most other helpers take.
     */
    public static void loadSectionCommentList(LifecycleOwner lifecycleOwner, int chapterId, int bookId, OnHttpListener httpListener) {
        EasyHttp.post(lifecycleOwner)
                .api(new ParagraphCommentsListApi()
                        .setChapterId(chapterId)
                        .setBookId(bookId)
                )
                .request(httpListener);
    }

    /**
     * Posts under the application lifecycle, so the comment request does not depend on the calling
     * screen. The user id comes from UserSession, and parentId, level and commentType are sent as
     * given.
     */
    public static void addComment(String chapterIndex, String mSectionId, String bookId, String content, int parentId,
                                  int level, int commentType, OnHttpListener<HttpData<Integer>> httpListener) {
        // Stays empty when UserSession has no user info or the info has no details object.
        String userName = "";
        if(UserSession.getInstance().getUserInfo() != null
                && UserSession.getInstance().getUserInfo().getUserDetailsVo() != null) {
            userName = UserSession.getInstance().getUserInfo().getUserDetailsVo().getNickName();
            // A null or empty nickname falls back to the account user name from getUserInfoVo().
            if (TextUtils.isEmpty(userName)) {
                userName = UserSession.getInstance().getUserInfoVo().getUserName();
            }
        }
        // parentId goes out as its decimal string, for example 0 becomes "0".
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new BookCommentApi()
                        .setUserId(UserSession.getInstance().getUserId())
                        .setChapterId(mSectionId)
                        .setBookId(bookId)
                        .setCommentContent(content)
                        .setLevel(level)
                        .setCommentType(commentType)
                        .setChapterIndex(chapterIndex)
                        .setParentId("" + parentId)
                        .setUserName(userName)
                )
                .request(httpListener);
    }

    /**
     * sectionId is already a String, so the concatenation only turns a null into the text "null".
     */
    public static void chapterCommentCount(LifecycleOwner lifecycleOwner,String id, String sectionId,OnHttpListener<HttpData<Integer>> httpListener) {
        EasyHttp.post(lifecycleOwner)
                .api(new BookCommentCountApi()
                        .setBookId(id)
                        .setChapterId(""+sectionId)
                )
                .request(httpListener);
    }

    /**
     * Each of getReadTask, queryReadTask and readTime sends only the caller's user id, each to its
     * own api object.
     */
    public static void getReadTask(LifecycleOwner lifecycleOwner,int userId, OnHttpListener  httpListener) {
        EasyHttp.post(lifecycleOwner)
                .api(new BookReadTaskApi()
                        .setUserId(userId)
                )
                .request(httpListener);
    }

    /**
     * Wraps the caller's listener in a typed callback, so the body is parsed as
     * ReadCoverCommentBean whatever the listener's own type.
     */
    public static void coverComment(String id, OnHttpListener listener){
        HttpApi.create("book/userComment/hotTailComment")
                .addParam("bookId", id)
                .requestPost(ApplicationLifecycle.getInstance(),
                        new HttpCallback<HttpData<ReadCoverCommentBean>>() {
                            @Override
                            public void onFail(Exception e) {
                                // A null listener is allowed. The result is then dropped without
                                // error.
                                if(listener!= null){
                                    listener.onFail(e);
                                }
                            }
                            @Override
                            public void onSucceed(HttpData<ReadCoverCommentBean> data) {
                                if(listener!= null){
                                    listener.onSucceed(data);
                                }
                            }
                        });
    }

    public static void queryReadTask(LifecycleOwner lifecycleOwner,int userId, OnHttpListener  httpListener) {
        EasyHttp.post(lifecycleOwner)
                .api(new BookReadTaskQueryApi()
                        .setUserId(userId)
                )
                .request(httpListener);
    }

    /**
     * Handles the reply itself and takes no listener. The list of chapter ids, the start number
     * and the config id are sent as they are.
     */
    public static void adUnlockChapter(String bookId, List<String> chapterIds, int startChapterNo,int configId) {
        HttpApi.create("api/book/chapter/adv/batchUnlock")
                .addParam("bookId", bookId)
                .addParam("chapterIds", chapterIds)
                .addParam("startChapterNo", startChapterNo)
                .addParam("configId", configId)
                .requestPost(ApplicationLifecycle.getInstance(), new HttpCallback<HttpData<Void>>() {
                    @Override
                    public void onFail(Exception e) {
                        // Any request failure shows the same fixed toast.
                        Toaster.show("解锁失败");
                    }
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        // Only code 0 counts as success. Any other code shows the server's message
                        // text instead.
                        if(data.getCode()==0){
                            // The count in the toast is ReadBook.chapterCount read when the reply
                            // arrives, not a value from the response. After the toast, event code
                            // 34 is posted on the default EventBus.
                            Toaster.show("当前"+ReadBook.chapterCount+"章已解锁");
                            EventBus.getDefault().post(EventMessage.create(34));
                        }else{
                            Toaster.show(data.getMessage());
                        }
                    }
                });
    }

    public static void readTime(LifecycleOwner lifecycleOwner,int userId, OnHttpListener  httpListener) {
        EasyHttp.post(lifecycleOwner)
                .api(new GetBookReadTimeApi()
                        .setUserId(userId)
                )
                .request(httpListener);
    }

    /**
     * UserSession must hold a user info object, since getUserInfoVo() is used twice without a null
     * check to get the id and name.
     */
    public static void voteTicket(LifecycleOwner lifecycleOwner,int mVoteNum, int bookId, OnHttpListener<HttpData<String>> listener) {
        EasyHttp.post(lifecycleOwner)
                .api(new BookVotePicketApi()
                        .setUserId(UserSession.getInstance().getUserInfoVo().getId())
                        .setBookId(bookId)
                        .setVoteNum(mVoteNum)
                        .setUserName(UserSession.getInstance().getUserInfoVo().getUserName()))
                .request(listener);
    }

    /**
     * Sends the fixed pairs productCategory 3 and isExpose 1. The response is read as a Double.
     */
    public static void getMinP(OnHttpListener<HttpData<Double>> onHttpListener){
        HttpApi.create("productSku/minProductMoney")
                .addParam("productCategory", 3)
                .addParam("isExpose", 1)
                .requestPost(ApplicationLifecycle.getInstance(), onHttpListener);
    }

    /**
     * Activity type is fixed at 6 here, unlike the 2 used by the treasure and gold award requests.
     */
    public static void unlockCoin(LifecycleOwner lifecycleOwner,int userId, OnHttpListener listener){
        EasyHttp.post(lifecycleOwner)
                .api(new UnlockCoinApi()
                        .setUserId(userId)
                        .setActivityType(6)
                )
                .request(listener);
    }
}
