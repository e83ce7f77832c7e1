/*
 * Shows the reader's chapter-unlock panel, fetches the unlock terms for one chapter and acts on
 * the user's choice of how to pay for it. A caller starts it with setChapterId, which stores the
 * chapter id and start number and requests the config. The response fills singleUnlockConfig and
 * userCoupons and picks one of three paths: the whole-book layout, a silent auto-unlock, or the
 * single-chapter layout. The click handlers later read those same fields, so they only act on real
 * data after setChapterId has run and its request has returned. Purchases report success by
 * posting EventMessage 33 on EventBus, or a PayBean on LiveEventBus for money orders, and
 * refreshBg themes the panel for the reader style.
 */
package io.legado.app.ui.widget.layouts

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenvalor.base.http.api.PayBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.http.model.HttpData
import event.EventMessage
import io.legado.app.R
import io.legado.app.data.appDb
import io.legado.app.databinding.ReaderViewChapterUnlockBinding
import io.legado.app.easyhttp.apis.BookBatchConfigApi
import io.legado.app.easyhttp.apis.BookBatchPurchaseApi
import io.legado.app.model.ReadBook
import io.legado.app.model.ReadBookReqManger
import io.legado.app.ui.book.read.dialog.BookMoreChapterPayDialog
import io.legado.app.utils.getPrefString
import io.legado.app.utils.gone
import io.legado.app.utils.invisible
import io.legado.app.utils.runOnIO
import io.legado.app.utils.visible
import com.hjq.http.EasyHttp
import app.refresh.util.AppContext
import com.alibaba.android.arouter.launcher.ARouter
import io.legado.app.utils.IoScope
import app.account.UserSession
import com.hjq.toast.Toaster
import app.stats.event.EventTracker

/**
 * Custom view for the unlock panel; the layout is inflated and attached to this RelativeLayout
 * when the binding field initialises, before init runs.
 */
class CustomChapterUnLockLayout : RelativeLayout {
    private val binding =
        ReaderViewChapterUnlockBinding.inflate(LayoutInflater.from(getContext()), this, true)
    private var singleUnlockConfig: BookBatchConfigApi.UnLockChapter? = null
    /**
     * Coupon balance from the last config response. It is 0 until that response arrives, and 0
     * always sends the single-unlock button to the recharge page.
     */
    private var userCoupons = 0
    private var chapterId = ""
    /**
     * Starting chapter number passed by setChapterId. It is -1 until then and is forwarded to the
     * single unlock request and to the batch dialog.
     */
    private var startChapterNo = -1;
    /**
     * One listener serves both the single-chapter and the batch buttons. It logs a click event
     * that names which button was pressed, sends guests to login, and then routes on the view.
     */
    private val onClick = OnClickListener { view ->
        if (view == binding.chapterUnlock) {
            EventTracker.dispatch(
                context, "clk_btn_slyd", EventTracker.newBuilder()
                    .with("module_type", "章节解锁浮窗")
                    .with("button_name", "单章解锁按钮")
                    .with("page_name", "阅读器")
                    .with("item_id", ReadBook.book?.id.toString())
                    .with("item_name", ReadBook.book?.bookName.toString())
                    .getParams()
            )
        } else {
            EventTracker.dispatch(
                context, "clk_btn_slyd", EventTracker.newBuilder()
                    .with("module_type", "章节解锁浮窗")
                    .with("button_name", "批量解锁按钮")
                    .with("page_name", "阅读器")
                    .with("item_id", ReadBook.book?.id.toString())
                    .with("item_name", ReadBook.book?.bookName.toString())
                    .getParams()
            )
        }
        // Guest sessions still get the click event logged above, but they stop here at the login
        // route. This is why the guest layout only relabels the button and sets up no other path.
        if (UserSession.getInstance().isInventedLogin) {
            ARouter.getInstance().build("/model_login/Login").navigation(context);
            return@OnClickListener;
        }
        if (view == binding.chapterUnlock) {
            // Coupons unlock the chapter only if the balance is non-zero and covers payCoupons.
            // With payCoupons 30, a balance of 50 unlocks the chapter and a balance of 20 opens
            // the VIP page. With no config, a balance of 10 unlocks.
            if (userCoupons != 0 &&
                (singleUnlockConfig == null || (userCoupons >= singleUnlockConfig!!.payCoupons))
            ) {
                unlockChapter(ReadBook.book?.id, chapterId)
            } else {
                // The VIP page route opens after a 200 ms delay rather than straight from the
                // click.
                postDelayed({
                    ARouter.getInstance().build("/mine/page_mine_vip")
                        .withInt("ID", UserSession.getInstance().userId)
                        .withString("referer_pageName", "阅读页").navigation(context);
                }, 200)
            }
        } else {
            // The batch dialog runs its own purchase. Only its success callback matters here, and
            // it posts the same event 33 as the direct unlock paths, so the reader reacts in the
            // same way.
            BookMoreChapterPayDialog.Builder(context, object : BookMoreChapterPayDialog.OnListener {
                override fun onSucceed(dialog: BaseDialog?, chapterIds: MutableList<String>?, unlockType: Int) {
                    Toaster.show("解锁成功")
                    EventBus.getDefault().post(EventMessage.create<Any>(33))
                }

                override fun onCancel(dialog: BaseDialog?) {}

                override fun onConfirm(dialog: BaseDialog?, p: Int) {}
            })
                .setId(ReadBook.book?.id, chapterId, startChapterNo)
                .show()
        }
    }

    /**
     * Every constructor passes through this block, so all buttons are wired no matter how the view
     * is created.
     */
    init {
        binding.unlockMoreChapter.setOnClickListener(onClick)
        binding.chapterUnlock.setOnClickListener(onClick)
        binding.readPayAli.setOnClickListener {
            ReadBook.unlockChapterRMBPayType = 2
            LiveEventBus.get<Boolean>("readUpUnLockViewStatus").post(false)
        }

        binding.readPayWx.setOnClickListener {
            ReadBook.unlockChapterRMBPayType = 11
            LiveEventBus.get<Boolean>("readUpUnLockViewStatus").post(false)
        }
        // Whole-book purchase with coupons. The request goes out first and the click event is
        // logged right after, without waiting for the response.
        binding.tvConpousUnlockAllbook.setOnClickListener {
            BookBatchPurchase()
            EventTracker.dispatch(
                context, "clk_btn_slyd", EventTracker.newBuilder()
                    .with("module_type", "全书解锁浮窗")
                    .with("button_name", "书券解锁")
                    .with("page_name", "阅读器")
                    .with("item_id", ReadBook.book?.id.toString())
                    .with("item_name", ReadBook.book?.bookName.toString())
                    .getParams()
            )
        }
        binding.tvRMBUnlockAllbook.setOnClickListener {
            // Places a whole-book money order with the pay type chosen last, or whatever ReadBook
            // held before. It uses unlock type 5 like the coupon path and passes 0 as the next
            // argument.
            ReadBookReqManger.unlockChapterOrder(
                ReadBook.unlockChapterRMBPayType,
                chapterId,
                ReadBook.book?.id.toString(),
                5,
                0,
                object : HttpCallback<HttpData<PayBean?>?>() {
                    // On success the returned PayBean is stamped with the current pay type and
                    // posted on rmb_unlock_chapter for another component to complete the payment.
                    // A null body or null data posts nothing.
                    override fun onSucceed(data: HttpData<PayBean?>?) {
                        if (data != null) {
                            if (data.getData() != null) {
                                data.getData()!!.payType = ReadBook.unlockChapterRMBPayType
                                LiveEventBus.get<PayBean>("rmb_unlock_chapter").post(data.getData())
                            }
                        }
                    }
                })
            EventTracker.dispatch(
                context, "clk_btn_slyd", EventTracker.newBuilder()
                    .with("module_type", "全书解锁浮窗")
                    .with("button_name", "人民币解锁")
                    .with("page_name", "阅读器")
                    .with("item_id", ReadBook.book?.id.toString())
                    .with("item_name", ReadBook.book?.bookName.toString())
                    .getParams()
            )
        }
    }

    /**
     * Standard View constructors, so the view can be built in code or inflated from XML.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Buys the whole book with coupons (unlock type 5) for the current book and chapterId. Code 0
     * posts event 33. Any other code shows the server message, and the fallback text is used only
     * when no body came back.
     */
    private fun BookBatchPurchase() {
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(
                BookBatchPurchaseApi().setBookId(ReadBook.book?.id.toString())
                    .setChapterId(chapterId).setUnlockType(5)
            ).request(object : HttpCallback<HttpData<Void?>?>() {
                override fun onSucceed(data: HttpData<Void?>?) {
                    if (data != null && data.code == 0) {
                        EventBus.getDefault().post(EventMessage.create<Any>(33));
                    } else {
                        Toaster.show(if (data != null) data.message else "解锁失败~")
                    }
                }

                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }
            });
    }

    /**
     * Requests the unlock terms for chapterId. relativePosition 0 sends autoUnlock 1, so
     * auto-unlock is only asked for the chapter at that position.
     */
    private fun getSingleUnlockConfig(relativePosition: Int) {
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(
                BookBatchConfigApi().setBookId(ReadBook.book?.id).setChapterId(chapterId)
                    .setAutoUnlock(if (relativePosition == 0) 1 else 0)
            )
            .request(object : OnHttpListener<HttpData<BookBatchConfigApi.DataBean?>> {
                override fun onFail(e: Exception) {
                    Toaster.show(e.message)
                }

                override fun onSucceed(data: HttpData<BookBatchConfigApi.DataBean?>) {
                    // A non-zero code or empty data changes nothing, so the fields and views keep
                    // their earlier values. A network failure only shows the exception message.
                    if (data.code == 0 && data.data != null) {
                        singleUnlockConfig = data.data!!.singleUnlockConfig
                        userCoupons = data.data!!.userCoupons
                        // The balance line is hidden for guests but its text is still set, so it
                        // is correct if the view is shown later.
                        if (UserSession.getInstance().isInventedLogin) {
                            binding.tvUserCoupons.gone()
                        } else {
                            binding.tvUserCoupons.visible()
                        }
                        binding.tvUserCoupons.text =
                            "余额：" + SystemUtil.formatCount(userCoupons.toString(), false) + "书券"
                        // Without singleUnlockConfig the layout containers are left as they were,
                        // and only the balance line is updated.
                        if (singleUnlockConfig != null) {
                            if (UserSession.getInstance().isInventedLogin) {
                                binding.llAllBookUnLock.gone();
                                binding.llUnLockSigChapter.visible();
                                binding.chapterUnlock.text = "登录后解锁章节"
                            } else {
                                // The whole-book offer wins over auto-unlock and the
                                // single-chapter layout. isWholeUnlock 1 always shows the book
                                // options, even when the chapter is marked auto-unlocked.
                                if (data.data!!.isWholeUnlock == 1) {
                                    binding.llShowChapterUnlock.visible();
                                    binding.llAllBookUnLock.visible();
                                    binding.llUnLockSigChapter.gone();
                                    if (data.data != null && data.data!!.wholeUnlockConfig != null) {
                                        // If the whole-book coupon price is above the balance, the
                                        // coupon button and its divider are hidden and only the
                                        // money price shows. For example, payCoupons 100 with a
                                        // balance of 80 leaves just the money button.
                                        if (data.data!!.wholeUnlockConfig!!.payCoupons > userCoupons) {
                                            binding.tvConpousUnlockAllbook.gone();
                                            binding.viewLine.gone();
                                            binding.tvRMBUnlockAllbook.text =
                                                data.data!!.wholeUnlockConfig!!
                                                    .payMoney + "元解锁全书";
                                        } else {
                                            binding.tvConpousUnlockAllbook.visible();
                                            binding.viewLine.visible();
                                            binding.tvConpousUnlockAllbook.text =
                                                (data.data!!.wholeUnlockConfig!!
                                                    .payCoupons.toString()
                                                        + "书券解锁全书");
                                            binding.tvRMBUnlockAllbook.text =
                                                data.data!!.wholeUnlockConfig!!
                                                    .payMoney + "元解锁全书";
                                        }
                                    }
                                } else if (singleUnlockConfig!!.isAutoUnlocked == 1) {
                                    //自动解锁了
                                    autoUnlock(relativePosition);
                                } else {
                                    //单章解锁
                                    binding.llShowChapterUnlock.visible();
                                    binding.llAllBookUnLock.gone();
                                    binding.llUnLockSigChapter.visible();
                                    if (userCoupons == 0 || (singleUnlockConfig != null && (userCoupons < singleUnlockConfig!!.payCoupons))) {
                                        binding.chapterUnlock.text = "余额不足，充值书券"
                                    } else {
                                        binding.chapterUnlock.text =
                                            ("解锁本章（" + singleUnlockConfig!!.coupons + "）书券")
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Hides the panel right away, then on the IO scope marks the stored chapter as not paid with
     * auth 0 and saves it. It then hands the reloaded chapter list to ReadBook.callBack and
     * reloads the current chapter. If the chapter is not in the database, nothing after the hide
     * happens.
     */
    private fun autoUnlock(relativePosition: Int) {
        binding.llShowChapterUnlock.gone()
        IoScope.runOnIO {
            val bookChapter =
                appDb.bookChapterDao
                    .getChapterByUrl(ReadBook.book?.id.toString(), chapterId)
            if (bookChapter != null) {
                bookChapter.pay = false
                bookChapter.auth = 0
                appDb.bookChapterDao.upDate(bookChapter)
                ReadBook.callBack?.updateChapterList(
                    appDb.bookChapterDao.getChapterList(
                        ReadBook.book?.id.toString()
                    ))
                // Reloads ReadBook.durChapterIndex and passes relativePosition == 0 as the second
                // argument, so only position 0 reloads with that flag set.
                ReadBook.loadContent(ReadBook.durChapterIndex, relativePosition == 0, false)
            }
        }
    }

    /**
     * Applies the reader style to the panel. The readImageColor preference is parsed first, and a
     * bad or missing value falls back to color_F6F6F6. Only style -1 uses that parsed colour,
     * because styles 0 to 4 overwrite bgColor with a fixed colour. Any other style changes
     * nothing.
     */
    fun refreshBg(style: Int) {
        var bgColor: Int
        try {
            bgColor = Color.parseColor(AppContext.getInstance().getApplication().getPrefString("readImageColor"))
        } catch (e: java.lang.Exception) {
            bgColor = ContextCompat.getColor(AppContext.getInstance().getApplication(), R.color.color_F6F6F6);
        }
        when (style) {
            -1 -> {
                setColor(
                    style,
                    bgColor,
                    R.color.color_666666,
                    R.color.color_ADADAD,
                    R.color.color_767573,
                    R.drawable.reader_unlock_white_icon,
                    R.drawable.reader_unlock_white_bg,
                    R.color.color_6A6762,
                    R.color.color_333333,
                    R.drawable.reader_icon_unlock_choose_green
                )
            }

            0 -> {
                // Style 0 shares every resource with style -1 except the background, which is
                // fixed, and the selection icon.
                bgColor = ContextCompat.getColor(AppContext.getInstance().getApplication(), R.color.color_F6F6F6);
                setColor(
                    style,
                    bgColor,
                    R.color.color_666666,
                    R.color.color_ADADAD,
                    R.color.color_767573,
                    R.drawable.reader_unlock_white_icon,
                    R.drawable.reader_unlock_white_bg,
                    R.color.color_6A6762,
                    R.color.color_333333,
                    R.drawable.reader_icon_unlock_choose_gray
                )
            }

            1 -> {
                //绿色模式
                bgColor = ContextCompat.getColor(AppContext.getInstance().getApplication(), R.color.color_DAE2CD);
                setColor(
                    style,
                    bgColor,
                    R.color.color_666666,
                    R.color.color_ADADAD,
                    R.color.color_707966,
                    R.drawable.reader_unlock_green_icon,
                    R.drawable.reader_unlock_green_bg,
                    R.color.color_8FB95F,
                    R.color.color_333333,
                    R.drawable.reader_icon_unlock_choose_blue
                )
            }

            2 -> {
                bgColor = ContextCompat.getColor(AppContext.getInstance().getApplication(), R.color.color_DCD9C8);
                setColor(
                    style,
                    bgColor,
                    R.color.color_666666,
                    R.color.color_ADADAD,
                    R.color.color_86683E,
                    R.drawable.reader_unlock_yellow_icon,
                    R.drawable.reader_unlock_yellow_bg,
                    R.color.color_B8863E,
                    R.color.color_333333,
                    R.drawable.reader_icon_unlock_choose_yellow
                )
            }

            3 -> {
                bgColor = ContextCompat.getColor(AppContext.getInstance().getApplication(), R.color.color_CFD5E1);
                setColor(
                    style,
                    bgColor,
                    R.color.color_666666,
                    R.color.color_ADADAD,
                    R.color.color_5E799E,
                    R.drawable.reader_unlock_blue_icon,
                    R.drawable.reader_unlock_blue_bg,
                    R.color.color_3F6AA2,
                    R.color.color_333333,
                    R.drawable.reader_icon_unlock_choose_zi
                )
            }
            // Style 4 uses color_757575 for the hint, the balance and the batch button. setColor
            // also switches the payment labels to white for this style only.
            4 -> {
                bgColor = ContextCompat.getColor(AppContext.getInstance().getApplication(), R.color.color_0E0E0E);
                setColor(
                    style,
                    bgColor,
                    R.color.color_757575,
                    R.color.color_757575,
                    R.color.color_757575,
                    R.drawable.reader_unlock_black_icon,
                    R.drawable.reader_unlock_black_bg,
                    R.color.color_6B63FF,
                    R.color.color_757575,
                    R.drawable.reader_icon_unlock_choose_green
                )
            }
        }
    }

    /**
     * Pushes the style colours and drawables into the bound views. Colour arguments are resource
     * ids, resolved here through ContextCompat, while bgColor is already a colour int.
     */
    private fun setColor(
        style: Int,
        bgColor: Int,
        hintColor: Int,
        extra: Int,
        unlockMoreColor: Int,
        ivLockRes: Int,
        ivLockBgRes: Int,
        mainColor: Int,
        couponsColor: Int,
        selectRes: Int
    ) {
        // bgColor is applied as-is because refreshBg has already resolved or parsed it.
        binding.showChapterUnlock.setBackgroundColor(bgColor)
        binding.tvHint.setTextColor(ContextCompat.getColor(context, hintColor))
        binding.tvUserCoupons.setTextColor(ContextCompat.getColor(context, couponsColor))
        binding.unlockMoreChapter.setTextColor(ContextCompat.getColor(context, unlockMoreColor))
        binding.unlockMoreChapter.setStrokeColor(ContextCompat.getColor(context, unlockMoreColor))
        binding.chapterUnlock.setBackgroundColor(ContextCompat.getColor(context, mainColor))
        binding.ivLockBg.setImageResource(ivLockBgRes)
        binding.ivLock.setImageResource(ivLockRes)
        binding.llBomUnlockBg.setBackgroundColor(ContextCompat.getColor(context, mainColor))
        // Highlights the pay option stored in ReadBook. Type 11 marks readPayWx, and any other
        // value, including the default, marks readPayAli. The highlight shows the pay type stored
        // at the moment refreshBg runs.
        if (ReadBook.unlockChapterRMBPayType == 11) {
            binding.readPayAli.setStrokeColor(ContextCompat.getColor(context, R.color.color_AAAAAA))
            binding.readPayWx.setStrokeColor(ContextCompat.getColor(context, mainColor))
            binding.ivSelect.invisible();
            binding.ivSelectWx.visible();
        } else {
            binding.readPayAli.setStrokeColor(ContextCompat.getColor(context, mainColor))
            binding.readPayWx.setStrokeColor(ContextCompat.getColor(context, R.color.color_AAAAAA))
            binding.ivSelect.visible();
            binding.ivSelectWx.invisible();
        }
        // Both selection icons get the style's drawable, and visibility alone decides which one
        // shows.
        binding.ivSelectWx.setImageResource(selectRes)
        binding.ivSelect.setImageResource(selectRes);
        // Only style 4 turns the payment labels white. Every other style, including -1, uses
        // color_333333.
        if (style == 4) {
            binding.tvPayAli.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tvPayWx.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            binding.tvPayAli.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            binding.tvPayWx.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }
    }

    /**
     * Buys one chapter with coupons (unlock type 1), sending the combo id from singleUnlockConfig
     * and the stored startChapterNo. It is only called from the click path after the balance
     * check.
     */
    private fun unlockChapter(bookId: String?, chapterId: String) {
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(
                BookBatchPurchaseApi().setBookId(bookId).setChapterId(chapterId)
                    .setComboId(singleUnlockConfig?.comboId!!).setStartChapterNo(startChapterNo)
                    .setUnlockType(1)
            )
            .request(object : HttpCallback<HttpData<Void?>?>() {
                override fun onSucceed(data: HttpData<Void?>?) {
                    // On code 0 it shows a success toast and posts event 33, like the other
                    // purchase paths. Any other response shows the server message.
                    if (data != null && data.code == 0) {
                        Toaster.show("解锁成功")
                        EventBus.getDefault().post(EventMessage.create<Any>(33))
                    } else {
                        Toaster.show(data?.message.toString())
                    }
                }

                override fun onFail(e: Exception) {
                }
            })
    }

    /**
     * Entry point for each chapter shown behind the panel. The fields are set before the request
     * because getSingleUnlockConfig and later clicks read chapterId and startChapterNo.
     */
    fun setChapterId(chapterId: String, startChapterNo: Int, relativePosition: Int) {
        this.chapterId = chapterId
        this.startChapterNo = startChapterNo;
        getSingleUnlockConfig(relativePosition)
        // The panel exposure event is logged only for relativePosition 0, the same position that
        // asks the server for auto-unlock.
        if (relativePosition == 0) {
            EventTracker.dispatch(
                context, "pg_module_exp", EventTracker.newBuilder()
                    .with("module_type", "章节解锁浮窗")
                    .with("page_name", "阅读器")
                    .with("full_id", ReadBook.book?.id.toString())
                    .with("full_type", ReadBook.book?.bookName.toString())
                    .getParams()
            )
        }
    }
}
