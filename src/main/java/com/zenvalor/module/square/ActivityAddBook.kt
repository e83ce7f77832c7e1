/*
 * Lets the user pick up to nine books from their own bookcase into the shared BookSelector
 * instance, which outlives this screen. initView wires the list and the right-hand confirm text,
 * and initData fetches the whole bookcase in one request. Each tap on a row toggles that book in
 * the selector and recolors the confirm text to show whether anything is selected. The
 * hasSelection flag decides in onPause whether the selector keeps its books or is cleared; it is
 * set when the screen opens with books already selected or when the user confirms.
 */
package com.zenvalor.module.square

import status.BookCaseView
import adapter.AddBookAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import book.BookSelector
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvalor.base.db.table.BookBean
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.corereq.http.api.BookCaseListApi
import com.zenvalor.lib.http.model.HttpData
import okhttp3.Call
import com.hjq.toast.Toaster
import app.account.UserSession

@Route(path = "/square_/page_topic_add_book")
class ActivityAddBook : AppActivity(), BookCaseView {
    val statusLayout: StatusLayout? by lazy { findViewById<StatusLayout>(R.id.commonStatusLayout) }
    val refreshLayout: SmartRefreshLayout? by lazy { findViewById<SmartRefreshLayout>(R.id.commonRefreshLayout) }
    val rightTextView: TextView? by lazy { findViewById<TextView>(R.id.tv_right) }
    val recyclerView: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.commonRecycleView) }
    val bookList: List<BookBean> by lazy { ArrayList<BookBean>() }

    private var adapter: AddBookAdapter? = null
    private var hasSelection = false

    override fun getLayoutId(): Int {
        return R.layout.square_a_a_b
    }

    override fun initView() {
        showLoading()
        refreshLayout?.Q(false)
        refreshLayout?.i0(false)
        rightTextView?.setTextColor(resources.getColor(R.color.color_999999))
        // Books already in the selector on entry count as a confirmed selection, so they survive
        // leaving without confirming. The !! throws if the selector instance or its list is null.
        if (BookSelector.Default.instance?.getBooks()!!.size > 0) {
            rightTextView?.setEnabled(true)
            rightTextView?.setTextColor(resources.getColor(R.color.color_6B63FF))
            hasSelection = true
        }
        adapter = AddBookAdapter(this)
        recyclerView?.let {
            it.setLayoutManager(LinearLayoutManager(this))
            it.setAdapter(adapter)
        }
        // A tap toggles membership: a selected book is removed, otherwise it is added only while
        // fewer than 9 are held. For example, with 9 selected a tap on a tenth book shows the
        // toast and leaves the selection unchanged. contains depends on how BookBean defines
        // equality.
        adapter!!.B1 { _, _, position ->
            val item = adapter?.i0(position)
            if (item == null) {
                return@B1
            }
            if (BookSelector.Default.instance?.getBooks()?.contains(item) == true) {
                BookSelector.Default.instance?.removeBook(item)
            } else {
                if (BookSelector.Default.instance?.getBooks()!!.size >= 9) {
                    Toaster.show("最多添加9本书")
                    return@B1
                }
                BookSelector.Default.instance?.addBook(item)
            }
            // Redraws every row after the selection changes.
            adapter?.notifyDataSetChanged()
            // Only the text color follows the count here; setEnabled is called only in the startup
            // check, so it is not switched off when the last book is removed.
            if ((BookSelector.Default.instance?.getBooks()?.size ?: 0) > 0) {
                rightTextView?.setTextColor(resources.getColor(R.color.color_6B63FF))
            } else {
                rightTextView?.setTextColor(resources.getColor(R.color.color_999999))
            }
        }

        rightTextView?.setOnClickListener { view ->
            val selecteds = BookSelector.Default.instance?.getBooks()!!
            if (selecteds.size <= 0) {
                Toaster.show("请选择书籍")
                return@setOnClickListener
            }
            // Marks the selection as confirmed before finish, so the onPause that follows keeps
            // the books in the selector.
            hasSelection = true
            finish()
        }
    }

    override fun initData() {
        loadBookList()
    }

    private fun loadBookList() {
        // Page 1 with a limit of 9999 is meant to bring the whole bookcase in one response; no
        // later pages are requested.
        EasyHttp.j(this)
            .api(
                BookCaseListApi()
                    .setPage(1)
                    .setLimit(9999)
                    .setUserId(UserSession.getInstance().getUserId().toString())
            )
            .request(object : OnHttpListener<HttpData<List<BookBean>>> {
                override fun onSucceed(listData: HttpData<List<BookBean>>) {
                    // Null or empty data shows the empty state; the data is handed to the adapter
                    // afterwards in both branches.
                    if (listData.getData().isNullOrEmpty()) {
                        showEmpty(
                            ContextCompat.getDrawable(
                                getActivity(),
                                R.drawable.status_empty_ic
                            ), getString(R.string.square_str_bookcase), null
                        )
                    } else {
                        showContent()
                    }
                    adapter?.t1(listData.getData())
                }

                override fun onFail(e: Exception) {
                    // The error state is shown with a null argument, and nothing else is changed.
                    showError(null)
                }

                override fun d(call: Call) {
                    adapter?.notifyDataSetChanged()
                }
            })
    }

    override fun getStatusLayout(): StatusLayout? {
        return statusLayout
    }

    override fun onPause() {
        super.onPause()
        // Without a confirmed selection, leaving the page discards the chosen books
        if (!hasSelection) {
            BookSelector.Default.instance?.clear()
        }
    }
}
