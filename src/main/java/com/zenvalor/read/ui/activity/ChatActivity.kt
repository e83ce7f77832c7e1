/*
 * Shows one feedback thread as a scrolling message list and lets the user reply with text or a
 * single image. initData reads the thread id and reply status, loads page 1 of the messages and
 * calls readFeedBack for the thread. Pull-to-refresh fetches the next page and merges it into the
 * history gathered so far. A text send posts an entry directly, while a picked image is uploaded
 * first, its returned URL is queued in imageUrls and then the entry is posted. A successful post
 * clears the input and reloads page 1, and scrollToBottomPending makes that next successful load
 * jump once to the last message.
 */
package com.zenvalor.read.ui.activity

import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.UserSession
import app.cydero.BookApiRepository
import app.refresh.util.ImagePreview
import app.refresh.util.RefreshUtil
import com.hjq.toast.Toaster
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.http.model.FileContentResolver
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.lib.http.model.ProgressManger
import com.zenvalor.read.R
import com.zenvalor.read.bean.MsgBean
import com.zenvalor.read.databinding.FeedbackChatActivityBinding
import com.zenvalor.read.http.api.FeedBackApi
import com.zenvalor.read.http.api.UpdateImageApi
import com.zenvalor.read.ui.adapter.MesAdapter
import java.io.File
import okhttp3.Call
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import status.BookCaseView
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zenvalor.base.widget.StatusLayout
import collection.ListUtil

@Route(path = "/model_user_setting/feedBackChatActivity")
class ChatActivity : AppActivity(), BookCaseView, OnRefreshListener {

    private lateinit var binding: FeedbackChatActivityBinding
    private lateinit var inputMethodManager: InputMethodManager
    private var adapter: MesAdapter? = null
    private var imageUri: Uri? = null
    /**
     * Set at startup and before each send; consumed and cleared by the next non-empty successful
     * load in loadMessages.
     */
    private var scrollToBottomPending: Boolean = false

    /**
     * Thread id, sent as the parent id of new entries; both loaders return early when it is null.
     */
    private var feedbackId: Int? = 0
    /**
     * URLs returned by image uploads, waiting to be attached to the next post; cleared only after
     * a post returns code 0.
     */
    private val imageUrls = ArrayList<String>()
    /**
     * Raw messages of every page fetched so far; a page-1 result replaces them and later pages are
     * appended.
     */
    private val historyMessages = ArrayList<MsgBean>()
    private var contentType: Int = 1
    /**
     * 1-based page of history: raised by pull-to-refresh, reset to 1 before a send, lowered again
     * when a load fails.
     */
    private var page = 1
    private var replyStatus: Int?=0

    override fun getLayoutId(): Int {
        return R.layout.feedback_chat_activity
    }

    override fun getStatusLayout(): StatusLayout? = null

    override fun initView() {
        binding = FeedbackChatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Makes the first load land on the newest message instead of the top of the list.
        scrollToBottomPending = true
        messages = ArrayList()
        inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        adapter = MesAdapter()
        binding.commonRecycleView.layoutManager = LinearLayoutManager(this)
        binding.commonRecycleView.adapter = adapter
        binding.commonRefreshLayout.setOnRefreshListener(this)

        binding.send.setOnClickListener { onSendClick(it) }

        // Child clicks fire only for registered view ids, so both image views must be listed for
        // the handler below to run.
        adapter?.addChildClickViewIds(R.id.left_ivImgage, R.id.rightIvImgage)

        // Both sides open the same imgList of the tapped message, always starting at index 0.
        adapter?.setOnItemChildClickListener { _, view, i ->
            val itemAtPosition = adapter?.getItem(i)
            val feedbackContentMap = itemAtPosition?.feedbackContentMap
            val imgList = feedbackContentMap?.imgList
            val localMedia = ImagePreview.toLocalMedia(imgList)
            when (view.id) {
                R.id.rightIvImgage ->{
                    ImagePreview.previewImages(this,0, localMedia)
                }
                R.id.left_ivImgage ->{
                    ImagePreview.previewImages(this,0, localMedia)
                }
            }
        }
        binding.ivImage.setOnClickListener { onPickImageClick(it) }
        // Hides the keyboard as soon as the user starts dragging the list, so the input does not
        // cover the messages.
        binding.commonRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                     inputMethodManager.hideSoftInputFromWindow(
                            binding.inputText.windowToken, 0
                        )
                    }
                }
            }
        })
    }

    override fun initData() {
        feedbackId = getInt("ID")
        replyStatus = getInt("reply_status")
        loadMessages()
        loadDetail()

        // Only reply_status 1 offers the reply button; any other value, including a missing one,
        // hides the button and the input bar.
        if (replyStatus!=1){
            binding.tvSubmit.visibility = View.GONE
            binding.llSend.visibility=View.GONE
        }else{
            binding.tvSubmit.visibility = View.VISIBLE
            binding.tvSubmit.setOnClickListener { onMoreClick(it) }
        }

    }

    /**
     * Reveals the input bar and hides the button that opened it.
     */
    fun onMoreClick(view:View){
        binding.tvSubmit.visibility = View.GONE
        binding.llSend.visibility=View.VISIBLE

    }
    fun onSendClick(view: View) {
        val content = binding.inputText.text
        // Blank or whitespace-only text is rejected here; image entries go out through uploadImage
        // and skip this check.
        if (content.trim().toString().isEmpty()) {
            Toaster.show(getString(R.string.mine_content_feedback))
            return
        }
        scrollToBottomPending = true
        // Resetting to page 1 makes the reload after the post replace the history instead of
        // appending to it.
        page = 1
        submitFeedback( true)
    }

    fun onPickImageClick(view: View) {
        ImagePreview.selectSingleImage(
            this,
            object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // Only the first selected item is uploaded; a null or empty result shows the
                    // failure toast, and cancelling does nothing.
                    if (result != null && result.isNotEmpty()) {
                        uploadMedia(result[0])
                    } else {
                        Toaster.show(
                            getString(R.string.mine_Image_uploading_failed)
                        )
                    }
                }

                override fun onCancel() {}
            }
        )
    }

    /**
     * Each pull asks for the next page; the refresh indicator is closed right away and again in
     * the load's callbacks.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page++
        loadMessages()
        RefreshUtil.finishRefreshAndLoadMore(binding.commonRefreshLayout)
    }

    /**
     * Called with false after an image upload because that upload's progress dialog is still
     * showing; onEnd dismisses it either way.
     */
    private fun submitFeedback( showLoading: Boolean) {
        if (showLoading) {
            ProgressManger.showProgress(this)
        }
        // 3 when images are attached, 1 for text only
        contentType = if (imageUrls.size > 0) 3 else 1
        EasyHttp.post(this)
            .api(feedbackId?.let {
                FeedBackApi()
                    .setUserId(UserSession.getInstance().userId.toString())
                    .setcontentType(contentType)
                    .setParentId(it.toInt())
                    .setDescription(
                        if (binding.inputText.text.trim().isEmpty()) null else binding.inputText.text.trim().toString()
                    )
                    .setImage(imageUrls)
            })
            .request(object : OnHttpListener<HttpData<Void>?> {
                override fun onSucceed(result: HttpData<Void>?) {
                    // On any other code, or on failure, the typed text and queued image URLs are
                    // kept for another attempt.
                    if (result?.code == 0) {
                        imageUrls.clear()
                        binding.inputText.setText(null)
                        loadMessages()
                    }
                }

                override fun onFail(e: Exception?) {
                }

                override fun onEnd(call: Call?) {
                    ProgressManger.dismissProgress()
                }
            })
    }

    private fun uploadImage(image: File?, isCompressed: Boolean) {
        imageUri = if (image is FileContentResolver) {
            image.contentUri
        } else {
            Uri.fromFile(image)
        }
        ProgressManger.showProgress(this)
        EasyHttp.post(this)
            .api(UpdateImageApi().setImage(image))
            .request(object : OnHttpListener<HttpData<String>?> {
                override fun onSucceed(result: HttpData<String>?) {
                    try {
                        // On code 0 the URL is queued and posted straight away; the progress shown
                        // here stays up until submitFeedback ends.
                        if (result?.code == 0) {
                            val imageUrl = result.data
                            imageUri = Uri.parse(imageUrl)
                            imageUrls.add(imageUrl)
                            scrollToBottomPending = true
                            page = 1
                            submitFeedback( false)
                        } else {
                            ProgressManger.dismissProgress()
                            Toaster.show(getString(R.string.mine_Image_uploading_failed))
                        }
                    } catch (e: java.lang.Exception) {
                        Toaster.show(
                            getString(R.string.mine_Image_uploading_failed)
                        )
                        ProgressManger.dismissProgress()
                        e.printStackTrace()
                    }
                    // A compressed copy is deleted once the response is handled, whatever the
                    // result code; uploadMedia passes false, so picked files are kept.
                    if (isCompressed && image != null) {
                        image.delete()
                    }
                }

                override fun onFail(e: Exception?) {
                    Toaster.show(getString(R.string.mine_Image_uploading_failed))
                    ProgressManger.dismissProgress()
                }

            })
    }

    /**
     * Uploads the file at ImagePreview.getFinalPath for the picked media; a missing file shows the
     * failure toast and sends nothing.
     */
    private fun uploadMedia(it: LocalMedia?) {
        val sourcePath = ImagePreview.getFinalPath(it)
        val imageFile = File(sourcePath)
        if (imageFile.exists()) {
            uploadImage(imageFile, false)
        } else {
            Toaster.show(getString(R.string.mine_Image_uploading_failed))
        }
    }

    private var messages: ArrayList<MsgBean>? = null
    /**
     * Keeps one message per id, changing the given list in place and returning it. The inner loop
     * walks down from the end, so a removal never shifts an index still to be visited. For ids
     * [5,7,5,9], outer 0 drops the second 5, giving [5,7,9]; outer 1 finds nothing, and outer 2
     * has an empty inner range.
     */
    fun removeDuplicateMessages(messages: ArrayList<MsgBean>): ArrayList<MsgBean> {
        val size = messages.size
        for (outer in 0 until size - 1) {
            for (inner in messages.size - 1 downTo outer + 1) {
                if (messages[inner].id == messages[outer].id) {
                    messages.remove(messages[inner])
                }
            }
        }
        return messages
    }

    /**
     * Page 1 replaces the shown list; later pages are appended to the history and de-duplicated by
     * id before display. Both paths pass through ListUtil.toDisplayList.
     */
    private fun loadMessages() {
        val id = feedbackId ?: return
        BookApiRepository.getFeedBackRecordDetail(id,page,
            this, object : IHttpListener<HttpData<List<MsgBean?>?>?> {
                override fun onSucceed(result: HttpData<List<MsgBean?>?>?) {
                    if (result != null) {
                        if (result.code == 0) {
                            // An empty page leaves the list and the pending scroll untouched.
                            if (result.data!!.isEmpty()) return
                            if (page == 1) {
                                historyMessages.clear()
                                historyMessages.addAll(result.data as List<MsgBean>)
                                val messages = ListUtil.toDisplayList(historyMessages)
                                adapter?.setList(messages)
                            } else {
                                historyMessages.addAll(result.data as List<MsgBean>)
                                val newData =
                                    removeDuplicateMessages(ListUtil.toDisplayList(historyMessages) as ArrayList<MsgBean>)
                                adapter?.setList(newData)
                            }
                            // Scrolls to the last item once, then clears the flag so paging back
                            // through history does not jump to the end.
                            if (scrollToBottomPending) {
                                scrollToBottomPending = false
                                binding.commonRecycleView.scrollToPosition(adapter!!.data.size - 1)
                            }
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    // Rolls page back so the next pull requests the same page again.
                    if (page > 1) page--
                    RefreshUtil.finishRefreshAndLoadMore(binding.commonRefreshLayout)
                }

                override fun onEnd(call: Call?) {
                    RefreshUtil.finishRefreshAndLoadMore(binding.commonRefreshLayout)
                }
            })
    }

    /**
     * Calls readFeedBack for the thread; its result is ignored and only the progress dialog is
     * closed.
     */
    private fun loadDetail() {
        val id = feedbackId ?: return
        BookApiRepository.readFeedBack(id, this, DetailCallback())
    }

    /**
     * Nested rather than inner, so it holds no reference to the activity; it only dismisses the
     * progress dialog when the call ends.
     */
    class DetailCallback :
            IHttpListener<HttpData<Void>?> {
        override fun onSucceed(result: HttpData<Void>?) {}
        override fun onFail(e: Exception?) {}

        override fun onEnd(call: Call?) {
            super.onEnd(call)
            ProgressManger.dismissProgress()
        }
    }


}
