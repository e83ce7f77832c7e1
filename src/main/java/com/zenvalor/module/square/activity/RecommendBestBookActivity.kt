/*
 * Builds a screen where the user writes a description, picks books and posts them together as a
 * topic. initView wires the release button, a footer row that opens the book picker under request
 * code 2561, and a delete-with-confirmation on each book row; initData reads the intent extras and
 * switches the hints and visible views. The chosen books are held in the shared BookListManager
 * instance: its limit is set to 10 in initView, the adapter is refilled from it when the picker
 * returns, and it is cleared in onDestroy. submitTopic checks the input, collects ids and names,
 * calls SquareHttpRequests.createTopic, and on a response returns a sendTopic flag to the caller
 * and finishes.
 */
package com.zenvalor.module.square.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.widget.view.RoundTextView
import com.zenvalor.lib.base.BaseActivity
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.module.square.R
import com.zenvalor.module.square.adapter.SquareAddBookAdapter
import com.zenvalor.module.square.databinding.SquareRcdBestBookActivityBinding
import app.refresh.util.UrlChecker
import app.square.dialog.SquareDialogs
import app.square.request.SquareHttpRequests
import event.EventMessage
import app.book.BookListManager
import com.hjq.toast.Toaster
import app.stats.event.EventTracker
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import okhttp3.Call

@Route(path = "/square_/page_recommend_best_book", extras = 43536)
class RecommendBestBookActivity : AppActivity(), BaseActivity.OnActivityCallback {

    private lateinit var binding: SquareRcdBestBookActivityBinding
    private var footerView: View? = null
    private var bookAdapter: SquareAddBookAdapter? = null
    private var topicId: Int = 0
    private var goldFlag: Int = 0
    private var title: String = ""
    private var recommendBook: String = ""
    /**
     * Declared nullable but always holds an ArrayList; filled in submitTopic and emptied in both
     * onSucceed and onEnd, so a second submit does not send duplicates.
     */
    private val bookIds: MutableList<String>? by lazy { ArrayList<String>() }
    private val bookNames: MutableList<String>? by lazy { ArrayList<String>() }
    private var refererPageName: String? = null
    private var releaseButton: RoundTextView? = null

    /**
     * The layout comes from view binding in initView, not from this id.
     */
    override fun getLayoutId(): Int = 0

    override fun initView() {
        // Set before anything reads it; updateFooterView compares the list size with this limit,
        // so 10 books hide the add footer.
        BookListManager.instance?.limit = 10
        binding = SquareRcdBestBookActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        releaseButton = binding.pageActionBar.findViewById<RoundTextView>(R.id.tvRoundRight)
        releaseButton?.text = getString(R.string.common_release)
        releaseButton?.setTextColor(ContextCompat.getColor(this, R.color.white))
        // Grey marks the button as not ready; afterTextChanged switches it to the accent colour
        // once the text reaches 10 characters. The button stays clickable either way.
        releaseButton?.setBackgroundColor(ContextCompat.getColor(this, R.color.color_e4e4e4))
        releaseButton?.visibility = View.VISIBLE
        footerView = LayoutInflater.from(this).inflate(R.layout.square_recommend_foot_add_view, null)
        releaseButton?.setOnClickListener {
            // With 9 characters the formatted message is shown with 10 filled in; with 10 or more,
            // submitTopic runs. Ten spaces pass here but are rejected there, because it checks the
            // trimmed text.
            if (binding.descEditText.text.length < 10) {
                Toaster.show(
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.square_recommend_desc),
                        10
                    )
                )
            } else {
                submitTopic()
            }
        }
        // Opens the book picker; the result arrives in onActivityResult(resultCode, data)
        footerView?.setOnClickListener {
            // Registers this activity for code 2561 before navigating, so the picker result
            // reaches onActivityResult below.
            addOnActivityResultCallBack(2561, this)
            ARouter.getInstance().build("/square_/page_topic_add_book")
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .navigation(this, 2561)
        }
        bookAdapter = SquareAddBookAdapter().apply {
            // footerView was inflated just above, so it is not null here.
            setFooterView(footerView!!)
            addChildClickViewIds(R.id.ivBookDelete)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ivBookDelete) {
                    SquareDialogs.TitleDialog(this@RecommendBestBookActivity).setConfirmListener(
                        object : SquareDialogs.TitleDialog.ConfirmListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                // If getItem returns null, nothing is removed and the dialog stays
                                // open. The book is removed from the shared manager before the
                                // adapter, so both lists stay in step, and updateFooterView can
                                // then show the footer again once the count is under the limit.
                                getItem(position)?.let {
                                    BookListManager.instance?.removeBook(it)
                                    removeAt(position)
                                    dialog?.dismiss()
                                    updateFooterView()
                                }
                            }

                            override fun onCancel(dialog: BaseDialog?) {

                            }

                        }).show()
                }
            }
        }
        binding.bookListView.layoutManager = LinearLayoutManager(this)
        binding.bookListView.adapter = bookAdapter
    }

    override fun initData() {
        topicId = getInt("ID")
        goldFlag = getInt("square_gold")
        // Any positive value becomes 1; zero or negative values pass through unchanged.
        if (goldFlag > 0) {
            goldFlag = 1
        }
        title = getString("title")
        recommendBook = if (intent.hasExtra("square_recommendBook")) {
            getString("square_recommendBook")
        } else ""
        // In the book-list case the title and recommend views are hidden. The title check below
        // sets titleText visibility again, so a non-empty title is shown even in this case.
        if (recommendBook.contains(getString(R.string.square_recommend_book_list))) {
            binding.titleText.visibility = View.GONE
            binding.recommendView.visibility = View.GONE
            binding.descEditText.hint = getString(R.string.square_recommend_book_list_hint)
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.recommendView.visibility = View.VISIBLE
            binding.descEditText.hint = getString(R.string.square_recommend_subject_hint)
        }
        refererPageName = getString("referer_pageName")
        if (title.isEmpty()) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = title
        }
        binding.descEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A null Editable falls through to the grey colour.
                s?.let {
                    if (it.length >= 10) {
                        releaseButton?.setBackgroundColor(
                            ContextCompat.getColor(
                                this@RecommendBestBookActivity,
                                R.color.color_6B63FF
                            )
                        )
                    } else {
                        releaseButton?.setBackgroundColor(
                            ContextCompat.getColor(
                                this@RecommendBestBookActivity,
                                R.color.color_e4e4e4
                            )
                        )
                    }
                } ?: releaseButton?.setBackgroundColor(
                    ContextCompat.getColor(
                        this@RecommendBestBookActivity,
                        R.color.color_e4e4e4
                    )
                )
            }

        })
    }

    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // The list is rebuilt from the shared manager, not from the result intent, and only
            // when the picker returns RESULT_OK.
            bookAdapter?.setList(BookListManager.instance?.books)
            updateFooterView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the shared list so the next time this screen opens it starts with no books.
        BookListManager.instance?.clear()
    }

    private fun submitTopic() {
        if (TextUtils.isEmpty(binding.descEditText.text?.trim())) {
            Toaster.show(getString(R.string.square_str_topic_content))
            return
        } else if (bookAdapter?.data!!.size <= 0) {
            Toaster.show(getString(R.string.square_str_add_book))
            return
        } else {
            var bookId: String
            var bookName: String

            // Appends each book's id and name as strings to the field lists, which the listener
            // below clears after the request.
            bookAdapter?.data?.let {
                for (obj in it) {
                    bookIds?.add(obj.bookId.toString())
                    bookNames?.add(obj.bookName.toString())
                }
            }

            bookId = ""
            bookName = ""
            // Joins with a trailing comma, e.g. ids 3 and 7 give "3,7,". These strings are used
            // only in the failure event; the request itself receives the bookIds list.
            for (id in bookIds!!) {
                bookId += "$id,"
            }
            for (name in bookNames!!) {
                bookName += "$name,"
            }
            SquareHttpRequests.createTopic(this,
                topicId,
                goldFlag,
                binding.titleText.text.toString(),
                binding.descEditText.text.toString(),
                bookIds!!, object : IHttpListener<HttpData<Void?>?> {
                    override fun onSucceed(data: HttpData<Void?>?) {
                        // A null response leaves the screen open with nothing reported.
                        if (data == null) {
                            return
                        }
                        val intent = Intent()
                        bookIds!!.clear()
                        bookNames!!.clear()
                        // Code 0 sets sendTopic to true and shows the message as a toast unless
                        // UrlChecker accepts it as a URL; any other code sets false. Both paths
                        // post event 15, return RESULT_OK with the flag, and finish.
                        if (data.code == 0) {
                            if (!UrlChecker.isValid(data.message)) {
                                Toaster.show(data.message)
                            }
                            intent.putExtra("sendTopic", true)
                        } else {
                            intent.putExtra("sendTopic", false)
                        }
                        EventBus.getDefault().post(EventMessage.create<Any?>(15))
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                    override fun onEnd(call: Call?) {
                        bookIds!!.clear()
                        bookNames!!.clear()
                    }

                    override fun onFail(e: Exception?) {
                        // Reports the failed release with the title, the content, the comma-joined
                        // names and ids, the error message and the referring page; the screen
                        // stays open.
                        EventTracker.dispatch(context,
                            "releaseTopic_slyd",
                            EventTracker.newParams().put("topic_title", binding.titleText.text?.toString())
                                .put("topic_content", binding.descEditText.text.toString())
                                .put("item_name", bookName)
                                .put("item_id", bookId)
                                .put("request_result", getString(R.string.result_fail))
                                .put("fail_reason", e?.message).put("referer_pageName", refererPageName)
                                .build() as MutableMap<String, Any?>
                        )
                    }

                })
        }
    }

    private fun updateFooterView() {
        // With the limit at 10, a tenth book removes the footer; deleting one leaves 9 and adds it
        // back if it is absent. The !! operators throw if the adapter, its data or the manager
        // instance is null.
        if (bookAdapter?.data?.size!! >= BookListManager.instance?.limit!!) {
            bookAdapter?.removeFooterView(footerView!!)
        } else if (bookAdapter?.hasFooterLayout() == false) {
            bookAdapter?.addFooterView(footerView!!)
        }
    }
}
