/*
 * Lets the user pick books, from their own bookcase or from keyword search results, and hands the
 * picks to BookListManager. initData attaches a watcher to the search box. Each edit resets page
 * and keyword, then runs either loadBookcaseList or searchBooks, and both fill selectBookAdapter.
 * Picks live in selectBookAdapter's selected collection, and refreshBookCount copies them into
 * addedBookAdapter, the slide-up panel, and updates the counter and submit state. Submitting
 * passes the picks to BookListManager.addBooks, sets RESULT_OK and finishes.
 */
package com.zenvalor.module.square.activity

import app.account.UserSession
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.refresh.util.ScrollDelayer
import app.book.BookListManager
import com.hjq.http.listener.OnHttpListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvalor.base.http.api.BookCaseListApi
import com.zenvalor.base.http.api.SearchApi
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.base.widget.view.RoundTextView
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.module.square.R
import com.zenvalor.module.square.adapter.SquareAddedBookListAdapter
import com.zenvalor.module.square.adapter.SquareSelectBookAdapter
import com.zenvalor.module.square.bean.SquareSearchBean
import com.hjq.http.EasyHttp
import okhttp3.Call
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import status.BookCaseView
import com.hjq.toast.Toaster
import java.util.Locale

/**
 * 添加书籍
 */
@Route(path = "/square_/page_topic_add_book")
class ActivityAddBook : AppActivity(), BookCaseView, OnLoadMoreListener {

    // ==================== 常量区域 ====================
    private companion object {
        // 分页每页数量
        private const val PAGE_SIZE = 100
    }

    // ==================== 延迟初始化View ====================
    private val commonStatusLayout: StatusLayout? by lazy { findViewById(R.id.commonStatusLayout) }
    /**
     * Each view is looked up by findViewById on first access, so it must not be read before the
     * layout from getLayoutId is set; a missing id leaves the property null and every use is
     * null-safe.
     */
    private val commonRefreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.commonRefreshLayout) }
    private val commonRecycleView: RecyclerView? by lazy { findViewById(R.id.commonRecycleView) }
    private val rvAddedBookList: RecyclerView? by lazy { findViewById(R.id.rvAddedBookList) }
    private val editSearch: EditText? by lazy { findViewById(R.id.editSearch) }
    private val ivDelete: ImageView? by lazy { findViewById(R.id.ivDelete) }
    private val llAddBook: LinearLayout? by lazy { findViewById(R.id.llAddBook) }
    private val llAddedBook: LinearLayout? by lazy { findViewById(R.id.llAddedBook) }
    private val tvChooseBookNum: TextView? by lazy { findViewById(R.id.tvChooseBookNum) }
    private val tvAddBook: RoundTextView? by lazy { findViewById(R.id.tvAddBook) }
    private val tvBookShelfTitle: TextView? by lazy { findViewById(R.id.tvBookShelfTitle) }
    private val viewEmpty: View? by lazy { findViewById(R.id.viewEmpty) }

    // ==================== 适配器 ====================
    private var selectBookAdapter: SquareSelectBookAdapter? = null
    /**
     * Shows the selected books in the slide-up panel; its list is replaced on every
     * refreshBookCount call.
     */
    private var addedBookAdapter: SquareAddedBookListAdapter? = null

    // ==================== 分页相关数据 ====================
    private var page: Int = 1
    /**
     * Sent only with bookcase requests; the search request carries neither page nor limit.
     */
    private val limit: Int = PAGE_SIZE
    /**
     * Empty means bookcase mode and non-empty means search mode; onLoadMore uses this to choose
     * which request to repeat.
     */
    private var keyword: String = ""

    override fun getLayoutId(): Int = R.layout.square_add_book

    override fun getStatusLayout(): StatusLayout? {
        return commonStatusLayout
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // 搜索框输入监听
        getSearchEdit()?.addTextChangedListener(object : TextWatcher {
            // Runs once per edit, so typing two characters fires two search requests; each one
            // shows loading and restarts at page 1 before the request goes out.
            override fun afterTextChanged(s: Editable?) {
                // 重置分页参数
                keyword = s.toString()
                showLoading()
                page = 1

                // 根据搜索词变化加载对应数据
                if (keyword.isNullOrEmpty()) {
                    loadBookcaseList()
                    getDeleteIconView()?.visibility = View.GONE
                    getBookShelfTitleView()?.visibility = View.VISIBLE
                } else {
                    getDeleteIconView()?.visibility = View.VISIBLE
                    getBookShelfTitleView()?.visibility = View.GONE
                    searchBooks()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 加载默认数据
        loadBookcaseList()
    }

    /**
     * selectBookAdapter is created before refreshBookCount and before the item click listener,
     * which dereferences it with !!.
     */
    override fun initView() {
        showLoading()
        // 初始化刷新布局
        getRefreshLayout()?.setEnableRefresh(false)
        // Pull-to-refresh and load-more are both switched off here, so the bookcase shows only the
        // first page of PAGE_SIZE items unless another part of the code turns load-more on.
        getRefreshLayout()?.setEnableLoadMore(false)

        // 初始化书籍列表适配器
        selectBookAdapter = SquareSelectBookAdapter().apply {
            getRecycleView()?.let {
                it.layoutManager = LinearLayoutManager(this@ActivityAddBook)
                it.adapter = this
            }
        }

        addedBookAdapter = SquareAddedBookListAdapter().apply {
            getAddedBookRecycler()?.adapter = this
            // Registering the delete icon as a child-click id is what routes its taps to the
            // listener below.
            addChildClickViewIds(R.id.ivBookDelete)
            // The book at this position is removed from the shared selected collection, and
            // refreshBookCount then rebuilds this panel from that same collection.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ivBookDelete) {
                    // 从选中列表中移除
                    selectBookAdapter?.getSelectedBooks()?.remove(addedBookAdapter?.getItem(position)!!)
                    refreshBookCount()

                    // 如果所有书籍都被删除，关闭弹窗
                    if (selectBookAdapter?.getSelectedBooks()?.size == 0) {
                        // When the last pick is removed, the panel slides away and its backdrop is
                        // hidden.
                        ScrollDelayer.getInstance().slideOutToBottom(getAddedBookLayout(), 100)
                        getEmptyView()?.visibility = View.GONE
                    }
                    // Redraws the main list so the removed book no longer shows as selected.
                    selectBookAdapter?.notifyDataSetChanged()
                }
            }
        }

        // 初始化书籍数量显示
        refreshBookCount()

        // 列表项点击事件
        selectBookAdapter!!.setOnItemClickListener { _, _, position ->
            val book = selectBookAdapter?.getItem(position) ?: return@setOnItemClickListener
            // Three cases follow. A book already in BookListManager only shows a toast. A book
            // already selected is deselected. Otherwise the book is added if there is room.
            if (BookListManager.instance?.books?.contains(book) == true) {
                Toaster.show(getString(R.string.square_added_this_book))
                return@setOnItemClickListener
            } else if (selectBookAdapter?.getSelectedBooks()?.contains(book) == true) {
                selectBookAdapter?.getSelectedBooks()?.remove(book)
            } else {
                // Room is checked against books already on the list plus current picks. With limit
                // 10, 7 existing books and 3 picks, 7+3=10 >= 10, so the toast shows and nothing
                // is added. With 2 picks, 9 < 10 and the book is added.
                if ((BookListManager.instance?.books!!.size +
                            selectBookAdapter?.getSelectedBooks()!!.size) >= BookListManager.instance
                        ?.limit!!
                ) {
                    Toaster.show(
                        String.format(
                            Locale.getDefault(),
                            getString(R.string.str_add_books_max),
                            BookListManager.instance?.limit!!
                        )
                    )
                    return@setOnItemClickListener
                }
                selectBookAdapter?.getSelectedBooks()?.add(book)
            }

            // 刷新数据
            selectBookAdapter?.notifyDataSetChanged()
            // Keeps the counter, the submit button and the panel list in step with the new
            // selection.
            refreshBookCount()
        }

        // 提交添加书籍
        getAddBookButton()?.setOnClickListener {
            // The button is enabled only while picks exist (see refreshBookCount); the whole
            // selected collection is handed to BookListManager before the screen closes with
            // RESULT_OK.
            BookListManager.instance?.addBooks(selectBookAdapter?.getSelectedBooks()!!)
            setResult(Activity.RESULT_OK)
            finish()
        }

        // 添加书籍按钮点击
        getAddBookLayout()?.setOnClickListener {
            // 切换已选书籍面板
            if (getAddedBookLayout()?.visibility == View.VISIBLE) {
                // Toggles by the panel's current visibility; viewEmpty serves as a backdrop that
                // is shown and hidden together with the panel.
                ScrollDelayer.getInstance().slideOutToBottom(getAddedBookLayout(), 100)
                getEmptyView()?.visibility = View.GONE
            } else {
                getEmptyView()?.visibility = View.VISIBLE
                ScrollDelayer.getInstance().slideInFromBottom(getAddedBookLayout(), 100)
            }
        }

        // 背景点击关闭弹窗
        getEmptyView()?.setOnClickListener {
            // A tap on the backdrop closes the panel the same way the toggle does.
            ScrollDelayer.getInstance().slideOutToBottom(getAddedBookLayout(), 100)
            getEmptyView()?.visibility = View.GONE
        }

        // 删除按钮点击
        getDeleteIconView()?.setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty keyword, which reloads the
            // bookcase.
            getSearchEdit()?.setText("")
        }
    }

    /**
     * 刷新已选书籍数量
     */
    fun refreshBookCount() {
        // The same collection feeds both the panel and the counter. For example, 3 picks format
        // the count with 3 and enable the bar at full opacity; no picks show 0, disable the add
        // bar and submit button, and dim the bar to 0.2.
        val list = selectBookAdapter?.getSelectedBooks()
        addedBookAdapter?.setList(list)
        // 更新显示书籍数量
        if (list != null && list.size > 0) {
            getChooseBookNumView()?.text = String.format(
                getString(R.string.case_book_num),
                list.size
            )
            getAddBookLayout()?.isEnabled = true
            getAddBookButton()?.isEnabled = true
            getAddBookLayout()?.alpha = 1f
        } else {
            getChooseBookNumView()?.text =
                String.format(getString(R.string.case_book_num), 0)
            getAddBookLayout()?.isEnabled = false
            getAddBookButton()?.isEnabled = false
            getAddBookLayout()?.alpha = 0.2F
        }
    }

    /**
     * 加载书架列表
     */
    fun loadBookcaseList() {
        // The user id comes from UserSession; page and limit come from the fields, so callers set
        // page before calling.
        EasyHttp.post(this).api(
            BookCaseListApi().setPage(page)
                .setLimit(limit)
                .setUserId(UserSession.getInstance().getUserId().toString())
        ).request(
            object : OnHttpListener<HttpData<List<BookBean>>> {
                // Each request gets its own listener object, so this flag tracks only that
                // request's failure.
                private var errorShown = false

                override fun onSucceed(listData: HttpData<List<BookBean>>) {
                    // 处理刷新
                    if (page == 1) {
                        // Page 1 clears earlier rows, including old search results, before new
                        // rows are appended; later pages append only.
                        selectBookAdapter?.setList(null)
                    }
                    selectBookAdapter?.addData(listData.data!!)
                }

                override fun onFail(e: Exception) {
                    // Rolls page back so a retry asks for the same page again.
                    if (page > 1) {
                        page--
                    }
                    // The error view is used only when nothing is listed; existing rows stay
                    // visible after a failed later page.
                    if (selectBookAdapter?.itemCount == 0) {
                        errorShown = true
                        showError(null)
                    } else {
                        showContent()
                    }
                }

                // onEnd runs after both onSucceed and onFail. Unless onFail showed the error view,
                // its empty-versus-content choice is the final state shown.
                override fun onEnd(call: Call) {
                    if (errorShown) {
                        return
                    }
                    // 处理空状态
                    if (selectBookAdapter?.itemCount == 0) {
                        showLayout(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.status_empty_ic
                            ),
                            getString(R.string.square_str_bookcase),
                            null
                        )
                    } else {
                        showContent()
                    }
                }
            }
        )
    }

    /**
     * 搜索书籍
     */
    fun searchBooks() {
        // Only the keyword is sent, so each response replaces the whole list instead of adding a
        // page.
        EasyHttp.get(this).api(
            SearchApi().setKeyWord(keyword)
        ).request(
            object : OnHttpListener<HttpData<SquareSearchBean>> {
                private var errorShown = false

                override fun onSucceed(listData: HttpData<SquareSearchBean>) {
                    // The rows are read straight from the response body with no null check.
                    val rows: List<BookBean> = listData.data.rows
                    selectBookAdapter?.setList(rows)
                }

                // As in loadBookcaseList, the error view shows only when the list is empty, and
                // errorShown keeps onEnd from replacing it.
                override fun onFail(e: Exception) {
                    if (selectBookAdapter?.itemCount == 0) {
                        errorShown = true
                        showError(null)
                    } else {
                        showContent()
                    }
                }

                // onEnd runs after success or failure. An empty adapter ends on the no-results
                // state, unless a failed request showed the error view.
                override fun onEnd(call: Call) {
                    if (errorShown) {
                        return
                    }
                    // 处理空状态
                    if (selectBookAdapter?.itemCount == 0) {
                        // This is the no-results message for search mode, unlike the bookcase
                        // empty text used in loadBookcaseList.
                        showLayout(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.status_empty_ic
                            ),
                            "未找到相关书籍~",
                            null
                        )
                    } else {
                        showContent()
                    }
                }
            }
        )
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page goes up before the request. searchBooks ignores page, so in search mode this reruns
        // the same query.
        page++
        if (keyword.isEmpty()) {
            loadBookcaseList()
        } else {
            searchBooks()
        }
    }

    /**
     * These accessors return the lazily found views, so every caller gets null when an id is
     * missing from the layout.
     */
    fun getSearchEdit(): EditText? = editSearch

    fun getRefreshLayout(): SmartRefreshLayout? = commonRefreshLayout

    fun getEmptyView(): View? = viewEmpty

    fun getDeleteIconView(): ImageView? = ivDelete

    fun getAddBookLayout(): LinearLayout? = llAddBook

    fun getRecycleView(): RecyclerView? = commonRecycleView

    fun getAddedBookLayout(): LinearLayout? = llAddedBook

    fun getBookShelfTitleView(): TextView? = tvBookShelfTitle

    fun getAddedBookRecycler(): RecyclerView? = rvAddedBookList

    fun getChooseBookNumView(): TextView? = tvChooseBookNum

    fun getAddBookButton(): RoundTextView? = tvAddBook
}
