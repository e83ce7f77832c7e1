/*
 * Sends POST requests for forum posts and dynamics through EasyHttp, with each request tied to the
 * given lifecycle owner. Each method fills an API object with its parameters and hands the outcome
 * back to the caller's listener. The current user's id is read from UserSession in likeDynamic,
 * fetchForumList and sendForumPost. fetchDyList and fetchMyForumList take the user ids as
 * arguments instead. The repository holds no state of its own, so every call builds and sends a
 * new request.
 */
package forum.request

import androidx.lifecycle.LifecycleOwner
import app.account.UserSession
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.lib.http.model.listener.OnHttpCallListener
import com.zenvalor.read.ui.forum.api.DyListApi
import com.zenvalor.read.ui.forum.api.ForumListApi
import com.zenvalor.read.ui.forum.api.ForumSendApi
import com.zenvalor.read.ui.forum.api.LikeDynamicApi
import com.zenvalor.read.ui.forum.api.MyForumListApi
import com.zenvalor.read.ui.forum.bean.DyListBean
import okhttp3.Call
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback

/**
 * A stateless singleton, so callers can invoke any method in any order without setting anything up
 * first.
 */
object ForumRepository{
    fun likeDynamic(
        id: Int,
        giveALikeType: Int,
        lifecycleOwner: LifecycleOwner,
        httpListener: OnHttpCallListener<HttpData<Void>>
    ) {
        // The session id is converted with toString before it goes to LikeDynamicApi, while
        // ForumListApi and ForumSendApi receive it unconverted.
        val userId = UserSession.getInstance().getUserId()
        val post = EasyHttp.post(lifecycleOwner)
            .api(LikeDynamicApi()
                .setId(id)
                .setUserId(userId.toString())
                .setGiveALikeType(giveALikeType))
        // The caller's listener is given to EasyHttp directly, with no adapter between them, so it
        // receives the library's callbacks as they are.
        post.request(httpListener)
    }

    fun fetchDyList(
        page: Int,
        viewType: Int,
        userId: Int,
        lifecycleOwner: LifecycleOwner,
        httpListener: OnHttpCallListener<HttpData<List<DyListBean>>>
    ) {
        // The user id comes from the caller rather than from UserSession, so this request is not
        // limited to the signed-in user.
        val post = EasyHttp.post(lifecycleOwner)
            .api(DyListApi()
            .setPage(page)
            .setUserId(userId)
            .setViewType(viewType))
        // The adapter passes the nullable result of onSucceed, the Call of onEnd and the exception
        // of onFail to the caller's listener unchanged.
        post.request(object : OnHttpListener<HttpData<List<DyListBean>>?> {
            override fun onSucceed(result: HttpData<List<DyListBean>>?) {
                httpListener?.onSucceed(result)
            }

            override fun onEnd(call: Call?) {
                httpListener?.onEnd(call)
            }

            override fun onFail(e: Exception?) {
                httpListener?.onFail(e)
            }
        })
    }

    /**
     * 获取用户 论坛列表
     */
    fun fetchForumList(
        page: Int,
        lifecycleOwner: LifecycleOwner,
        httpListener: IHttpListener<HttpData<List<ForumListApi.DataBean>>>
    ) {
        // The session user id is used, so the returned list belongs to the signed-in user.
        val userId = UserSession.getInstance().getUserId()
        val post = EasyHttp.post(lifecycleOwner)
            .api(ForumListApi().setPage(page).setUserId(userId))
        post.request(object : OnHttpListener<HttpData<List<ForumListApi.DataBean>>?> {
            override fun onSucceed(result: HttpData<List<ForumListApi.DataBean>>?) {
                httpListener?.onSucceed(result)
            }

            override fun onEnd(call: Call?) {
                httpListener?.onEnd(call)
            }

            override fun onFail(e: Exception?) {
                httpListener?.onFail(e)
            }
        })
    }

    fun fetchMyForumList(
        page: Int,
        limit: Int,
        userId: String,
        viewUserId: String,
        lifecycleOwner: LifecycleOwner,
        httpListener: IHttpListener<HttpData<List<ForumListApi.DataBean>>>
    ) {
        // The page, limit, userId and viewUserId values from the caller go into MyForumListApi as
        // given, and nothing here reads the session.
        val post = EasyHttp.post(lifecycleOwner)
            .api(MyForumListApi()
                .setPage(page)
                .setLimit(limit)
                .setUserId(userId)
                .setViewUserId(viewUserId))
        post.request(object : OnHttpListener<HttpData<List<ForumListApi.DataBean>>?> {
            override fun onSucceed(result: HttpData<List<ForumListApi.DataBean>>?) {
                httpListener?.onSucceed(result)
            }

            override fun onEnd(call: Call?) {
                httpListener?.onEnd(call)
            }

            override fun onFail(e: Exception?) {
                httpListener?.onFail(e)
            }
        })
    }

    // 发表论坛帖子
    fun sendForumPost(
        lifecycleOwner: LifecycleOwner,
        parentId: Int?,
        level: Int,
        title: String,
        content: String,
        httpListener: IHttpListener<HttpData<Void>>
    ) {
        val userId = UserSession.getInstance().getUserId()
        // A null parentId is passed to setParentId unchanged.
        val post = EasyHttp.post(lifecycleOwner)
            .api(ForumSendApi()
                .setUserId(userId)
                .setTitle(title)
                .setForumContent(content)
                .setLevel(level)
                .setParentId(parentId))
        // Only onFail and onSucceed are overridden on HttpCallback, so the caller's listener never
        // gets an onEnd call for this request.
        post.request(object : HttpCallback<HttpData<Void>>(){
            override fun onFail(e: Exception?) {
                httpListener?.onFail(e)
            }

            override fun onSucceed(result: HttpData<Void>?) {
                httpListener?.onSucceed(result)
            }
        })
    }
}
