/*
 * Hides and shows the reader's overlay menu and turns its taps into calls: chapter moves and the
 * catalogue go through ReadBook and the host, and settings changes are written into ReadBookConfig
 * before the host is asked to upStyle. The order matters because the host lays pages out again
 * from the config. The menu starts hidden, and runMenuIn and runMenuOut toggle it. Each of them
 * asks the host to update the system bars. Choosing a font first fetches the served font list and
 * only then shows the dialog.
 */
package io.legado.app.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.toast.Toaster
import com.zenvalor.lib.http.model.HttpData
import io.legado.app.R
import io.legado.app.data.entities.FontListBean
import io.legado.app.databinding.ReaderViewReadMenuBinding
import io.legado.app.easyhttp.apis.FontListApi
import io.legado.app.help.config.AppConfig
import io.legado.app.help.config.ReadBookConfig
import io.legado.app.model.ReadBook
import io.legado.app.ui.dialogs.SelectFontDialog
import io.legado.app.utils.gone
import io.legado.app.utils.visible

/**
 * The reader's menu over the page: top bar (back, add to shelf, share), chapter moves and page seek, the
 * settings sheet (font size, background, more settings), catalogue, the chapter's comments, font and download.
 */
class ReadMenu(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding = ReaderViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read from the hosting context on every use; when the host does not implement CallBack it is
     * null and every host call here does nothing.
     */
    private val callBack: CallBack? get() = context as? CallBack

    init {
        gone()
        bindEvent()
        upFontSize()
    }

    private fun bindEvent() = binding.run {
        // Tapping the menu's own background, outside its panels, closes the menu.
        root.setOnClickListener { runMenuOut() }
        readBack.setOnClickListener { callBack?.exitReader() }
        llAddBookShelf.setOnClickListener { callBack?.addToBookShelf() }
        llBookShare.setOnClickListener { callBack?.shared() }
        tvPre.setOnClickListener { ReadBook.moveToPrevChapter(upContent = true, toLast = false) }
        tvNext.setOnClickListener { ReadBook.moveToNextChapter(true) }
        llCatalog.setOnClickListener {
            runMenuOut()
            callBack?.openChapterList()
        }
        llComment.setOnClickListener {
            runMenuOut()
            ReadBook.callBack?.chapterComment(1)
        }
        llFont.setOnClickListener {
            runMenuOut()
            selectFont()
        }
        llSetting.setOnClickListener {
            // The settings sheet toggles in place; runMenuOut also hides it, so the sheet is
            // closed whenever the menu opens again.
            llSheetReadSetting.visibility = if (llSheetReadSetting.visibility == VISIBLE) GONE else VISIBLE
        }
        tvMoreSettingRead.setOnClickListener {
            ARouter.getInstance().build("/reader_su/reader_book_read_setting").navigation(context)
        }
        downBook.setOnClickListener {
            Toaster.show(context.getString(R.string.update_status_start))
            // The callback's bookDownState decides the toast: 2 shows the done message with
            // bookDownChapterNum, and any other value shows the failure message.
            ReadBook.downloadBook { info ->
                Toaster.show(
                    if (info.bookDownState == 2) context.getString(R.string.reader_down_done, info.bookDownChapterNum)
                    else context.getString(R.string.update_status_failed)
                )
            }
        }
        // Minus and plus step one from the stored size, and default restores DEFAULT_TEXT_SIZE;
        // every path goes through changeTextSize so the label and the pages update together.
        readTvFontSizeMinus.setOnClickListener { changeTextSize(ReadBookConfig.textSize - 1) }
        readTvFontSizePlus.setOnClickListener { changeTextSize(ReadBookConfig.textSize + 1) }
        readTvFontSizeDefault.setOnClickListener { changeTextSize(ReadBookConfig.DEFAULT_TEXT_SIZE) }
        // The list order sets styleSelect, white giving 0 and black 4; upBg loads that style's
        // background before upStyle redraws with it.
        listOf(readThemeWhite, readThemeGreen, readThemeAmber, readThemeBrown, readThemeBlack)
            .forEachIndexed { index, view ->
                view.setOnClickListener {
                    ReadBookConfig.styleSelect = index
                    ReadBookConfig.upBg()
                    callBack?.upStyle()
                }
            }
        seekReadPage.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Only lifting the thumb jumps, so a drag moves the reader once, to the final
            // progress, and not on every change.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                callBack?.skipToPage(seekBar.progress)
            }
        })
    }

    /**
     * 字体: the served fonts (config/getTypeface) in SelectFontDialog, which downloads one; the one chosen
     * becomes the reading font (empty: the system font) and the pages are laid out in it.
     */
    private fun selectFont() {
        // The host context must be a LifecycleOwner for the request; a null result or null data
        // opens the dialog with an empty list.
        EasyHttp.post(context as LifecycleOwner).api(FontListApi())
            .request(object : HttpCallback<HttpData<MutableList<FontListBean>>>() {
                override fun onSucceed(result: HttpData<MutableList<FontListBean>>?) {
                    SelectFontDialog.Builder(context, result?.data ?: mutableListOf()) { _, path ->
                        if (path.isEmpty()) AppConfig.systemTypefaces = 0
                        ReadBookConfig.textFont = path
                        callBack?.upStyle()
                    }.show()
                }
            })
    }

    private fun changeTextSize(size: Int) {
        ReadBookConfig.textSize = size
        upFontSize()
        callBack?.upStyle()
    }

    private fun upFontSize() {
        binding.readTvFontSize.text = ReadBookConfig.textSize.toString()
    }

    /**
     * Updates the page seek bar for the chapter on screen.
     */
    fun setSeekPage(seek: Int) {
        // The bar spans the chapter's page indexes: 10 pages give max 9, and no laid-out chapter
        // gives max 0.
        binding.seekReadPage.max = ((ReadBook.curTextChapter?.pageSize ?: 1) - 1).coerceAtLeast(0)
        binding.seekReadPage.progress = seek
    }

    fun runMenuIn() {
        // The label is refreshed before the menu shows, since the stored size may have changed
        // while the menu was hidden.
        upFontSize()
        visible()
        callBack?.upSystemUiVisibility()
    }

    fun runMenuOut() {
        gone()
        binding.llSheetReadSetting.gone()
        callBack?.upSystemUiVisibility()
    }

    /**
     * Implemented by the hosting activity; the methods with empty bodies are optional.
     */
    interface CallBack {
        fun exitReader()
        fun addToBookShelf()
        fun openChapterList()
        fun upStyle()
        fun skipToPage(index: Int)
        fun upSystemUiVisibility() {}
        fun onOpenVip() {}
        fun shared() {}
    }
}
