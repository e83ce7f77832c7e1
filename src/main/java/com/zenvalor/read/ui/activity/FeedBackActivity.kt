/*
 * Collects feedback text, an optional contact and up to four picked images, then posts them to the
 * server. Picked images live in ImageAdapter, with an add tile as the list footer that is added or
 * removed according to the image count. Submitting uploads the images one at a time. Each
 * successful upload posts a message to MessageHandler on the main looper, which stores the
 * returned URL, advances imageIndex, and either uploads the next image or calls submitFeedback.
 * One progress dialog covers the whole chain and is dismissed on any stop or when the feedback
 * request ends. onResume refreshes an unread-count dot, and the back, record and submit clicks
 * dispatch tracking events.
 */
package com.zenvalor.read.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.lib.http.model.ProgressManger
import com.zenvalor.lib.http.model.http.HttpApi
import com.zenvalor.lib.http.model.listener.UploadCallListener
import com.zenvalor.read.R
import com.zenvalor.read.bean.FeedBackListBean
import com.zenvalor.read.bean.FeedBackReadBean
import com.zenvalor.read.databinding.FeedBackActivityBinding
import com.zenvalor.read.http.api.FeedBackApi
import com.zenvalor.read.ui.adapter.ImageAdapter

import java.io.File

import okhttp3.Call

import com.hjq.http.EasyHttp

import app.account.UserSession

import com.zenvalor.base.aop.SingleClick

import app.refresh.util.ImagePreview

import app.cydero.BookApiRepository

import com.hjq.toast.Toaster

import app.stats.event.EventTracker

import com.alibaba.android.arouter.launcher.ARouter

import text.HtmlUtil

import json.JsonEncoder

import com.hjq.http.listener.OnHttpListener

/**
 * ARouter resolves this path to the activity; the record screen opened in onClick is reached the
 * same way, by path.
 */
@Route(path = "/model_user_setting/feed_back")
class FeedBackActivity : AppActivity() {
    /**
     * Created in initView, and every later use force-unwraps it, so no click or upload may run
     * before initView.
     */
    private var imageAdapter: ImageAdapter? = null
    private lateinit var binding: FeedBackActivityBinding
    /**
     * Used only to build the counter label; for example, 57 typed characters show as 57/400.
     */
    private val maxLength = 400
    /**
     * Passed to the picker as its selection limit and shown in the counter; the click and footer
     * checks compare against the literals 3 and 4, which match this value.
     */
    private val maxImages = 4
    /**
     * Set in submitFeedback: 1 for text only, 3 once any image URL was returned.
     */
    private var contentType = 1
    /**
     * Server URLs from the image uploads, in adapter order; they are sent as the feedback's image
     * list.
     */
    private val uploadedImages = ArrayList<String>()
    private var addImageView: View? = null
    private var handler: Handler? = null // Message handler for image upload results
    /**
     * Adapter position of the image being uploaded; reset to 0 on each submit and advanced only by
     * MessageHandler.
     */
    private var imageIndex = 0
    /**
     * Feedback category received through the "body" extra; its valueCode is sent as the type and
     * may be null.
     */
    private var feedBackBean: FeedBackListBean? = null


    override fun getLayoutId(): Int {
        return R.layout.feed_back_activity
    }

    override fun initData() {
        // The cast is to a nullable type, so a missing extra leaves feedBackBean null rather than
        // throwing.
        feedBackBean = getSerializable("body") as FeedBackListBean?
    }

    override fun initView() {
        binding = FeedBackActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Initialize handler to update the main thread
        handler = MessageHandler(Looper.getMainLooper())

        // Inflated without a parent, which drops the XML root's layout params, so they are
        // assigned explicitly below.
        addImageView = LayoutInflater.from(this).inflate(R.layout.item_add_image, null)
        ImmersionBar.setTitleBar(this, binding.titleSub)

        addImageView!!.layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        addImageView?.setOnClickListener {
            // More than three items means four are already chosen, so the picker is not opened.
            if (imageAdapter!!.itemCount > 3) {
                Toaster.show(getString(R.string.home_select_maximum_images))
                return@setOnClickListener
            }

            // The current list is handed to the picker, and the returned selection replaces the
            // adapter data in updateImageList rather than appending to it.
            ImagePreview.selectImages(this@FeedBackActivity, maxImages, imageAdapter!!.data,
                object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                        // A cancelled or empty pick leaves the current images untouched.
                        if (!result.isNullOrEmpty()) {
                            updateImageList(result)
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }

        imageAdapter = ImageAdapter(this)
        imageAdapter!!.setOnChildClickListener(
            R.id.iv_image_select_check
        ) { recyclerView: RecyclerView?, childView: View?, position: Int ->
            imageAdapter!!.removeItem(imageAdapter!!.getItem(position))
            binding.TvImageNumber.text = "${imageAdapter!!.itemCount}/$maxImages"

            // After a removal the add tile is restored once the list drops below four.
            val imageList = imageAdapter!!.data
            if (imageList.size < 4) {
                binding.imageListRlv.addFooterView(addImageView!!)
            }
        }

        // Tapping an image opens a preview starting at that position.
        imageAdapter!!.setOnItemClickListener { recyclerView: RecyclerView?, itemView: View?, position: Int ->
            ImagePreview.previewImages(this@FeedBackActivity, position, imageAdapter?.data)
        }
        binding.imageListRlv.setAdapter(imageAdapter)
        // The list starts empty, so the add tile is shown from the start.
        binding.imageListRlv.addFooterView(addImageView!!)

        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Counts the raw characters after every edit, so whitespace also counts toward the
            // label.
            override fun afterTextChanged(s: Editable) {
                val currentLength = s.length
                binding.tvNumber.text = "$currentLength/$maxLength"
            }
        })
        // These ids are routed to onClick below.
        setOnClickListener(R.id.backRL,R.id.tv_right_actionbar, R.id.etFeedback, R.id.submitFeedback)
    }

    /**
     * The screen is closed first; the tracking event is dispatched afterwards.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventTracker.dispatch(
            activity,
            "clk_view_slyd",
            EventTracker.newParams()
                .put("page_name", "\u610f\u89c1\u53cd\u9988\u63d0\u4ea4\u9875")
                .put("full_type", getString(R.string.common_back_bt))
                .build()
        )
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_right_actionbar -> {
                //我的反馈记录点击
                val router = ARouter.getInstance()
                router.build("/model_user_setting/feedBackRecord").navigation(this)
                EventTracker.dispatch(
                    activity,
                    "clk_view_slyd",
                    EventTracker.newParams()
                        .put("page_name", "\u610f\u89c1\u53cd\u9988\u63d0\u4ea4\u9875")
                        .put("full_type", getString(R.string.common_feed_back_record))
                        .build()
                )
            }

            R.id.backRL -> onBackPressed()

            R.id.submitFeedback -> {
                //提交意见反馈按钮
                EventTracker.dispatch(
                    activity,
                    "clk_view_slyd",
                    EventTracker.newParams()
                        .put("page_name", "\u610f\u89c1\u53cd\u9988\u63d0\u4ea4\u9875")
                        .put("full_type", getString(R.string.common_feed_back_commit))
                        .build()
                )

                val inputText = binding.etFeedback.text
                // 验证输入是否为空
                if (TextUtils.isEmpty(HtmlUtil.trim(inputText).toString())) {
                    Toaster.show(getString(R.string.mine_input_your_comments))
                    return
                }
                // One dialog spans every upload and the final post; each stopping path dismisses
                // it.
                ProgressManger.showProgress(this)
                // Cleared so URLs left over from an earlier, interrupted attempt are not sent
                // again.
                uploadedImages.clear()
                // With images, the chain starts at index 0 and MessageHandler calls submitFeedback
                // after the last one; with none, the post goes out at once.
                if (imageAdapter!!.itemCount > 0) {
                    imageIndex = 0
                    uploadNextImage()
                } else {
                    submitFeedback()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clean up the handler
        if (handler != null) {
            // Drops any queued upload result so the chain cannot continue after the screen is
            // destroyed.
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dot updates after returning from the record screen.
        updateRedDot()
    }

    private fun updateRedDot() {
        BookApiRepository.getFeedBackCount(this, object : IHttpListener<HttpData<FeedBackReadBean?>?> {
            override fun onSucceed(result: HttpData<FeedBackReadBean?>?) {
                // A response without data leaves the dot as it was.
                val data = result?.getData() ?: return
                val num = data.num
                if (num > 0) {
                    binding.readDotActionbar.visibility = View.VISIBLE
                } else {
                    binding.readDotActionbar.visibility = View.GONE
                }
            }

            override fun onFail(e: Exception?) {
            }
        })
    }

    private fun uploadNextImage() {
        // Reads the image at imageIndex; a null realPath ends the chain with the dialog dismissed
        // and nothing posted.
        val image = imageAdapter!!.getItem(imageIndex)
        val path = image.realPath
        if (path == null) {
            ProgressManger.dismissProgress()
            return
        }
        val data = File(path)
        // false keeps the picked files on disk after upload.
        uploadImage(data, false)
    }

    private fun submitFeedback() {
        // For example, after two uploads, uploadedImages.size is 2, so the type is 3.
        contentType =
            if (uploadedImages.size > 0) 3 else 1
        EasyHttp.post(this)
            .api(
                FeedBackApi()
                    .setUserId(UserSession.getInstance().userId.toString())
                    .setcontentType(contentType)
                    .setContact(binding.etMobile.text.toString())
                    .setDescription(binding.etFeedback.text.toString())
                    .setType(feedBackBean?.valueCode)
                    .setImage(uploadedImages)
            )
            .request(object : OnHttpListener<HttpData<Void?>> {
                override fun onSucceed(data: HttpData<Void?>) {
                    // Only code 0 counts as success; any other code leaves the screen open, and
                    // onEnd dismisses the dialog.
                    if (data.getCode() === 0) {
                        val eventTracker = EventTracker.newParams().put("feedback_content",binding.etFeedback.text.toString())

                            .put("contact_way",binding.etMobile.text.toString())
                            .put(
                                "request_result",
                                getString(R.string.result_success)
                            )

                            .build()

                        // The built params are encoded to a JSON string before being sent as the
                        // event payload.
                        EventTracker.onEvent(
                            applicationContext,
                            "feedback_slyd",
                            JsonEncoder.encode(eventTracker)
                        )

                        ProgressManger.dismissProgress()
                        Toaster.show(getString(R.string.common_submit_success))
                        finish()
                    }
                }

                // On failure the screen stays open and the error message is recorded as
                // fail_reason.
                override fun onFail(e: Exception) {
                    ProgressManger.dismissProgress()
                    val eventTracker = EventTracker.newParams().put("feedback_content",binding.etFeedback.text.toString())

                        .put("contact_way",binding.etMobile.text.toString())
                        .put(
                            "request_result",
                            getString(R.string.result_fail)
                        )
                        .put("fail_reason", e.message)
                        .build()

                    EventTracker.onEvent(
                        applicationContext,
                        "feedback_slyd",
                        JsonEncoder.encode(eventTracker)
                    )
                }

                // Runs when the request finishes, so the dialog is also closed on the nonzero-code
                // path.
                override fun onEnd(call: Call?) {
                    ProgressManger.dismissProgress()
                }
            })
    }

    private fun uploadImage(file: File, delete: Boolean) {
        // Uploads the single file to the relative upload endpoint; the result arrives in the
        // callbacks below.
        HttpApi.create("common/upload/uploadImg").uploadFile(this, file, object :
            UploadCallListener<HttpData<String?>>() {

            override fun onProgress(progress: Int) {
                val message = "onProgress: $progress"
            }

            // On code 0 the URL goes to MessageHandler, which continues the chain; the delete flag
            // below is applied whatever the outcome.
            override fun onSucceed(result: HttpData<String?>) {
                try {
                    // A nonzero code sends no message and dismisses the progress dialog, so the
                    // chain stops and the user can try again.
                    if (result.getCode() === 0) {
                        // Upload success
                        val imageUrl = result.getData()
                        val msg = Message.obtain()
                        msg.what = MSG_IMAGE_UPLOADED
                        msg.obj = imageUrl
                        // The next step is posted to the main-looper handler rather than called
                        // directly, so the chain continues on that thread.
                        handler!!.sendMessage(msg)
                    } else {
                        ProgressManger.dismissProgress()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProgressManger.dismissProgress()
                }
                if (delete) {
                    file.delete()
                }
            }

            // A failed upload stops the chain; partial URLs stay in uploadedImages until the next
            // submit clears them.
            override fun onFail(e: Exception) {
                ProgressManger.dismissProgress()
            }
        })
    }

    /**
     * Replaces the adapter data with the picker result and drops the add tile at four images; two
     * images, for example, show as 2/4.
     */
    fun updateImageList(result: List<LocalMedia?>) {
        imageAdapter!!.setData(result)
        if (imageAdapter!!.itemCount > 3) {
            // 限制图片最大上传数量为4张
            binding.imageListRlv.removeFooterView(addImageView!!)
        }
        val imageList = imageAdapter!!.data
        binding.TvImageNumber.text = "${imageList.size}/$maxImages"
    }

    /**
     * Inner so it can reach the adapter and upload state; the looper passed in must be non-null.
     */
    inner class MessageHandler(looper: Looper?) : Handler(looper!!) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_IMAGE_UPLOADED) {
                // Incremented before the comparison: with three images, the third URL makes
                // imageIndex 3, which equals itemCount, so submitFeedback runs.
                imageIndex++
                val imageUrl = msg.obj as String
                uploadedImages.add(imageUrl)
                if (imageIndex < imageAdapter!!.itemCount) {
                    uploadNextImage()
                } else {
                    submitFeedback()
                }
            }
        }
    }

    companion object {
        /**
         * The what value that marks an upload-result message for MessageHandler.
         */
        const val MSG_IMAGE_UPLOADED = 1

        @JvmStatic
        fun start(context: Context) {
            // No extras are added, so feedBackBean stays null and the type is sent as null.
            val intent = Intent(context, FeedBackActivity::class.java)
            context.startActivity(intent)
        }
    }
}
