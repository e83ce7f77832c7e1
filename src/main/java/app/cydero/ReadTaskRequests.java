/*
 * Static helpers that each send one POST request through EasyHttp for a given user id: one for the
 * reading task, one for its reward and one for the reading time. Each request is bound to the
 * lifecycle owner passed in, and its result goes straight to the caller's listener.
 */
package app.cydero;

import androidx.lifecycle.LifecycleOwner;

import io.legado.app.easyhttp.apis.BookReadTaskQueryApi;
import com.zenvalor.read.http.api.QueryRewardApi;

import io.legado.app.easyhttp.apis.GetBookReadTimeApi;

import com.hjq.http.EasyHttp;

import com.hjq.http.listener.OnHttpListener;


/**
 * 阅读任务相关的网络请求
 */
public class ReadTaskRequests {

    /**
     * 查询阅读任务
     */
    public static void queryReadTask(LifecycleOwner lifecycleOwner, int userId, OnHttpListener callback) {
        // Each call builds a new API object with the user id set on it before the request goes
        // out.
        EasyHttp.post(lifecycleOwner)
                .api(new BookReadTaskQueryApi().setUserId(userId))
                .request(callback);
    }

    /**
     * 查询阅读任务奖励
     */
    public static void queryReward(LifecycleOwner lifecycleOwner, int userId, OnHttpListener callback) {
        EasyHttp.post(lifecycleOwner)
                .api(new QueryRewardApi().setUserId(userId))
                .request(callback);
    }

    /**
     * 查询阅读时长
     */
    public static void queryReadTime(LifecycleOwner lifecycleOwner, int userId, OnHttpListener callback) {
        EasyHttp.post(lifecycleOwner)
                .api(new GetBookReadTimeApi().setUserId(userId))
                .request(callback);
    }
}
