/*
 * Asks for the list of reward coin amounts; issueId is private, starts at 0 and is set only
 * through setIssueId.
 */
package com.zenvalor.module.square.api

import com.hjq.http.config.IRequestApi

/**
 * 获取赏金金币数量列表
 */
class SquareGoldListApi : IRequestApi {
    override fun getApi(): String = "user/interflow/awardNumList"

    private var issueId:Int = 0
    fun setIssueId(issueId: Int): SquareGoldListApi {
        this.issueId = issueId
        return this
    }
}
