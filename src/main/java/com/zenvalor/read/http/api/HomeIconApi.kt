/*
 * Names the config/getIcon request and the DataBean shape of each icon it returns.
 */
package com.zenvalor.read.http.api

import com.zenvalor.lib.base.BaseBean
import com.hjq.http.config.IRequestApi
import java.io.Serializable

class HomeIconApi : IRequestApi {

    override fun getApi(): String =
        "config/getIcon"

    class DataBean : BaseBean(), Serializable {
        val imageUrl: String = ""
        val id: Int? = 0
        /**
         * url and name can be read anywhere but only assigned inside DataBean.
         */
        var url: String? = null
            private set
        val jumpType: Int? = 0
        val stationType: Int? = 0
        var name: String? = null
            private set
    }

}
