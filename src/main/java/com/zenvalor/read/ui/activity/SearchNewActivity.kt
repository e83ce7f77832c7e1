/*
 * Runs the search screen. Typing feeds a suggestion view, and a search can start from the keyboard
 * action, a picked suggestion, a label tap or a history tag; every one of these paths calls
 * startSearch. startSearch adds a SearchFragment when none is shown, passing the keyword and
 * searchType, then saves the keyword into the history kept by UserSession and rebuilds the history
 * tags. initData loads hot labels, recommended books and hint words over the network. A
 * main-looper Handler rotates the hint words in the search box every 5000 ms until the activity is
 * destroyed.
 */
package com.zenvalor.read.ui.activity

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.Toaster
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.widget.flowlayout.FlowLayout
import com.zenvalor.base.widget.flowlayout.TagAdapter
import com.zenvalor.base.widget.flowlayout.TagFlowLayout
import com.zenvalor.base.widget.layout.NestedLinearLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.bean.GetListLabelBean
import com.zenvalor.read.bean.SearchFuzzyBean
import com.zenvalor.read.http.api.InputRecommendAPi
import com.zenvalor.read.http.api.SearchHotApi
import com.zenvalor.read.http.api.SearchRecommentAPi
import com.zenvalor.read.ui.adapter.HotSearchAdapter
import com.zenvalor.read.ui.adapter.SearchLabelAdapter
import com.zenvalor.read.ui.fragment.SearchFragment
import com.zenvalor.read.widget.SearchAssociateView
import java.lang.ref.WeakReference
import app.account.UserSession
import app.refresh.util.BookNavigator
import app.refresh.util.UrlChecker

/**
 *    desc   : 新版的搜索界面
 */
@Route(path = "/home/page_search")
class SearchNewActivity : AppActivity(), TextWatcher {
    companion object {
        @JvmStatic
        val hintMessageCode: Int get() = hintMessage
        private val hintMessage = 7
    }

    /**
     * Non-null only while a result fragment has been added; hideSearchFragment sets it back to
     * null, and startSearch creates a fragment only when it is null.
     */
    private var searchFragment: SearchFragment? = null
    /**
     * Assigned in startSearch, so it is set whenever searchFragment is non-null and
     * hideSearchFragment needs it.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Index into hintWords of the next hint the handler will show.
     */
    private var hintIndex = 0
    private var hintHandler: ActivityHandler? = null

    /**
     * Delay in milliseconds between hint changes.
     */
    private val hintDelay = 5000
    private var searchLabelAdapter: SearchLabelAdapter? = null
    private var historyAdapter: TagAdapter<*>? = null
    /**
     * Assigned in initData; the history methods dereference it with !!, so they must not run
     * before initData.
     */
    private var historyStore: UserSession? = null
    private var hotSearchAdapter: HotSearchAdapter? = null

    /**
     * Each view is looked up on first access, which must come after the layout is set.
     */
    private val recentlySearchLayout: LinearLayout? by lazy { findViewById(R.id.recentlySearchLl) }
    private val recentlySearchTags: TagFlowLayout? by lazy { findViewById(R.id.recentlySearchRlv) }
    private val titleSearchEditText: EditText? by lazy { findViewById(R.id.titleSearchET) }
    private val arrowView: ImageView? by lazy { findViewById(R.id.iv_arrow) }
    private val recommendRecycler: RecyclerView? by lazy { findViewById(R.id.recommandSearchRlv) }
    private val hotSearchRecycler: RecyclerView? by lazy { findViewById(R.id.hot_search_rlv) }
    private val hotBookLayout: NestedLinearLayout? by lazy { findViewById(R.id.hot_book_llt) }
    private val associateView: SearchAssociateView? by lazy { findViewById(R.id.input_associate) }
    private val backView: ImageView? by lazy { findViewById(R.id.back_img) }
    private val clearView: ImageView? by lazy { findViewById(R.id.titleSearchDeleteIV) }
    /**
     * Unlike the views above, this one is asserted non-null, so a layout without this id throws on
     * first use.
     */
    private val deleteHistoryView: ImageView by lazy { findViewById<ImageView>(R.id.deleteIv)!! }

    /**
     * Passed to SearchFragment as "type"; a picked suggestion overwrites it, and it falls back to
     * 1 after each fragment is created.
     */
    private var searchType = 1


    override fun getLayoutId(): Int {
        return R.layout.search_new_activity
    }

    override fun initView() {
        hotSearchAdapter = HotSearchAdapter()
        // A tap on a recommended book opens its detail page, with "搜索页" passed as the source.
        hotSearchAdapter!!.setOnItemClickListener { adapter, view, position ->
            BookNavigator.openBookDetail(
                this@SearchNewActivity,
                hotSearchAdapter!!.getItem(position).getBookIdString(), "搜索页", ""
            )
        }
        hintHandler = ActivityHandler(this)
        hotSearchRecycler!!.layoutManager = LinearLayoutManager(this)
        hotSearchRecycler!!.adapter = hotSearchAdapter
        titleSearchEditText!!.addTextChangedListener(this)

        // Only the unspecified and search IME actions are handled; returning true consumes them,
        // and other actions return false so default handling continues.
        titleSearchEditText!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(v)
                // With an empty box the current hint word becomes the query. setText fires
                // onTextChanged, which shows the suggestion view, so that view is hidden again
                // after the search starts.
                if (TextUtils.isEmpty(titleSearchEditText!!.text)) {
                    if (!TextUtils.isEmpty(
                            titleSearchEditText!!.hint
                        )
                    ) {
                        val content =
                            titleSearchEditText!!.hint.toString()
                        titleSearchEditText!!.setText(content)
                        startSearch(content)
                        associateView?.visibility = View.GONE
                    } else {
                        Toaster.show(getString(R.string.search_enter_content))
                    }
                } else {
                    // Removing the current fragment first makes startSearch build a new one with
                    // this keyword, because startSearch skips creation while a fragment exists.
                    hideSearchFragment()
                    startSearch(titleSearchEditText!!.text.toString())
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        associateView?.setOnAssociateListener(object :
            SearchAssociateView.OnAssociateListener {
            override fun onSelected(bean: SearchFuzzyBean) {
                // The suggestion's type is stored before startSearch so it goes into the
                // fragment's bundle.
                val nickName = bean.getName()
                searchType = bean.getType()
                titleSearchEditText!!.setText(nickName)
                // Puts the cursor after the inserted text.
                titleSearchEditText!!.setSelection(titleSearchEditText!!.text.length)
                startSearch(nickName)
                associateView?.visibility = View.GONE
                hideKeyboard(titleSearchEditText)
            }
        })
        titleSearchEditText!!.requestFocus()


        backView?.setOnClickListener {
            onBackPressed()
        }

        // setText("") fires onTextChanged, which already hides the suggestions and this icon; the
        // remaining calls also refresh history and close the keyboard.
        clearView?.setOnClickListener {
            titleSearchEditText!!.setText("")
            hideSearchFragment()
            associateView?.visibility = View.GONE
            refreshRecentSearch()
            hideKeyboard(titleSearchEditText)
        }

        // On confirm, null is saved under "search_history" and the tags are rebuilt from what
        // searchHistory then returns; setLimit(true) puts the tag layout back into its limited
        // mode.
        deleteHistoryView.setOnClickListener {
            val builder =
                AlertDialog.Builder(this@SearchNewActivity)
            builder.setPositiveButton(
                getString(R.string.common_confirm)
            ) { dialog, which ->
                arrowView?.visibility = View.GONE
                recentlySearchTags!!.setLimit(true)
                historyStore!!.saveList(null, "search_history")
                refreshRecentSearch()
            }
            builder.setNegativeButton(getString(R.string.common_cancel), null)
            builder.setMessage(R.string.search_sure_clear_search_history)
            builder.create().apply {
                this.show()
                // Button colours are set after show(), because AlertDialog exposes its buttons
                // only once the dialog has been created.
                this.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE)
                this.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            }
            hideKeyboard(titleSearchEditText)
        }

    }

    override fun initData() {
        // historyStore must be assigned before refreshRecentSearch, which dereferences it.
        historyStore = UserSession.getInstance()
        refreshRecentSearch()
        initLabelList()
        loadHotSearch()
        loadRecommendBooks()
        loadInputRecommend()
    }

    /**
     * While results are shown, back removes them and clears the input instead of closing the
     * screen.
     */
    override fun onBackPressed() {
        val frag = searchFragment
        if (frag != null && frag?.isAdded == true) {
            hideSearchFragment()
            resetSearchInput()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Removing pending messages stops the hint loop, which otherwise keeps rescheduling itself.
     */
    override fun onDestroy() {
        super.onDestroy()
        associateView?.release()
        titleSearchEditText!!.removeTextChangedListener(this)
        hintHandler?.removeCallbacksAndMessages(null)
        hintHandler = null
    }

    /**
     * Runs on every change, including programmatic setText calls, so any text change removes the
     * result fragment.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val inputWord = s.toString()
        hideSearchFragment()
        if (!TextUtils.isEmpty(inputWord)) {
            clearView?.visibility = View.VISIBLE
            associateView?.visibility = View.VISIBLE
            associateView?.setKeyword(inputWord)
        } else {
            associateView?.visibility = View.GONE
            clearView?.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Replaced on each successful load and read by ActivityHandler on every tick.
     */
    private var hintWords: List<String> = ArrayList()
    private fun loadInputRecommend() {
        EasyHttp.get(this)
            .api(InputRecommendAPi())
            .request(object : OnHttpListener<HttpData<List<String>>?> {
                // The first word is shown at once and rotation starts 5000 ms later. With [a,b,c]
                // the hint goes a, then a, b, c on the next ticks; at index 3 one tick only resets
                // the index to 0, and the cycle repeats from a.
                override fun onSucceed(result: HttpData<List<String>>?) {
                    hintWords = (result?.getData() as List<String>?) ?: ArrayList()
                    if (hintWords.isNotEmpty()) {
                        titleSearchEditText?.hint = hintWords[0]
                        hintHandler?.sendEmptyMessageDelayed(
                            hintMessageCode,
                            hintDelay.toLong()
                        )
                    }
                }

                override fun onFail(e: Exception) {
                }
            })
    }

    private fun loadRecommendBooks() {
        val api = SearchRecommentAPi()
        EasyHttp.post(this)
            .api(api.setPositionType("15"))
            .request(object : OnHttpListener<HttpData<List<BookBean>>?> {
                // A code of 0 with a non-empty list shows the block and appends the books with
                // addData. An empty or null list, or any other code, hides the block.
                override fun onSucceed(data: HttpData<List<BookBean>>?) {
                    if (data!!.code == 0) {
                        if (data.data == null || data.data!!.isEmpty()) {
                            hotBookLayout?.visibility = View.GONE
                        } else {
                            hotBookLayout?.visibility = View.VISIBLE
                            val list = data.data
                            hotSearchAdapter!!.addData(list!!)
                        }
                    } else {
                        hotBookLayout?.visibility = View.GONE
                    }
                }

                override fun onFail(e: Exception) {
                }
            })
    }

    /**
     * Labels appear in a two-column grid. A label with nodeType 2 opens its url in the common web
     * page with slide animations; any other label is searched by its nodeName.
     */
    private fun initLabelList() {
        searchLabelAdapter = SearchLabelAdapter()
        recommendRecycler?.layoutManager = GridLayoutManager(this, 2)
        searchLabelAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean =
                searchLabelAdapter?.getItem(position)
            if (bean?.nodeType == 2) {
                ARouter.getInstance().build("/model_web_comment/common_web").withString("url", bean.url)
                    .withBoolean("isGone", true).withTransition(
                        R.anim.bs_right_in_activity,
                        R.anim.bs_right_out_activity
                    ).navigation(this@SearchNewActivity)
            } else {
                titleSearchEditText!!.setText(bean?.nodeName)
                titleSearchEditText!!.setSelection(titleSearchEditText!!.text.length)
                hideKeyboard(titleSearchEditText)
                startSearch(bean?.nodeName!!)
                associateView?.visibility = View.GONE
            }
        }
        recommendRecycler?.adapter = searchLabelAdapter
    }

    /**
     * Requests channel type "0", page 1, limit 50. The label list is replaced only on success with
     * code 0 and a non-empty list, so failures keep the current labels.
     */
    private fun loadHotSearch() {
        val api = SearchHotApi()
        EasyHttp.post(this).api(api.setChannelType("0").setPage(1).setLimit(50))
            .request(object : OnHttpListener<HttpData<List<GetListLabelBean>>> {
                override fun onSucceed(result: HttpData<List<GetListLabelBean>>) {
                    if (result.isSuccess) {
                        if (result.code == 0) {
                            if (result.data != null && result.data!!.isNotEmpty()) {
                                searchLabelAdapter?.setList(result.data)
                            }
                        }
                    }
                }

                override fun onFail(e: Exception) {
                }
            })
    }

    /**
     * 定时轮换搜索框的提示词
     */
    private class ActivityHandler(mWeakInter: SearchNewActivity) :
        Handler(Looper.getMainLooper()) {
        /**
         * A weak reference lets a queued message outlive the activity without keeping it in
         * memory; ticks after collection do nothing.
         */
        private val activityRef: WeakReference<SearchNewActivity> = WeakReference(mWeakInter)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get() ?: return
            when (msg.what) {
                hintMessageCode -> {
                    if (activity.hintWords.isNotEmpty()) {
                        // When the index passes the end, this tick only resets it to 0, and the
                        // next tick shows the first word again.
                        if (activity.hintIndex < activity.hintWords.size) {
                            activity.titleSearchEditText?.hint =
                                activity.hintWords[activity.hintIndex]
                            activity.hintIndex++
                        } else {
                            activity.hintIndex = 0
                        }
                        // Reschedules itself while hintWords is non-empty; onDestroy sets
                        // hintHandler to null, and that ends the loop.
                        activity?.hintHandler?.sendEmptyMessageDelayed(
                            hintMessageCode,
                            activity.hintDelay.toLong()
                        )
                    }
                }
                else -> {}
            }

        }
    }


    /**
     * 刷新搜索历史
     */
    fun refreshRecentSearch() {
        // Reads the stored history on every call and builds a new TagAdapter over it.
        val histories: List<String> =
            historyStore?.searchHistory!!
        recentlySearchLayout?.visibility =
            if (histories == null || histories.isEmpty()) View.GONE else View.VISIBLE
        historyAdapter = object : TagAdapter<String?>(histories) {
            override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                val textView: TextView = LayoutInflater.from(this@SearchNewActivity)
                    .inflate(R.layout.layout_search_label, recentlySearchTags, false) as TextView
                textView.text = t
                return textView
            }
        }
        recentlySearchTags?.adapter = historyAdapter
        // A tag tap fills the box with that entry, puts the cursor at its end and searches it.
        recentlySearchTags?.setOnTagClickListener { view, position, parent ->
            titleSearchEditText?.setText(histories!![position])
            titleSearchEditText?.setSelection(titleSearchEditText?.text?.length!!)
            hideKeyboard(titleSearchEditText)
            startSearch(histories!![position])
            associateView?.visibility = View.GONE
        }
        // After each layout, the down arrow is shown when the tags are in limited mode and
        // overflow; otherwise the up icon is set and the arrow's visibility is left unchanged.
        recentlySearchTags?.viewTreeObserver?.addOnGlobalLayoutListener {
            val hasOverflow = recentlySearchTags?.hasOverflow()!!
            if (recentlySearchTags!!.isLimit && hasOverflow) {
                arrowView?.visibility = View.VISIBLE
                arrowView?.setImageResource(R.drawable.icon_search_dowm)
            } else {
                arrowView?.setImageResource(R.drawable.icon_search_up)
            }
        }
        // Toggles limited mode and notifies the adapter so the tags are laid out again.
        arrowView?.setOnClickListener {
            recentlySearchTags?.setLimit(!recentlySearchTags?.isLimit!!)
            historyAdapter?.notifyDataChanged()
        }
    }

    /**
     * 关闭搜索页面
     */
    private fun hideSearchFragment() {
        // Clearing the reference after the remove is committed lets the next startSearch create a
        // fresh fragment.
        if (searchFragment != null && searchFragment?.isAdded == true) {
            fragmentManager?.beginTransaction()?.remove(searchFragment!!)?.commit()
            searchFragment = null
        }
    }

    private fun resetSearchInput() {
        associateView?.visibility = View.GONE
        titleSearchEditText?.setText("")
    }


    /**
     * 开始搜索
     */
    private fun startSearch(keyword: String) {
        // A fragment is created only when none is present. Its arguments carry "keyWord" and
        // "type", and searchType falls back to 1 so the next search uses the default unless a
        // suggestion sets it again.
        if (searchFragment == null) {
            searchFragment = SearchFragment()
            fragmentManager = supportFragmentManager
            val fragTransaction = fragmentManager?.beginTransaction()
            val bundle = Bundle()
            bundle.putString("keyWord", keyword)
            bundle.putInt("type", searchType)
            searchFragment?.arguments = bundle
            fragTransaction?.add(R.id.container, searchFragment!!)
            fragTransaction?.commit()
            searchType = 1
        }
        // History is saved and redrawn on every call, including calls that reuse an existing
        // fragment.
        saveSearchHistory(keyword)
        refreshRecentSearch()
    }

    /***
     * 保存搜索历史
     */
    private fun saveSearchHistory(keyword: String) {
        // An existing keyword moves to the front and the size stays the same. Otherwise, with 20
        // or more entries the one at index 19 is dropped before inserting, so 20 entries plus a
        // new keyword is still 20.
        if (!UrlChecker.isEmptyOrNull(keyword)) {
            var histories: MutableList<String?>? =
                historyStore!!.searchHistory
            if (histories == null) {
                histories = ArrayList()
            }
            if (histories.contains(keyword)) {
                histories.remove(keyword)
            } else {
                if (histories.size >= 20) {
                    histories.removeAt(19)
                }
            }
            histories.add(0, keyword)
            historyStore!!.saveList(histories, "search_history")
        }
    }

}
