/*
 * Hosts the screen for writing and sending a forum post, with a title field, a content field and
 * an emoji panel that can insert only into the content field. Touch listeners record which field
 * is active, and the emoji button reads that to toggle between the panel and the soft keyboard.
 * Text watchers recolor the send button and update the content counter as the user types. Sending
 * checks the title, the content and a five-second throttle, then hands the post to the repository
 * and finishes the screen if the server reports code 0.
 */
package com.zenvalor.read.ui.forum.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.emoji.widget.EmojiBoard
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.read.R

import app.dialog.delete.ForumCancelPublicationDialog
import forum.request.ForumRepository

import event.EventMessage

import com.hjq.toast.Toaster

import app.stats.event.EventTracker

import org.greenrobot.eventbus.EventBus

@Route(path = "/forum_/page_forum_write_send", extras = 43536)
class ForumWriteSendActivity: AppActivity() {

    /**
     * Starts at 0, so the first send always passes the throttle in onClick; it is set whenever
     * sendPost is started, whatever the server answers.
     */
    private var lastSendTime = 0L

    /**
     * Read once from the launching intent in initView and attached to every tracking event
     * sendPost dispatches.
     */
    private var refererPageName:String = ""

    /**
     * These lazy lookups resolve on first access and assert non-null, so they must not be read
     * before the layout from getLayoutId is in place.
     */
    val emojiCheckBox: CheckBox by lazy { findViewById<CheckBox>(R.id.cb_smile)!! }
    val emojiBoard: EmojiBoard by lazy { findViewById<EmojiBoard>(R.id.input_emoji_board)!! }
    private val etTitle: EditText by lazy { findViewById<EditText>(R.id.etTitle)!! }
    private val etContent: EditText by lazy { findViewById<EditText>(R.id.etContent)!! }
    private val backLayout: RelativeLayout? by lazy { findViewById(R.id.backRL) }
    private val inputDismiss: ImageView? by lazy { findViewById(R.id.inputDismiss) }
    private val tvRight: TextView? by lazy { findViewById(R.id.tv_right) }
    private val tvSend: TextView? by lazy { findViewById(R.id.tvSend) }
    private val tvNumber: TextView? by lazy { findViewById(R.id.tvNumber) }
    /**
     * Only used as the denominator of the counter text, e.g. 12 typed characters show "12/1000".
     */
    private val MAX_CONTENT_LENGTH = 1000


    override fun getLayoutId(): Int = R.layout.forum_write_send_activity

    override fun initView() {
        refererPageName =  intent.getStringExtra("referer_pageName") ?: ""
        // Starts gray, the same color updateSendButtonState uses when the title or content is too
        // short.
        tvRight?.setTextColor(resources.getColor(R.color.color_999999))
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // emoji按钮点击
        emojiCheckBox.setOnClickListener {
            if (!contentFocused) {
                // 标题输入框聚焦时，提示不支持表情
                emojiCheckBox.isChecked = false
                Toaster.show(getString(R.string.forum_not_support_emoticons))
                return@setOnClickListener
            }
            // The 100 ms delays let the keyboard and the panel swap in turn rather than both
            // showing at once.
            if (emojiBoard.visibility == View.VISIBLE) {
                // 显示状态下，隐藏并弹出键盘
                emojiBoard.visibility = View.GONE
                // 弹出键盘
                emojiBoard.postDelayed({
                    imm.showSoftInput(etContent, 0)
                }, 100)
            } else {
                // 隐藏软件盘并显示emoji面板
                imm.hideSoftInputFromWindow(etContent.windowToken, 0)
                emojiBoard.postDelayed({
                    emojiBoard.visibility = View.VISIBLE
                }, 100)
            }
        }
        // Returning false lets the EditText still handle the touch itself, so focus and cursor
        // placement work normally.
        etTitle.setOnTouchListener { v, event ->
            emojiBoard.bindEditText(etTitle)
            contentFocused = false
            if (event.action == MotionEvent.ACTION_UP && emojiBoard.isShown) {
                emojiCheckBox.isChecked = false
                emojiBoard.visibility = View.GONE
            }
            false
        }

        etContent.setOnTouchListener { v, event ->
            emojiBoard.bindEditText(etContent)
            contentFocused = true
            if (event.action == MotionEvent.ACTION_UP && emojiBoard.isShown) {
                emojiCheckBox.isChecked = false
                emojiBoard.visibility = View.GONE
            }
            false
        }


        // 绑定输入框和面板
        emojiBoard.bindEditText(etTitle)
        // After 300 ms the title takes focus with the keyboard open; contentFocused is cleared so
        // the emoji button is refused until the content field is touched.
        etTitle.postDelayed({
            etTitle.requestFocus()
            contentFocused = false
            imm.showSoftInput(etTitle, 0)
        }, 300)

        etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // 不需要处理
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSendButtonState()
            }
            override fun afterTextChanged(s: Editable) {
                // Fires on every edit while the trimmed title is 25 or more characters, so each
                // further keystroke shows the toast again.
                if (s.trim().length >=25){
                    Toaster.show(getString(R.string.forum_maximum_characters))
                }
            }
        })

        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // 不需要处理
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSendButtonState()
            }
            override fun afterTextChanged(s: Editable) {
                // Counts untrimmed characters, so spaces and line breaks add to the number.
                tvNumber?.text = "${s.length}/$MAX_CONTENT_LENGTH"
            }
        })
        // onClick tells these views apart by id.
        setOnClickListener(tvSend, tvRight, inputDismiss)
        backLayout?.setOnClickListener {
            onBackPressed()
        }
    }


    override fun onBackPressed() {
        // 判断草稿是否为空
        val titleStr = etTitle.text.toString()
        val contentStr = etContent.text.toString()
        // Compares the untrimmed text, so a draft of only spaces still opens the exit dialog.
        if (titleStr.isEmpty() && contentStr.isEmpty()) {
            super.onBackPressed()
        } else {
            showExitDialog()
        }
    }
    override fun initData() {

    }

    /**
     * Minimum gap in milliseconds between two send attempts.
     */
    private val operationInterval = 5000L
    /**
     * Written by the touch listeners and the delayed title focus; read by the emoji button to
     * decide whether the panel may open.
     */
    private var contentFocused = false
    override fun onClick(view: View) {
        if (view.id == R.id.inputDismiss) {
            // 点击关闭按钮，隐藏软键盘和emoji面板
            emojiCheckBox.isChecked = false
            emojiBoard.visibility = View.GONE
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (currentFocus != null && currentFocus!!.windowToken != null) {
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } else if (view.id == R.id.tv_right) {
            // 点击右上角"发送"按钮
            val title = etTitle.text
           // The title must have at least 5 characters after trimming, e.g. "  abcd " trims to 4
           // and is rejected; updateSendButtonState counts untrimmed characters, so the
           // highlighted color alone does not mean this check passes.
           if (TextUtils.isEmpty(title?.trim()) || etTitle.text?.trim()!!.length < 5) {
               Toaster.show(getString(R.string.forum_str_input_topic))
               return
           }

           val content = etContent.text
           if (TextUtils.isEmpty(content?.trim())) {
               Toaster.show(getString(R.string.forum_str_top_content))
               return
           }
            val currentTime = System.currentTimeMillis()
            // The comparison is strict: with a send at 10000 ms, a tap at 13000 is refused, 15000
            // is refused too, and 15001 sends again.
            if (currentTime - lastSendTime > operationInterval) {
                sendPost()
                // 更新最后一次发送时间
                lastSendTime = currentTime
            } else {
                Toaster.show("操作频繁")
            }
        }
    }

    /**
     * Sends the untrimmed title and content, while the tracking events below record trimmed text
     * read from the fields when the response arrives.
     */
    private fun sendPost(){
        // 发送帖子
        val title = etTitle.text.toString()
        val content = etContent.text.toString()

        ForumRepository.sendForumPost(this,0,1,title,content,object : IHttpListener<HttpData<Void>> {
            override fun onSucceed(result: HttpData<Void>?) {
                // A null result ends the callback with no toast, no tracking and no change to the
                // screen.
                if (result == null) {
                    return
                }
                val intent = Intent()
                // Code 0 counts as success: the caller gets RESULT_OK with sendTopic true, an
                // event is posted on the default EventBus, and the screen closes.
                if(result.getCode() == 0){
                    Toaster.show(getString(R.string.common_published_successfully))
                    EventTracker.dispatch(getContext(), "writePost_slyd", EventTracker.newParams()
                        .put("post_title", etTitle.text?.trim().toString())
                        .put("post_content", etContent.text?.trim().toString())
                        .put( "request_result",getString(R.string.result_success))
                        .put("referer_pageName", refererPageName)
                        .build())
                    intent.putExtra("sendTopic",true)
                    setResult(RESULT_OK, intent)
                    EventBus.getDefault().post(EventMessage.create<Any?>(1))
                    finish()
                }else{
                    // On any other code the server message is shown and the screen stays open with
                    // the draft intact.
                    Toaster.show(result.getMessage())
                    EventTracker.dispatch(getContext(), "writePost_slyd", EventTracker.newParams()
                        .put("post_title", etTitle.text?.trim().toString())
                        .put("post_content", etContent.text?.trim().toString())
                        .put( "request_result",getString(R.string.result_fail))
                        .put("fail_reason", result.getMessage())
                        .put("referer_pageName", refererPageName)
                        .build())
                }
            }

            // A failed request is only tracked; no toast is shown and the screen stays open.
            override fun onFail(e: Exception) {
                EventTracker.dispatch(getContext(), "writePost_slyd", EventTracker.newParams()
                    .put("post_title", etTitle.text?.trim().toString())
                    .put("post_content", etContent.text?.trim().toString())
                    .put( "request_result",getString(R.string.result_fail))
                    .put("fail_reason", e.message)
                    .put("referer_pageName", refererPageName)
                    .build())

            }
        })
    }

    /**
     * 更新发送按钮状态
     */
    private fun updateSendButtonState() {
        // Called from both text watchers; e.g. a title "abcde" with content "x" turns the button
        // purple, and deleting one title character turns it gray again.
        if(etContent.length() > 0 && etTitle.length() >= 5){
            tvRight?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6B63FF))
        }else{
            tvRight?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999))

        }
    }


    private fun showExitDialog() {
        // Used by onBackPressed only when the title or the content holds text.
        ForumCancelPublicationDialog.ForumCancelPublicationBuilder(this).show()
    }
}
