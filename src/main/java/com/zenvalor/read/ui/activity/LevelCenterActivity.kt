/*
 * Shows a growth-level screen: it posts for the user's level list, shows the levels as a banner
 * gallery, and for the selected page draws a scale with the neighbouring level numbers and that
 * level's reward list. initView builds the binding, both adapters and the listeners, and initData
 * starts the load. A successful load fills the banner, opens the user's own level and calls
 * showLevel. Each page change calls showLevel again, which sets grownId. A tap on a reward's
 * button sends grownId and the reward id to the claim endpoint.
 */
package com.zenvalor.read.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.http.HttpApi
import com.zenvalor.read.R
import com.zenvalor.read.bean.LevelBean
import com.zenvalor.read.bean.RewardBean
import com.zenvalor.read.bean.UserLevelBean
import com.zenvalor.read.databinding.LevelCenterActivityBinding
import com.zenvalor.read.ui.adapter.LevelBannerAdapter
import com.zenvalor.read.ui.adapter.LevelCenterWelfareAdapter
import com.youth.banner.listener.OnPageChangeListener
import okhttp3.Call
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import status.BookCaseView
import app.api.WelfareUrls
import com.hjq.toast.Toaster
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/home/page_level_center", extras = 43536)
class LevelCenterActivity : AppActivity(), BookCaseView {


    private var bannerAdapter: LevelBannerAdapter? = null

    private var levelList: List<LevelBean>? = null

    /**
     * Assigned in initView, so getStatusLayout and every other binding use need initView to have
     * run first.
     */
    private lateinit var binding: LevelCenterActivityBinding

    private var welfareAdapter: LevelCenterWelfareAdapter? = null

    /**
     * Id of the level last drawn by showLevel; receiveReward sends it as the level being claimed
     * against.
     */
    var grownId: Int = 0;

    /**
     * Banner page index, also used as the index into levelList and the banner adapter's data.
     */
    var currentPosition: Int = 0

    /**
     * Row in the reward list whose claim button was last tapped.
     */
    var rewardPosition: Int = 0


    override fun getLayoutId(): Int {
        // The content view comes from the view binding in initView, not from a layout id.
        return 0
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }

    override fun initData() {
        showLoading()
        loadLevelList()
    }

    override fun initView() {

        binding = LevelCenterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The right action opens the shared web page on the benefits URL with a slide-in
        // transition.
        binding.pageActionBar.setRightClickListener(R.id.tv_right,
            View.OnClickListener {
                ARouter.getInstance().build("/model_web_comment/common_web")
                    .withString("url", WelfareUrls.BENEFITS_PAGE_URL)
                    .withTransition(
                        R.anim.bs_right_in_activity,
                        R.anim.bs_right_out_activity
                    ).navigation(context)
            })

        welfareAdapter = LevelCenterWelfareAdapter()

        binding.recyclerView.adapter = welfareAdapter


        bannerAdapter = LevelBannerAdapter()


        binding.banner.setBannerGalleryEffect(7, 7, 10)
        binding.banner.setAdapter(bannerAdapter)

        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {


            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                // Kept so showLevel and receiveReward know which level is on screen.
                currentPosition = position
                showLevel(currentPosition)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // Only taps on get_bt reach the listener, which records the row and claims that reward by
        // its id.
        welfareAdapter?.addChildClickViewIds(R.id.get_bt)
        welfareAdapter?.setOnItemChildClickListener { adapter, view, position ->

            if (view.id == R.id.get_bt) {
                this.rewardPosition = position
                val rewardBean = adapter.getItem(position) as RewardBean
                receiveReward(rewardBean.id)
            }

        }

    }


    fun loadLevelList() {

        HttpApi.create("user/grown/grownList")
            .requestPost(
                this,
                object : OnHttpListener<HttpData<UserLevelBean>?> {
                    override fun onSucceed(data: HttpData<UserLevelBean>?) {
                        // A null reply returns without showing an error, and the loading view is
                        // still hidden in onEnd.
                        if (data == null) {
                            return
                        }
                        if (data.data == null || data.code != 0) {
                            showError(null)
                            return
                        }
                        levelList = data.data?.levelList
                        bannerAdapter?.setHeadInfo(data.data.userInfo)
                        bannerAdapter?.setDatas(levelList)
                        // User levels start at 1 and pages at 0, so level 3 opens page 2; without
                        // user info the first page is shown.
                        currentPosition = if (data.data.userInfo == null) {
                            0
                        } else {
                            data.data.userInfo!!.level - 1
                        }

                        // The jump is not animated, and showLevel is called directly so the scale
                        // and list match the opening page.
                        binding.banner.setCurrentItem(currentPosition, false)

                        showLevel(currentPosition)
                    }

                    override fun onEnd(call: Call?) {
                        hideLoading()
                    }

                    override fun onFail(e: Exception?) {
                        showError(null)
                    }
                })
    }


    fun receiveReward(rewardId: Int) {

        val claimPosition = currentPosition
        val claimRow = rewardPosition
        // grownId is read when the request is built, so it is the level on screen at the time of
        // the tap.
        HttpApi.create("user/grown/getGrownReward")
            .addParam("grownId", this.grownId)
            .addParam("rewardId", rewardId)
            .requestPost(
                this,
                object : HttpCallback<HttpData<Void?>?>() {
                    override fun onSucceed(date: HttpData<Void?>?) {
                        if (date?.isSuccess == true && date.code == 0) {
                            // The page and row are taken when the claim is sent, so the reply
                            // updates the level that was claimed.
                            val levelBean = bannerAdapter?.getData(claimPosition)!!
                            // The row is marked with status 2 in place, without reloading the
                            // list. It is redrawn only if the user is still on the claimed page.
                            if (levelBean.rewardList != null) {
                                levelBean.rewardList!![claimRow].status = 2
                                if (currentPosition == claimPosition) {
                                    welfareAdapter?.notifyItemChanged(claimRow)
                                }
                            }

                            // The server's message is shown only when the claim succeeded.
                            Toaster.show(date.message)
                        }
                    }
                })

    }


    private fun showLevel(levelIndex: Int) {

        // Before the list loads, page events do nothing.
        if (levelList == null || levelList!!.isEmpty()) {
            return
        }

        // levelIndex is not range-checked, so it must be a valid index into levelList.
        val levelBean = levelList!![levelIndex]

        grownId = levelBean.id

        val level = levelBean.level
        // Level 1 gives left 0, which hides the left label and uses the scale image without a left
        // mark. Level 30 gives right 31, which is over the ceiling of 30 and hides the right side.
        val left = level - 1
        val right = level + 1

        binding.levelCenterTv.text = level.toString()
        // The full scale image is reset first, so a page without a left or right neighbour does
        // not leave its variant on the next page.
        binding.levelScaleImg.setImageResource(R.drawable.level_scale_img)

        if (left > 0) {
            binding.levelLeftTv.text = left.toString()
            binding.leftTvV.visibility = View.VISIBLE
        } else {
            binding.levelLeftTv.text = ""
            binding.leftTvV.visibility = View.GONE
            binding.levelScaleImg.setImageResource(R.drawable.level_scale_img_no_left)
        }

        if (right > 30) {
            binding.levelRightTv.text = ""
            binding.rightTvV.visibility = View.GONE
            binding.levelScaleImg.setImageResource(R.drawable.level_scale_img_no_right)
        } else {
            binding.levelRightTv.text = right.toString()
            binding.rightTvV.visibility = View.VISIBLE
        }

        var lstRewardList = levelBean.rewardList

        // The welfare heading is hidden when the level has no rewards, but the list is still
        // passed to the adapter below.
        if (lstRewardList == null || lstRewardList.isEmpty()) {
            binding.welfareTv.visibility = View.GONE
        } else {
            binding.welfareTv.visibility = View.VISIBLE
        }

        welfareAdapter?.setList(lstRewardList)


    }


}
