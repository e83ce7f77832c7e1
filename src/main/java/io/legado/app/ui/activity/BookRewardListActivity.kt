/*
 * Shows a book's reward ranking as three swipeable tabs (day, week, total), each a
 * BookRewardListFragment, above a header row for one user's own rank. initView inflates the
 * binding and wires the reward button and the login row. initData reads the book from the
 * "book_info" extra and then builds the pager and tab strip, so the binding must already exist
 * when it runs. The public update method fills the header from a Rank. After a reward is given in
 * the dialog, the list in the visible tab is reloaded.
 */
package io.legado.app.ui.activity

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.g.gysdk.GYManager
import com.zenvalor.base.adapter.FragmentPagerAdapter
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.widget.view.CustomIndicator
import com.zenvalor.base.widget.view.ScaleTransitionPagerTitleView
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.imgloader.ImageLoader
import io.legado.app.R
import io.legado.app.databinding.ReaderBookrewardlistActivityBinding
import io.legado.app.easyhttp.apis.BookRewardListApi
import io.legado.app.ui.dialogs.BookRewardDialog
import io.legado.app.ui.fragment.BookRewardListFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.account.UserSession
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import app.refresh.util.ScreenUtils
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/reader_su/reader_book_rewardlist")
class BookRewardListActivity : AppActivity() {
    /**
     * Book id handed to every tab fragment; set in initData before initHotRequirent builds the
     * fragments.
     */
    private var mBookId: String = ""
    private var mPagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private lateinit var binding: ReaderBookrewardlistActivityBinding
    /**
     * Tab titles; the list's order fixes both the order of the tabs and the type code each tab's
     * fragment receives.
     */
    private val strings by lazy {
        listOf(
            getString(R.string.read_su_day_ranking),
            getString(R.string.read_su_week_ranking),
            getString(R.string.read_su_total_ranking),
        )
    }
    private var mBookBean: BookBean? = null
    /**
     * Returns 0 because the content view is set from the view binding in initView, not from a
     * layout id.
     */
    override fun getLayoutId() = 0

    /**
     * Builds one fragment per title, attaches them to vpHomePager, and sets up a tab strip whose
     * titles and indicator follow the pager.
     */
    private fun initHotRequirent() {
        mPagerAdapter = FragmentPagerAdapter(this)
        for (i in strings.indices) {
            // Maps the tab position to the fragment's type code: day tab (0) gets 3, week tab (1)
            // gets 4, total tab (2) gets 2.
            val type = when (i) {
                0 -> 3
                1 -> 4
                2 -> 2
                else -> 3
            }
            mPagerAdapter!!.add(BookRewardListFragment.newInstance(type, mBookId))
        }
        binding.vpHomePager.adapter = mPagerAdapter
        val commonNavigator = object : CommonNavigator(this) {}
        // Adjust mode spreads the three titles across the strip's width instead of letting it
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (strings == null) 0 else strings.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = CustomIndicator(context)
                indicator.setMode(2)
                // The underline is 16dp wide, 3dp high and rounded by 2dp, converted to pixels for
                // the current screen.
                indicator.setLineWidth(ScreenUtils.dpToPx(context, 16.0))
                indicator.setLineHeight(ScreenUtils.dpToPx(context, 3.0))
                indicator.setRoundRadius(ScreenUtils.dpToPx(context, 2.0))
                indicator.setColors(resources.getColor(R.color.color_6B63FF))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val coustomPagerTitleView =
                    ScaleTransitionPagerTitleView(context)
                coustomPagerTitleView.text = strings[index]
                coustomPagerTitleView.normalColor = Color.parseColor("#333333")
                coustomPagerTitleView.selectedColor = Color.parseColor("#6B63FF")
                coustomPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                // Tapping a title switches the pager to that page; the bind call at the end
                // handles the other direction, moving the strip when the pager is swiped.
                coustomPagerTitleView.setOnClickListener {
                    binding.vpHomePager.currentItem = index
                }
                return coustomPagerTitleView
            }
        }
        binding.tabStrip.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        ViewPagerHelper.bind(binding.tabStrip, binding.vpHomePager)
    }

    private  fun levelCrown() {
        val userInfo = UserSession.getInstance().userInfo
        if (userInfo.level >= 5) {
            binding.crownIcon.visibility = View.VISIBLE
        } else {
            binding.crownIcon.visibility = View.GONE
        }
    }

    override fun initData() {
        // Reads the book passed under "book_info"; it is kept for the reward dialog and supplies
        // the id used by the tabs.
        mBookBean = getExtra("book_info") as BookBean?

        mBookId = mBookBean?.bookId.toString()
        initHotRequirent()
    }

    override fun initView() {
        binding = ReaderBookrewardlistActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvReward.setOnClickListener {
            // The dialog's callback ignores its three arguments and tells the fragment on the
            // current page to fetch its list again.
            BookRewardDialog.Builder(context) { _, _, _ ->
                val fragment = mPagerAdapter?.getItem(binding.vpHomePager.currentItem) as BookRewardListFragment
                fragment.getBookRewardList()
            }.setBookInfo(mBookBean)
                .show()
        }
        // Does nothing unless isInventedLogin is true; otherwise opens the "Login_gy" route when
        // GYManager reports a valid pre-login result, and the plain "Login" route if not.
        binding.rlLogin.setOnClickListener {
            if (!UserSession.getInstance().isInventedLogin) {
                return@setOnClickListener
            }
            if (GYManager.getInstance().isPreLoginResultValid) {
                ARouter.getInstance().build("/model_login/Login_gy").navigation(context)
            } else {
                ARouter.getInstance().build("/model_login/Login").navigation(context)
            }
        }
    }

    /**
     * Fills the header row from one Rank: the rank text and number only when isInventedLogin is
     * false, otherwise a not-logged-in label; the avatar is loaded in both cases, and the name is
     * set only when it is not empty.
     */
    fun update(rank: BookRewardListApi.Rank) {
        // 用户登录才显示
        val inventedLogin = UserSession.getInstance().isInventedLogin
        if (!inventedLogin) {
            binding.tvRanking?.text = rank.rankVal

            // Ranks 1–3 show a medal image with no text; rank 0 clears the text but leaves the
            // background unchanged; any other rank, e.g. 7, shows "7" and removes the background.
            when (rank.rankNum) {
                1 -> {
                    binding.numTv?.text = ""
                    binding.numTv?.setBackgroundResource(R.mipmap.ic_reward_num_one)
                }
                2 -> {
                    binding.numTv?.text = ""
                    binding.numTv?.setBackgroundResource(R.mipmap.ic_reward_num_two)
                }
                3 -> {
                    binding.numTv?.text = ""
                    binding.numTv?.setBackgroundResource(R.mipmap.ic_reward_num_three)
                }
                0 -> {
                    binding.numTv?.text = ""
                }
                else -> {
                    binding.numTv?.text = rank.rankNum.toString()

                    binding.numTv?.setBackgroundResource(0)
                }
            }
        } else {
            binding.numTv?.text = getString(R.string.common_not_login)
        }
        ImageLoader.getInstance().loadUrl(binding.ivUserHead, rank.userHead)
        if (!TextUtils.isEmpty(rank.userName) && context != null) {
            binding.tvUserName?.text = rank.userName
        }

    }
}
