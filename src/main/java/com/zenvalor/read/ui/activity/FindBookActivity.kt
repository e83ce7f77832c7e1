/*
 * Lets the user request a book by entering a title, contact and description and attaching up to
 * four images. Selected images sit in an adapter-backed list whose footer "add" view is removed at
 * four images and restored when the count drops below four. On submit, the code shows a progress
 * dialog and uploads the images one at a time. Each successful upload posts a message to a
 * main-looper handler, which stores the returned URL and then either uploads the next image or
 * submits the form with all collected URLs. Any failure or non-zero response code dismisses the
 * progress dialog and ends the chain without submitting.
 */
package com.zenvalor.read.ui.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.ProgressManger
import com.zenvalor.read.R
import com.zenvalor.read.databinding.FindbookActivityBinding
import com.zenvalor.read.http.api.FindBookApi
import com.zenvalor.read.http.api.UpdateImageApi
import com.zenvalor.read.ui.adapter.ImageAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import app.account.UserSession
import com.zenvalor.base.aop.SingleClick
import app.refresh.util.ImagePreview
import com.hjq.toast.Toaster
import java.io.File
import okhttp3.Call

/**
 * 找书页面
 */
@Route(path = "/model_user_setting/findBook", extras = 43536)
class FindBookActivity : AppActivity() {
    /**
     * Inflated in initView. Any access before that call throws, because the property is lateinit.
     */
    private lateinit var binding: FindbookActivityBinding
    private var imageAdapter: ImageAdapter? = null
    private var addImageView: View? = null

    // 最多4张图片
    private val maxImages = 4

    private var index = 0

    private var startPage = 1
    /**
     * Filled in upload order by UploadHandler, cleared at each submit, and sent as the image list
     * of the find-book request.
     */
    private val imageUrls = java.util.ArrayList<String>() // 保存已上传图片的地址

    // 已上传的图片数量
    private var uploadedCount = 0
    /**
     * Bound to the main looper, so upload results are handled on the UI thread. It is nulled in
     * onDestroy after its queue is cleared.
     */
    private var uploadHandler: Handler? = null
    override fun getLayoutId(): Int {
        return R.layout.findbook_activity
    }

    override fun initView() {
        binding = FindbookActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 创建一个Handler：
        uploadHandler = UploadHandler(Looper.getMainLooper())
        //用来添加图片的view
        addImageView = LayoutInflater.from(this).inflate(R.layout.item_add_image, null)
        addImageView!!.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        addImageView?.setOnClickListener(View.OnClickListener {
            // The adapter data holds the selected images, so a count above 3 means all four slots
            // are already full.
            if (imageAdapter!!.itemCount > 3) {
                Toaster.show(getString(R.string.home_select_maximum_images))
                return@OnClickListener
            }
            // Passing the current data lets the picker start from the existing selection, and the
            // limit of 4 matches maxImages.
            ImagePreview.selectImages(this@FindBookActivity, 4, imageAdapter!!.data, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isEmpty()) {
                        return
                    }
                    // Replaces the whole list with the picker's result rather than appending to
                    // it.
                    setSelectedImages(result)
                }

                override fun onCancel() {}
            })
        })
        imageAdapter = ImageAdapter(this)
        // Removes the tapped image, refreshes the "n/4" counter and re-adds the add-image footer
        // once fewer than four images remain.
        imageAdapter!!.setOnChildClickListener(R.id.iv_image_select_check) { recyclerView, view, position ->
            val item = imageAdapter!!.getItem(position)
            imageAdapter!!.removeItem(item)
            binding.TvImageNumber.text = imageAdapter!!.itemCount.toString() + "/" + maxImages
            val dataSize: List<LocalMedia> = imageAdapter!!.data
            if (dataSize.size < 4) {
                binding.imageListRlv.addFooterView(addImageView!!)
            }
        }
        imageAdapter!!.setOnItemClickListener { recyclerView, view, position ->
            ImagePreview.previewImages(this@FindBookActivity, position, imageAdapter?.data)
        }
        binding.imageListRlv.setAdapter(imageAdapter)
        // The list starts empty, so the footer is shown from the start.
        binding.imageListRlv.addFooterView(addImageView!!)
        setOnClickListener(R.id.tv_right)
    }

    override fun initData() {
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_right -> {
                val bookName = binding.tvBookName.text
                // Trimming means a title made only of spaces is rejected.
                if (TextUtils.isEmpty(bookName.trim().toString())) {
                    Toaster.show(getString(R.string.home_enter_book_title))
                    return
                }
                ProgressManger.showProgress(this)
                // Clearing here keeps a retry from carrying URLs left over from an earlier
                // attempt.
                imageUrls.clear()
                //有图片需要上传
                if (imageAdapter!!.itemCount > 0) {
                    //从第0张开始上传
                    uploadedCount = 0
                    // Starts the chain at index 0. submitBook runs later from UploadHandler, after
                    // the last upload succeeds.
                    uploadSelectedImage()
                } else {
                    submitBook()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (uploadHandler != null) {
            // Dropping pending messages stops the upload chain from continuing after the screen is
            // gone.
            uploadHandler!!.removeCallbacksAndMessages(null)
            uploadHandler = null
        }
    }

    /**
     * 提交书籍
     */
    private fun submitBook() {
        // Reads the title, contact and description from the views at send time and attaches
        // imageUrls in upload order.
        EasyHttp.post(this)
            .api(
                FindBookApi().setUserId(UserSession.getInstance().getUserId()).setQuesType("4")
                    .setName(binding.tvBookName.text.toString())
                    .setContact(binding.etMobile.text.toString()).setDescription(binding.tvKeyword.text.toString()).setImage(imageUrls)
            )
            .request(object : OnHttpListener<HttpData<Void>> {
                override fun onEnd(call: Call?) {
                    // Runs after either success or failure, so the progress dialog always closes
                    // when the request ends.
                    ProgressManger.dismissProgress()
                }

                override fun onSucceed(result: HttpData<Void>) {
                    // Only code 0 closes the screen. Any other code leaves the user on the form
                    // with the dialog dismissed.
                    if (result.code == 0) {
                        Toaster.show(getString(R.string.common_submit_success))
                        this@FindBookActivity.finish()
                    }
                }

                override fun onFail(e: Exception) {}
            })
    }

    /**
     * 上传单个图片到图片服务器
     */
    fun uploadImage(file: File, isCut: Boolean) {
        // 上传图片
        val apiRequest = EasyHttp.post(this).api(UpdateImageApi().setImage(file))
        apiRequest
            .request(object : OnHttpListener<HttpData<String?>> {
                override fun onSucceed(result: HttpData<String?>) {
                    try {
                        if (result.code == 0) {
                            val imageUrl: String? = result.data
                            // The URL is routed through the handler instead of continuing
                            // directly, so the next upload or the submit is queued on the main
                            // thread.
                            val nMsg = Message.obtain()
                            nMsg.what = MSG_UPLOAD_SUCCESS
                            nMsg.obj = imageUrl
                            uploadHandler!!.sendMessage(nMsg)
                        } else {
                            ProgressManger.dismissProgress()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressManger.dismissProgress()
                    }
                    //需要时删除上传的文件
                    if (isCut) {
                        file.delete()
                    }
                }

                override fun onFail(e: Exception) {
                    // A failed upload ends the chain, so nothing is submitted.
                    ProgressManger.dismissProgress()
                }
            })
    }

    /**
     * 上传当前第几张图片
     */
    private fun uploadSelectedImage() {
        // uploadedCount serves as the index of the next image. For example, after two successes it
        // is 2, and the third item is uploaded.
        val resultImage = imageAdapter!!.getItem(uploadedCount)
        val imgPath = resultImage.realPath
        //上传后不删除原文件
        val needCut = false

        //路径不为空则上传
        val status = if (imgPath != null) {
            uploadImage(File(imgPath), needCut)
            Unit
        } else {
            null
        }
        //路径为空时关闭加载框
        if (status == null) {
            ProgressManger.dismissProgress()
        }
    }

    /**
     * 设置选中的图片
     */
    private fun setSelectedImages(result: List<LocalMedia>) {
        imageAdapter!!.setData(result)
        val size = imageAdapter!!.itemCount
        // A size above 3 means four images, so the add footer is hidden.
        if (size > 3) {
            binding.imageListRlv.removeFooterView(addImageView!!)
        }
        val dataSize: List<LocalMedia> = imageAdapter!!.data
        binding.TvImageNumber.text = dataSize.size.toString() + "/" + maxImages
    }

    /**
     * Declared inner so it can update uploadedCount and imageUrls on the activity.
     */
    internal inner class UploadHandler(looper: Looper?) : Handler(looper!!) {
        override fun handleMessage(nMsg: Message) {
            if (nMsg.what == MSG_UPLOAD_SUCCESS) {
                // 已上传数量加一
                uploadedCount++
                // 保存图片返回的地址
                val imgResultUrl = nMsg.obj as String
                imageUrls.add(imgResultUrl)
                // 判断是否上传下一张图片
                if (uploadedCount < imageAdapter!!.itemCount) {
                    uploadSelectedImage()
                } else {
                    // 所有图片上传完毕
                    submitBook()
                }
            }
        }
    }

    companion object {
        const val MSG_UPLOAD_SUCCESS = 1
    }
}
