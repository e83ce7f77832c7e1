/*
 * Collects a topic title, body text and a list of books, then publishes them as a new square
 * topic. Views are looked up lazily and wired up in initView. A shared TopicBookCache supplies the
 * book list: it is reloaded into the adapter on every onResume and cleared in onDestroy. Text
 * watchers, deletions and reloads all call updateRightTextColor, which colors the publish label by
 * roughly the same rules that submitTopic checks. submitTopic validates the input, copies the book
 * ids into bookIds and calls TopicApi.publishTopic, and isPublishing blocks a second request until
 * onEnd.
 */
package com.zenvalor.module.square

import com.alibaba.android.arouter.launcher.ARouter

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.TopicApi
import cache.TopicBookCache
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.base.db.table.BookBean
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.module.square.databinding.SquareActivityTopiceditorBinding
import dialog.DeleteBookDialog
import dialog.ExitEditDialog
import event.SquareEvent
import okhttp3.Call
import com.hjq.toast.Toaster
import topic.TopicBookAdapter

/**
 * 社区话题发布器：用于创建一个新的社区话题
 */
@Route(path = "/square_/page_topic_editor", extras = 43536)
class ActivityTopicEditor : AppActivity() {

    /** 书籍 */
    private var adapter: TopicBookAdapter? = null

    /** 添加书籍的布局 */
    private var addBookLayout: RelativeLayout? = null

    /** 根布局 */
    private lateinit var binding: SquareActivityTopiceditorBinding

    /** 返回布局 */
    private val backLayout: RelativeLayout? by lazy { findViewById(R.id.backRL) }

    /** 文本发布按钮 */
    private val rightText: TextView? by lazy { findViewById(R.id.tv_right) }

    /** 图书列表 */
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.itemRecycleView) }

    /** 标题编辑器 */
    private val titleEdit: EditText? by lazy { findViewById(R.id.etTitle) }

    /** 内容编辑器 */
    private val contentEdit: EditText? by lazy { findViewById(R.id.etContent) }

    /** 添加书籍图标 */
    private val addBookIcon: ImageView? by lazy { findViewById(R.id.ivAddBook) }

    /** 隐藏输入框图标 */
    private val dismissIcon: ImageView? by lazy { findViewById(R.id.inputDismiss) }

    /** 图书ID列表 */
    private val bookIds: MutableList<String>? by lazy { mutableListOf() }

    /** 发表请求进行中 */
    private var isPublishing = false

    /**
     * Names the same layout that initView inflates through SquareActivityTopiceditorBinding.
     */
    override fun getLayoutId() = R.layout.square_activity_topiceditor

    override fun initData() {}

    /** 显示放弃编辑的对话框 */
    private fun showDiscardDialog() {
        ExitEditDialog.Builder(this).show()
    }

    /** 提交发表 */
    private fun submitTopic() {
        val titleText = titleEdit?.text?.trim()
        // The title is trimmed first, so "  abcd  " counts as 4 characters and is rejected. The !!
        // is reached only after TextUtils.isEmpty has ruled out null.
        if (TextUtils.isEmpty(titleText) || titleText!!.length < 5) {
            Toaster.show(getString(R.string.square_str_input_topic))
            return
        }
        val contentText = contentEdit?.text?.trim()
        if (TextUtils.isEmpty(contentText)) {
            Toaster.show(getString(R.string.square_str_topic_content))
            return
        }
        // Needs initView to have created adapter. All three input checks run before the
        // isPublishing guard, so invalid input never sets the flag.
        val collaborationBooks = adapter!!.data
        if (collaborationBooks.size <= 0) {
            Toaster.show(getString(R.string.square_str_add_book))
            return
        }
        // A second tap while a request is still running returns here; onEnd resets the flag.
        if (isPublishing) {
            return
        }
        isPublishing = true
        // Each bookId is sent as its string form, in the adapter's order.
        if (adapter?.data != null){
            for (data in adapter!!.data) {
                bookIds?.add(data.bookId.toString())
            }
        }
        val title = titleEdit?.text.toString()
        val content = contentEdit?.text.toString()
        TopicApi.publishTopic(this, title, content, bookIds!!, object : IHttpListener<HttpData<Void>> {
            override fun onSucceed(data: HttpData<Void>?) {
                // A null response stops here without closing the page; onEnd still empties bookIds
                // and resets isPublishing.
                data?:return
                bookIds!!.clear()
                val intent = Intent()
                // Only code 0 closes the page with RESULT_OK; any other code shows the server
                // message and keeps the editor and its draft open.
                if (data.code == 0) {
                    Toaster.show("发表成功")
                    intent.putExtra("sendTopic", true)
                } else {
                    Toaster.show(data.msg)
                    return
                }
                // Posts a SquareEvent with type 1 so listeners can refresh.
                pu.c.f().q(SquareEvent.create(1))
                // The caller receives RESULT_OK together with the boolean extra sendTopic set to
                // true.
                setResult(RESULT_OK, intent)
                finish()
            }

            // bookIds is emptied here as well as in onSucceed, so ids from a failed attempt are
            // not sent again with the next one, and the flag is released so the user can retry.
            override fun onEnd(call: Call?) {
                bookIds!!.clear()
                isPublishing = false
            }
        })
    }

    override fun initView() {
        binding = SquareActivityTopiceditorBinding.inflate(layoutInflater)
        // setContentView must run before any lazy view property is read. Lazy keeps its first
        // findViewById result, so an earlier read would hold null for the life of the activity.
        setContentView(binding.root)
        // The publish label starts grey, which matches the state of an empty form in
        // updateRightTextColor.
        rightText?.setTextColor(resources.getColor(R.color.color_999999))
        // The add-book row is inflated without a parent and passed to adapter.i1. Tapping it opens
        // the same add-book route as the ivAddBook icon.
        val inflateView = LayoutInflater.from(this).inflate(R.layout.square_l_a_b_f, null)
        addBookLayout = inflateView.findViewById(R.id.r_a_b)
        addBookLayout?.setOnClickListener {
            ARouter.getInstance()
                .build("/square_/page_topic_add_book")
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .navigation(context)
        }
        adapter = TopicBookAdapter(this)
        adapter!!.i1(inflateView)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@ActivityTopicEditor)
            adapter = this@ActivityTopicEditor.adapter
        }
        adapter?.n(R.id.ivBookDelete)
        // The position reported to this callback goes to showDeleteDialog, so a book is removed
        // only after the user confirms.
        adapter?.x1 { _, _, position ->
            showDeleteDialog(position)
        }
        // Focus and the keyboard request run 300 ms later through the title view's post queue, so
        // the title field is ready for typing when the page opens.
        titleEdit?.postDelayed({
            // 延迟弹出软键盘
            titleEdit?.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(titleEdit, 0)
        }, 300)

        titleEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateRightTextColor()
            }

            override fun afterTextChanged(s: Editable) {
                // Fires once the trimmed title reaches 25 characters, for example when the 25th
                // letter is typed. It fires again on every later edit while the title stays that
                // long. The watcher does not cut the text itself.
                if (s.trim().length >= 25) {
                    Toaster.show("标题最多输入25个字")
                }
            }
        })

        contentEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateRightTextColor()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        setOnClickListener(rightText, addBookIcon, dismissIcon)
        backLayout?.setOnClickListener { onBackPressed() }
    }

    /** 更新发布按钮的颜色 */
    private fun updateRightTextColor() {
        //内容输入框无文字,标题少于5个字,书籍列表无书籍时显示灰色
        if (contentEdit!!.text.isEmpty()
            || titleEdit!!.text.length < 5
            || adapter!!.data.size <= 0
        ) {
            // Grey means the content is empty, the untrimmed title is under 5 characters, or no
            // books are listed. For example, "  abcd" counts as 6 here, although submitTopic trims
            // it to 4 and rejects it.
            rightText?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        } else {
            rightText?.setTextColor(ContextCompat.getColor(context, R.color.color_6B63FF))
        }
    }

    /**
     * Leaves without asking only when the title, the content and the book list are all empty. A
     * title made only of spaces counts as input and brings up ExitEditDialog.
     */
    override fun onBackPressed() {
        //标题输入框无文字,内容输入框无文字, 书籍列表无书籍时退出
        if (titleEdit?.text!!.isEmpty()
            && contentEdit?.text!!.isEmpty()
            && contentEdit?.text!!.isEmpty()
            && adapter?.data!!.size <= 0
        ) {
            super.onBackPressed()
        } else {
            //显示放弃更改窗口
            showDiscardDialog()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            //发表按钮
            R.id.tv_right -> submitTopic()
            //关闭输入窗口
            R.id.inputDismiss -> {
                // Hides the keyboard for whichever view holds focus; if no view is focused,
                // nothing happens.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                currentFocus?.windowToken?.let {
                    imm.hideSoftInputFromWindow(
                        it,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
            //添加书籍按钮
            R.id.ivAddBook ->{
                ARouter.getInstance()
                    .build("/square_/page_topic_add_book")
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                    .navigation(context)
            }
            else -> {}
        }
    }

    /**
     * Clearing TopicBookCache here means the next editor starts with no books, because onResume
     * fills the list from that cache.
     */
    override fun onDestroy() {
        super.onDestroy()
        //清空缓存数据
        TopicBookCache.getInstance()?.clear()
    }

    override fun onResume() {
        // Runs every time the page comes back to the front, including on return from the add-book
        // route. It passes the cached books to adapter.t1 and then recolors the publish label.
        super.onResume()
        //加载缓存的图书数据
        TopicBookCache.getInstance()?.getBooks()?.let { adapter?.t1(it)
            updateRightTextColor()}
    }

    /** 显示删除的对话框 */
    private fun showDeleteDialog(position: Int) {
        DeleteBookDialog.Builder(this)
            .setListener(object : DeleteBookDialog.Builder.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // position is the value captured when the delete dialog opened. Only when a
                    // value comes back for it is the book also removed from TopicBookCache, so the
                    // next onResume does not restore it. Dismissing the dialog and recoloring the
                    // label also happen only in that branch.
                    adapter?.i0(position)?.let {
                        TopicBookCache.getInstance()?.remove(it as BookBean)
                        adapter?.M0(position)
                        dialog?.dismiss()
                        updateRightTextColor()
                    }
                }

                override fun onCancel(dialog: BaseDialog?) {}
            })
            .show()
    }
}
