/*
 * Wraps each square, comment, topic-group and like request into a single call. Each function
 * builds a request object from its arguments, often adds the current user's id from UserSession,
 * sends it as a POST through EasyHttp bound to the caller's LifecycleOwner, and relays the
 * callbacks to the caller's IHttpListener. Most relays pass results on unchanged, a few drop null
 * results, and only some forward onEnd, so callers should not assume every event arrives.
 * addCommentReply also shows toasts and logs a tracking event before it relays. getSquareListByUrl
 * builds its JSON body by hand for a URL the caller gives, and likeTrendComment hands its listener
 * straight to the request.
 */
package app.square.request

import androidx.lifecycle.LifecycleOwner

import app.account.ActivityStack
import app.account.UserSession
import app.stats.event.EventTracker
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import com.hjq.http.EasyHttp
import json.JsonEncoder
import com.hjq.toast.Toaster

import com.hjq.http.lifecycle.ApplicationLifecycle
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.lib.http.model.listener.OnHttpCallListener
import com.zenvalor.module.square.R
import com.zenvalor.module.square.api.AddCommentReplyApi
import com.zenvalor.module.square.api.CommentListApi
import com.zenvalor.module.square.api.FollowSquareApi
import com.zenvalor.module.square.api.LikeSquareApi
import com.zenvalor.module.square.api.LikeSquareCommentApi
import com.zenvalor.module.square.api.QueryTopicGroupListApi
import com.zenvalor.module.square.api.QuestionCommentListApi
import com.zenvalor.module.square.api.QuestionCommentListTwoApi
import com.zenvalor.module.square.api.ReplyListApi
import com.zenvalor.module.square.api.SendTopicGroupApi
import com.zenvalor.module.square.api.SquareAllApi
import com.zenvalor.module.square.api.SquareAskListApi
import com.zenvalor.module.square.api.SquareBookListApi
import com.zenvalor.module.square.api.SquareCreadTopicApi
import com.zenvalor.module.square.api.SquareDetailsApi
import com.zenvalor.module.square.api.SquareFriendCircleApi
import com.zenvalor.module.square.api.SquareSubjectApi
import com.zenvalor.module.square.api.SquareTagsApi
import com.zenvalor.module.square.api.SquareTopicGroupDetailApi
import com.zenvalor.module.square.api.SquareTrendApi
import com.zenvalor.module.square.api.TopicGroupDeleteApi
import com.zenvalor.read.ui.forum.api.LikeDynamicApi
import com.zenvalor.module.square.bean.CommonBean
import com.zenvalor.module.square.bean.SquareAllBean
import com.zenvalor.module.square.bean.SquareBean
import com.zenvalor.module.square.bean.SquareDeatilsGroupBean
import com.zenvalor.module.square.bean.SquareDetailsBean
import com.zenvalor.module.square.bean.TagsBean

import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

object SquareHttpRequests {

    @JvmField
    val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

    /**
     * Loads one post by talkId and sends the signed-in user's id as text. The result, even when
     * null, and the onEnd and onFail events all reach httpListener unchanged.
     */
    fun getSquareDetails(lifecycleOwner: LifecycleOwner, talkId: Int, httpListener: IHttpListener<HttpData<SquareDetailsBean?>?>) {
        EasyHttp.post(lifecycleOwner).api(
            SquareDetailsApi().setTalkId(talkId)!!.setUserId(
                UserSession.getInstance().userId.toString()
            )
        )
            .request(object : OnHttpListener<HttpData<SquareDetailsBean?>?> {
                override fun onSucceed(result: HttpData<SquareDetailsBean?>?) {
                    httpListener?.onSucceed(result)
                }


                override fun onEnd(call: Call?) {
                    httpListener?.onEnd(call)

                }

                override fun onFail(e: java.lang.Exception?) {
                    httpListener?.onFail(e)
                }
            })
    }


    /**
     * Unlike the plain relays, this call shows its own toasts for success, server errors and
     * failures, so callers that also toast would show two messages.
     */
    fun addCommentReply(lifecycleOwner: LifecycleOwner, talkId: Int?, upId: Int,
                        message: String?, rootId: Int, httpListener: IHttpListener<HttpData<CommonBean?>?>) {
        EasyHttp.post(lifecycleOwner).api(
            AddCommentReplyApi().setRootId(rootId)!!.setTalkId(talkId)!!.setUpId(upId)!!
                .setMessage(message)
        )
            .request(object : HttpCallback<HttpData<CommonBean?>?>() {
                override fun onSucceed(result: HttpData<CommonBean?>?) {
                    // A null result is dropped here and httpListener hears nothing for it. Any
                    // non-null result reaches onSucceed whatever its code.
                    result?.let {
                        val mTalkId = talkId
                        val mUpId = upId
                        val listListener = httpListener
                        // Only code 0 counts as success. Any other code shows the server's own
                        // message in place of a success toast.
                        if (result.code==0) {
                            // On code 0 the response must carry data, because the !! throws before
                            // any toast or listener call when it is missing. A taskCode of 20001
                            // takes the reward branch.
                            if (result.data!!.taskCode==20001){

                                // The toast shows the gold amount from the response. The tracking
                                // event then logs the task name and result label from the
                                // application's string resources, the talkId as task_id and the
                                // same gold amount.
                                Toaster.show("今日评论任务已完成，"+it.data!!.gold+"奖励已到账~")
                                //埋点事件
                                EventTracker.onEvent(ActivityStack.getInstance().application, "welfare_slyd",
                                    JsonEncoder.encode(
                                        EventTracker.newParams().put("task_name", ActivityStack.getInstance().application.getString(R.string.squarecomment))
                                            .put("task_id", mTalkId)
                                            .put("gold_number", it.data!!.gold)
                                            .put("request_result", ActivityStack.getInstance().application.getString(R.string.result_success))
                                            .build()
                                    )
                                )
                            }else{
                                // Picks the success text. For example, upId 5 shows the
                                // reply-success string, while upId 0 or a negative value shows the
                                // comment-success string.
                                if (mUpId > 0) {
                                    Toaster.show(R.string.str_add_reply_success)
                                } else {
                                    Toaster.show(R.string.str_add_comment_success)
                                }
                            }
                        } else {
                            Toaster.show(result.message)
                        }

                        // Runs after the toast for every non-null result, whether or not the code
                        // was 0, so the caller must check result.code itself.
                        listListener?.onSucceed(result)
                    }
                }

                // The listener is told first and then the generic send-failure toast appears. No
                // onEnd override exists in this callback, so httpListener never receives onEnd
                // from this call.
                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                    Toaster.show(R.string.str_send_fail)
                }
            })
    }

    /**
     * Deletes a topic group with the current user's id, which is passed here without toString,
     * unlike most calls. Only onSucceed and onFail are relayed.
     */
    fun deleteTopicGroup(lifecycleOwner: LifecycleOwner, talkGroupId: Int, httpListener: IHttpListener<HttpData<Void?>?>) {
        EasyHttp.post(lifecycleOwner).api(
            TopicGroupDeleteApi().setTalkGroupId(talkGroupId).setUserId(
                UserSession.getInstance().userId
            )
        )
            .request(object : HttpCallback<HttpData<Void?>?>() {
                override fun onSucceed(result: HttpData<Void?>?) {
                    httpListener?.onSucceed(result)
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }
            })
    }

    /**
     * Sends status and talkId as given, with the user's id as text. Like every HttpCallback-based
     * wrapper in this object, it leaves out onEnd.
     */
    fun followSquare(lifecycleOwner: LifecycleOwner, talkId: Int?, status: Int?, httpListener: IHttpListener<HttpData<Void?>?>) {
        EasyHttp.post(lifecycleOwner).api(
            FollowSquareApi().setStatus(
                status
            )!!.setTalkId(talkId)!!.setUserId(UserSession.getInstance().userId.toString())
        )
            .request(object : HttpCallback<HttpData<Void?>?>() {
                override fun onSucceed(result: HttpData<Void?>?) {
                    httpListener?.onSucceed(result)
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }
            })
    }

    /**
     * Sends page and limit straight into the request. All three events, including a null result,
     * reach httpListener, and super.onEnd runs the interface's default handling before the
     * caller's onEnd.
     */
    fun getAskList(lifecycleOwner: LifecycleOwner, page: Int, limit: Int, httpListener: IHttpListener<HttpData<List<SquareAllBean?>?>?>) {
        EasyHttp.post(lifecycleOwner).api(SquareAskListApi().setPage(page).setLimit(limit))
            .request(object : OnHttpListener<HttpData<List<SquareAllBean?>?>?> {
                override fun onSucceed(result: HttpData<List<SquareAllBean?>?>?) {
                    httpListener?.onSucceed(result)
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }


                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    httpListener?.onEnd(call)

                }
            })
    }

    /**
     * upId is sent through setRootId, not through a field of its own. A null result is swallowed,
     * so httpListener then gets only onEnd and neither onSucceed nor onFail.
     */
    fun getReplyList(lifecycleOwner: LifecycleOwner, talkId: Int?, upId: Int?, page: Int,
                     httpListener: IHttpListener<HttpData<List<CommonBean?>?>?>) {
        EasyHttp.post(lifecycleOwner).api(
            ReplyListApi().setTalkId(talkId)!!.setPage(page)!!
                .setRootId(upId)
        )
            .request(object : OnHttpListener<HttpData<List<CommonBean?>?>?> {
                override fun onSucceed(result: HttpData<List<CommonBean?>?>?) {
                    if (result != null) {
                        httpListener?.onSucceed(result)
                    }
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
     * Pages comments of talkId with the same null filtering as getReplyList. For a null result the
     * caller sees only onEnd.
     */
    fun getCommentList(lifecycleOwner: LifecycleOwner, talkId: Int?, page: Int,
                       httpListener: IHttpListener<HttpData<List<CommonBean?>?>?>) {
        EasyHttp.post(lifecycleOwner).api(CommentListApi().setTalkId(talkId)!!.setPage(page))
            .request(object : OnHttpListener<HttpData<List<CommonBean?>?>?> {
                override fun onSucceed(result: HttpData<List<CommonBean?>?>?) {
                    if (result != null) {
                        httpListener?.onSucceed(result)
                    }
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
     * getAllSquares, getBookList, getFriendCircle, getSubjects and getTrends share one shape: each
     * sends page and limit to its own API, relays every event unfiltered and calls super.onEnd
     * before the caller's onEnd.
     */
    fun getAllSquares(lifecycleOwner: LifecycleOwner, page: Int, limit: Int, httpListener: IHttpListener<HttpData<List<SquareAllBean?>?>?>) {
        EasyHttp.post(lifecycleOwner).api(SquareAllApi().setPage(page).setLimit(limit))
            .request(object : OnHttpListener<HttpData<List<SquareAllBean?>?>?> {
                override fun onSucceed(result: HttpData<List<SquareAllBean?>?>?) {
                    httpListener?.onSucceed(result)
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    httpListener?.onEnd(call)

                }
            })
    }


    fun getBookList(lifecycleOwner: LifecycleOwner, page: Int, limit: Int, httpListener: IHttpListener<HttpData<List<SquareAllBean?>?>?>) {
        EasyHttp.post(lifecycleOwner).api(SquareBookListApi().setPage(page).setLimit(limit))
            .request(object : OnHttpListener<HttpData<List<SquareAllBean?>?>?> {
                override fun onSucceed(result: HttpData<List<SquareAllBean?>?>?) {
                    httpListener?.onSucceed(result)
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }


                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    httpListener?.onEnd(call)

                }
            })
    }

    /**
     * Attaches the current user's id and passes orderType and page exactly as given. A null
     * result, onFail and onEnd are all forwarded.
     */
    fun getTopicGroupDetail(lifecycleOwner: LifecycleOwner, talkGroupId: Int, orderType: Int, page: Int, httpListener: IHttpListener<HttpData<SquareDeatilsGroupBean?>?>) {
        EasyHttp.post(lifecycleOwner).api(
            SquareTopicGroupDetailApi().setTalkGroupId(talkGroupId).setUserId(
                UserSession.getInstance().userId.toString()
            ).setOrderType(orderType).setPage(page)
        )
            .request(object : OnHttpListener<HttpData<SquareDeatilsGroupBean?>?> {
                override fun onSucceed(result: HttpData<SquareDeatilsGroupBean?>?) {
                    httpListener?.onSucceed(result)
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }
                override fun onEnd(call: Call?) {
                    httpListener?.onEnd(call)
                }
            })
    }

    fun getFriendCircle(lifecycleOwner: LifecycleOwner, page: Int, limit: Int, httpListener: IHttpListener<HttpData<List<SquareAllBean?>?>?>) {
        EasyHttp.post(lifecycleOwner).api(SquareFriendCircleApi().setPage(page).setLimit(limit))
            .request(object : OnHttpListener<HttpData<List<SquareAllBean?>?>?> {
                override fun onSucceed(result: HttpData<List<SquareAllBean?>?>?) {
                    httpListener?.onSucceed(result)
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }


                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    httpListener?.onEnd(call)

                }
            })
    }

    fun getSubjects(lifecycleOwner: LifecycleOwner, page: Int, limit: Int, httpListener: IHttpListener<HttpData<List<SquareAllBean?>?>?>) {
        EasyHttp.post(lifecycleOwner).api(SquareSubjectApi().setPage(page).setLimit(limit))
            .request(object : OnHttpListener<HttpData<List<SquareAllBean?>?>?> {
                override fun onSucceed(result: HttpData<List<SquareAllBean?>?>?) {
                    httpListener?.onSucceed(result)
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }


                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    httpListener?.onEnd(call)

                }
            })
    }

    /**
     * As in the other paged feed calls, a null result still reaches onSucceed, so handlers must
     * accept a null HttpData.
     */
    fun getTrends(lifecycleOwner: LifecycleOwner, page: Int, limit: Int, httpListener: IHttpListener<HttpData<List<SquareAllBean?>?>?>) {
        EasyHttp.post(lifecycleOwner).api(SquareTrendApi().setPage(page).setLimit(limit))
            .request(object : OnHttpListener<HttpData<List<SquareAllBean?>?>?> {
                override fun onSucceed(result: HttpData<List<SquareAllBean?>?>?) {
                    httpListener?.onSucceed(result)
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    httpListener?.onEnd(call)

                }
            })
    }

    /**
     * Pages topic groups with the current user's id attached. The single SquareBean wrapper, even
     * when null, is relayed as is, along with onEnd.
     */
    fun getQueryTopicGroupList(lifecycleOwner: LifecycleOwner, page: Int, httpListener: IHttpListener<HttpData<SquareBean?>?>) {
        EasyHttp.post(lifecycleOwner).api(
            QueryTopicGroupListApi().setUserId(
                UserSession.getInstance().userId.toString()
            ).setPage(page)
        )
            .request(object : OnHttpListener<HttpData<SquareBean?>?> {
                override fun onSucceed(result: HttpData<SquareBean?>?) {
                    httpListener?.onSucceed(result)
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }


                override fun onEnd(call: Call?) {
                    httpListener?.onEnd(call)

                }
            })
    }



    /**
     * Takes no paging arguments. onEnd is not overridden here, so the caller's onEnd is never
     * invoked by this call.
     */
    fun getTags(lifecycleOwner: LifecycleOwner, httpListener: IHttpListener<HttpData<List<TagsBean?>?>?>) {
        EasyHttp.post(lifecycleOwner).api(
            SquareTagsApi().setUserId(
                UserSession.getInstance().userId.toString()
            )
        )
            .request(object : OnHttpListener<HttpData<List<TagsBean?>?>?> {
                override fun onSucceed(result: HttpData<List<TagsBean?>?>?) {
                    httpListener?.onSucceed(result)
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }
            })
    }



    /**
     * Posts to whatever endpoint url names. No API object is involved, so every field sent comes
     * from the JSON assembled below.
     */
    fun getSquareListByUrl(lifecycleOwner: LifecycleOwner, url: String?, flag: Int?, page: Int?, httpListener: IHttpListener<HttpData<List<SquareDetailsBean?>?>?>) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userId", UserSession.getInstance().userId.toString())
            // A flag of 0 leaves the key out. A null flag also passes this check, but
            // JSONObject.put with null removes the key, so that body has no flag either.
            if (flag != 0)
                jsonObject.put("flag", flag)
            // limit is fixed at 10 and productType at 4 on every call, so the caller cannot change
            // the page size. A null page is left out of the body the same way as a null flag.
            jsonObject.put("limit", 10)
            jsonObject.put("page", page)
            jsonObject.put("productType", 4)
        } catch (e: JSONException) {
        }
        // The JSON text is serialised once and paired with the shared UTF-8 JSON media type. This
        // body is the only payload the request carries.
        val jsonBody = jsonObject.toString().toRequestBody(jsonMediaType)
        EasyHttp.post(lifecycleOwner).api(url)
            .body(jsonBody)
            .request(object : OnHttpListener<HttpData<List<SquareDetailsBean?>?>?> {
                override fun onSucceed(result: HttpData<List<SquareDetailsBean?>?>?) {
                    httpListener?.onSucceed(result)
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }

                override fun onEnd(call: Call?) {
                    httpListener?.onEnd(call)

                }
            })
    }


    /**
     * Sends status and talkId with the current user's id as text. Only onSucceed and onFail are
     * relayed, as in the other HttpCallback wrappers.
     */
    fun likeSquare(lifecycleOwner: LifecycleOwner, talkId: Int?, status: Int?, httpListener: IHttpListener<HttpData<Void?>?>) {
        EasyHttp.post(lifecycleOwner).api(
            LikeSquareApi().setStatus(
                status
            )!!.setTalkId(talkId)!!.setUserId(UserSession.getInstance().userId.toString())
        )
            .request(object : HttpCallback<HttpData<Void?>?>() {
                override fun onSucceed(result: HttpData<Void?>?) {
                    httpListener?.onSucceed(result)
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }
            })
    }

    /**
     * Differs from likeSquare in three ways: no user id is attached, null results are dropped
     * before httpListener, and onEnd is forwarded after super.onEnd.
     */
    fun likeSquareComment(lifecycleOwner: LifecycleOwner, discussId: Int?, status: Int?, httpListener: IHttpListener<HttpData<Void?>?>) {
        EasyHttp.post(lifecycleOwner).api(
            LikeSquareCommentApi().setDiscussId(discussId)!!.setStatus(
                status
            )
        )
            .request(object : HttpCallback<HttpData<Void?>?>() {
                override fun onSucceed(result: HttpData<Void?>?) {
                    result?.let { httpListener?.onSucceed(it) }
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    httpListener?.onEnd(call)

                }
            })
    }



    /** 获取问答问题的评论列表 */
     fun getQuestionComments(lifecycleOwner: LifecycleOwner, issueId: Int, orderType: Int=0, page: Int, limit: Int,
                             httpListener: IHttpListener<HttpData<List<QuestionCommentListApi.Data>?>?>
    ) {
        // orderType defaults to 0, but page and limit come after it, so a caller that omits
        // orderType must pass those as named arguments. A null result is dropped, while onFail and
        // onEnd always pass through.
        EasyHttp.post(lifecycleOwner)
            .api(QuestionCommentListApi().setIssueId(issueId).setOrderType(orderType).setLimit(limit).setPage(page))
            .request(object : OnHttpListener<HttpData<List<QuestionCommentListApi.Data>?>?> {
                override fun onSucceed(result: HttpData<List<QuestionCommentListApi.Data>?>?) {
                    result?.let { result ->
                        httpListener?.onSucceed(result)
                    }
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }

                override fun onEnd(call: Call?) {
                    httpListener?.onEnd(call)
                }
            })

    }


    /**
     * Sends the message, the current user's id without toString, the group id, the title, the
     * isShowReward value and the bookIds list. Only success and failure reach httpListener, not
     * onEnd.
     */
    fun createTopic(lifecycleOwner: LifecycleOwner, groupId: Int, isShowReward: Int, title: String?, message: String?,  bookIds: List<String>,httpListener: IHttpListener<HttpData<Void?>?>) {
        EasyHttp.post(lifecycleOwner).api(
            SquareCreadTopicApi().setMessage(message)?.setUserId(
                UserSession.getInstance().userId
            )!!.setTalkGroupId(groupId).setTitle(title)!!.isShowReward(
                isShowReward
            )!!.setBookIds(bookIds)
        )
            .request(object : HttpCallback<HttpData<Void?>?>() {
                override fun onSucceed(result: HttpData<Void?>?) {
                    httpListener?.onSucceed(result)
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }
            })
    }



    /**
     * 二级评论列表获取
     */
    fun getQuestionCommentsTwo(lifecycleOwner: LifecycleOwner, issueId: Int, replyId: Int, page: Int, limit: Int,httpListener: IHttpListener<HttpData<List<QuestionCommentListTwoApi.Data>?>?>) {
        // Requests the list for replyId under issueId and filters it like getQuestionComments: a
        // null result produces only onEnd for the caller.
        EasyHttp.post(lifecycleOwner)
            .api(QuestionCommentListTwoApi().setIssueId(issueId).setReplyId(replyId).setLimit(limit).setPage(page))
            .request(object : OnHttpListener<HttpData<List<QuestionCommentListTwoApi.Data>?>?> {
                override fun onSucceed(result: HttpData<List<QuestionCommentListTwoApi.Data>?>?) {
                    result?.let { result ->
                        httpListener?.onSucceed(result)
                    }
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }

                override fun onEnd(call: Call?) {
                    httpListener?.onEnd(call)
                }
            })
    }



    /**
     * Sends title and content with the current user's id as text. Only onSucceed and onFail are
     * relayed.
     */
    fun sendTopicGroup(lifecycleOwner: LifecycleOwner, title: String, content: String,httpListener: IHttpListener<HttpData<Void?>?>) {
        EasyHttp.post(lifecycleOwner).api(
            SendTopicGroupApi().setUserId(
                UserSession.getInstance().userId.toString()
            ).setGroupTitle(title).setGroupContent(content)
        )
            .request(object : HttpCallback<HttpData<Void?>?>() {
                override fun onSucceed(result: HttpData<Void?>?) {
                    httpListener?.onSucceed(result)
                }

                override fun onFail(e: Exception?) {
                    httpListener?.onFail(e)
                }
            })
    }

    /**
     * Takes no LifecycleOwner and binds the request to EasyHttp's application-wide lifecycle
     * instead, so it is not tied to any screen. httpListener goes to the request directly and
     * receives the library's callbacks with no relay or filtering.
     */
    fun likeTrendComment(id: Int, likeType: Int, httpListener: OnHttpCallListener<HttpData<Void?>?>) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(
            LikeDynamicApi().setId(id).setUserId(
                UserSession.getInstance().userId.toString()
            ).setGiveALikeType(likeType)
        ).request(httpListener)
    }
}
