package io.legado.app.model

import com.zenvalor.lib.base.BaseApplication
import device.DeviceInfo
import app.stats.event.EventTracker
import json.JsonEncoder

  /**
   * Reports the given action event for the current book with its channel, referring page and
   * module type; does nothing when no book is open.
   */
  class ReadBookEventReportReadStartOrEndAction(private val action: String) {
      fun execute(){
        ReadBook.book?.let {
            EventTracker.onEvent(BaseApplication.context,
            action, JsonEncoder.encode(
                EventTracker.newParams()
                    .put("item_id", it.id)
                    .put("channel_name", DeviceInfo.getChannelName())
                    .put("referer_pageName", ReadBook.mRefererPageName) //上一个页面的code
                    .put("module_type", ReadBook.moduleType)
                    .build()
            ))
        }
      }
  }
