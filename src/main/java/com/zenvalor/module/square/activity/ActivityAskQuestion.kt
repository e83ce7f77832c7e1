/*
 * Lets the user write a question and attach a gold reward, then submits both to the server.
 * initView wires the text input and the reward grid, and initData fills the grid with preset
 * amounts plus one trailing custom cell. Taps on the grid and the custom-amount dialog both write
 * `gold`. The submit button hands the current `question` and `gold` to submitQuestion, which
 * checks them against the balance read once at start-up before sending.
 */
package com.zenvalor.module.square.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.module.square.R
import com.zenvalor.module.square.adapter.SquareAskGoldAdapter
import com.zenvalor.module.square.api.SquareAskQuestionApi
import com.zenvalor.module.square.api.SquareGoldListApi
import com.zenvalor.module.square.bean.SquareRewardBean
import com.zenvalor.module.square.databinding.SquareActivityAskQuestionBinding
import okhttp3.Call
import app.account.UserSession
import app.square.dialog.BountyDialogs
import com.hjq.toast.Toaster
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.EasyHttp
import event.EventMessage
import org.greenrobot.eventbus.EventBus

@Route(path = "/square_/page_book_ask_question", extras = 43536)
class ActivityAskQuestion : AppActivity(), OnItemClickListener {
    /**
     * Trimmed copy of the input text, refreshed on every keystroke.
     */
    private var question: String = ""
    /**
     * Reward that will be submitted; 0 means none is chosen, and submitQuestion rejects it.
     */
    private var gold: Int = 0
    private lateinit var binding: SquareActivityAskQuestionBinding
    /**
     * Balance read once in initView and not refreshed while the screen is open.
     */
    private var myGold: Int = 0
    /**
     * Holds the last custom amount picked in the dialog, not a grid position; 0 means no custom
     * amount is active.
     */
    private var selectedIndex: Int = 0
    private var adapter: SquareAskGoldAdapter? = null

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        // Pans the window instead of resizing it when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = SquareActivityAskQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = SquareAskGoldAdapter()
        binding.goldRecycle.layoutManager = GridLayoutManager(activity, 3)
        binding.goldRecycle.adapter = adapter
        myGold =
            UserSession.getInstance().getUserInfo().getRecommendUser().getMyGold().toInt()
        adapter?.setOnItemClickListener(this)
        binding.askEdit.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The stored text is trimmed, but the length checks below use the raw text, so
                    // leading and trailing spaces count toward the 10-character minimum.
                    question = s.toString().trim()
                    if (s.length < 10) {
                        binding.customBountyButton.isEnabled = false
                        binding.customBountyButton.alpha = 0.3f
                    } else {
                        binding.customBountyButton.isEnabled = true
                        binding.customBountyButton.alpha = 1.0f
                    }
                    // The counter stops at "300/300", so 350 typed characters still show 300; 12
                    // characters show "12/300".
                    binding.inputCharSize.text =
                        if (TextUtils.isEmpty(s)) "0/300" else if (s.length > 300) "300/300" else s.length.toString() + "/300"
                }
            }
        )

        // Reads `question` and `gold` at click time, so the latest edits and picks are used.
        binding.customBountyButton.setOnClickListener { submitQuestion(question, gold) }
    }

    override fun initData() {
        loadGoldList()
    }

    fun loadGoldList() {
        EasyHttp.get(this)
            .api(SquareGoldListApi())
            .request(object : OnHttpListener<HttpData<List<Int>>> {
                override fun onSucceed(data: HttpData<List<Int>>?) {
                    if (data != null) {
                        if (data.code == 0) {
                            val list: MutableList<SquareRewardBean> = ArrayList()
                            // Server values become preset cells of type 0.
                            for (i in 0 until data.data.size - 1) {
                                val bean = SquareRewardBean()
                                bean.number = data.data[i]
                                bean.type = 0
                                list.add(bean)
                            }
                            // Trailing cell for a custom amount
                            val bean = SquareRewardBean()
                            bean.type = 1
                            // Appending at list.size keeps the custom cell last, which onItemClick
                            // relies on to tell it apart from presets.
                            list.add(list.size, bean)
                            adapter?.setList(list)
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    Toaster.show(e.toString())
                }

                override fun onEnd(call: Call?) {
                }
            })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val askGoldAdapter: SquareAskGoldAdapter = adapter as SquareAskGoldAdapter
        // The last cell opens the custom amount dialog
        if (position == askGoldAdapter.getItemCount() - 1) {
            // With no custom amount active, the reward is cleared first, so cancelling the dialog
            // leaves nothing selected. With an earlier custom pick of 50, `gold` stays 50.
            if (this.selectedIndex == 0) {
                this.gold = 0
            }
            showGoldPicker()
        } else {
            // Picking a preset clears any custom amount. For example, after custom 50, tapping a
            // preset of 20 sets `gold` to 20, resets the last cell's number to 0 and sets
            // selectedIndex to 0.
            this.gold = askGoldAdapter.getItem(position).number
            val bean: SquareRewardBean? =
                this.adapter?.getItem(this.adapter!!.itemCount - 1)
            bean?.number = 0
            selectedIndex = 0
            this.adapter?.notifyItemChanged(this.adapter!!.itemCount - 1)
        }
        // The highlighted position is set on every tap, including the custom cell, even before the
        // dialog returns.
        askGoldAdapter.setSelectedIndex(position)
        askGoldAdapter.notifyDataSetChanged()
    }

    fun showGoldPicker() {
        // The dialog receives the current question and the last custom amount.
        val dialog = BountyDialogs.CustomBountyDialog(
            getActivity()
        )
        dialog.setData(object : BountyDialogs.CustomBountyDialog.GoldListener {
            override fun onGoldSelected(gold: Int) {
                this@ActivityAskQuestion.gold = gold
                // Keeping the amount here lets the next tap on the custom cell keep `gold` and
                // pass the amount back to the dialog.
                this@ActivityAskQuestion.selectedIndex = gold
                val bean: SquareRewardBean? = this@ActivityAskQuestion.adapter?.getItem(
                    this@ActivityAskQuestion.adapter!!.itemCount - 1
                )
                bean?.number = gold
                // Only the custom cell is redrawn, so it shows the new amount.
                this@ActivityAskQuestion.adapter?.notifyItemChanged(this@ActivityAskQuestion.adapter!!.itemCount - 1)
            }
        }, this.question, this.selectedIndex).show()
    }

    fun submitQuestion(question: String?, gold: Int) {
        // Checks run in order: empty question, then missing reward, then a reward above the
        // balance. Only the first failure is shown.
        if (TextUtils.isEmpty(question)) {
            Toaster.show(getString(R.string.ask_question_input_question))
            return
        }
        if (gold <= 0) {
            Toaster.show(getString(R.string.ask_question_select_gold))
            return
        }
        if (gold > this.myGold) {
            Toaster.show("您没有那么多金币~")
            return
        }
        EasyHttp.get(this)
            .api(SquareAskQuestionApi().setComment(question!!).setAwardNum(gold))
            .request(object : OnHttpListener<HttpData<Void?>> {
                override fun onSucceed(data: HttpData<Void?>?) {
                    if (data != null) {
                        if (data.code == 0) {
                            Toaster.show("提交成功~")
                            // Posts an EventMessage with code 33 on the default EventBus before
                            // closing the screen. A non-zero code shows the server message and
                            // keeps the screen open.
                            EventBus.getDefault().post(EventMessage.create<Any?>(33))
                            this@ActivityAskQuestion.finish()
                        } else {
                            Toaster.show(data.msg)
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    Toaster.show(e.toString())
                }

                override fun onEnd(call: Call?) {
                }
            })
    }
}
