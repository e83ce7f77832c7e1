/*
 * Describes a request for a user's vote-ticket information, built by setting a user ID, with
 * TicketBean as the reply's shape: a vote count plus a list of tasks.
 */
package com.zenvalor.read.http.api

import com.zenvalor.lib.base.BaseBean
import com.hjq.http.config.IRequestApi

class TicketTaskApi : IRequestApi {
    private  var userId: Int = 0
    /**
     * Returns this instance so the setter can be chained onto the constructor.
     */
    fun setUserId(userId: Int): TicketTaskApi {
        this.userId = userId
        return this
    }
    override fun getApi(): String {
        return "book/bookUserVote/userVoteInfo"
    }

    class TicketBean : BaseBean() {
        private var voteNum:Int = 0

        /**
         * Starts as an empty mutable list.
         */
        var taskList = ArrayList<Ticket>()
        fun getVoteNum():Int{
            return voteNum
        }
        fun setVoteNum(voteNum:Int){
            this.voteNum = voteNum
        }
      data class Ticket(
            var id:Int,
            var content:String,
            var productType:Int,
            var title:String,
            var describe:String,
            var taskType:Int,
            var userStatus:Boolean,
            var routerUrl:String,
            var params: Map<String, Any>,//传递的参数
            var btnTxt:String,
      )
    }
}
