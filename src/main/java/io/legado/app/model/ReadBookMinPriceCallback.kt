/*
 * Stores the product price from a successful response in ReadBook.minPrice as text; failures leave
 * the old value.
 */
package io.legado.app.model

import com.zenvalor.lib.http.model.HttpData
import io.legado.app.easyhttp.beans.MinPriceBean
import com.hjq.http.listener.OnHttpListener

  class ReadBookMinPriceCallback : OnHttpListener<HttpData<MinPriceBean>?> {

      override fun onSucceed(data: HttpData<MinPriceBean>?) {
          // Only code 0 with non-null data updates the price.
          if (data?.code == 0 && data.data != null) {
              ReadBook.minPrice = data.data?.productMoney.toString()
          }
      }

      override fun onFail(e: java.lang.Exception?) {
      }
  }
