/*
 * Keeps at most the first three books of a recommendation response in ReadBook.recommendList,
 * cancels the call when it ends, and ignores failures.
 */
package io.legado.app.model

import com.zenvalor.base.info.BookBean
import com.zenvalor.lib.http.model.HttpData
import okhttp3.Call
import com.hjq.http.listener.OnHttpListener

  class ReadBookRecommendListCallback : OnHttpListener<HttpData<List<BookBean>>?> {
      override fun onEnd(call: Call) {
          call.cancel()
      }

      override fun onSucceed(data: HttpData<List<BookBean>>?) {
          val bookList = data?.data
          bookList?.let {
              // A null or empty list leaves the previous recommendList; five books yield a view of
              // the first three.
              if (bookList.isNotEmpty()) {
                  ReadBook.recommendList = bookList
                  if (bookList.size > 3) {
                      ReadBook.recommendList = bookList.subList(0, 3)
                  }
              }
          }
      }

      override fun onFail(e: java.lang.Exception) {

      }
  }
