/*
 * Sends a tracking event named by the given action for the current book. It tags the event with
 * the book id, channel name, referring page and module type, taken from ReadBook and DeviceInfo.
 */
package io.legado.app.model

import com.zenvalor.lib.base.BaseApplication
import device.DeviceInfo
import app.stats.event.EventTracker

  class ReadBookEventReportReadStartOrEndAction(private val action: String) {
      fun execute(){
        // No event is sent while ReadBook.book is null.
        ReadBook.book?.let {
            EventTracker.dispatch(BaseApplication.context,
            action,
                EventTracker.newBuilder()
                    .with("item_id", it.id)
                    .with("channel_name", DeviceInfo.getChannelName())
                    .with("referer_pageName", ReadBook.mRefererPageName) //上一个页面的code
                    .with("module_type", ReadBook.moduleType)
                    .getParams()
            )
        }
      }
  }
