/*
 * Reader settings screen for line spacing, volume-key page turning, screen keep-awake time and
 * font. initData reads stored preferences to show the current choices, then asks the server for
 * the font list that the font dialog later shows. Each change is saved to app preferences, and
 * spacing, keep-awake and font changes are also posted on LiveEventBus channels ("upConfig",
 * "keep_light") so other listeners can reload. An EventMessage handler asks the last built font
 * dialog to refresh its login info.
 */
package io.legado.app.ui.activity

import android.text.TextUtils
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import io.legado.app.R
import io.legado.app.data.entities.FontListBean
import io.legado.app.databinding.ReaderReadSettingActivityBinding
import io.legado.app.easyhttp.apis.FontListApi
import io.legado.app.help.config.AppConfig
import io.legado.app.help.config.ReadBookConfig
import io.legado.app.ui.dialogs.ScreenLuminanceDialog
import io.legado.app.ui.dialogs.SelectFontDialog
import io.legado.app.utils.getPrefBoolean
import io.legado.app.utils.getPrefString
import io.legado.app.utils.putPrefBoolean
import io.legado.app.utils.putPrefInt
import io.legado.app.utils.putPrefString
import java.util.ArrayList
import okhttp3.Call
import org.greenrobot.eventbus.ThreadMode
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.EasyHttp
import event.EventMessage
import com.hjq.toast.Toaster
import app.refresh.util.AppContext
import org.greenrobot.eventbus.Subscribe

@Route(path = "/reader_su/reader_book_read_setting")
class ReadSettingActivity : AppActivity() {


    /**
     * Set in initView; every other method reads it, so initView has to run before any of them.
     */
    private lateinit var binding: ReaderReadSettingActivityBinding

    /**
     * 是否开启音量键翻页
     */
    private var iSOpenVolume = false

    /**
     * 记录屏幕常亮设置的选中位置
     *  0 跟随系统
     *  1 屏幕一直常亮
     *  2 屏幕常亮15分钟
     *  3 屏幕常亮30分钟
     */
    private var mPosition = 0

    /**
     * 屏幕常亮Dialog
     */
    private var mScreenLuminanceDialog: ScreenLuminanceDialog.Builder? = null

    /**
     * 选择字体Dialog
     */
    private var mSelectFontDialog: SelectFontDialog.Builder? = null

    /**
     * 字体列表
     */
    private var mFontListBean: List<FontListBean> = ArrayList()

    /**
     * The layout is not given by id; initView inflates it through view binding and calls
     * setContentView itself.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        binding = ReaderReadSettingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Taps pass true so listeners on "upConfig" are told to reload; initData passes false when
        // it only restores the stored choice.
        binding.ivOneLineSpacing.setOnClickListener { setLineSpacing(binding.ivOneLineSpacing, true) }
        binding.ivTwoLineSpacing.setOnClickListener { setLineSpacing(binding.ivTwoLineSpacing, true) }
        binding.ivThreeLineSpacing.setOnClickListener { setLineSpacing(binding.ivThreeLineSpacing, true) }

        //开启关闭音量
        binding.ivSoundVolume.setOnClickListener {
            setVolumePageTurning()
        }

        binding.llScreenLuminance.setOnClickListener {
            setScreenLuminance()
        }

        binding.llFontSelect.setOnClickListener {
            setSelectFont()
        }
    }

    override fun initData() {

        iSOpenVolume = AppContext.getInstance().getApplication().getPrefBoolean("ReadVolumePageTurning", false)
        if (iSOpenVolume) {
            binding.ivSoundVolume.setImageResource(R.drawable.reader_sound_volume_on)
        } else {
            binding.ivSoundVolume.setImageResource(R.drawable.reader_sound_volume_off)
        }
        // Maps the stored spacing to a lit button: 12, 15 and 20 light the first, second and
        // third. Any other value calls nothing, so all icons keep their layout images. A match
        // still rewrites "ReadLineSpacing" with the same value.
        when (ReadBookConfig.lineSpacingExtra) {
            12 -> {
                setLineSpacing(binding.ivOneLineSpacing, false)
            }
            15 -> {
                setLineSpacing(binding.ivTwoLineSpacing, false)
            }
            20 -> {
                setLineSpacing(binding.ivThreeLineSpacing, false)
            }
        }
        initScreenLuminance()
        requestFont()
    }

    /**
     * Turns the stored "keep_light" string into the dialog position and label, e.g. "1800" gives
     * position 3 and the thirty-minute text. An unknown string changes neither, so the earlier
     * position and label stay.
     */
    private fun initScreenLuminance(){
        when(AppContext.getInstance().getApplication().getPrefString("keep_light", "0")){
            "0"->{
                mPosition = 0
                binding.tvScreenLuminance.setText(context.getString(R.string.read_su_system_time))
            }
            "-1" -> {
                mPosition = 1
                binding.tvScreenLuminance.setText(context.getString(R.string.read_su_forever))
            }
            "900" -> {
                binding.tvScreenLuminance.setText(context.getString(R.string.read_su_fiftent_minute))
                mPosition = 2
            }
            "1800" -> {
                binding.tvScreenLuminance.setText(context.getString(R.string.read_su_thirty_minute))
                mPosition = 3
            }

        }
    }

    /**
     * 设置行间距
     */
    private fun setLineSpacing(mView: ImageView, isRefresh: Boolean) {
        // Resets all three icons to unlit first so only the chosen one ends up lit.
        binding.ivOneLineSpacing.setImageResource(R.drawable.reader_one_line_spacing)
        binding.ivTwoLineSpacing.setImageResource(R.drawable.reader_two_line_spacing)
        binding.ivThreeLineSpacing.setImageResource(R.drawable.reader_three_line_spacing)
        if (mView == binding.ivOneLineSpacing) {
            binding.ivOneLineSpacing.setImageResource(R.drawable.reader_one_line_spacing_light)
            ReadBookConfig.lineSpacingExtra = 12
        } else if (mView == binding.ivTwoLineSpacing) {
            binding.ivTwoLineSpacing.setImageResource(R.drawable.reader_two_line_spacing_light)
            ReadBookConfig.lineSpacingExtra = 15
        } else if (mView == binding.ivThreeLineSpacing) {
            binding.ivThreeLineSpacing.setImageResource(R.drawable.reader_three_line_spacing_light)
            ReadBookConfig.lineSpacingExtra = 20
        }
        // Saved whether or not a refresh is posted.
        AppContext.getInstance().getApplication().putPrefInt("ReadLineSpacing", ReadBookConfig.lineSpacingExtra)
        if (isRefresh) {
            // Spacing changes post true on "upConfig"; font changes post false on the same
            // channel.
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }

    private fun setScreenLuminance(){
        val mProperty = binding.tvScreenLuminance.text.toString()
        // Hands the dialog the current label and mPosition. The callback stores the chosen flag,
        // notifies "keep_light", then runs initScreenLuminance again so mPosition and the label
        // match the saved string.
        mScreenLuminanceDialog = ScreenLuminanceDialog.Builder(this, mProperty, mPosition,
            ScreenLuminanceDialog.CallBack { mProperty, flag ->
                binding.tvScreenLuminance.text = mProperty
                AppContext.getInstance().getApplication().putPrefString("keep_light", flag)
                LiveEventBus.get<Boolean>("keep_light").post(true)
                initScreenLuminance()
            })
        mScreenLuminanceDialog!!.show()
    }

    private fun setSelectFont(){
        // The dialog gets mFontListBean as it is at tap time, which is still the empty list if
        // requestFont has not succeeded.
        mSelectFontDialog = SelectFontDialog.Builder(this, mFontListBean) { fontName, localFont ->
            if (!TextUtils.isEmpty(fontName)){
                binding.tvFontName.text = fontName
            }
            // An empty localFont also resets AppConfig.systemTypefaces to 0. The font path is
            // saved and set in ReadBookConfig even when it is empty, while an empty fontName
            // leaves the shown name as it was.
            if (TextUtils.isEmpty(localFont)) {
                AppConfig.systemTypefaces = 0
            }
            ReadBookConfig.textFont = localFont
            AppContext.getInstance().getApplication().putPrefString("readTextFont", localFont)
            LiveEventBus.get<Boolean>("upConfig").post(false)
        }
        mSelectFontDialog!!.show()
    }

    private fun setVolumePageTurning(){
        // Icon and toast follow the old state, so they show the state being switched to. The flag
        // is inverted and saved only afterwards.
        if (iSOpenVolume) {
            binding.ivSoundVolume.setImageResource(R.drawable.reader_sound_volume_off)
            Toaster.show(getString(R.string.reader_open_volume_fail))

        } else {
            binding.ivSoundVolume.setImageResource(R.drawable.reader_sound_volume_on)
            Toaster.show(getString(R.string.reader_open_volume_success))
        }
        iSOpenVolume = !iSOpenVolume
        AppContext.getInstance().getApplication().putPrefBoolean("ReadVolumePageTurning", iSOpenVolume )
    }

    /**
     * 获取字体列表
     */
    private fun requestFont(){
        // Failures and the end of the call are ignored, so the font label keeps its layout text
        // and the list stays empty.
        EasyHttp.post(this)
            .api(FontListApi())
            .request(object : OnHttpListener<HttpData<List<FontListBean>>> {
                override fun onSucceed(data: HttpData<List<FontListBean>>?) {
                    if (data != null && data.data!=null){
                        mFontListBean = data.data
                        // An empty readerFont shows the system-font label. Otherwise the first
                        // entry whose typefaceUrl, passed through ReadBookConfig.readerBgPic,
                        // equals readerFont supplies the name. With no match the label is left
                        // unchanged.
                        if (mFontListBean!=null){
                            //如果为空则取系统字体
                            if (TextUtils.isEmpty(ReadBookConfig.readerFont)) {
                                binding.tvFontName.text = getString(R.string.read_su_system_font)
                            } else {
                                for (i in 0 until mFontListBean.size) {
                                    if (ReadBookConfig.readerFont==ReadBookConfig.readerBgPic(mFontListBean.get(i).typefaceUrl)) {
                                        binding.tvFontName.text = mFontListBean[i].name
                                        break
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onFail(e: Exception?) {}

                override fun onEnd(call: Call?) {}
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        // Codes 0 and 10 do the same thing. Nothing happens until the font dialog has been built
        // once. After that the field keeps the last builder, so the call still reaches it after
        // the dialog closes.
        if (message.code == 0) {
            if (mSelectFontDialog!=null){
                mSelectFontDialog!!.setLoginInfo()
            }
        }
        if (message.code == 10) {
            if (mSelectFontDialog!=null){
                mSelectFontDialog!!.setLoginInfo()
            }
        }
    }
}
