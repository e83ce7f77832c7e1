/*
 * Receives the ad-unlock chapter config response and, only when the code is 0 and a body is
 * present, copies its range type, range start and end numbers, chapter count, free unlock count
 * and config id into the shared ReadBook state.
 */
package io.legado.app.model

import com.zenvalor.lib.http.model.HttpData
import io.legado.app.data.entities.ReadAdUnlockBean
import com.hjq.http.listener.OnHttpListener

class AdUnlockChapterConfigCallback : OnHttpListener<HttpData<ReadAdUnlockBean>> {

    override fun onFail(e: Exception?) {
        // 失败时保留原有配置
    }

    override fun onSucceed(data: HttpData<ReadAdUnlockBean>?) {
        if (data?.code == 0) {
            data.data?.let { bean ->
                ReadBook.apply {
                    rangeType = bean.rangeType
                    rangeStartNo = bean.rangeStartNo
                    rangeEndNo = bean.rangeEndNo
                    chapterCount = bean.chapterCount
                    freeUnlockCount = bean.freeUnlockCount
                    configId = bean.configId
                }
            }
        }
    }
}
