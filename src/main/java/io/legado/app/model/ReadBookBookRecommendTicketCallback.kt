/*
 * Reacts to a book-relevance response by copying the vote and tips counts into shared ReadBook
 * state. A positive ad-free time is stored and passed to ReaderManager multiplied by 1000.
 * Failures are ignored.
 */
package io.legado.app.model

import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.module.pexin.function.ReaderManager
import io.legado.app.easyhttp.beans.BookRelevantBean
import com.hjq.http.listener.OnHttpListener

  class ReadBookBookRecommendTicketCallback : OnHttpListener<HttpData<BookRelevantBean>?> {

      override fun onSucceed(data: HttpData<BookRelevantBean>?) {
          // If any of the three checks fails, nothing in ReadBook changes.
          if (data?.isSuccess() == true&& data.code == 0 && data.data != null) {
              ReadBook.mVotePicketNum = data.data!!.voteCount
              ReadBook.tipsCount = data.data!!.tipsCount
              val freeAdTime = data.data!!.freeAdTime

              if (freeAdTime !=null&&freeAdTime > 0) {
                  ReadBook.freeAdTime = freeAdTime
                  //设置免广告时间
                  ReaderManager.getInstance().setAdFreeTime(ReadBook.freeAdTime * 1000, false)
              }
          }
      }

      override fun onFail(e: java.lang.Exception?) {

      }
  }
