/*
 * Binds one home-page recommendation section: a header that links to the all-books page, up to
 * three rank tabs, and a horizontal grid of books from the selected rank. convert keeps the inner
 * RecyclerView's layout manager and HotBookListItemAdapter across rebinds, fills the grid with the
 * first rank's books, and shows one tab per rank, up to three. Tapping a tab restyles the tabs
 * through updateTitleStyles, swaps the grid to that rank's books and reports the tap through
 * reportButtonClick. Tapping a book opens its details, and each bind attaches a new
 * ExposureTracker that reports visible books through the parent HomeRcMultipleAdapter's listener.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.refresh.util.BookNavigator
import callback.RecommendCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.widget.layout.ScaleRelativeLayout
import com.zenvalor.base.widget.view.RoundTextView
import com.zenvalor.read.R
import com.zenvalor.read.http.api.HomeRecommendApi.BookRankVoList
import com.zenvalor.read.http.api.HomeRecommendApi.VoHomeRecommendBean
import com.zenvalor.read.ui.adapter.HomeRcMultipleAdapter
import com.zenvalor.read.ui.adapter.HotBookListItemAdapter
import app.exposure.ExposureTracker
import com.alibaba.android.arouter.launcher.ARouter
import app.stats.event.EventTracker
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * Must be registered in a HomeRcMultipleAdapter, because every click and exposure path casts
 * getAdapter() to that type to read refererPageName and listener.
 */
class RecommendProvider(
     override val itemViewType: Int,
     override val layoutId: Int,
) : BaseItemProvider<VoHomeRecommendBean>() {
	
	/**
	 * Each convert overwrites this with the tracker attached to the grid it just bound. A tab
	 * click reads the field when the tap happens, so it resets whichever tracker was attached
	 * last, which need not belong to the tapped section's holder.
	 */
	var exposureTracker: ExposureTracker? = null
	var callback: RecommendCallback? = null
	@SuppressLint("NotifyDataSetChanged")
	override fun convert(helper: BaseViewHolder, item: VoHomeRecommendBean) {
		val itemRecycleView = helper.getView<RecyclerView>(R.id.itemRecycleView)
		// Declared as a var before the listeners below, so each lambda captures the variable
		// itself. It is assigned further down, and later clicks see that adapter rather than the
		// initial null.
		var listAdapter: HotBookListItemAdapter? = null
		helper.setText(R.id.tvRecommendRight, context.getString(R.string.allbook_title))
		helper.setVisible(R.id.tvRecommendRight, true)
		// A tap on the header opens the all-books route and logs the click with this section's
		// nodeName.
		helper.getView<ScaleRelativeLayout>(R.id.scaleLayout).setOnClickListener {
			ARouter.getInstance().build("/home/page_allbook").navigation(context)
			EventTracker.trackClick(context,
				(getAdapter() as HomeRcMultipleAdapter).refererPageName, item.nodeName)
		}
		
		//点击
		updateTitleStyles(helper, helper.getView<TextView>(R.id.tvHomeRcTitle))
		// The tab handlers index bookRankVoList at fixed positions 0 to 2. That works only because
		// the size switch below hides the tab of any rank that does not exist. The call just above
		// highlights the first tab on every bind, which matches the first rank loaded at the end.
		helper.getView<TextView>(R.id.tvHomeRcTitle).setOnClickListener {
			updateTitleStyles(helper, helper.getView<TextView>(R.id.tvHomeRcTitle))
			listAdapter?.setList((item.bookRankVoList.get(0) as BookRankVoList).rankBookList);
			reportButtonClick((getAdapter() as HomeRcMultipleAdapter).refererPageName,
				(item.bookRankVoList.get(0) as BookRankVoList).rankName)
			
		}
		// After swapping the list, this calls resetExposure on whatever tracker exposureTracker
		// holds at tap time.
		helper.getView<TextView>(R.id.tvHomeRcTitleOne).setOnClickListener {
			updateTitleStyles(helper, helper.getView<TextView>(R.id.tvHomeRcTitleOne))
			listAdapter?.setList((item.bookRankVoList.get(1) as BookRankVoList).rankBookList);
			reportButtonClick((getAdapter() as HomeRcMultipleAdapter).refererPageName,
				(item.bookRankVoList.get(1) as BookRankVoList).rankName)
			exposureTracker?.resetExposure()
		}
		helper.getView<TextView>(R.id.tvHomeRcTitleTwo).setOnClickListener {
			updateTitleStyles(helper, helper.getView<TextView>(R.id.tvHomeRcTitleTwo))
			listAdapter?.setList((item.bookRankVoList.get(2) as BookRankVoList).rankBookList);
			reportButtonClick((getAdapter() as HomeRcMultipleAdapter).refererPageName,
				(item.bookRankVoList.get(2) as BookRankVoList).rankName)
			exposureTracker?.resetExposure()
		}
		
		// The layout manager is created only when the recycled grid has none. In horizontal
		// orientation the span count 4 is the number of rows, so positions 0 to 3 fill the first
		// column, 4 to 7 fill the second, and the grid scrolls sideways.
		if (itemRecycleView.layoutManager == null) {
			val gridLayoutManager: LinearLayoutManager
			gridLayoutManager = GridLayoutManager(context, 4)
			gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
			itemRecycleView.layoutManager = gridLayoutManager
		}
		//adapter
		if (itemRecycleView.adapter == null) {
			// The first bind of this holder builds the book adapter. Later binds take the adapter
			// already set on the grid and only replace its data.
			listAdapter = HotBookListItemAdapter()
			// The book is looked up by position when the tap happens, so after a tab switch it
			// comes from the rank shown then. A null book passes a null id to openBookDetail.
			listAdapter.setOnItemClickListener { _, _, position ->
				val book: BookBean? = listAdapter?.getItem(position)
				BookNavigator.openBookDetail(
					context,
					book?.bookIdString,
					(getAdapter() as HomeRcMultipleAdapter).refererPageName,
					item.nodeName
				)
			}
			itemRecycleView.adapter = listAdapter
		} else {
			listAdapter = itemRecycleView.adapter as HotBookListItemAdapter?
		}
		// Every bind attaches a new tracker. Its callback reports each item that becomes visible,
		// tagged with this section's nodeName, as long as the adapter has data.
		exposureTracker = ExposureTracker().also {
			it.attach(itemRecycleView) { visible, position ->
				"onItemViewVisible: $visible == $position"
				if (visible && listAdapter?.data != null) {
					(getAdapter() as HomeRcMultipleAdapter).listener.reportItemExposure(
						listAdapter.getItem(position),
						item.nodeName
					)
				}
			}
		}
		// Loads the first rank's books (getOrNull gives null for an empty list) and shows one tab
		// per rank. Sizes 0, 1 and 2 show that many tabs, and any size of 3 or more shows all
		// three and ignores ranks past index 2; for example, 5 ranks show tabs only for ranks 0, 1
		// and 2. A null list skips this block, leaving the grid data and tab visibility as the
		// previous bind left them.
		item.bookRankVoList?.let {
			listAdapter?.setList(it.getOrNull(0)?.rankBookList)
			when (it.size) {
				0 -> {
					helper.getView<TextView>(R.id.tvHomeRcTitle).visibility = View.GONE
					helper.getView<TextView>(R.id.tvHomeRcTitleOne).visibility = View.GONE
					helper.getView<TextView>(R.id.tvHomeRcTitleTwo).visibility = View.GONE
				}
				
				1 -> {
					//只有第1个
					helper.setText(R.id.tvHomeRcTitle, (item.bookRankVoList.get(0) as BookRankVoList).rankName)
					helper.getView<TextView>(R.id.tvHomeRcTitle).visibility = View.VISIBLE
					helper.getView<TextView>(R.id.tvHomeRcTitleOne).visibility = View.GONE
					helper.getView<TextView>(R.id.tvHomeRcTitleTwo).visibility = View.GONE
				}
				
				2 -> {
					helper.setText(R.id.tvHomeRcTitle, (item.bookRankVoList.get(0) as BookRankVoList).rankName)
					helper.setText(R.id.tvHomeRcTitleOne, (item.bookRankVoList.get(1) as BookRankVoList).rankName)
					helper.getView<TextView>(R.id.tvHomeRcTitle).visibility = View.VISIBLE
					helper.getView<TextView>(R.id.tvHomeRcTitleOne).visibility = View.VISIBLE
					helper.getView<TextView>(R.id.tvHomeRcTitleTwo).visibility = View.GONE
				}
				
				else -> {
					helper.setText(R.id.tvHomeRcTitle, (item.bookRankVoList.get(0) as BookRankVoList).rankName)
					helper.setText(R.id.tvHomeRcTitleOne, (item.bookRankVoList.get(1) as BookRankVoList).rankName)
					helper.setText(R.id.tvHomeRcTitleTwo, (item.bookRankVoList.get(2) as BookRankVoList).rankName)
					helper.getView<TextView>(R.id.tvHomeRcTitle).visibility = View.VISIBLE
					helper.getView<TextView>(R.id.tvHomeRcTitleOne).visibility = View.VISIBLE
					helper.getView<TextView>(R.id.tvHomeRcTitleTwo).visibility = View.VISIBLE
				}
			}
		}
	}
	
	/**
	 * Sends the tab-tap event, with the tapped rank's name as button_name and the referring page
	 * as page_name.
	 */
	fun reportButtonClick(pageName: String,buttonName: String){
		EventTracker.dispatch(
			context,
			"clk_bb_btn_slyd",
			EventTracker.newParams()
				.put("button_name", buttonName)
				.put("page_name", pageName)
				.build()
		);
	}
	/**
	 * Highlights the tab equal to view with white text on the E8643F background, and gives the
	 * other two 444444 text on a transparent background. A view that matches none of the three
	 * tabs changes nothing. All three title views are fetched as RoundTextView, so the layout must
	 * declare them as that type.
	 */
	fun updateTitleStyles(holder: BaseViewHolder, view: TextView) {
		when {
			view == holder.getView<TextView>(R.id.tvHomeRcTitle) -> {
				holder.getView<RoundTextView>(R.id.tvHomeRcTitle).setTextColor(ContextCompat.getColor(context,
					com.syvaren.sdk.R.color.white
				))
				holder.getView<RoundTextView>(R.id.tvHomeRcTitleOne).setTextColor(ContextCompat.getColor(context,
					R.color.color_444444
				))
				holder.getView<RoundTextView>(R.id.tvHomeRcTitleTwo).setTextColor(ContextCompat.getColor(context,
					R.color.color_444444
				))
				holder.getView<RoundTextView>(R.id.tvHomeRcTitle).setBackgroundColor(ContextCompat.getColor(context,
					R.color.color_E8643F
				))
				holder.getView<RoundTextView>(R.id.tvHomeRcTitleOne).setBackgroundColor(ContextCompat.getColor(context,
					R.color.transparent
				))
				holder.getView<RoundTextView>(R.id.tvHomeRcTitleTwo).setBackgroundColor(ContextCompat.getColor(context,
					R.color.transparent
				))
			}
			
			view == holder.getView<TextView>(R.id.tvHomeRcTitleOne) -> {
				holder.getView<RoundTextView>(R.id.tvHomeRcTitle).setTextColor(ContextCompat.getColor(context,
					R.color.color_444444
				))
				holder.getView<RoundTextView>(R.id.tvHomeRcTitleOne).setTextColor(ContextCompat.getColor(context,
					com.syvaren.sdk.R.color.white
				))
				holder.getView<RoundTextView>(R.id.tvHomeRcTitleTwo).setTextColor(ContextCompat.getColor(context,
					R.color.color_444444
				))
				holder.getView<RoundTextView>(R.id.tvHomeRcTitle).setBackgroundColor(ContextCompat.getColor(context,
					R.color.transparent
				))
				holder.getView<RoundTextView>(R.id.tvHomeRcTitleOne).setBackgroundColor(ContextCompat.getColor(context,
					R.color.color_E8643F
				))
				holder.getView<RoundTextView>(R.id.tvHomeRcTitleTwo).setBackgroundColor(ContextCompat.getColor(context,
					R.color.transparent
				))
			}
			
			view == holder.getView<TextView>(R.id.tvHomeRcTitleTwo) -> {
				holder.getView<RoundTextView>(R.id.tvHomeRcTitle).setTextColor(ContextCompat.getColor(context,
					R.color.color_444444
				))
				holder.getView<RoundTextView>(R.id.tvHomeRcTitleOne).setTextColor(ContextCompat.getColor(context,
					R.color.color_444444
				))
				holder.getView<RoundTextView>(R.id.tvHomeRcTitleTwo).setTextColor(ContextCompat.getColor(context,
					com.syvaren.sdk.R.color.white
				))
				holder.getView<RoundTextView>(R.id.tvHomeRcTitle).setBackgroundColor(ContextCompat.getColor(context,
					R.color.transparent
				))
				holder.getView<RoundTextView>(R.id.tvHomeRcTitleOne).setBackgroundColor(ContextCompat.getColor(context,
					R.color.transparent
				))
				holder.getView<RoundTextView>(R.id.tvHomeRcTitleTwo).setBackgroundColor(ContextCompat.getColor(context,
					R.color.color_E8643F
				))
			}
		}
	}
	
}
