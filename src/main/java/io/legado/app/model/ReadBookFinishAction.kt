/*
 * Reports the end of reading for the current book, then sends a read-time event carrying mGold
 * only if the valid read time is positive.
 */
package io.legado.app.model

import io.legado.app.utils.ReadTimeUtils

  class ReadBookFinishAction(private val mGold: Int) {
      fun execute(){
          ReadBook.book?.let {
              ReadBook.eventReportReadStartOrEnd("itemReadEnd_slyd")
              if (ReadTimeUtils.getInstance().validReadTime > 0) {
                  ReadBook.eventReadTimeReport("itemRead_slyd", mGold, ReadTimeUtils.getInstance().validReadTime)
              }
          }
      }
  }
