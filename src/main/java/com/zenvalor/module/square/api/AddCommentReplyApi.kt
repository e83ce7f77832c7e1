/*
 * Holds the parameters for posting a comment or reply on a talk to talk/discuss/post. It is built
 * by chaining setters that each return the same object. userId is read from the current
 * UserSession once, when the object is created.
 */
package com.zenvalor.module.square.api

import app.account.UserSession
import com.hjq.http.config.IRequestApi

class AddCommentReplyApi: IRequestApi {
    val userId: Int
    var rootId: Int =0
    var upId: Int=0
    var message: String=""
    var talkId: Int = 0

    init {
        userId= UserSession.getInstance().getUserId()
    }

    override fun getApi(): String {
        return "talk/discuss/post"
    }
    /**
     * A null argument to setUpId, setMessage or setTalkId throws NullPointerException through !!.
     * setRootId takes a non-null Int, and rootId stays 0 if it is never set.
     */
    fun setUpId(upId:Int?):AddCommentReplyApi{
        this.upId=upId!!
        return this
    }
    fun setRootId(rootId:Int):AddCommentReplyApi{
        this.rootId=rootId
        return this
    }
    fun setMessage(message:String?):AddCommentReplyApi{
        this.message=message!!
        return this
    }
    fun setTalkId(talkId:Int?):AddCommentReplyApi{
        this.talkId=talkId!!
        return this
    }
}
