/*
 * Shows a chapter-end banner in the reader with a red-packet image and an open-VIP row. Tapping
 * the red packet starts a three-step chain: a server check on whether this chapter's reward was
 * already claimed, then a reward ad, then a coin claim request. Each step starts only from the
 * previous step's success callback. The VIP row is shown only to non-VIP users and is checked
 * again on construction and whenever the red packet is shown or hidden. The book, the chapter and
 * the image cache all come from the shared ReadBook state.
 */
package io.legado.app.ui.widget.layouts

import app.account.UserSession
import app.stats.event.EventTracker
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.pexin.ADCode
import com.zenvalor.module.pexin.loader.RewardAdLoader
import com.syvaren.sdk.Status
import com.hjq.http.EasyHttp
import io.legado.app.R
import io.legado.app.databinding.ReaderViewChapterReceiveGoldCoinsBinding
import io.legado.app.easyhttp.ReadRequestModule
import io.legado.app.easyhttp.apis.ChapterEndCoins
import io.legado.app.easyhttp.apis.GoldAwardApi
import io.legado.app.model.ReadBook
import io.legado.app.ui.book.read.page.ReadView
import io.legado.app.utils.gone
import io.legado.app.utils.visible
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster

class CustomReceiveCoinsLayout : RelativeLayout {

  /**
   * Inflated with attachToParent true, so the layout's views become direct children of this
   * RelativeLayout.
   */
  private val binding: ReaderViewChapterReceiveGoldCoinsBinding
  /**
   * Together with visibleWidth, this holds the last positive size reported to onSizeChanged.
   */
  var visibleHeight = 0
  var visibleWidth = 0

  /**
   * Only the ReadView constructor sets this, so with the other two constructors a VIP tap only
   * sends the tracking event.
   */
  private var readView: ReadView? = null

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    binding = ReaderViewChapterReceiveGoldCoinsBinding.inflate(LayoutInflater.from(context), this, true)
    this.binding.chapterRed.setOnClickListener {
      EventTracker.trackEvent(context, "clk_chapterEndBanner")
      isCanCoins()
    }
    this.binding.llVip.setOnClickListener {
      readView?.callBack?.onOpenVip()
      EventTracker.dispatch(
        context, "clk_view_slyd",
        EventTracker.newBuilder().with("module_type", "chapter_end_banner").getParams() as MutableMap<String, Any>
      )
    }

    refreshOpenVipView()
  }


  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    binding = ReaderViewChapterReceiveGoldCoinsBinding.inflate(LayoutInflater.from(context), this, true)
    this.binding.chapterRed.setOnClickListener {
      EventTracker.trackEvent(context, "clk_chapterEndBanner")
      isCanCoins()
    }
    this.binding.llVip.setOnClickListener {
      readView?.callBack?.onOpenVip()
      EventTracker.dispatch(
        context, "clk_view_slyd",
        EventTracker.newBuilder().with("module_type", "chapter_end_banner").getParams() as MutableMap<String, Any>
      )
    }

    refreshOpenVipView()
  }

  /**
   * The VIP listener captures the readView parameter directly, so it works even though the field
   * is assigned after refreshOpenVipView.
   */
  constructor(context: Context, readView: ReadView) : super(context) {
    binding = ReaderViewChapterReceiveGoldCoinsBinding.inflate(LayoutInflater.from(context), this, true)
    this.binding.chapterRed.setOnClickListener {
      EventTracker.trackEvent(context, "clk_chapterEndBanner")
      isCanCoins()
    }
    this.binding.llVip.setOnClickListener {
      readView.callBack?.onOpenVip()
      EventTracker.dispatch(
        context, "clk_view_slyd",
        EventTracker.newBuilder().with("module_type", "chapter_end_banner").getParams() as MutableMap<String, Any>
      )
    }

    refreshOpenVipView()
    this.readView = readView
  }


  private fun onDestroyAd() {
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    onDestroyAd()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // Zero sizes, for example while the view is gone, are ignored so the stored size keeps the
    // last real measurement.
    if (w <= 0 || h <= 0) {
      return
    }
    if (w == visibleWidth && h == visibleHeight) {
      return
    }
    visibleHeight = h
    visibleWidth = w
  }

  fun isShowRedImg(): Boolean {
    // INVISIBLE and GONE both count as not shown.
    return binding.chapterRed.visibility == View.VISIBLE
  }

  fun showCoins() {
    binding.chapterRed.visible()
    refreshOpenVipView()
  }

  fun hintCoins() {
    binding.chapterRed.gone()
    refreshOpenVipView()
  }

  fun setPrice(price: String) {
    // Blank input, including whitespace only, drops the price; otherwise "9.9" gives the text
    // ending in 首月仅9.9元.
    if (price.isBlank()) {
      binding.chapterVip.text = "开通会员免广告"
    } else {
      binding.chapterVip.text = String.format("开通会员免广告，首月仅%s元", price)
    }
  }

  /**
   * 1.检查是否能显示红包
   */
  private fun isCanCoins() {
    // Sends the current book id and chapter url, either of which may be null if nothing is loaded.
    // A null response does nothing; data false means not yet claimed and leads to the ad; true or
    // null data shows the already-claimed toast.
    EasyHttp.post(ApplicationLifecycle.getInstance())
      .api(ChapterEndCoins().setBookId(ReadBook.book?.id).setId(ReadBook.curTextChapter?.url))
      .request(object : HttpCallback<HttpData<Boolean?>?>() {
        override fun onSucceed(result: HttpData<Boolean?>?) {
          super.onSucceed(result)
          if (result != null) {
            if (result.data == false) {
              adCoins()
            } else {
              Toaster.show(context.getString(R.string.str_havend_chapter_red))
            }
          }
        }
      })
  }

  /**
   * 2.加载红包广告
   */
  private fun adCoins() {
    // The cast requires that this view was created with an Activity context; otherwise it throws
    // ClassCastException.
    RewardAdLoader.getInstance().loadAd(
      context as Activity,
      ADCode.REWARD_READ_RED.code,
      object : RewardAdLoader.RewardADEventCallback(context, context.getString(R.string.str_no_ad_tips)) {
        override fun onStatusChanged(status: Status?) {
          super.onStatusChanged(status)
          if (status === Status.EXPOSED) {
            Toaster.show("登录账号领取金币奖励~")
          }
        }

        override fun onClosed(rewarded: Boolean) {
          /**
           * 用户关闭广告
           * @param rewarded 是否获得奖励
           */
          if (rewarded) {
            // Users with isInventedLogin set are sent to the login screen instead, and no claim is
            // made. Closing without a reward does nothing.
            if (UserSession.getInstance().isInventedLogin) {
              ARouter.getInstance().build("/model_login/Login").navigation(this@CustomReceiveCoinsLayout.context)
            } else {
              goldAward()
            }
          }
        }
      }
    )
  }

  /**
   * 3.领取红包
   */
  private fun goldAward() {
    // The chapter is read again at claim time, so the claim goes to whichever chapter is current
    // after the ad closes; if it is null, no request is sent.
    val curTextChapter = ReadBook.curTextChapter
    if (curTextChapter != null) {
      ReadRequestModule.goldAward(
        ApplicationLifecycle.getInstance(),
        UserSession.getInstance().userId,
        curTextChapter.url,
        object : OnHttpListener<HttpData<GoldAwardApi.DataBean>> {
          override fun onSucceed(data: HttpData<GoldAwardApi.DataBean>) {
            // Only code 0 shows the success toast; other codes show nothing.
            if (data.code == 0) {
              Toaster.show(context.getString(R.string.str_chapter_red_get_success))
            }
          }

          override fun onFail(e: Exception) {

          }

        })
    }
  }

  /**
   * Picks the red-packet image for a chapter id: first the ReadBook.imgMap cache, then
   * ReadBook.redImg (stored under the id before loading), then the bundled drawable. An empty id
   * returns early and leaves the enabled state unchanged.
   */
  fun isReceiveGold(id: String?) {
    if (TextUtils.isEmpty(id)) return
    if (ReadBook.imgMap.containsKey(id)) {
      ImageLoader.getInstance().loadUrl(binding.chapterRed, ReadBook.imgMap[id])
    } else {
      val redImg = ReadBook.redImg
      if (!TextUtils.isEmpty(redImg)) {
        // Once cached, this id keeps the image even if ReadBook.redImg changes later.
        ReadBook.imgMap[id!!] = redImg!!
        ImageLoader.getInstance().loadUrl(binding.chapterRed, redImg)
      } else {
        binding.chapterRed.setImageResource(R.drawable.reader_receive_gold_coins)
      }
    }
    // Every non-empty id re-enables clicks, whichever image source was used.
    binding.chapterRed.isEnabled = true
  }

  private fun refreshOpenVipView() {
    if (!UserSession.getInstance().isVip) {
      this.binding.llVip.visible()
    } else {
      this.binding.llVip.gone()
    }
  }
}
