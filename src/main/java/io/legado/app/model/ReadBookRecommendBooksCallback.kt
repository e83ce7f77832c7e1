/*
 * Handles a chapter-recommendation response by appending a recommendation page to the chapter at
 * relativePosition in ReadBook. The new page's metadata comes from that chapter's current last
 * page.
 */
package io.legado.app.model

import com.zenvalor.base.info.BookBean
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.listener.OnHttpCallListener
import io.legado.app.ui.book.read.page.entities.TextPage

  class ReadBookRecommendBooksCallback(private val relativePosition: Int) : OnHttpCallListener<HttpData<List<BookBean>>>() {
      override fun onSucceed(data: HttpData<List<BookBean>>?) {
          data?.let {
              val bookList: List<BookBean>? = it.data
              bookList?.let {
                  // Nothing is added for a null or empty list, a missing chapter, or a chapter
                  // without a page list.
                  if (it.isNotEmpty()) {
                      if (ReadBook.textChapter(relativePosition) != null) {
                          if (ReadBook.textChapter(relativePosition)!!.pages != null) {
                              // Skipping when the last page is already a recommendation page keeps
                              // repeated responses from stacking duplicate pages.
                              if (ReadBook.textChapter(relativePosition)!!.pages!!.last().viewType != TextPage.VIEW_TYPE_RECOMMEND) {
                                  val recommendBooksToast = TextPage(viewType = TextPage.VIEW_TYPE_RECOMMEND)
                                  // Position fields come from the last page: a last page with
                                  // index 9 and pageSize 10 gives index 10 and pageSize 11, so the
                                  // new page extends the count by one.
                                  recommendBooksToast.index = ReadBook.textChapter(relativePosition)!!.pages!!.last().index + 1
                                  recommendBooksToast.recommendBookList = bookList as ArrayList<BookBean>?
                                  recommendBooksToast.pageSize = ReadBook.textChapter(relativePosition)!!.pages!!.last().pageSize + 1
                                  // chapterIndex is also raised by one, while chapterSize, title,
                                  // chapter id, volume and pay flags are copied unchanged.
                                  recommendBooksToast.chapterIndex = ReadBook.textChapter(relativePosition)!!.pages!!.last().chapterIndex + 1
                                  recommendBooksToast.chapterSize = ReadBook.textChapter(relativePosition)!!.pages!!.last().chapterSize
                                  recommendBooksToast.title = ReadBook.textChapter(relativePosition)!!.pages!!.last().title
                                  recommendBooksToast.bookChapterId = ReadBook.textChapter(relativePosition)!!.pages!!.last().bookChapterId
                                  recommendBooksToast.isVip = ReadBook.textChapter(relativePosition)!!.pages!!.last().isVip
                                  recommendBooksToast.isPay = ReadBook.textChapter(relativePosition)!!.pages!!.last().isPay
                                  recommendBooksToast.isVolume = ReadBook.textChapter(relativePosition)!!.pages!!.last().isVolume
                                  recommendBooksToast.deblokingType = ReadBook.textChapter(relativePosition)!!.pages!!.last().deblokingType
                                  // The chapter's page list is changed in place, so this page
                                  // becomes its new last page and later checks see it.
                                  ReadBook.textChapter(relativePosition)!!.pages!!.add(recommendBooksToast)
                              }
                          }
                      }
                  }
              }
          }
      }
  }
