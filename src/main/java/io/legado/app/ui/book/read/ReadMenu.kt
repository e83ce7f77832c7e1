package io.legado.app.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import io.legado.app.databinding.ReaderViewReadMenuBinding
import io.legado.app.help.config.ReadBookConfig
import io.legado.app.model.ReadBook
import io.legado.app.utils.gone
import io.legado.app.utils.visible

/**
 * The reader's menu over the page: top bar (back), chapter moves and page seek, font size and
 * background, catalogue.
 */
class ReadMenu(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding = ReaderViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)

    private val callBack: CallBack? get() = context as? CallBack

    init {
        gone()
        bindEvent()
        upFontSize()
    }

    private fun bindEvent() = binding.run {
        root.setOnClickListener { runMenuOut() }
        readBack.setOnClickListener { callBack?.exitReader() }
        tvPre.setOnClickListener { ReadBook.moveToPrevChapter(upContent = true, toLast = false) }
        tvNext.setOnClickListener { ReadBook.moveToNextChapter(true) }
        llCatalog.setOnClickListener {
            runMenuOut()
            callBack?.openChapterList()
        }
        readTvFontSizeMinus.setOnClickListener { changeTextSize(ReadBookConfig.textSize - 1) }
        readTvFontSizePlus.setOnClickListener { changeTextSize(ReadBookConfig.textSize + 1) }
        readTvFontSizeDefault.setOnClickListener { changeTextSize(ReadBookConfig.DEFAULT_TEXT_SIZE) }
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

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                callBack?.skipToPage(seekBar.progress)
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
        binding.seekReadPage.max = ((ReadBook.curTextChapter?.pageSize ?: 1) - 1).coerceAtLeast(0)
        binding.seekReadPage.progress = seek
    }

    fun runMenuIn() {
        upFontSize()
        visible()
        callBack?.upSystemUiVisibility()
    }

    fun runMenuOut() {
        gone()
        callBack?.upSystemUiVisibility()
    }

    interface CallBack {
        fun exitReader()
        fun openChapterList()
        fun upStyle()
        fun skipToPage(index: Int)
        fun upSystemUiVisibility() {}
        fun onOpenVip() {}
        fun shared() {}
    }
}
