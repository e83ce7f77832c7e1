/*
 * Runs a review screen where the user types up to 300 characters, attaches up to three images, and
 * posts the review for the activity whose id arrives in the "activityId" extra. Text edits update
 * a character counter and go through ResultHandler to updateSubmitState, which enables the submit
 * button only when the text is non-blank and at least one image is selected. On submit, the images
 * are uploaded one at a time in adapter order. Each returned URL comes back through the handler,
 * which starts the next upload or, after the last one, calls submitEvaluation. A successful
 * submission posts an EvaluationSuccessEvent carrying the activity id and closes the screen.
 */
package com.zenvalor.read.ui.activity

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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.ProgressManger
import com.zenvalor.lib.http.model.http.HttpApi
import com.zenvalor.lib.http.model.listener.UploadCallListener
import com.zenvalor.read.R
import com.zenvalor.read.databinding.EvaluationActivityBinding
import com.zenvalor.read.http.api.EvaluationApi
import com.zenvalor.read.ui.adapter.ImageAdapter
import java.io.File
import java.util.HashMap
import okhttp3.Call
import app.account.UserSession
import com.zenvalor.base.aop.SingleClick
import org.greenrobot.eventbus.EventBus
import com.hjq.http.listener.OnHttpListener
import event.EventMessage
import com.hjq.http.EasyHttp
import app.refresh.util.ImagePreview
import com.hjq.toast.Toaster

/**
 *    desc   : 我要点评
 *
 */
@Route(path = "/mine/page_mine_evaluation")
class EvaluationListActivity : AppActivity() {
    private lateinit var binding: EvaluationActivityBinding
    /**
     * Updated only by updateSubmitState; the same value is written into the submit button's
     * isEnabled.
     */
    private var submitEnabled = false//是否可提交
    /**
     * Bound to the main looper in initView and set to null in onDestroy.
     */
    private var handler: Handler? = null
    /**
     * Footer view at the end of the image list; it is removed once three images are selected and
     * added back after a deletion.
     */
    private var addImageView: View? = null
    private val maxTextLength = 300//最大输入字数
    private val maxImageCount = 3//图片最大数量
    private var imageAdapter: ImageAdapter? = null
    /**
     * Adapter position of the image currently being uploaded; it is reset to 0 on each submit and
     * advanced by ResultHandler.
     */
    private var uploadIndex = 0
    private var evaluationType = 1
    /**
     * Filled in adapter order by ResultHandler and sent as the review's image list.
     */
    private val uploadedImageUrls = ArrayList<String>()//存储上传后的图片URL
    /**
     * Read in initData and used both in the request and in the success event map.
     */
    private var activityId = ""

    companion object {
        private const val MSG_IMAGE_UPLOADED = 1
        private const val MSG_TEXT_CHANGED = 2
    }

    override fun getLayoutId(): Int {
        return R.layout.evaluation_activity
    }

    override fun initData() {
        activityId = getString("activityId")
    }

    override fun initView() {
        binding = EvaluationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every message is handled on the main thread, so uploadIndex and uploadedImageUrls change
        // in the order the messages are posted.
        handler = ResultHandler(Looper.getMainLooper())
        //添加图片按钮
        addImageView = LayoutInflater.from(this).inflate(R.layout.item_add_image, null)
        ImmersionBar.setTitleBar(
            this,
            binding.titleSub
        )
        addImageView!!.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addImageView?.setOnClickListener {
            onAddImageClick(it)

        }
        imageAdapter = ImageAdapter(this)
        imageAdapter!!.setOnChildClickListener(
            R.id.iv_image_select_check
        ) { recyclerView: RecyclerView, childView: View, position: Int ->
            onImageCheckClick(recyclerView, childView, position)
        }
        imageAdapter!!.setOnItemClickListener { recyclerView: RecyclerView, itemView: View, position: Int ->
            onImageItemClick(recyclerView, itemView, position)
        }


        binding.imageListRlv.setAdapter(imageAdapter)
        // Appended after the adapter is set, so the add button sits after the last image.
        binding.imageListRlv.addFooterView(addImageView!!)

        binding.etEvaluationContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The untrimmed text is sent to the handler; updateSubmitState rejects whitespace-only
            // input on its own.
            override fun afterTextChanged(s: Editable) {
                binding.tvNumber.text = "${s.length}/$maxTextLength"
                val msg = Message.obtain()
                msg.what = MSG_TEXT_CHANGED
                msg.obj = s.toString()
                handler!!.sendMessage(msg)
            }

        })

        setOnClickListener(R.id.backRL, R.id.sb_right_actionbar)


    }

    /**
     *
     * @param view View
     */
    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.backRL -> {//退出
                finish()
            }

            R.id.sb_right_actionbar -> {//发布点评
                val content =
                    binding.etEvaluationContent.text.trim().toString()
                // The check uses trimmed text, so input of only spaces shows the prompt and does
                // not start an upload.
                if (TextUtils.isEmpty(content)) {
                    Toaster.show(
                        getString(R.string.mine_input_evaluation_content)
                    )
                    return
                } else {
                    ProgressManger.showProgress(this)
                }
                // Cleared before the chain starts, so a second submit does not send URLs left over
                // from an earlier attempt.
                uploadedImageUrls.clear()//清空之前的图片URL列表
                if (imageAdapter!!.itemCount > 0) {
                    // Uploads start from the first adapter item; ResultHandler moves through the
                    // rest.
                    uploadIndex = 0
                    uploadCurrentImage()
                }


            }


            else -> {}
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops queued upload-result and text messages so none is handled after the activity is
        // destroyed.
        handler?.let {
            it.removeCallbacksAndMessages(null)
        }
        handler = null
    }

    /**
     * 添加图片
     */
    private fun onAddImageClick(view: View) {
        // With maxImageCount 3, the check is itemCount > 2, so a fourth pick is refused once three
        // images are present.
        if (imageAdapter!!.itemCount > maxImageCount - 1) {
            Toaster.show(
                getString(
                    R.string.home_select_maximum_three_images
                )
            )
            return
        }
        // The current images are passed as the existing selection, and the picker result replaces
        // the whole list in setSelectedImages.
        ImagePreview.selectImages(
            this@EvaluationListActivity,
            maxImageCount,
            imageAdapter!!.data,
            object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result != null && result.isNotEmpty()) {
                        setSelectedImages(result)
                    }
                }

                override fun onCancel() {}
            })
    }

    private fun setSelectedImages(result: List<LocalMedia?>) {
        // setData replaces the list instead of appending; for example, picking 2 images when 1 was
        // shown leaves the list holding the 2 returned.
        imageAdapter!!.setData(result)
        // At exactly three images the add button is removed, so the picker cannot be opened again.
        if (imageAdapter!!.itemCount > maxImageCount - 1) {
            binding.imageListRlv.removeFooterView(addImageView!!)
        }
        binding.TvImageNumber.text =
            "${imageAdapter!!.data!!.size}/${maxImageCount}"
        val content = binding.etEvaluationContent.text.trim().toString()
        // A new image count can change whether submitting is allowed, so the button state is
        // recomputed with the current trimmed text.
        updateSubmitState(content)
    }

    /**
     *图片点击
     * @param recyclerView RecyclerView
     * @param itemView View?
     * @param position Int
     */
    private fun onImageItemClick(
        recyclerView: RecyclerView,
        itemView: View?,
        position: Int
    ) {
        ImagePreview.previewImages(
            this@EvaluationListActivity,
            position,
            imageAdapter?.data
        )

    }

    /**
     * 删除图片
     * @param recyclerView RecyclerView
     * @param childView View?
     * @param position Int
     */
    private fun onImageCheckClick(
        recyclerView: RecyclerView,
        childView: View?,
        position: Int
    ) {
        // The item is looked up by position and removed, and the counter is then refreshed from
        // the new itemCount.
        imageAdapter!!.removeItem(imageAdapter!!.getItem(position))
        binding.TvImageNumber.text = "${imageAdapter!!.itemCount}/${maxImageCount}"
        val arrayList: List<LocalMedia?> = imageAdapter!!.data!!
        //图片数量未满时,重新显示添加图片按钮
        if (arrayList.size < 4) {
            binding.imageListRlv.addFooterView(addImageView!!)
        }
        updateSubmitState(binding.etEvaluationContent.text.trim().toString())
    }

    private fun uploadCurrentImage() {
        // Reads the image at uploadIndex; the chain only reaches here while uploadIndex <
        // itemCount.
        val localMedia = imageAdapter!!.getItem(uploadIndex)
        val realPath = localMedia.realPath
        if (realPath != null) {
            // 上传当前图片
            val file = File(realPath)
            uploadImage(file, false)
        } else {
            // An image without a real path ends the chain here, so no review is submitted.
            ProgressManger.dismissProgress()
        }
    }

    /**
     * deleteOnUpload controls whether the local file is removed after a successful response; the
     * only caller passes false.
     */
    private fun uploadImage(file: File, deleteOnUpload: Boolean) {

        HttpApi.create("common/upload/uploadImg")
            .uploadFile(this, file, object :
                UploadCallListener<HttpData<String>>() {
                override fun onSucceed(response: HttpData<String>) {
                    try {
                        // A non-zero code sends no message, so the upload chain stops there and
                        // the dialog is closed.
                        if (response.getCode() == 0) {
                            val imageUrl = response.getData()
                            // The URL goes through the handler instead of being stored here, so
                            // the index and the list are updated in one place.
                            val msg = Message.obtain()
                            msg.what = MSG_IMAGE_UPLOADED
                            msg.obj = imageUrl
                            handler!!.sendMessage(msg)
                        } else {
                            ProgressManger.dismissProgress()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressManger.dismissProgress()

                    }
                    if (deleteOnUpload) {
                        file.delete()//把缓存的图片删除
                    }
                }

                override fun onFail(e: Exception) {
                    ProgressManger.dismissProgress()
                }

                override fun onProgress(progress: Int) {
                }
            })
    }

    /**
     * 提交点评
     */
    private fun submitEvaluation() {
        // Set to 3 when at least one image URL was collected, otherwise 1.
        evaluationType =
            if (uploadedImageUrls.size > 0) 3 else 1
        EasyHttp.post(this)
            .api(
                EvaluationApi()
                    .setUserId(
                        UserSession.getInstance().getUserId().toString()
                    )
                    .setActivityId(activityId)
                    .setDescription(binding.etEvaluationContent.text.toString())
                    .setImage(uploadedImageUrls)
            ).request(object : OnHttpListener<HttpData<Void>> {
                override fun onSucceed(response: HttpData<Void>) {
                    if (response.getCode() == 0) {
                        ProgressManger.dismissProgress()
                        Toaster.show(
                            getString(R.string.mine_evaluation_success)
                        )
                        val activityData = HashMap<String, Any>()
                        activityData["activityId"] = activityId
                        EventMessage.create<Any>(24)
                        // Subscribers receive the activity id under the "activityId" key; the
                        // event code 24 comes from EvaluationSuccessEvent.
                        EventBus.getDefault().post(
                            EvaluationSuccessEvent(
                                activityData
                            )
                        )
                        // The screen closes only when the response code is 0; any other code
                        // leaves it open for another try.
                        finish()
                    }
                }

                override fun onFail(e: Exception) {
                    ProgressManger.dismissProgress()
                }

                // onEnd closes the progress dialog after the request ends, whatever the outcome.
                override fun onEnd(call: Call?) {
                    ProgressManger.dismissProgress()
                }

            })


    }

    private inner class ResultHandler(looper: Looper?) :
        Handler(looper!!) {//处理图片上传结果和输入内容变化

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Example with two images: the first URL raises uploadIndex to 1, which is less
                // than 2, so image 1 is uploaded; the second URL raises it to 2 and
                // submitEvaluation runs.
                MSG_IMAGE_UPLOADED -> {
                    uploadIndex++
                    val imageUrl = msg.obj as String
                    uploadedImageUrls.add(imageUrl)
                    if (uploadIndex < imageAdapter!!.itemCount) {
                        uploadCurrentImage() // 上传下一张图片
                    } else {
                        submitEvaluation()//上传图片完成后，再提交点评
                    }
                }

                MSG_TEXT_CHANGED -> {
                    val s: String = msg.obj as String
                    updateSubmitState(s)
                }
            }
        }

    }

    //根据输入的内容,修改提交按钮可提交状态,如果输入内容非法,则修改按钮UI显示为不可点击状态
    private fun updateSubmitState(content: String) {
        // Example: the text "  " fails the isBlank check, and text with an empty image list fails
        // the size check; in both cases the button is disabled and drawn in the lighter color.
        submitEnabled = (content.isNotEmpty()
                && !content.isBlank()
                && imageAdapter != null
                && imageAdapter!!.data != null
                && imageAdapter!!.data!!.size != 0)
        binding.sbRightActionbar.isEnabled = submitEnabled
        if (submitEnabled) {
            binding.sbRightActionbar.getShapeDrawableBuilder()
                .setSolidColor(ContextCompat.getColor(getContext(), R.color.color_6B63FF))
                .intoBackground()
        } else {
            binding.sbRightActionbar.getShapeDrawableBuilder()
                .setSolidColor(ContextCompat.getColor(getContext(), R.color.color_B6B2FF))
                .intoBackground()
        }
    }

}
