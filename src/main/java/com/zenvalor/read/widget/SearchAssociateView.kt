/*
 * A search-suggestion list that waits until typing pauses before querying the server. setKeyword
 * saves the text and replaces any pending main-looper message with a new one due INPUT_DELAY_TIME
 * ms later. When that message fires, getSearchFuzzyList posts the saved keyword, then fills the
 * adapter with the results and the keyword used for display. Tapping an item passes that
 * suggestion to the registered listener. After release, setKeyword no longer schedules anything.
 */
package com.zenvalor.read.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.hjq.http.listener.OnHttpListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.http.HttpApi
import com.zenvalor.read.R
import com.zenvalor.read.bean.SearchFuzzyBean
import com.zenvalor.read.ui.adapter.FuzzySearchAdapter
import java.lang.ref.WeakReference

/**
 * 搜索联想
 */
class SearchAssociateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    interface OnAssociateListener {
        fun onSelected(model: SearchFuzzyBean)
    }

    private var onAssociateListener: OnAssociateListener? = null

    private var keyword = ""
    private var fuzzyAdapter: FuzzySearchAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * This is nullable so release can drop it; every later use goes through ?. and quietly becomes
     * a no-op.
     */
    private var searchHandler: AssociateHandler? = AssociateHandler(this)

    /**
     * The weak reference keeps a pending delayed message from holding the view alive. The main
     * looper means the request always starts on the UI thread.
     */
    class AssociateHandler(associate: SearchAssociateView) : Handler(Looper.getMainLooper()) {
        private val viewRef: WeakReference<SearchAssociateView> = WeakReference(associate)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val view = viewRef.get()
            // The message is dropped if the view has already been collected or the what value is
            // not INPUT_SEARCH.
            if (msg.what == INPUT_SEARCH && view != null) {
                view.getSearchFuzzyList()
            }
        }
    }

    init {
        val mRootView = LayoutInflater.from(context).inflate(R.layout.recycler_layout, this)
        try {
            recyclerView = mRootView.findViewById(R.id.recyclerView)
            fuzzyAdapter = FuzzySearchAdapter()
            recyclerView?.adapter = fuzzyAdapter
        }catch (e: Exception){ }
        fuzzyAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            try {
                if (onAssociateListener != null) {
                    // A bad position is caught and only logged.
                    onAssociateListener!!.onSelected(fuzzyAdapter!!.getItem(position))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun release() {
        searchHandler?.removeCallbacksAndMessages(null)
        searchHandler = null
    }

    /**
     * Example: typing "a" at 0 ms and "ab" at 200 ms removes the first message, so one request for
     * "ab" goes out at about 700 ms.
     */
    fun setKeyword(inputStr: String) {
        this.keyword = inputStr
        searchHandler?.apply {
            removeMessages(INPUT_SEARCH)
            sendEmptyMessageDelayed(INPUT_SEARCH, INPUT_DELAY_TIME.toLong())
        }
    }

    fun getSearchFuzzyList() {
        HttpApi.create("search/v2/conjecture/bookList")
            .addParam("keyWord", keyword)
            .requestPost(ApplicationLifecycle.getInstance(), object : OnHttpListener<HttpData<List<SearchFuzzyBean>>> {
                override fun onFail(e: Exception?) { }
                override fun onSucceed(result: HttpData<List<SearchFuzzyBean>>?) {
                    // The list is replaced only on code 0 with non-null data. Failures and other
                    // codes keep the current suggestions.
                    if (result?.code == 0 && result.data != null) {
                        fuzzyAdapter!!.setList(result.data)
                        fuzzyAdapter!!.setKeyword(keyword)
                    }
                }
            })
    }

    fun setOnAssociateListener(listener: OnAssociateListener) {
        this.onAssociateListener = listener
    }

    /**
     * INPUT_DELAY_TIME is the pause length in milliseconds, and INPUT_SEARCH is the message what
     * value that both setKeyword and the handler check.
     */
    companion object {
        @JvmStatic
        val INPUT_DELAY_TIME = 500
        @JvmStatic
        val INPUT_SEARCH = 8
        @JvmStatic
        val LOOPFLAG = 7
    }
}
