/*
 * Sends shelf add and remove requests through EasyHttp tied to the application lifecycle, so a
 * request is not bound to any screen. Each request carries the UserSession user id read when it is
 * sent. Only after the server reports success does shelfChanged post an EventMessage with code 16.
 * It posts before the caller's callback runs, so subscribers see the change first.
 */
package helper

import app.account.UserSession
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.HttpCallback
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.read.http.api.BookCaseDeleteApi
import event.EventMessage
import io.legado.app.easyhttp.apis.BookSaveApi
import org.greenrobot.eventbus.EventBus

/**
 * Puts a book on the signed-in user's shelf or takes it off, on the server, and tells the screens
 * that show the shelf (event 16, as the shelf's own delete posts it).
 */
object BookshelfHelper {

    /** Adds the book (from the given chapter, "" for none); the listener, if any, gets the server's answer. */
    @JvmStatic
    fun addBook(bookId: String, chapterId: String, listener: IHttpListener<HttpData<Boolean>>?) {
        // chapterId is sent as given, including the empty string.
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(BookSaveApi().setBookId(bookId).setBookChaptersId(chapterId)
                .setUserId(UserSession.getInstance().userId.toString()))
            .request(object : HttpCallback<HttpData<Boolean>>() {
                override fun onSucceed(result: HttpData<Boolean>) {
                    // A refusal (not signed in, unknown book) is not a success: the shelf is unchanged.
                    if (!result.isSuccess) {
                        listener?.onFail(IllegalStateException("Book not added to shelf"))
                        return
                    }
                    // The event goes out before the listener runs.
                    shelfChanged(bookId, true)
                    listener?.onSucceed(result)
                }

                override fun onFail(e: Exception) {
                    listener?.onFail(e)
                }
            })
    }

    /** Removes the book; onRemoved runs once the server has taken it off the shelf. */
    @JvmStatic
    fun removeBook(bookId: String, onRemoved: () -> Unit) {
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(BookCaseDeleteApi().setBookId(bookId).setUserId(UserSession.getInstance().userId.toString()))
            .request(object : HttpCallback<HttpData<Void>>() {
                override fun onSucceed(result: HttpData<Void>) {
                    // A refused removal returns quietly: no event is posted and onRemoved is not
                    // run.
                    if (!result.isSuccess) return
                    shelfChanged(bookId, false)
                    onRemoved()
                }

                // Network failures are dropped too, so the caller hears nothing back.
                override fun onFail(e: Exception) {
                }
            })
    }

    private fun shelfChanged(bookId: String, onShelf: Boolean) {
        // bookId is wrapped in a one-element list under "bookId"; "bookShelFlag" is true after an
        // add and false after a removal.
        EventBus.getDefault().post(EventMessage(16, mapOf("bookShelFlag" to onShelf, "bookId" to listOf(bookId))))
    }
}
