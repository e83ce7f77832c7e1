/*
 * Wraps the app's book, feedback, message, welfare and share-book server calls as static helpers
 * that send HTTP POSTs and return results through callbacks. Most methods build a typed request
 * object for EasyHttp, often filled with the current user id read from the UserSession singleton
 * at call time, and bind it to a LifecycleOwner. A few use HttpApi.create with a path and named
 * parameters instead. Requests given a screen's owner are tied to that screen, while those using
 * ApplicationLifecycle run under the application-wide lifecycle. The class keeps no state of its
 * own, so its methods can be called in any order.
 */
package app.cydero;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.base.http.api.BookVPApi;
import com.zenvalor.base.http.api.OaIdApi;
import com.zenvalor.base.utils.SystemUtil;
import com.zenvalor.lib.base.BaseApplication;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.http.HttpApi;
import com.zenvalor.lib.http.model.listener.OnHttpCallListener;
import com.zenvalor.read.app.AppApplication;
import com.zenvalor.read.bean.ChannelBookBean;
import com.zenvalor.read.bean.FeedBackReadBean;
import com.zenvalor.read.bean.MsgBean;
import com.zenvalor.read.bean.ShareBookActiveBean;
import com.zenvalor.read.bean.ShareBookDialogBean;
import com.zenvalor.read.http.api.AddBookToShelfApi;
import com.zenvalor.read.http.api.ExChangeInfoApi;
import com.zenvalor.read.http.api.ExchangeVipBookApi;
import com.zenvalor.read.http.api.FeedBackCountApi;
import com.zenvalor.read.http.api.FeedBackReadApi;
import com.zenvalor.read.http.api.FeedBackRecordDetailApi;
import com.zenvalor.read.http.api.FeedBackRecordListApi;
import com.zenvalor.read.http.api.HeadNodeListApi;
import com.zenvalor.read.http.api.MessageCountApi;
import com.zenvalor.read.http.api.MinProductMoneyApi;
import com.zenvalor.read.http.api.MineBookFriendApi;
import com.zenvalor.read.http.api.WelfareExchangeLogApi;

import java.util.List;

import okhttp3.Call;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import app.account.UserSession;


import com.zenvalor.lib.corereq.http.manger.RequestUserInfo;

import device.DeviceInfo;

import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

/**
 * Has no fields or instance members; every member is a static request helper.
 */
public class BookApiRepository {

    /**
     * 查看反馈的历史列表
     */
    public static void getFeedBackRecordList(int page, LifecycleOwner owner, IHttpListener<HttpData<List<FeedBackRecordListApi.Data>>> listener) {
        // Requests one page of the user's feedback history with a fixed page size of 10; the
        // caller supplies the page number and drives the paging.
        EasyHttp.post(owner).api(new FeedBackRecordListApi()
                .setUserId(UserSession.getInstance().getUserId())
                .setLimit(10)
                .setPage(page))
                .request(new HttpCallback<HttpData<List<FeedBackRecordListApi.Data>>>() {

                    // Each callback checks the listener for null before use, so a caller can pass
                    // null to send the request without handling the outcome.
                    @Override
                    public void onFail(Exception e) {
                        if (listener != null) {
                            listener.onFail(e);
                        }
                    }

                    @Override
                    public void onSucceed(HttpData<List<FeedBackRecordListApi.Data>> data) {
                        if (listener != null) {
                            listener.onSucceed(data);
                        }
                    }

                    // Because onEnd is forwarded here, the listener hears about completion after
                    // both success and failure; helpers that do not override it give their
                    // listener no end signal.
                    @Override
                    public void onEnd(Call call) {
                        if (listener != null) {
                            listener.onEnd(call);
                        }
                    }
                });
    }

    /**
     * Adds to the shelf with bookshelf type 2 and the current user id turned into a string, so an
     * id of 42 is sent as "42". Both callbacks are empty, so the caller gets no result and a
     * failure passes without any message.
     */
    public static void addBookToShelf(@NonNull LifecycleOwner owner) {
        EasyHttp.post(owner).api(new AddBookToShelfApi()
                .setUserId(UserSession.getInstance().getUserId() + "")
                .setBookshelfType(2)).request(new HttpCallback<HttpData<Void>>() {

            @Override
            public void onSucceed(HttpData<Void> data) {

            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    /**
     * Unlike most helpers, the user id comes from the caller rather than UserSession, so the
     * caller chooses the account for the exchange. Only success and failure are forwarded; there
     * is no onEnd.
     */
    public static void exchangeVipBook(String id, String userId, LifecycleOwner owner, IHttpListener<HttpData<String>> listener) {
        EasyHttp.post(owner).api(new ExchangeVipBookApi().setId(id).setUserId(userId))
                .request(new HttpCallback<HttpData<String>>() {

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        if (listener != null) {
                            listener.onSucceed(data);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (listener != null) {
                            listener.onFail(e);
                        }
                    }
                });
    }

    /**
     * Runs under ApplicationLifecycle instead of a caller's owner, so the request is not bound to
     * any one screen and its result can arrive after the calling screen has closed.
     */
    public static void getMineBookFriends(IHttpListener<HttpData<List<MineBookFriendApi.MineBookFriend>>> listener) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(new MineBookFriendApi().setUserId(UserSession.getInstance().getUserId() + ""))
                .request(new HttpCallback<HttpData<List<MineBookFriendApi.MineBookFriend>>>() {

                    @Override
                    public void onSucceed(HttpData<List<MineBookFriendApi.MineBookFriend>> data) {
                        if (listener != null) {
                            listener.onSucceed(data);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (listener != null) {
                            listener.onFail(e);
                        }
                    }
                });
    }

    /**
     * Takes the user id from the caller, as the VIP exchange does, and forwards only success and
     * failure.
     */
    public static void getExChangeInfo(String userId, LifecycleOwner owner, IHttpListener<HttpData<ExChangeInfoApi.VoExChangeInfo>> listener) {
        EasyHttp.post(owner).api(new ExChangeInfoApi().setUserId(userId))
                .request(new HttpCallback<HttpData<ExChangeInfoApi.VoExChangeInfo>>() {


                    @Override
                    public void onSucceed(HttpData<ExChangeInfoApi.VoExChangeInfo> data) {
                        if (listener != null) {
                            listener.onSucceed(data);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (listener != null) {
                            listener.onFail(e);
                        }
                    }
                });
    }

    /**
     * Asks for the current user's feedback count as a FeedBackReadBean and forwards success,
     * failure and end.
     */
    public static void getFeedBackCount(@NonNull LifecycleOwner owner, @NonNull IHttpListener<HttpData<FeedBackReadBean>> listener) {
        EasyHttp.post(owner).api(new FeedBackCountApi().setUserId(UserSession.getInstance().getUserId() + "")).request(new HttpCallback<HttpData<FeedBackReadBean>>() {
            @Override
            public void onSucceed(HttpData<FeedBackReadBean> data) {
                if (listener != null) {
                    listener.onSucceed(data);
                }
            }

            @Override
            public void onFail(Exception e) {

                if (listener != null) {
                    listener.onFail(e);
                }
            }

            @Override
            public void onEnd(Call call) {
                if (listener != null) {
                    listener.onEnd(call);
                }
            }
        });
    }

    /**
     * This is the only helper in the file that also forwards onStart, so its listener sees the
     * start, the result and the end of the request.
     */
    public static void getWelfareExchangeLog(String userId, LifecycleOwner owner, IHttpListener<HttpData<List<WelfareExchangeLogApi.VoWelfareExchangeLog>>> listener) {
        EasyHttp.post(owner).api(userId)
                .request(new HttpCallback<HttpData<List<WelfareExchangeLogApi.VoWelfareExchangeLog>>>() {
                    @Override
                    public void onSucceed(HttpData<List<WelfareExchangeLogApi.VoWelfareExchangeLog>> data) {
                        if (listener != null) {
                            listener.onSucceed(data);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (listener != null) {
                            listener.onFail(e);
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        if (listener != null) {
                            listener.onEnd(call);
                        }
                    }

                    @Override
                    public void onStart(Call call) {
                        if (listener != null) {
                            listener.onStart(call);
                        }
                    }
                });
    }

    /**
     * Pages through the messages of one feedback thread, chosen by feedbackId, ten messages per
     * page for the current user.
     */
    public static void getFeedBackRecordDetail(int feedbackId, int page, @NonNull LifecycleOwner owner, @NonNull IHttpListener<HttpData<List<MsgBean>>> listener) {
        EasyHttp.post(owner).api(new FeedBackRecordDetailApi()
                .setUserId(UserSession.getInstance().getUserId())
                .setFeedbackId(feedbackId)
                .setLimit(10)
                .setPage(page)).request(new HttpCallback<HttpData<List<MsgBean>>>() {
            @Override
            public void onSucceed(HttpData<List<MsgBean>> data) {
                if (listener != null) {
                    listener.onSucceed(data);
                }
            }

            @Override
            public void onFail(Exception e) {
                if (listener != null) {
                    listener.onFail(e);
                }
            }

            @Override
            public void onEnd(Call call) {
                // The base class end handling runs before the listener is told; this is the only
                // onEnd override in the file that calls super.
                super.onEnd(call);
                if (listener != null) {
                    listener.onEnd(call);
                }
            }
        });

    }

    /**
     * Marks one feedback item as read for the current user; the response carries no data, and
     * success, failure and end are all forwarded.
     */
    public static void readFeedBack(int feedBackId, @NonNull LifecycleOwner owner, @NonNull IHttpListener<HttpData<Void>> listener) {

        EasyHttp.post(owner).api(new FeedBackReadApi().setUserId(UserSession.getInstance().getUserId() + "").setFeedBackId(feedBackId))
                .request(new HttpCallback<HttpData<Void>>() {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        if (listener != null) {
                            listener.onSucceed(data);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (listener != null) {
                            listener.onFail(e);
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        if (listener != null) {
                            listener.onEnd(call);
                        }
                    }
                });

    }

    /**
     * 获取是否显示头部界面
     */
    public static void getHeadNodeList(LifecycleOwner owner, IHttpListener<HttpData<List<HeadNodeListApi.VoHeadNode>>> listener) {
        // Adds no parameters to the request, not even the user id, and forwards success, failure
        // and end.
        EasyHttp.post(owner).api(new HeadNodeListApi()).request(new HttpCallback<HttpData<List<HeadNodeListApi.VoHeadNode>>>() {

            @Override
            public void onSucceed(HttpData<List<HeadNodeListApi.VoHeadNode>> data) {
                if (listener != null) {
                    listener.onSucceed(data);
                }
            }

            @Override
            public void onFail(Exception e) {
                if (listener != null) {
                    listener.onFail(e);
                }
            }

            @Override
            public void onEnd(Call call) {
                if (listener != null) {
                    listener.onEnd(call);
                }
            }
        });
    }

    /**
     * 聚合消息请求接口
     */

    public static void getMessageCount(LifecycleOwner owner, IHttpListener<HttpData<MessageCountApi.Data>> listener) {
        // Fetches the combined message counts for the current user; only success and failure reach
        // the listener.
        EasyHttp.post(owner).api(new MessageCountApi().setUserId(UserSession.getInstance().getUserId()))
                .request(new HttpCallback<HttpData<MessageCountApi.Data>>() {
                    @Override
                    public void onSucceed(HttpData<MessageCountApi.Data> data) {
                        if (listener != null) {
                            listener.onSucceed(data);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (listener != null) {
                            listener.onFail(e);
                        }
                    }
                });
    }

    public static void getMinProductMoney(LifecycleOwner owner, IHttpListener<HttpData<MinProductMoneyApi.Data>> listener) {
        // Asks for the lowest product price with the category fixed at 3 and the expose flag fixed
        // at 1; callers cannot change either value.
        EasyHttp.post(owner).api(new MinProductMoneyApi().setProductCategory(3).setIsExpose(1))
                .request(new HttpCallback<HttpData<MinProductMoneyApi.Data>>() {
                    @Override
                    public void onSucceed(HttpData<MinProductMoneyApi.Data> data) {
                        if (listener != null) {
                            listener.onSucceed(data);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (listener != null) {
                            listener.onFail(e);
                        }
                    }
                });
    }

    /**
     * Passes the caller's callback straight to the request, so the caller receives every callback
     * EasyHttp emits rather than a forwarded subset. The raw OnHttpListener type leaves the
     * response type unchecked here.
     */
    public static void getBookVp(LifecycleOwner owner, int payType, String defaultFlag, OnHttpListener callback) {
        EasyHttp.post(owner).api(new BookVPApi()
                .setPayType(payType)
                .setDefaultFlag(defaultFlag)
                .setUserId(UserSession.getInstance().getUserId() + ""))
                .request(callback);
    }

    /**
     * Uses the path-based HttpApi builder: the endpoint path and each named parameter are set by
     * hand, the type argument is sent as given, and the post runs under the application lifecycle
     * with the caller's callback.
     */
    public static void joinBookGiveShare(int type, OnHttpListener<HttpData<Void>> callback) {
        HttpApi.create("bookGiveShare/join")
                .addParam("userId", UserSession.getInstance().getUserId())
                .addParam("type", type)
                .requestPost(ApplicationLifecycle.getInstance(), callback);
    }

    /**
     * Sends the OAID, the user id as a string and the Android id, IMEI and MAC address, each
     * fetched from DeviceInfo with AppApplication.context at the moment the request is built. Like
     * the book-friend list, it runs under the application lifecycle rather than a screen's owner.
     */
    public static void getChannelBook(int type, IHttpListener<HttpData<ChannelBookBean>> listener) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(new OaIdApi()
                .setType(type)
                .setOaid(UserSession.getInstance().getOaid())
                .setUserId(UserSession.getInstance().getUserId() + "")
                .setAndroidId(DeviceInfo.getAndroidId(AppApplication.context))
                .setImei(DeviceInfo.getImei(AppApplication.context))
                .setMac(DeviceInfo.getMac(AppApplication.context)))
                .request(new HttpCallback<HttpData<ChannelBookBean>>() {

                    @Override
                    public void onSucceed(HttpData<ChannelBookBean> data) {
                        if (listener != null) {
                            listener.onSucceed(data);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (listener != null) {
                            listener.onFail(e);
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        if (listener != null) {
                            listener.onEnd(call);
                        }
                        call.cancel();
                    }
                });
    }

    /**
     * Posts the share reason under the parameter name ic for the current user. The anonymous
     * listener overrides only onSucceed, so a failed request produces no message here.
     */
    public static void submitShareBookReason(String reason) {
        HttpApi.create("bookGiveShare/reason")
                .addParam("userId", UserSession.getInstance().getUserId())
                .addParam("ic", reason)
                .requestPost(ApplicationLifecycle.getInstance(), new OnHttpCallListener<HttpData<Void>>() {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        // The toast and the clipboard clear happen only when the response reports
                        // success, so after a failed response the clipboard content stays as it
                        // was.
                        if (data.isSuccess()) {
                            Toaster.show("分享书籍归因成功~~");
                            SystemUtil.clearClipboard(BaseApplication.instance);
                        }
                    }
                });
    }

    /**
     * Sends the params string unchanged under the name params and shows the server's message to
     * the user whether the call succeeded or not.
     */
    public static void pushCallBack(String params) {
        HttpApi.create("push/callBack")
                .addParam("params", params)
                .requestPost(ApplicationLifecycle.getInstance(), new HttpCallback<HttpData<Void>>() {

                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        // A null response skips both the toast and the user refresh.
                        if (data != null) {
                            Toaster.show(data.getMessage());
                            if (data.isSuccess()) {
                                // On success the user info is fetched again with a null callback,
                                // so nothing here waits for or reacts to the result of that
                                // refresh.
                                RequestUserInfo.fetchUserInfo(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request shows the exception message as a toast.
                        Toaster.show(e.getMessage());
                    }
                });
    }

    /**
     * Queries the share-book activity state for the current user and hands the caller's callback
     * directly to the request.
     */
    public static void shareBookActiveState(OnHttpListener<HttpData<ShareBookActiveBean>> callback) {
        HttpApi.create("bookGiveShare/query")
                .addParam("userId", UserSession.getInstance().getUserId())
                .requestPost(ApplicationLifecycle.getInstance(), callback);
    }

    /**
     * Has the same shape as the state query but posts to the activity-box config path, returning
     * ShareBookDialogBean data for the current user.
     */
    public static void shareBookDialog(OnHttpListener<HttpData<ShareBookDialogBean>> callback) {
        HttpApi.create("config/book/getAppActivityBox")
                .addParam("userId", UserSession.getInstance().getUserId())
                .requestPost(ApplicationLifecycle.getInstance(), callback);
    }
}
