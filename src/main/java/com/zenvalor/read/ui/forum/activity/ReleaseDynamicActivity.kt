/*
 * Lets the user write a text post, attach up to nine images, and publish it. Tapping tv_right
 * checks the text and a five-second throttle, then shows progress. It uploads the selected images
 * one at a time, starting at uploadIndex. Each finished upload goes to MainHandler, which stores
 * the returned path and either uploads the next image or calls submitDynamic. submitDynamic picks
 * its endpoint from circleId. On success it posts an EventBus message and finishes; any failure
 * dismisses the progress dialog.
 */
package com.zenvalor.read.ui.forum.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.ProgressManger
import com.zenvalor.lib.http.model.http.HttpApi
import com.zenvalor.lib.http.model.listener.UploadCallListener
import com.zenvalor.read.R
import com.zenvalor.read.databinding.ReleaseDynamicActivityBinding
import com.zenvalor.read.ui.adapter.ImageAdapter
import com.zenvalor.read.ui.forum.api.ReleaseDynamicApi

import java.io.File

import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback

import com.hjq.http.EasyHttp


import app.account.UserSession

import com.zenvalor.base.aop.SingleClick

import event.EventMessage

import codes.ForumCodes

import app.refresh.util.ImagePreview

import app.dialog.delete.ForumCancelPublicationDialog

import com.hjq.toast.Toaster

import org.greenrobot.eventbus.EventBus

/**
 * 发布动态
 *
 */
@Route(path = "/forum_/release_dynamic", extras = 43536)
class ReleaseDynamicActivity : AppActivity() {
	/**
	 * Holds the selected LocalMedia items; its count drives the counter text, the upload loop
	 * bound and the back-press check.
	 */
	private var imageAdapter: ImageAdapter? = null
	/**
	 * Header view that acts as the add button; it is added in initView, re-added after a removal
	 * below the limit, and removed in updateImageList once the count exceeds the limit.
	 */
	private var addImageView: View? = null
	/**
	 * Main-looper handler that receives upload-complete messages; cleared in onDestroy.
	 */
	private var handler: Handler? = null

	private val maxImageCount = 9

	/**
	 * Server paths returned by each upload, kept in upload order and sent as the post's image
	 * list.
	 */
	private val imagePaths = ArrayList<String>()

	private lateinit var binding: ReleaseDynamicActivityBinding

	/**
	 * Index of the adapter item being uploaded; set to 0 before the chain starts and advanced by
	 * MainHandler.
	 */
	private var uploadIndex = 0
	private var sourceId: Int=0
	/**
	 * Message code that marks a finished image upload for MainHandler.
	 */
	private val uploadWhat = 1
	/**
	 * Read from the intent extras; a value of 0 selects the ReleaseDynamicApi path in
	 * submitDynamic.
	 */
	private var circleId: Int = 0

	private val backLayout: RelativeLayout? by lazy {
		findViewById(R.id.backRL)
	}
	private var lastSubmitTime = 0L
	/**
	 * Throttle window for submits; the check is strictly greater-than, so a tap exactly 5000 ms
	 * after the last accepted one is still rejected.
	 */
	private val submitIntervalMillis = 5 * 1000L

	override fun getLayoutId(): Int {
		return R.layout.feed_back_activity
	}

	override fun initView() {
		binding = ReleaseDynamicActivityBinding.inflate(
			layoutInflater
		)
		setContentView(binding!!.root)
		initIntentExtras()
		handler = MainHandler(Looper.getMainLooper())
		// 初始化添加图片控件
        addImageView = LayoutInflater.from(this).inflate(R.layout.item_add_image, null)
		addImageView!!.layoutParams =
			RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
		addImageView?.setOnClickListener {
			if (imageAdapter!!.itemCount >= maxImageCount) {
				Toaster.show(getString(R.string.home_select_maximum_nine_images))
				return@setOnClickListener
			}
			// A non-empty picker result replaces the adapter data through updateImageList; an
			// empty result or a cancel leaves the list unchanged.
			ImagePreview.selectImages(this, maxImageCount, imageAdapter!!.data, object: OnResultCallbackListener<LocalMedia>{
				override fun onResult(result: ArrayList<LocalMedia>) {
					if(result.isEmpty()){
						return
					}
					updateImageList(result);
				}

				override fun onCancel() {}

			})
		}
		// 添加图片列表
		imageAdapter = ImageAdapter(this)
		// Removing an image refreshes the counter and shows the add header again once below the
		// limit.
		imageAdapter!!.setOnChildClickListener(R.id.iv_image_select_check) { recyclerView, childView, position ->
			imageAdapter!!.removeItem(position)
			binding!!.TvImageNumber.text = "${imageAdapter!!.itemCount}/$maxImageCount"
			if(imageAdapter!!.data.size < maxImageCount){
				binding!!.imageListRlv.addHeaderView(addImageView!!)
			}
		}
		imageAdapter!!.setOnItemClickListener { recyclerView, itemView, position ->
			ImagePreview.previewImages(
				this@ReleaseDynamicActivity,
				position,
				imageAdapter?.data
			)
		}
		binding.imageListRlv.adapter = imageAdapter
		binding.imageListRlv.addHeaderView(addImageView!!)

		binding.etTitle.addTextChangedListener(object : TextWatcher{
			override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
			override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
			override fun afterTextChanged(editable: Editable) {}
		})
		// Routes tv_right taps to onClick, which starts publishing.
		setOnClickListener(R.id.tv_right)
		backLayout?.setOnClickListener {
			onBackPressed()
		}
	}

	override fun initData() {
	}

	override fun onBackPressed() {
		// Leaves at once only when there is no text and no image; otherwise a confirmation dialog
		// is shown instead.
		if (binding!!.etTitle.text!!.isEmpty() && imageAdapter!!.itemCount <= 0) {
			super.onBackPressed()
			return
		}
		showExitDialog()
	}

	@SingleClick
	override fun onClick(view: View) {
		if (view.id == R.id.tv_right) {
			if (TextUtils.isEmpty(
                    binding!!.etTitle.text.trim().toString()
                )
			) {
				Toaster.show(getString(R.string.share_you_mood_hint))
				return
			}
			val currentTime = System.currentTimeMillis()
			// Example: if the last accepted submit was at 10000 ms, a tap at 14000 shows "操作频繁",
			// while a tap at 15001 starts a new submit.
			if (currentTime - lastSubmitTime > submitIntervalMillis) {
				ProgressManger.showProgress(this)
				//开始上传
				imagePaths.clear()
				if (imageAdapter!!.itemCount > 0) {
					uploadIndex = 0
					uploadNextImage()
				} else {
					submitDynamic()
				}
				// Recorded as soon as the submit starts, so a retry after a failed upload also
				// waits out the window.
				lastSubmitTime = currentTime
			} else {
				Toaster.show("操作频繁")
			}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Drops any queued upload-complete message so that no chain step runs after the screen is
		// destroyed.
		if (handler != null) {
			handler!!.removeCallbacksAndMessages(null)
			handler = null
		}
	}

	private fun updateImageList(result: List<LocalMedia>?) {
		imageAdapter!!.setData(result)
		if (imageAdapter!!.itemCount > maxImageCount) {
			binding!!.imageListRlv.removeHeaderView(addImageView!!)
		}
		// Shows the selection as count over limit, e.g. "3/9".
		binding!!.TvImageNumber.text = "${imageAdapter!!.data.size}/$maxImageCount"
	}

	private fun showExitDialog() {
		ForumCancelPublicationDialog.ForumCancelPublicationBuilder(this).show()
	}

	/**
	 * Uploads the item at uploadIndex; a null realPath hides the progress dialog and stops the
	 * chain without submitting.
	 */
	private fun uploadNextImage() {
		val filePath = imageAdapter!!.getItem(uploadIndex).realPath
		filePath?.let {
			uploadImage(File(it), false)
		} ?: ProgressManger.dismissProgress()
	}

	private fun submitDynamic() {
		// With circleId 0 the post goes through ReleaseDynamicApi with dynamic type 0; otherwise
		// it goes to the circle endpoint with the circle id.
		if(circleId == 0){
			EasyHttp.post(this)
				.api(
					ReleaseDynamicApi()
						.setUserId("" + UserSession.getInstance().userId)
						.setCounter(binding!!.etTitle.text.toString())
						.setDynamicType(0)
						.setImage(imagePaths))
				.request(object : HttpCallback<HttpData<Void>>() {
					override fun onSucceed(result: HttpData<Void>?) {
						super.onSucceed(result)
						ProgressManger.dismissProgress()
						// A null or unsuccessful response shows the server message and keeps the
						// screen open for another try.
						if(result == null || !result.isSuccess){
							Toaster.show(result?.message)
						}else{
							Toaster.show(getString(R.string.str_send_success))
							EventBus.getDefault().post(EventMessage.create<Any?>(18))
							finish()
						}
					}

					override fun onFail(e: java.lang.Exception?) {
						super.onFail(e)
						ProgressManger.dismissProgress()
						Toaster.show(getString(R.string.str_send_fail))
					}
				})
		}else{
			HttpApi.create("chat/dynamic/createDynamic")
				.addParam("circleId", circleId)
				.addParam("content", binding!!.etTitle.text.toString())
				.addParam("imgList", imagePaths)
				.requestPost(this, object : OnHttpListener<HttpData<Void?>?>{
					override fun onSucceed(result: HttpData<Void?>?) {
						ProgressManger.dismissProgress()
						// A null result only hides the progress dialog and shows no toast.
						result?.let {
							if(it.isSuccess){
								Toaster.show(getString(R.string.str_send_success));
								EventBus.getDefault().post(EventMessage.create<Any?>(ForumCodes.SEND_SUCCESS));
								finish();
							}else{
								Toaster.show(it.message);
							}
						}
					}

					override fun onFail(e: Exception?) {
						ProgressManger.dismissProgress()
						Toaster.show(getString(R.string.str_send_fail));
					}

				})
		}
	}

	private fun initIntentExtras() {
		sourceId = getInt("id")
		circleId = getInt("circleId")
	}

	/**
	 * Each message is one finished upload. With three images: index 0 finishes, the index becomes
	 * 1 and the next upload starts; after index 2 the index becomes 3, which equals the item
	 * count, so submitDynamic runs with three paths.
	 */
	private inner class MainHandler : Handler {
		constructor(looper: Looper?) : super(looper!!) {}
		override fun handleMessage(msg: Message) {
			if (msg.what == uploadWhat) {
				uploadIndex++
				imagePaths.add(msg.obj as String)
				if (uploadIndex < imageAdapter!!.itemCount) {
					uploadNextImage()
				} else {
					submitDynamic()
				}
			}
		}
	}

	/**
	 * Uploads one file and hands the returned path to MainHandler; when delete is true the local
	 * file is removed after the success callback, but this screen passes false.
	 */
	private fun uploadImage(file: File, delete: Boolean) {
		HttpApi.create("common/upload/uploadImg")
			.uploadFile(this, file, object :UploadCallListener<HttpData<String>>(){
				override fun onSucceed(result: HttpData<String>) {
					try {
						// Only code 0 posts the next step; any other code shows the message,
						// hides the progress dialog and stops the chain.
						if(result.code == 0){
							val obj = result.getData()
							val msg =
								Message.obtain()
							msg.what = uploadWhat
							msg.obj = obj
							// Posting through the main handler means the next upload or the submit
							// starts from the main looper.
							handler!!.sendMessage(msg)
						}else{
							Toaster.show(result.message)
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

				// A failed upload hides the progress dialog and ends the chain without a message.
				override fun onFail(e: Exception) {
					ProgressManger.dismissProgress()
				}
			})
	}
}
