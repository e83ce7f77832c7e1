/*
 * Topic posting screen: the user types a title and content, and the Release button in the title
 * bar turns purple once the title reaches five characters. initData stores the referring page name
 * first, then initView builds the views and attaches the text watchers. A click on Release is
 * checked for title length and a five-second throttle before submitTopic sends both texts through
 * SquareHttpRequests. The result callbacks log a tracking event that includes the referring page
 * name; on a zero response code the screen posts an EventBus message, returns RESULT_OK and
 * closes.
 */
package com.zenvalor.module.square.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.module.square.R
import com.zenvalor.module.square.databinding.SquareActivityTopiceditorBinding
import app.square.dialog.TipDialogs
import event.EventMessage
import okhttp3.Call
import app.square.request.SquareHttpRequests
import app.stats.event.EventTracker
import com.hjq.toast.Toaster
import java.util.Locale

/**
 * 发帖页面
 */
@Route(path = "/square_/page_topic_editor", extras = 43536)
class ActivityTopicEditor : AppActivity() {
    /**
     * Stays null unless the launching intent carries "referer_pageName"; it is passed as is into
     * both tracking events.
     */
    private var refererPageName: String? = null
    lateinit var binding: SquareActivityTopiceditorBinding

    private val backLayout: RelativeLayout? by lazy {
        findViewById(R.id.backRL)
    }
    private val releaseTextView: TextView? by lazy {
        findViewById(R.id.tvRoundRight)
    }
    private val titleEditText: EditText? by lazy {
        findViewById(R.id.etTitle)
    }
    private val contentEditText: EditText? by lazy {
        findViewById(R.id.etContent)
    }

    override fun getLayoutId(): Int {
        return R.layout.square_activity_topiceditor
    }

    override fun initData() {
        if (intent.hasExtra("referer_pageName")) {
            refererPageName = getString("referer_pageName")
        }

    }

    override fun initView() {
        binding = SquareActivityTopiceditorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The button starts grey because the title is empty; updateReleaseButtonColor switches it
        // to purple later.
        releaseTextView?.setTextColor(resources.getColor(R.color.color_999999))
        releaseTextView?.text = getString(R.string.common_release)
        releaseTextView?.setTextColor(ContextCompat.getColor(this, R.color.white))
        releaseTextView?.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_e4e4e4
            )
        )
        releaseTextView?.setVisibility(View.VISIBLE)
        // 延迟300毫秒自动弹出软键盘
        titleEditText?.postDelayed({
            // Runs 300 ms after posting so the keyboard request is made once the window is laid
            // out and the title can hold focus.
            titleEditText?.requestFocus()
            (getContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                titleEditText,
                0
            )

        }, 300)

        // 设置标题编辑框事件
        titleEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // 在文本改变之前
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 在文本改变时
                updateReleaseButtonColor()
            }

            override fun afterTextChanged(s: Editable) {
                // 在文本改变之后
                val length = s.trim().length.toInt()
                // Fires on every edit while the trimmed title is 30 characters or more, so each
                // extra keystroke shows the toast again; nothing here cuts the text.
                if (length >= 30) {
                    Toaster.show(R.string.str_input_max_length_30)
                }
            }
        })
        // 设置内容编辑框事件
        contentEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // 在文本改变之前
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 在文本改变时
                updateReleaseButtonColor()
            }

            override fun afterTextChanged(s: Editable) {
                // 在文本改变之后
                val length = s.trim().length.toInt()
                // Same pattern as the title watcher, with a 100-character threshold passed into
                // the formatted message.
                if (length >= 100) {
                    Toaster.show(String.format(Locale.getDefault(), getString(R.string.str_input_max_length), 100))
                }
            }
        })

        // Routes Release clicks into onClick below; the back area gets its own listener instead.
        setOnClickListener(releaseTextView)

        backLayout?.setOnClickListener { onBackPressed() }

    }


    override fun onBackPressed() {
        // Uses untrimmed lengths, so even a single space in either field opens the exit dialog
        // instead of leaving.
        if (titleEditText?.text!!.length > 0 || contentEditText?.text!!.length > 0) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View) {
        val ID = view.id
        if (ID == R.id.tvRoundRight) {
            // 发布
            if (!TextUtils.isEmpty(titleEditText?.text?.trim())) { // 判断标题不为空
                // Only reached when the trimmed title is non-empty, so the non-null assertion has
                // text to measure.
                val titleEditTextCount = titleEditText?.text?.trim()!!.length
                if (titleEditTextCount >= 5) { // 判断标题字数大于等于5个字可以发布
                    val currentClickTime = System.currentTimeMillis()
                    // lastClickTime starts at 0, so the first click always passes; a second click
                    // 3000 ms later gives 3000, which is not above 5000, so it only shows the "too
                    // frequent" toast.
                    if (currentClickTime - lastClickTime > clickIntervalMillis) {
                        submitTopic()
                        // Set only after a click is accepted, so rejected clicks do not push the
                        // five-second window further out.
                        lastClickTime = currentClickTime
                    } else {
                        Toaster.show("操作频繁")
                    }
                    // Returns for both accepted and throttled clicks; only an empty title or one
                    // under five trimmed characters falls through to the prompt below.
                    return
                }
            }
            Toaster.show(getString(R.string.square_str_input_topic))

        }
    }

    /**
     * 更新发布按钮的颜色
     */
    private fun updateReleaseButtonColor() {
        // Measures the untrimmed title, unlike onClick: "  abc  " has length 7 and turns the
        // button purple, but trims to 3, so a click still shows the prompt.
        val input = titleEditText!!.text
        if (input.length >= 5) {
            releaseTextView?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_6B63FF
                )
            )
        } else {
            releaseTextView?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_e4e4e4
                )
            )
        }
    }

    private var lastClickTime: Long = 0
    /**
     * Compared against the gap since the last accepted click in onClick.
     */
    private val clickIntervalMillis: Long = 5000 // 设置点击间隔时间为 5 秒

    /**
     * 发布帖子
     */
    private fun submitTopic() {

        // Sends the raw field text, not the trimmed text that onClick validated.
        SquareHttpRequests.sendTopicGroup(
            this,
            titleEditText?.text.toString(),
            contentEditText?.text.toString(),
            object : IHttpListener<HttpData<Void?>?> {
                override fun onSucceed(data: HttpData<Void?>?) {
                    // A null body ends the callback with no toast and no tracking event.
                    if (data == null) {
                        return
                    }

                    // Logged with the success label for any non-null body, before the response
                    // code is checked, so a non-zero code is also recorded as a success.
                    EventTracker.dispatch(
                        getContext(),
                        "releaseTopic_slyd",
                        EventTracker.newBuilder()
                            .with("topic_title", titleEditText?.text.toString())
                            .with("topic_content", contentEditText?.text.toString())
                            .with("request_result", getString(R.string.result_success))
                            .with("referer_pageName", refererPageName)
                            .params as MutableMap<String, Any?>
                    )
                    val intent = Intent()
                    // Only code 0 counts as published; for any other code the server message is
                    // shown and the editor stays open with its text.
                    if (data.code == 0) {
                        Toaster.show(getString(R.string.common_published_successfully))
                        // App内部的事件总线：用来发送通知。
                        EventBus.getDefault().post(EventMessage.create<Any?>(1))
                        // Lets the caller started for a result see RESULT_OK; the intent carries
                        // no extras.
                        setResult(RESULT_OK, intent)
                        finish() // 关闭
                    } else {
                        Toaster.show(data.msg)
                    }

                }

                // Only logs the failure reason for tracking; the user gets no toast, and the text
                // stays in place for another try.
                override fun onFail(e: Exception?) {
                    EventTracker.dispatch(
                        getContext(),
                        "releaseTopic_slyd",
                        EventTracker.newBuilder()
                            .with("topic_title", titleEditText?.text.toString())
                            .with("topic_content", contentEditText?.text.toString())
                            .with("request_result", getString(R.string.result_fail))
                            .with("fail_reason", e?.message)
                            .with("referer_pageName", refererPageName)
                            .params as MutableMap<String, Any?>
                    )
                }

                override fun onEnd(call: Call?) {}
            })
    }


    /**
     * Shown from onBackPressed only when either field holds text.
     */
    private fun showExitDialog() {
        TipDialogs.TipDialog(this).show()

    }

}
