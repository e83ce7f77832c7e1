/*
 * Static helpers that each send one EasyHttp POST. The three delete calls bind the request to the
 * caller's LifecycleOwner and pass the listener straight through, while useCoupon takes the user
 * id from UserSession and wraps its listener so that a successful response first shows a toast and
 * posts an EventBus event.
 */
package app.api2;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.read.http.api.BookChapterDeleteCommentApi;
import com.zenvalor.read.http.api.CouponUseApi;
import com.zenvalor.read.http.api.DeleteForumApi;

import io.legado.app.easyhttp.apis.BookDeleteCommentApi;

import java.util.HashMap;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import com.hjq.http.request.PostRequest;

import app.account.UserSession;

import event.EventMessage;


import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

/**
 * 基础请求封装类
 */
public class ApiRequests {


    /**
     * 删除书评
     * @param owner
     * @param id
     * @param callback
     */
    public static void deleteComment(LifecycleOwner owner, int id, OnHttpListener callback) {
        // Bound to the given owner, unlike useCoupon, which uses the application lifecycle.
        PostRequest request = EasyHttp.post(owner);
        request.api(new BookDeleteCommentApi().setId(id)).request(callback);
    }

    public static void deleteChapterComment(LifecycleOwner owner, int id, OnHttpListener callback) {
        PostRequest request = EasyHttp.post(owner);
        request.api(new BookChapterDeleteCommentApi().setId(id)).request(callback);
    }

    public static void deleteForum(LifecycleOwner owner, int forumId, int userId, OnHttpListener callback) {
        PostRequest request = EasyHttp.post(owner);
        request.api(new DeleteForumApi().setId(forumId).setUserId(userId)).request(callback);
    }

    public static void useCoupon(int orderId, String businessId, IHttpListener listener) {
        // The user id is read from UserSession at call time, not passed in by the caller.
        PostRequest request = EasyHttp.post(ApplicationLifecycle.getInstance());
        request.api(new CouponUseApi().setUserId(UserSession.getInstance().getUserId()).setId(orderId).setBusinessId(businessId)).request(new HttpCallback<HttpData<Void>>() {
            @Override
            public void onSucceed(HttpData<Void> data) {
                // Toast and event need a non-null body reporting success; for example, orderId 12
                // gives EventMessage(27, {ID=12}).
                if(data != null && data.isSuccess()) {
                    Toaster.show(data.getMsg());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("ID", orderId);
                    EventBus.getDefault().post(new EventMessage(27, map));
                }
                // The listener still receives null or unsuccessful data, and always after the
                // toast and event.
                if(listener != null) {
                    listener.onSucceed(data);
                }
            }

            @Override
            public void onFail(Exception e) {
                // Failures are shown to the user before being forwarded, whether or not a listener
                // was given.
                Toaster.show(e.getMessage());
                if(listener != null) {
                    listener.onFail(e);
                }
            }
        });
    }

}
