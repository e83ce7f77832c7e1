/*
 * Builds a paged list request for dynamic/getList, with page, userId and viewType set through
 * chained setters and any unset ones left at 0.
 */
package com.zenvalor.read.ui.forum.api

import com.hjq.http.config.IRequestApi
import java.io.Serializable

class DyListApi: IRequestApi, Serializable {

    private var page: Int = 0
    private var userId: Int = 0
    private var viewType: Int = 0
    /**
     * limit starts at 10 rather than 0, so a caller that never calls setLimit still asks for ten
     * items per page.
     */
    private var limit: Int = 10

    fun setLimit(limit: Int): DyListApi {
        this.limit = limit
        return this
    }

    fun setPage(page: Int): DyListApi {
        this.page = page
        return this
    }

    fun setUserId(userId: Int): DyListApi {
        this.userId = userId
        return this
    }

    fun setViewType(viewType: Int): DyListApi {
        this.viewType = viewType
        return this
    }

    override fun getApi(): String {
        return "dynamic/getList"
    }

}
