/*
 * Shows one ranking tab of a book's reward list. newInstance packs the tab index and book id into
 * the arguments, and initView reads them back and attaches a RewardListAdapter to the
 * RecyclerView. Each onResume posts BookRewardListApi with the book, the rank type and the current
 * user. On success the host activity receives the rank and the adapter receives the record list,
 * and onEnd then chooses the empty or content state from the adapter's item count. pageName turns
 * the same index into a page title.
 */
package io.legado.app.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import io.legado.app.R
import io.legado.app.adapter.RewardListAdapter
import io.legado.app.easyhttp.apis.BookRewardListApi
import io.legado.app.ui.activity.BookRewardListActivity
import okhttp3.Call
import com.hjq.http.EasyHttp
import app.account.UserSession
import status.BookCaseView
import com.hjq.http.listener.HttpCallback

class BookRewardListFragment : AppFragment<BookRewardListActivity>(), BookCaseView {
    private val mRecyclerView: RecyclerView? by lazy { findViewById(R.id.recycler_view) }
    private val mStatusLayout: StatusLayout? by lazy { findViewById(R.id.hl_status_hint) }
    /**
     * Stays 3 until initView overwrites it from the arguments; it is both the rank type sent to
     * the server and the key pageName switches on.
     */
    private var index = 3
    private var mBookId: String = ""
    private var mRewardListAdapter: RewardListAdapter? = null

    companion object {
        private const val INTENT_KEY_INDEX = "index"

        fun newInstance(index: Int, bookId: String): BookRewardListFragment {
            val fragment = BookRewardListFragment()
            val bundle = Bundle()
            bundle.putInt(INTENT_KEY_INDEX, index)
            bundle.putString("bookId", bookId)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.reader_bookrewardlist_fragment

    /**
     * The !! throws if the layout has no hl_status_hint view.
     */
    override fun getStatusLayout(): StatusLayout = mStatusLayout!!

    override fun initView() {
        // The loading state stays until the first request's onEnd switches it.
        showLoading()
        mBookId = getString("bookId")
        index = getInt(INTENT_KEY_INDEX)
        mRewardListAdapter = RewardListAdapter()
        mRecyclerView?.run {
            layoutManager = LinearLayoutManager(attachActivity)
            adapter = mRewardListAdapter
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again whenever the user comes back.
        getBookRewardList()
    }

    fun getBookRewardList() {
        EasyHttp.post(this)
            .api(
                BookRewardListApi()
                    .setBookId(mBookId)
                    .setRankType(index)
                    .setUserId(UserSession.getInstance().getUserId())
            )
            .request(object : HttpCallback<HttpData<BookRewardListApi.DataX>>() {
                override fun onSucceed(data: HttpData<BookRewardListApi.DataX>) {
                    // Returns when the response is not a success or the host activity is missing
                    // or destroyed, so the cast below only runs on a live activity.
                    if (!data.isSuccess() || activity == null || activity?.isDestroyed == true) return
                    (activity as BookRewardListActivity).update(data.getData().rank)
                    if (data.getData().tipsRecordList == null) return
                    val tipsRecordList = data.getData().tipsRecordList
                    // An empty or null list returns early, leaving the adapter's earlier rows on
                    // screen.
                    if (tipsRecordList.isNullOrEmpty()) {
                        return
                    }
                    mRewardListAdapter!!.setNum(0)
                    mRewardListAdapter!!.setList(data.getData().tipsRecordList)
                }

                override fun onFail(e: Exception) {
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    // onEnd follows both success and failure, so if the first load fails the
                    // adapter stays empty and the empty state shows.
                    if (mRewardListAdapter!!.getItemCount() == 0) showEmpty() else showContent()
                }
            })
    }

    override fun pageName(): String {
        // For example, index 2 gives p_name_dsb_zb, and any value other than 2, 3 or 4 falls to
        // the generic p_name_dsb.
        return when (index) {
            4 -> {
                getString(R.string.p_name_dsb_zhoub)
            }

            3 -> {
                getString(R.string.p_name_dsb_rb)
            }

            2 -> {
                getString(R.string.p_name_dsb_zb)
            }

            else -> {
                getString(R.string.p_name_dsb)
            }
        }
    }
}
