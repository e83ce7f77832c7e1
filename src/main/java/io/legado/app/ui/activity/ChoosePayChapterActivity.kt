/*
 * Lets the user pick chapters of one book to unlock with coupons. The chapter list and prices come
 * from the server and go into the adapter, which holds the selection in chooseItems. upBtnStatus
 * recomputes the balance, selected count, total and button label from chooseItems and the
 * UserSession balance. The button label then decides whether a tap opens the recharge page or
 * posts a batch purchase, which clears the selection, posts an event and reloads the list. binding
 * is lateinit, so initView must run before getStatusLayout or upBtnStatus.
 */
package io.legado.app.ui.activity

import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import com.hjq.http.EasyHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.http.HttpApi
import event.EventMessage
import io.legado.app.databinding.ReaderChoosePayChapterBinding
import io.legado.app.easyhttp.apis.BookBatchPurchaseApi
import io.legado.app.easyhttp.beans.UnLockChapterBean
import io.legado.app.ui.book.read.adapter.ChoosePayChapterAdapter
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.zenvalor.lib.corereq.http.manger.RequestUserInfo
import com.alibaba.android.arouter.launcher.ARouter
import status.BookCaseView
import com.hjq.toast.Toaster
import app.account.UserSession

@Route(path = "/reader_su/reader_book_read_choose_pay_chapter")
class ChoosePayChapterActivity : AppActivity(), BookCaseView {

    private lateinit var binding: ReaderChoosePayChapterBinding
    internal var choosePayChapterAdapter: ChoosePayChapterAdapter? = null
    private var userCoupons = 0
    private var bookId = ""

    /**
     * The content view is set from the binding in initView, so no layout id is given here.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        binding = ReaderChoosePayChapterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        choosePayChapterAdapter = ChoosePayChapterAdapter()
        binding.chapterRv.adapter = choosePayChapterAdapter
        // Each tap passes the position to the adapter, then upBtnStatus recounts the selection and
        // the total.
        choosePayChapterAdapter?.setOnItemClickListener { adapter, view, position ->
            choosePayChapterAdapter?.setChoosePos(position)
            upBtnStatus()
        }
        binding.tvConfirmPay.setOnClickListener {
            val text = binding.tvConfirmPay.text
            // The branch depends on the label that upBtnStatus writes, so the text set for a short
            // balance must keep containing this substring; for example "余额不足，去充值" opens the
            // recharge page.
            if (text.contains("余额不足")) {
                ARouter.getInstance().build("/mine/page_mine_vip")
                        .withInt("ID", UserSession.getInstance().userId)
                        .withString("referer_pageName", "阅读页")
                        .navigation(context)
            } else {
                unLockChapters()
            }
        }
        // Runs once with nothing selected, so the balance and labels show before any tap.
        upBtnStatus()
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }

    override fun initData() {
        showLoading()
        binding.pageActionBar.setCenterTestView("已选0章")
        // bookId must be set before loadChapters, because both the list request and the purchase
        // send it.
        bookId = getString("bookId")
        loadChapters()
        // The balance on the session can be older than an unlock made elsewhere: ask the server.
        RequestUserInfo.fetchUserInfo(this) { upBtnStatus() }
    }

    internal fun loadChapters() {
        upLoadChapters()
    }

    private fun unLockChapters() {
        if (choosePayChapterAdapter == null) return
        // An empty selection stops here with a prompt, so no purchase is sent for zero chapters.
        if (choosePayChapterAdapter?.chooseItems?.size == 0) {
            Toaster.show("请选择要解锁的章节")
            return
        }
        val chaptersIds = mutableListOf<String>()
        // Chapter ids are sent as strings, in chooseItems order.
        choosePayChapterAdapter!!.chooseItems.forEach {
            chaptersIds.add(it.id.toString())
        }
        EasyHttp.post(this).api(
                BookBatchPurchaseApi()
                        .setBookId(bookId)
                        .setChapterIds(chaptersIds)
                        .setUnlockType(4)
        ).request(object : HttpCallback<HttpData<Void>>() {
            override fun onSucceed(data: HttpData<Void>?) {
                if (data != null && data.code == 0) {
                    // The button refresh runs through RequestUserInfo.fetchUserInfo rather than being called
                    // directly, and it still reads the balance from UserSession.
                    RequestUserInfo.fetchUserInfo { upBtnStatus() }
                    Toaster.show("解锁成功")
                    // The selection is cleared before the reload, so the refreshed list starts
                    // with nothing chosen. upBtnStatus ran earlier through RequestUserInfo.fetchUserInfo, so its
                    // totals can still show the old selection.
                    choosePayChapterAdapter!!.chooseItems.clear()
                    // Other EventBus subscribers learn of the unlock through code 33.
                    EventBus.getDefault().post(EventMessage.create<Any>(33))
                    loadChapters()
                } else {
                    // A non-zero code shows the server's message; when data is null the toast
                    // shows "null".
                    Toaster.show(data?.message.toString())
                }
            }

            override fun onFail(e: Exception) {
                Toaster.show(e.message)
            }
        })
    }

    internal fun upBtnStatus() {
        // The balance label is updated before the adapter check, so it refreshes even without an
        // adapter.
        userCoupons = UserSession.getInstance().userInfoVo.coupons
        binding.tvBalance.text = "" + userCoupons + "书券"
        if (choosePayChapterAdapter == null) return
        binding.pageActionBar.setCenterTestView("已选${choosePayChapterAdapter!!.chooseItems.size}章")
        // With 50 coupons and two chosen chapters costing 20 and 40, the total is 60. Since 60 >
        // 50, the button asks for a recharge; a total of exactly 50 still allows unlocking.
        var mCounts = 0
        choosePayChapterAdapter!!.chooseItems.forEach {
            mCounts += it.coupons
        }
        binding.tvPayNumber.text = "" + mCounts + "书券"
        if (mCounts > userCoupons) {
            binding.tvConfirmPay.text = "余额不足，去充值"
        } else {
            binding.tvConfirmPay.text = "立即解锁"
        }
    }

    private fun upLoadChapters() {
        HttpApi.create("api/book/chapter/chapterListUnlockCoupon").addParam("bookId", bookId).requestGet(this, object : OnHttpListener<HttpData<List<UnLockChapterBean>>> {
            override fun onSucceed(result: HttpData<List<UnLockChapterBean>>) {
                // A null or empty list returns without showContent, which leaves the current view
                // showing, such as the loading view from initData.
                if (result.data.isNullOrEmpty()) {
                    return
                }
                choosePayChapterAdapter?.setList(result.data)
                showContent()
            }

            override fun onFail(e: Exception?) {
                // Retrying shows the loading view again and repeats the same request.
                showError { view ->
                    showLoading()
                    loadChapters()
                }
            }

            override fun onEnd(call: Call?) {
                super.onEnd(call)
                // The call is cancelled after the base onEnd runs.
                call?.cancel()
            }
        })
    }

    /**
     * Runs on the main thread because it writes to views; code 14 only refreshes the balance and
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        when (message.code) {
            14 -> upBtnStatus()
        }
    }
}
