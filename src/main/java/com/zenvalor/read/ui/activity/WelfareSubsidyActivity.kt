/*
 * Shows a meal subsidy screen: it fetches the user's subsidy state, shows a countdown or a claim
 * prompt, and lets the user claim the current subsidy or open a dialog listing the subsidies.
 * initData calls loadSubsidies, whose Callback writes remainingTime and subsidyList onto the
 * activity and configures customTimeLayout from them. Tapping timeLayoutContainer calls
 * finishTask, and a claim with code 0 calls loadSubsidies again so the screen refreshes. A
 * countdown that ends also reloads through its listener. The binding must be inflated in initView
 * before Callback touches any view.
 */
package com.zenvalor.read.ui.activity

import android.annotation.SuppressLint
import android.view.View
import com.zenvalor.base.http.api.WelfareTaskFinishApi
import com.zenvalor.base.widget.layout.CustomTimeLayout
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.databinding.WfSubsidyActivityBinding
import com.zenvalor.read.http.api.DryMealsubsidyApi
import io.legado.app.utils.visible
import app.account.UserSession
import app.book.dialog.SubsidyDialogs
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import app.stats.event.EventTracker
import com.hjq.toast.Toaster

/**
 * The activity implements the dialog's listener so the dialog opened from onClick reports back
 * here, and both callbacks only close that dialog.
 */
class WelfareSubsidyActivity : AppActivity(), SubsidyDialogs.SubsidyDialog.SubsidyListener {
    private var taskId: String? = null
    /**
     * This is replaced on every load that returns code 0 and is handed unchanged to the dialog, so
     * it stays null until the first such load.
     */
    private var subsidyList: List<DryMealsubsidyApi.ListBean>? = null
    /**
     * This is assigned in initView and read both by onClick and by the nested Callback.
     */
    private lateinit var binding: WfSubsidyActivityBinding
    /**
     * This holds the last value from the server. It is read only in the success callback and
     * passed to startCountdown.
     */
    private var remainingTime = 0

    override fun initView() {
        binding = WfSubsidyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extras value goes through toString even when it is absent, so a missing id becomes
        // the text "null" and is not a Kotlin null.
        taskId = intent.extras?.get("id").toString()
        // All four views route to onClick below, which reacts only to timeContainer and
        // timeLayoutContainer.
        setOnClickListener(binding.timeImage, binding.timeText, binding.timeContainer, binding.timeLayoutContainer)
    }

    public override fun initData() {
        loadSubsidies()
    }

    override fun getLayoutId(): Int {
        return R.layout.wf_subsidy_activity
    }

    /**
     * The container opens the subsidy list dialog with whatever list the last successful load
     * stored. The layout container claims the task.
     */
    override fun onClick(view: View) {
        if (view == binding.timeContainer) {
            SubsidyDialogs.SubsidyDialog(this)
                .setListener(this)
                .setList(subsidyList)
                .show()
        } else if (view == binding.timeLayoutContainer) {
            // Concatenating with an empty string turns the nullable taskId into the non-null
            // String that finishTask expects.
            finishTask("" + taskId)
        }
    }

    /**
     * This claims the task with the given id for the current user. Only response code 0 counts as
     * success: it shows a toast, reloads the subsidy state and logs a success event. Any other
     * code does nothing. A failed request logs a failure event with the exception message as
     * fail_reason.
     */
    fun finishTask(id: String) {
        val baseActivity = this
        EasyHttp.get(baseActivity).api(
            WelfareTaskFinishApi()
                .setId(id)
                .setUserId("" + UserSession.getInstance().userId)
        ).request(
            object : HttpCallback<HttpData<String>>() {
                override fun onSucceed(data: HttpData<String>) {
                    if (data.getCode() == 0) {
                        Toaster.show(getString(R.string.str_get_reward_success))
                        // The reload is needed so that remainingTime and the countdown reflect the
                        // subsidy just claimed.
                        loadSubsidies()
                        EventTracker.dispatch(
                            context,
                            "welfare_slyd",
                            EventTracker.newParams()
                                .put("task_name", getString(R.string.subsidy_title))
                                .put("task_id", id)
                                .put("request_result", getString(R.string.result_success))
                                .build()
                        )
                    }
                }

                override fun onFail(e: Exception) {
                    EventTracker.dispatch(
                        getContext(),
                        "welfare_slyd",
                        EventTracker.newParams()
                            .put("task_name", getString(R.string.subsidy_title))
                            .put("task_id", id)
                            .put("request_result", getString(R.string.result_fail))
                            .put("fail_reason", e.message)
                            .build()
                    )
                }
            })
    }

    /**
     * This is called from initData, after a successful claim, and when a countdown ends. Each call
     * replaces the stored state through Callback.
     */
    private fun loadSubsidies() {
        EasyHttp.get(this)
            .api(DryMealsubsidyApi().setUserId(UserSession.getInstance().userId))
            .request(Callback(this))
    }

    /**
     * Both listener callbacks assume the dialog passes itself, and a null dialog throws at the !!.
     */
    override fun onSelect(dialog: BaseDialog?, comment: String, i: Int) {
        dialog!!.dismiss()
    }

    override fun onCancel(dialog: BaseDialog?) {
        dialog!!.dismiss()
    }

    /**
     * This is a nested class, not an inner one, so it holds the activity explicitly. Kotlin still
     * lets it reach the activity's private binding, fields and loadSubsidies.
     */
    class Callback(private val activity: WelfareSubsidyActivity) :
        OnHttpListener<HttpData<DryMealsubsidyApi.DataBean>> {
        @SuppressLint("SetTextI18n")
        public override fun onSucceed(data: HttpData<DryMealsubsidyApi.DataBean>) {
            // A non-zero code leaves the views and the stored state as they were.
            if (data.getCode() == 0) {
                activity.binding.customTimeLayout.visible()
                activity.binding.customTimeLayout.setTextColor(R.color.white)
                // Both values are stored on the activity before branching, so the dialog and the
                // later branches read the fresh response.
                activity.remainingTime = data.getData().remainingTime
                activity.subsidyList = data.getData().list
                // remainingTime is a three-way signal: -1 means nothing is left to claim today, 0
                // means a subsidy can be claimed now, and any other value is handed to
                // startCountdown as the time still to wait.
                if (activity.remainingTime == -1) {
                    //今日已无可领取补贴
                    activity.binding.timeLayoutContainer.setEnabled(false)
                    // The countdown is started with 0, the same call the claim-ready branches make
                    // after setting their finish text.
                    activity.binding.customTimeLayout.setFinishText("明日再来").setTextColor(R.color.white)
                        .startCountdown(0)
                    activity.binding.timeText.text = ""
                } else if (activity.remainingTime == 0) {
                    //领取补贴
                    activity.binding.timeLayoutContainer.setClickable(true)
                    // With a null or empty list this branch changes nothing beyond visibility,
                    // colour and clickability.
                    if (activity.subsidyList != null) {
                        if (!activity.subsidyList!!.isEmpty()) {
                            // The loop picks the first of the first three entries whose status is
                            // 2. Each index is tied to a meal: 0 is breakfast, 1 is lunch and 2 is
                            // dinner. For statuses [1, 2, 2] it skips index 0, shows lunch at
                            // index 1 and breaks. Entries past index 2 are never matched.
                            for (i in activity.subsidyList!!.indices) {
                                if (i == 0) {
                                    if (activity.subsidyList!![0].status == 2) {
                                        activity.binding.timeText.text =
                                            activity.subsidyList!![0].time + activity.getString(R.string.mine_breakfast_time)
                                        activity.binding.customTimeLayout.setFinishText(
                                            activity.getString(
                                                R.string.mine_get_breakfast_allowance
                                            )
                                        )
                                            .setTextColor(R.color.white)
                                            .startCountdown(0)
                                        break
                                    }
                                }
                                if (i == 1) {
                                    if (activity.subsidyList!![1].status == 2) {
                                        activity.binding.timeText.text =
                                            activity.subsidyList!![1].time + activity.getString(R.string.mine_lunch_time)
                                        activity.binding.customTimeLayout.setFinishText(
                                            activity.getString(
                                                R.string.mine_receive_lunch_allowance
                                            )
                                        )
                                            .setTextColor(R.color.white)
                                            .startCountdown(0)
                                        break
                                    }
                                }
                                if (i == 2) {
                                    if (activity.subsidyList!![2].status == 2) {
                                        activity.binding.timeText.text =
                                            activity.subsidyList!![2].time + activity.getString(R.string.mine_dinner_time)
                                        activity.binding.customTimeLayout.setFinishText(
                                            activity.getString(
                                                R.string.mine_receive_dinner_allowance
                                            )
                                        )
                                            .setTextColor(R.color.white)
                                            .startCountdown(0)
                                        break
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // This branch covers every remainingTime other than -1 and 0. A null or empty
                    // list leaves the countdown unstarted.
                    if (activity.subsidyList != null) {
                        if (!activity.subsidyList!!.isEmpty()) {
                            //时间补贴
                            for (i in activity.subsidyList!!.indices) {
                                if (i == 0) {
                                    if (activity.subsidyList!![0].status == 2) {
                                        activity.binding.timeText.text =
                                            activity.subsidyList!![0].time + activity.getString(R.string.mine_breakfast_time)
                                        activity.binding.customTimeLayout.setFinishText(
                                            activity.getString(
                                                R.string.mine_get_breakfast_allowance
                                            )
                                        )
                                            .setTextColor(R.color.white)
                                            .startCountdown(0)
                                        break
                                    }
                                }
                                if (i == 1) {
                                    if (activity.subsidyList!![1].status == 2) {
                                        activity.binding.timeText.text =
                                            activity.subsidyList!![1].time + activity.getString(R.string.mine_lunch_time)
                                        activity.binding.customTimeLayout.setFinishText(
                                            activity.getString(
                                                R.string.mine_receive_lunch_allowance
                                            )
                                        )
                                            .setTextColor(R.color.white)
                                            .startCountdown(0)
                                        break
                                    }
                                }
                                if (i == 2) {
                                    if (activity.subsidyList!![2].status == 2) {
                                        activity.binding.timeText.text =
                                            activity.subsidyList!![2].time + activity.getString(R.string.mine_dinner_time)
                                        activity.binding.customTimeLayout.setFinishText(
                                            activity.getString(
                                                R.string.mine_receive_dinner_allowance
                                            )
                                        )
                                            .setTextColor(R.color.white)
                                            .startCountdown(0)
                                        break
                                    }
                                }
                            }
                            // This runs after the loop whether or not a meal matched. It replaces
                            // the loop's finish text with the general subsidy text and restarts
                            // the countdown with remainingTime. For example, with remainingTime
                            // 300 and statuses [1, 2, 1], timeText shows the lunch time and the
                            // countdown starts from 300.
                            activity.binding.timeLayoutContainer.setClickable(false)
                            activity.binding.customTimeLayout.setFinishText(activity.getString(R.string.mine_receive_dry_rice_subsidy))
                                .setTextColor(R.color.white)
                                .setListener(object : CustomTimeLayout.CountdownListener {
                                    override fun onTick() {}
                                    // the countdown over, the subsidy can be claimed: reload
                                    override fun end() = activity.loadSubsidies()
                                    override fun start() {}
                                })
                                .startCountdown(activity.remainingTime)
                        }
                    }
                }
            }
        }

        /**
         * A failed load leaves the views untouched, and remainingTime and subsidyList keep their
         * last values.
         */
        override fun onFail(e: Exception) {
        }
    }
}
