/*
 * Requests recommended books for a chapter of the current book, passing relativePosition on so the
 * results attach to that chapter's pages.
 */
package io.legado.app.model

import com.hjq.http.lifecycle.ApplicationLifecycle
import io.legado.app.easyhttp.ReadRequestModule

  class ReadBookGetRecommendBooksAction(private val chapterId: String, private val relativePosition: Int) {
      fun execute(){
          ReadRequestModule.getChapterRecommendBook(ApplicationLifecycle.getInstance(), chapterId, ReadBook.book?.id, ReadBookRecommendBooksCallback(relativePosition))
      }
  }
