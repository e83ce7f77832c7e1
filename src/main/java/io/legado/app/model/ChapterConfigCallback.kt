/*
 * Adapts the chapter pay/VIP config request to an optional caller listener: failures are forwarded
 * unchanged, a present body is handed on, and the OkHttp call is cancelled once the request ends.
 */
package io.legado.app.model

import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import io.legado.app.data.entities.ChapterPayVipBean
import okhttp3.Call
import com.hjq.http.listener.OnHttpListener

class ChapterConfigCallback(private val onHttpCall: IHttpListener<ChapterPayVipBean>?) :
    OnHttpListener<HttpData<ChapterPayVipBean>> {
    override fun onFail(e: Exception) {
        onHttpCall?.onFail(e)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
        call?.cancel()
    }

    override fun onSucceed(data: HttpData<ChapterPayVipBean>?) {
        // A missing code counts as success just like 0, but a null body still forwards nothing.
        if (data?.code.let { it == null || it == 0 }) {
            data?.data?.apply {
                onHttpCall?.onSucceed(data.data)
            }
        }
    }
}
