/*
 * Copies the image URL field of a common-config response into ReadBook.redImgs when both the
 * response and its data are present; failures are ignored.
 */
package io.legado.app.model

import com.zenvalor.base.http.api.CommConfigApi
import com.zenvalor.lib.http.model.HttpData
import com.hjq.http.listener.OnHttpListener

  class ReadBookReadImgCallback : OnHttpListener<HttpData<CommConfigApi.Data>?> {

      override fun onSucceed(data: HttpData<CommConfigApi.Data>?) {
          data?.let {
              it.data?.let {
                  ReadBook.redImgs = it.img_url
              }
          }
      }

      override fun onFail(e: java.lang.Exception) {

      }
  }
