/*
 * Wraps EasyHttp's callback requests as suspend functions: each request is started on the main
 * dispatcher, suspends until its listener fires, and resumes with the value or an exception.
 * Replies pass through checked, so a missing reply or a non-zero code becomes a failure carrying
 * the server message. unlockChapterOrder instead stays callback-based and passes the raw reply to
 * the caller's listener.
 */
package io.legado.app.model

import app.account.UserSession
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnHttpListener
import com.zenvalor.base.http.api.BookOrederApi
import com.zenvalor.base.http.api.BookSectionItemApi
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.bean.BookDetailContent
import io.legado.app.data.entities.BookChapter
import io.legado.app.easyhttp.apis.BookChapterContentApi
import io.legado.app.easyhttp.apis.DownLoadContentApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resumeWithException

/**
 * The reader's requests: the chapter list, a chapter's text, and the order for a paid unlock.
 */
object ReadBookReqManger {

    /**
     * The book's chapter list from the server, in chapter order.
     */
    suspend fun getChapterList(bookId: String): List<BookChapter> = onMain {
        suspendCancellableCoroutine { continuation ->
            EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(BookSectionItemApi().setBookId(bookId).setUserId(UserSession.getInstance().userId))
                .request(object : OnHttpListener<HttpData<List<BookChapter>>> {
                    override fun onSucceed(result: HttpData<List<BookChapter>>) {
                        // A null list becomes empty; each chapter gets the requested book id and
                        // the list is sorted by no, so callers can rely on chapter order.
                        continuation.resumeWith(checked(result).map { data ->
                            val chapters = data.data ?: emptyList()
                            chapters.forEach { it.bookId = bookId }
                            chapters.sortedBy { it.no }
                        })
                    }

                    override fun onFail(e: Exception) {
                        // Resumes only while the caller is still waiting.
                        if (continuation.isActive) continuation.resumeWithException(e)
                    }
                })
        }
    }

    /**
     * A chapter's text: for reading, or (download) for keeping it for offline reading.
     */
    suspend fun getChapterContent(bookId: String, chapter: BookChapter, download: Boolean = false): String = onMain {
        // When download is set, the offline-download endpoint is used and the chapter number is
        // not sent; reading uses the chapter-content endpoint, which includes it.
        suspendCancellableCoroutine { continuation ->
            EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(if (download) DownLoadContentApi().setBookId(bookId).setChaptersId(chapter.id)
                    else BookChapterContentApi().setBookId(bookId).setChaptersId(chapter.id).setNo(chapter.no))
                .request(object : OnHttpListener<HttpData<BookDetailContent>> {
                    override fun onSucceed(result: HttpData<BookDetailContent>) {
                        // A reply with code 0 but no text still fails, with an
                        // IllegalStateException.
                        continuation.resumeWith(checked(result).mapCatching { data ->
                            data.data?.c ?: throw IllegalStateException("章节内容为空")
                        })
                    }

                    override fun onFail(e: Exception) {
                        if (continuation.isActive) continuation.resumeWithException(e)
                    }
                })
        }
    }

    /**
     * Turns a reply into a Result; for example, code 3 with no msg fails with the message "code
     * 3", and only code 0 succeeds.
     */
    private fun <T : HttpData<*>> checked(result: T?): Result<T> = when {
        result == null -> Result.failure(IllegalStateException("no response"))
        result.code != 0 -> Result.failure(IllegalStateException(result.msg ?: "code ${result.code}"))
        else -> Result.success(result)
    }

    /**
     * Callers on IO are switched to Main to start the request and return to their own dispatcher
     * when the result arrives.
     */
    private suspend fun <R> onMain(block: suspend () -> R): R = withContext(Dispatchers.Main) { block() }

    /**
     * Creates a payment order to unlock chapters with money (unlockType 5 = whole book); the
     * callback gets the order (HttpData of the pay bean) to pay with.
     */
    fun unlockChapterOrder(
        payType: Int,
        chapterId: String,
        bookId: String,
        unlockType: Int,
        num: Int,
        callback: OnHttpListener<*>
    ) {
        // Does not suspend: the result goes only to callback, and a num of 0 or less is passed as
        // null.
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(
                BookOrederApi()
                    .setPayType(payType)
                    .setChapterId(chapterId)
                    .setBookId(bookId)
                    .setUnlockType(unlockType)
                    .setNum(if (num > 0) num else null)
                    .setOrderType(BookOrederApi.PayType.pay_unlock_chapter)
                    .setUserId(UserSession.getInstance().userId)
                    .setOsType("android")
            )
            .request(callback)
    }
}
