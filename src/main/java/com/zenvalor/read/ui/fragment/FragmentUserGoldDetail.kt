/*
 * Shows the user's gold log as a list inside ActivityWithdrawal, with a status layout that
 * switches between loading, content, empty and error views. initView attaches a GoldConsumeAdapter
 * to the RecyclerView. initData then shows the loading view and sends one POST for the first 20
 * records. The response fills the adapter, and the listener's callbacks choose the status view
 * from how many rows it holds; onEnd has the last word unless onFail showed the error view.
 */
package com.zenvalor.read.ui.fragment

import app.account.UserSession
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.http.api.WelfareGoldLogApi
import com.zenvalor.read.ui.activity.ActivityWithdrawal
import com.zenvalor.read.ui.adapter.GoldConsumeAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import okhttp3.Call
import status.BookCaseView

class FragmentUserGoldDetail : AppFragment<ActivityWithdrawal>(), BookCaseView {
    companion object {

        /**
         * Builds the fragment with an empty argument Bundle; nothing in this class reads its
         * arguments.
         */
        fun newInstance(): FragmentUserGoldDetail {
            val args = Bundle()
            val fragment = FragmentUserGoldDetail()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each view is looked up once, on first access, and lazy caches the result, including a null
     * one.
     */
    val statusLayoutLazy: StatusLayout? by lazy {
        findViewById<StatusLayout>(
            R.id.hl_status_hint
        )
    }
    val recyclerViewLazy: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    val hintLayoutLazy: RelativeLayout? by lazy { findViewById<RelativeLayout>(R.id.rl_hint) }

    override fun getStatusLayout(): StatusLayout {
        // Throws if the status layout view cannot be found, because the lookup result is asserted
        // non-null.
        return getStatusLayoutView()!!
    }

    /**
     * Created in initView; the success callback dereferences it with !!, so it must exist before a
     * response arrives.
     */
    var adapter: GoldConsumeAdapter? = null

    override fun initData() {
        showLoading()
        loadGoldLog()
    }

    // Loads the first page of the user's gold records
    fun loadGoldLog() {
        EasyHttp.post(this)
            .api(
                WelfareGoldLogApi()
                    .setLimit(20)
                    .setPage(1)
                    .setUserId(UserSession.getInstance().getUserId())
            ).request(object : OnHttpListener<HttpData<List<WelfareGoldLogApi.VoWelfareGoldLog>>?> {
                // A new listener object is built on each loadGoldLog call, so this flag starts
                // false for every request; it stops onEnd from replacing the error view.
                private var errorShown = false

                override fun onSucceed(result: HttpData<List<WelfareGoldLogApi.VoWelfareGoldLog>>?) {
                    // A null result changes nothing here, and onEnd then chooses the view from the
                    // rows the adapter already holds.
                    if (result != null) {
                        adapter!!.setList(result!!.getData())
                        if (adapter != null && adapter!!.getItemCount() > 0) {
                            showComplete()
                        } else {
                            // For an empty page this shows the empty drawable with the no-data
                            // text, but onEnd runs next and calls showEmpty for the same empty
                            // adapter.
                            showLayout(
                                ContextCompat.getDrawable(
                                    activity!!, R.drawable.icon_book_empty
                                ), getString(R.string.mine_no_date), null
                            )
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    // If rows are already on screen, a failure is ignored: errorShown stays false
                    // and onEnd shows the content again.
                    if (adapter != null && adapter!!.getItemCount() != 0) {
                        return
                    }
                    errorShown = true
                    showError(null)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    if (errorShown) {
                        return
                    }
                    // onEnd runs after either onSucceed or onFail; unless the error view is showing, it decides the final state:
                    // an empty adapter shows the empty view with the hint row hidden, any rows
                    // show the content.
                    if (adapter != null && adapter!!.getItemCount() == 0) {
                        showEmpty()
                        // The hint row is hidden only in this empty case; no other path here
                        // changes its visibility.
                        getHintLayout()!!.visibility = View.GONE
                    } else {
                        showComplete()
                    }
                }
            })
    }

    override fun initView() {
        // Uses LinearLayoutManager's default vertical orientation.
        getRecyclerView()?.setLayoutManager(
            LinearLayoutManager(
                getContext(),
            )
        )
        adapter = GoldConsumeAdapter(0)
        getRecyclerView()?.setAdapter(adapter)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_gold_consume
    }

    override fun pageName(): String {
        return getString(R.string.p_name_jbmx)
    }

    fun getStatusLayoutView(): StatusLayout? {
        return statusLayoutLazy
    }

    fun getRecyclerView(): RecyclerView? {
        return recyclerViewLazy
    }

    fun getHintLayout(): RelativeLayout? {
        return hintLayoutLazy
    }
}
