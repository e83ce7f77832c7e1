/*
 * Wraps ARouter navigation to comment, book detail, topic, question, dynamic and reader pages.
 * Each call builds a route path, attaches its arguments as extras and navigates from the given
 * context. Arguments go under fixed extra keys, so a renamed key here must match the receiving
 * page. The two openBook overloads choose by argument type: a String id goes to the detail page
 * and a BookBean goes to the reader. Opening the reader first closes any existing reader activity
 * and then logs a click event.
 */
package app.refresh.util

import android.content.Context
import app.account.ActivityStack
import app.stats.event.EventTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvalor.base.info.BookBean

object BookNavigator {
    /**
     * The type extra is the id shifted up by one, so id 0 arrives as type 1; navigator_id travels
     * as userId.
     */
    fun openUserComment(context: Context?, id: Int, rId: Int, navigator_id: Int) {
        ARouter.getInstance().build("/comment_/page_user_comment")
            .withInt("type", id + 1)
            .withInt("ID", rId)
            .withInt("userId", navigator_id).navigation(context)
    }

    @JvmStatic
    fun openBookDetail(context: Context?, rId: String?, comment_id: String?, moduleType: String = "") {
        // Exceptions from building or navigating are printed and swallowed, so the caller gets no
        // signal that the route failed.
        try {
            ARouter.getInstance().build("/home/reader_book_read_detail")
                .withString("bookId", rId)
                .withString("referer_pageName", comment_id)
                .withString("module_type", moduleType).navigation(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openTopicDetails(context: Context?, rId: Int, parent_id: Int, comment_id: String?) {
        // parent_id is sent under the userId key.
        ARouter.getInstance().build("/square_/page_topic_details").withInt("ID", rId).withInt(
            "userId",
            parent_id
        )
            .withString("referer_pageName", comment_id).navigation(context)
    }

    fun openBookQuestionDetail(context: Context?, rId: Int, comment_id: String?) {
        ARouter.getInstance().build("/square_/page_book_question_detail").withString(
            "referer_pageName",
            comment_id
        )
            .withInt("ID", rId).navigation(context)
    }

    fun openTopicDetailGold(
        context: Context?,
        r_id: Int,
        navigator_id: Int,
        parent_id: Int,
        comment_id: String?
    ) {
        // parent_id travels as square_gold here, unlike openTopicDetails, where it means userId.
        ARouter.getInstance().build("/square_/page_topicdetail").withInt("ID", r_id)
            .withInt("userId", navigator_id)
            .withInt("square_gold", parent_id)
            .withString("referer_pageName", comment_id).navigation(context)
    }

    fun openDynamicDetails(context: Context?, rId: Int, comment_id: String?) {
        ARouter.getInstance().build("/forum_/page_dynamic_details").withString(
            "referer_pageName",
            comment_id
        )
            .withInt("ID", rId).navigation(context)
    }

    /** Search results open the reader with the book alone: no referring page or module then. */
    @JvmStatic
    @JvmOverloads
    fun openReadBook(context: Context?, bean: BookBean?, comment_id: String? = null, gender: String? = null) {
        // A null bean does nothing: no reader is closed, opened or tracked.
        if (bean != null) {
            // Close an already open reader before launching a new one
            if (ActivityStack.getInstance().hasActivityNamed("ReadBookActivity")) {
                ActivityStack.getInstance().finishActivityByName("ReadBookActivity")
            }
            try {
                ARouter.getInstance().build("/reader_su/reader_book").withSerializable(
                    "book",
                    bean
                )
                    .withString("referer_pageName", comment_id)
                    .withString("module_type", gender).navigation(context)
                // The event is built only after navigation returns without throwing; gender is
                // reported as module_type and comment_id as page_name.
                val params = EventTracker.newBuilder().with("page_name", comment_id)
                    .with("item_id", bean.bookId)
                    .with("item_name", bean.bookName)
                    .with("module_type", gender)
                // If this cast or the dispatch throws, the catch below swallows it after the
                // reader has already been launched.
                EventTracker.dispatch(context, "clk_item_slyd", params.params as MutableMap<String, Any>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Opens a book by its id: its detail page. */
    @JvmStatic
    @JvmOverloads
    fun openBook(context: Context?, bookId: String?, referer: String? = "", moduleType: String = "") {
        openBookDetail(context, bookId, referer, moduleType)
    }

    /** Opens a book the user has: straight into the reader. */
    @JvmStatic
    @JvmOverloads
    fun openBook(context: Context?, bean: BookBean?, referer: String? = "", moduleType: String? = "") {
        openReadBook(context, bean, referer, moduleType)
    }
}
