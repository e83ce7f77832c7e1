/*
 * Handles the reply to ReadBook.updateContent's chapter-detail request: a successful reply is
 * stored in ReadBook.chapterInfo under the chapter id this callback was built with, and the page
 * is redrawn if asked. The constructor values are captured when the request is made, so the redraw
 * uses the position and offset flag from that moment.
 */
package io.legado.app.model

import com.hjq.http.listener.OnHttpListener
import com.zenvalor.lib.http.model.HttpData
import io.legado.app.data.entities.ChapterInfoVoList
import okhttp3.Call

public class ReadBookChapterInfoCallback(
    private val chapterId: String,
    private val upContent:Boolean,
    private val relativePosition:Int,
    private val resetPageOffset:Boolean,
): OnHttpListener<HttpData<ChapterInfoVoList>> {

    override fun onEnd(call: Call?) {
        super.onEnd(call)
        // Cancels the call once it has ended, whatever the result.
        call?.cancel()
    }

    override fun onSucceed(
        data: HttpData<ChapterInfoVoList>?,
    ) {
        // Only code 0 with non-null data is cached; other responses and failures leave chapterInfo
        // unchanged.
        if(data  != null && data.code == 0){
            if(data.data != null){
                data.data?.let {
                    ReadBook.chapterInfo[chapterId] = it
                    // Redraw is requested only when upContent was set.
                    if(upContent){
                        ReadBook.callBack?.upContent(relativePosition,resetPageOffset=resetPageOffset)
                    }
                }
            }
        }
    }

    /**
     * Failures are ignored: there is no retry and no message, and chapterInfo keeps any older
     * entry.
     */
    override fun onFail(e: Exception) {
    }
}
