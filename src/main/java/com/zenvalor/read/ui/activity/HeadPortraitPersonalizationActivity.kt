/*
 * Lets the user pick an avatar from two server-supplied grids of default heads (female and male)
 * or by uploading a gallery photo, then saves the choice to the user's profile. initView builds
 * the view binding and both five-column grids and seeds head from the session; initData wires the
 * title-bar save, avatar-frame pick and avatar preview clicks, shows the current or pending
 * avatar, and requests the default heads. A grid tap or a finished upload replaces the shared head
 * value. Save posts head to the profile API and returns head and isDefaultHead to the caller
 * before finishing.
 */
package com.zenvalor.read.ui.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.account.UserSession
import app.refresh.util.ImagePreview
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.http.model.FileContentResolver
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zenvalor.base.http.api.CommConfigApi
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.bean.HeadBean
import com.zenvalor.read.databinding.ActivityHeadportraitBinding
import com.zenvalor.read.http.api.UpdateImageApi
import com.zenvalor.read.http.api.UpdateUserDetailsApi
import com.zenvalor.read.ui.adapter.HeadPortAdapter
import com.hjq.toast.Toaster
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.EasyHttp
import java.io.File

@Route(path = "/model_web_comment/default_new_web")
class HeadPortraitPersonalizationActivity : AppActivity() {
    /**
     * Created in initView; the click handlers dereference both with !!, so they rely on initView
     * having run first.
     */
    private var femaleAdapter: HeadPortAdapter? = null
    private var maleAdapter: HeadPortAdapter? = null
    /**
     * URL of the currently chosen avatar, seeded from the session in initView and replaced by a
     * grid tap or an upload result; preview and save both read it.
     */
    private var head: String? = null
    private lateinit var binding: ActivityHeadportraitBinding
    /**
     * URI last shown in the avatar view: the local file or content URI before upload, then the URL
     * the server returned.
     */
    private var headUri: Uri? = null
    /**
     * Returned to the caller as the "isdefaultImg" extra; set to false by a grid pick and to true
     * by a successful upload.
     */
    private var isDefaultHead: Boolean? = false
    /**
     * Filled by loadDefaultHeads and handed to the adapters; entries are appended and never
     * cleared.
     */
    private val femaleHeads: MutableList<HeadBean> by lazy {
        mutableListOf()
    }
    private val maleHeads: MutableList<HeadBean> by lazy {
        mutableListOf()
    }

    override fun getLayoutId(): Int {

        return 0
    }


    /**
     * Starting from all-unselected lists, every tap clears one selected item per grid and sets
     * one, so at most one head across both grids is highlighted; each loop can therefore stop at
     * the first match.
     */
    fun onMaleHeadClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var i = 0
        maleAdapter?.data!!.apply {
            while (i < this.size) {
                if (this[i].isSelect) {
                    this[i].isSelect = false
                    break
                }
                i++
            }
        }



        // The female grid is cleared too, so a selection there does not stay highlighted once a
        // male head is chosen.
        femaleAdapter?.data!!.apply {
            var i = 0
            while (i < this.size) {
                if (this[i].isSelect) {
                    this[i].isSelect = false
                    break
                }
                i++
            }
        }



        // Example: with female item 1 selected, tapping male item 3 unselects female 1, selects
        // male 3, refreshes both grids, shows male 3's image and stores its URL in head.
        maleAdapter!!.getItem(position).isSelect = true
        maleAdapter!!.notifyDataSetChanged()
        femaleAdapter!!.notifyDataSetChanged()
        ImageLoader.getInstance().loadUrl(binding.ivPersonDataAvatar, maleAdapter!!.getItem(position).head)
        head = maleAdapter!!.getItem(position).head
        isDefaultHead = false
    }


    /**
     * Mirror of onMaleHeadClick with the grids swapped: the female list is cleared first, then the
     * male list, and the tapped female item becomes the only selection.
     */
    fun onFemaleHeadClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var i = 0
        femaleAdapter?.data!!.apply {
            while (i < this.size) {
                if (this[i].isSelect) {
                    this[i].isSelect = false
                    break
                }
                i++
            }
        }



        maleAdapter?.data!!.apply {
            var i = 0
            while (i < this.size) {
                if (this[i].isSelect) {
                    this[i].isSelect = false
                    break
                }
                i++
            }
        }



        femaleAdapter!!.getItem(position).isSelect = true
        femaleAdapter!!.notifyDataSetChanged()
        maleAdapter!!.notifyDataSetChanged()
        ImageLoader.getInstance().loadUrl(binding.ivPersonDataAvatar, femaleAdapter!!.getItem(position).head)
        head = femaleAdapter!!.getItem(position).head
        isDefaultHead = false
    }



    /**
     * Previews only the current head, converted to a one-element media list and opened at index 0.
     */
    fun onHeadPreviewClick(view: View?) {
        ImagePreview.previewImages(this, 0, ImagePreview.toLocalMedia(listOf(head)))
    }


    /**
     * With no head there is nothing to send; the elvis fallback only satisfies the non-null
     * parameter type.
     */
    fun onSaveClick(view: View?) {
        if (head==null) { return }
        saveHead(head?:"")
    }


    fun onPickPhotoClick(view: View?) {
        // Picks a single image; an empty result shows a failure toast and a cancel does nothing.
        ImagePreview.selectSingleImage(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result.isNullOrEmpty()) {
                    Toaster.show(
                        getString(R.string.str_update_head_fail) + "：错误信息：文件不存在"
                    )
                    return
                }
                uploadLocalMedia(result[0])
            }

            override fun onCancel() {}
        })
    }

    override fun initView() {
        // The layout comes from view binding here, not from getLayoutId.
        binding = ActivityHeadportraitBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        femaleAdapter = HeadPortAdapter()
        maleAdapter = HeadPortAdapter()
        binding.rvFemale.also {
            it!!.layoutManager = GridLayoutManager(it.context, 5)
            it.adapter = femaleAdapter
            femaleAdapter?.setOnItemClickListener { adapter, view, position ->
                this@HeadPortraitPersonalizationActivity.onFemaleHeadClick(
                    adapter,
                    view,
                    position
                )
            }
        }
        binding.rvMale.also {
            it!!.layoutManager = GridLayoutManager(it.context, 5)
            it.adapter = maleAdapter
            maleAdapter?.setOnItemClickListener { adapter, view, position ->
                this@HeadPortraitPersonalizationActivity.onMaleHeadClick(
                    adapter,
                    view,
                    position
                )
            }
        }
        // Seeding head from the session means saving without any change resends the current
        // avatar.
        head = UserSession.getInstance().getUserDetailsVo().getHead()
    }

    override fun initData() {
        // The title bar's right button, R.id.tv_right, triggers the save.
        binding.pagetitle.setRightClickListener(
            R.id.tv_right,
            View.OnClickListener { view ->
                onSaveClick(
                    view
                )
            })

        binding.flPersonDataAvatar.setOnClickListener(View.OnClickListener { view ->
            this@HeadPortraitPersonalizationActivity.onPickPhotoClick(
                view
            )
        })

        binding.ivPersonDataAvatar.setOnClickListener(View.OnClickListener { view ->
            onHeadPreviewClick(
                view
            )
        })

        // Audit status 1 shows the head still waiting for audit, any other status the approved
        // head; this branch only changes the display and leaves head unchanged.
        if (
            UserSession.getInstance().getUserInfo().getUserDetailsVo().getAuditHeadStatus() == 1) {
            // 未审核
            ImageLoader.getInstance().loadUrl(binding.ivPersonDataAvatar, UserSession.getInstance().getUserDetailsVo().getWaitAuditHead())
        } else {
            // 已审核
            ImageLoader.getInstance().loadUrl(binding.ivPersonDataAvatar, UserSession.getInstance().getUserDetailsVo().getHead())
        }


        loadDefaultHeads()
    }

    private fun uploadLocalMedia(it: LocalMedia) {
        // The path comes from ImagePreview.getFinalPath; a missing file stops here with a toast,
        // and false is passed so the user's own file is kept.
        val file = File(ImagePreview.getFinalPath(it))
        if (!file.exists()) {
            Toaster.show(getString(R.string.str_update_head_fail) + "：错误信息：file is null")
            return
        }
        uploadHeadFile(file, false)
    }


    private fun uploadHeadFile(file: File, deleteAfterUpload: Boolean) {
        // A FileContentResolver supplies a content URI; a plain File is wrapped as a file URI so
        // the local image shows at once, before the upload returns.
        if (file !is FileContentResolver) {
            headUri = Uri.fromFile(file)
        } else {
            headUri = (file as FileContentResolver).getContentUri()
        }
        ImageLoader.getInstance().loadUri(binding.ivPersonDataAvatar, headUri)
        EasyHttp.post(this)
            .api(UpdateImageApi().setImage(file))
            .request(object : OnHttpListener<HttpData<String>> {
                override fun onSucceed(result: HttpData<String>) {
                    try {
                        // Code 0 means the server stored the image and data holds its URL, which
                        // replaces head so a later save sends the remote URL; other codes only
                        // show the code in a toast.
                        if (result.code == 0) {
                            isDefaultHead = true

                            val imgUrl = result.data
                            headUri = Uri.parse(imgUrl)
                            ImageLoader.getInstance().loadUri(binding.ivPersonDataAvatar, headUri)
                            head = imgUrl
                        } else {
                            Toaster.show(getString(R.string.str_update_head_fail) + "：错误码：" + result.code)
                        }
                    } catch (e: java.lang.Exception) {
                        Toaster.show(getString(R.string.str_update_head_fail) + "：错误信息：" + e.message)
                        e.printStackTrace()
                    }
                    // Runs after the success handling whatever the result code, but onFail never
                    // reaches it.
                    if (deleteAfterUpload) {
                        file.delete()
                    }
                }

                override fun onFail(e: Exception) {
                    Toaster.show(getString(R.string.str_update_head_fail) + "：onFail：" + e.message)
                }
            })
    }

    private fun saveHead(image: String) {
        // The head is sent as null when the string is empty, otherwise as given, under the
        // session's user-details id.
        EasyHttp.post(this)
            .api(
                UpdateUserDetailsApi()
                    .setUserDetailsId(UserSession.getInstance().getUserDetailsId())
                    .setHead(if (TextUtils.isEmpty(image)) null else image)
            )
            .request(object : OnHttpListener<HttpData<Void?>?> {

                override fun onSucceed(result: HttpData<Void?>?) {
                    // The caller receives the chosen URL and the default-head flag in the result
                    // intent; on failure only a toast appears and the screen stays open.
                    setResult(
                        RESULT_OK,
                        Intent()
                            .putExtra("headUrl", head)
                            .putExtra("isdefaultImg", isDefaultHead))
                    finish()
                }

                override fun onFail(e: Exception) {
                    Toaster.show(R.string.str_update_info_fail)
                }
            })
    }

    private fun loadDefaultHeads() {
        // Requests the "head_default" config, whose female and male URL lists become the two
        // grids.
        EasyHttp.post(this)
            .api(CommConfigApi()
                .setConfigType("head_default"))
            .request(object : OnHttpListener<HttpData<CommConfigApi.Data>> {
                override fun onSucceed(result: HttpData<CommConfigApi.Data>) {
                    // Every URL is wrapped unselected, and both adapters get the same list objects
                    // that the click handlers later mark; an unsuccessful result or a failure
                    // leaves the grids empty.
                    if (result.isSuccess) {
                        result.data.female.forEach {
                            femaleHeads.add(HeadBean(it,false))
                        }
                        result.data.male.forEach {
                            maleHeads.add(HeadBean(it,false))
                        }
                        maleAdapter?.setList(maleHeads)
                        femaleAdapter?.setList(femaleHeads)
                    }
                }

                override fun onFail(e: java.lang.Exception) {
                }
            })
    }
}
