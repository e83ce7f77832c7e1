/*
 * Reads and writes the reader's layout and colour settings as preferences, going to storage on
 * every get and set with no cached copy except bgMeanColor. Colours come from the two preset
 * tables indexed by styleSelect; any other style, such as -1 for a saved picture, falls back to
 * the stored readImageColor or to preset 0. Fonts and downloaded backgrounds are kept by url:
 * setReaderFont stores the url's local path under the url itself, and readerBgPic reads it back.
 * After changing the style or background, call upBg so bgMeanColor is recomputed.
 */
package io.legado.app.help.config

import android.graphics.Color
import android.graphics.drawable.Drawable
import io.legado.app.utils.appCtx
import io.legado.app.utils.getPrefBoolean
import io.legado.app.utils.getPrefInt
import io.legado.app.utils.getPrefString
import io.legado.app.utils.putPrefBoolean
import io.legado.app.utils.putPrefInt
import io.legado.app.utils.putPrefString

/**
 * Reading settings (font, size, spacing, padding, background), kept in the app's preferences under
 * the keys the settings screens write.
 */
object ReadBookConfig {
    /**
     * Bounds enforced by the textSize setter, in sp.
     */
    const val MIN_TEXT_SIZE = 12
    const val MAX_TEXT_SIZE = 40
    const val DEFAULT_TEXT_SIZE = 18

    // 预设背景/文字颜色，顺序即 readStyleSelect 0..4
    private val styleBgColors = intArrayOf(
        Color.parseColor("#F6F6F6"), Color.parseColor("#DAE2CD"), Color.parseColor("#DCD9C8"),
        Color.parseColor("#CFD5E1"), Color.parseColor("#0E0E0E")
    )
    /**
     * Must keep the same length and order as styleBgColors, since both are indexed by the same
     * styleSelect value.
     */
    private val styleTextColors = intArrayOf(
        Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"),
        Color.parseColor("#333333"), Color.parseColor("#757575")
    )

    /** Text size in sp. */
    var textSize: Int
        get() = appCtx.getPrefInt("readTextSize", DEFAULT_TEXT_SIZE)
        set(value) = appCtx.putPrefInt("readTextSize", value.coerceIn(MIN_TEXT_SIZE, MAX_TEXT_SIZE))

    /** Line height as a multiple of the text size, in tenths: 12, 15 or 20. */
    var lineSpacingExtra: Int
        get() = appCtx.getPrefInt("ReadLineSpacing", 15)
        set(value) = appCtx.putPrefInt("ReadLineSpacing", value)

    /** Extra space after a paragraph, in tenths of a line. */
    var paragraphSpacing: Int
        get() = appCtx.getPrefInt("readParagraphSpacing", 4)
        set(value) = appCtx.putPrefInt("readParagraphSpacing", value)

    var titleSize: Int  // 标题比正文大几 sp
        get() = appCtx.getPrefInt("readTitleSize", 4)
        set(value) = appCtx.putPrefInt("readTitleSize", value)

    // 正文边距 (dp)
    var paddingLeft: Int
        get() = appCtx.getPrefInt("readPaddingLeft", 16)
        set(value) = appCtx.putPrefInt("readPaddingLeft", value)
    var paddingRight: Int
        get() = appCtx.getPrefInt("readPaddingRight", 16)
        set(value) = appCtx.putPrefInt("readPaddingRight", value)
    var paddingTop: Int
        get() = appCtx.getPrefInt("readPaddingTop", 6)
        set(value) = appCtx.putPrefInt("readPaddingTop", value)
    var paddingBottom: Int
        get() = appCtx.getPrefInt("readPaddingBottom", 6)
        set(value) = appCtx.putPrefInt("readPaddingBottom", value)

    // 页眉/页脚边距 (dp)
    var headerPaddingLeft: Int
        get() = appCtx.getPrefInt("readHeaderPaddingLeft", 16)
        set(value) = appCtx.putPrefInt("readHeaderPaddingLeft", value)
    var headerPaddingRight: Int
        get() = appCtx.getPrefInt("readHeaderPaddingRight", 16)
        set(value) = appCtx.putPrefInt("readHeaderPaddingRight", value)
    var headerPaddingTop: Int
        get() = appCtx.getPrefInt("readHeaderPaddingTop", 0)
        set(value) = appCtx.putPrefInt("readHeaderPaddingTop", value)
    var headerPaddingBottom: Int
        get() = appCtx.getPrefInt("readHeaderPaddingBottom", 0)
        set(value) = appCtx.putPrefInt("readHeaderPaddingBottom", value)
    var footerPaddingLeft: Int
        get() = appCtx.getPrefInt("readFooterPaddingLeft", 16)
        set(value) = appCtx.putPrefInt("readFooterPaddingLeft", value)
    var footerPaddingRight: Int
        get() = appCtx.getPrefInt("readFooterPaddingRight", 16)
        set(value) = appCtx.putPrefInt("readFooterPaddingRight", value)
    var footerPaddingTop: Int
        get() = appCtx.getPrefInt("readFooterPaddingTop", 6)
        set(value) = appCtx.putPrefInt("readFooterPaddingTop", value)
    var footerPaddingBottom: Int
        get() = appCtx.getPrefInt("readFooterPaddingBottom", 6)
        set(value) = appCtx.putPrefInt("readFooterPaddingBottom", value)

    var hideStatusBar: Boolean
        get() = appCtx.getPrefBoolean("hideStatusBar", false)
        set(value) = appCtx.putPrefBoolean("hideStatusBar", value)

    /**
     * Index into the preset colour tables; values outside 0..4, such as -1, select the custom
     * background.
     */
    var styleSelect: Int
        get() = appCtx.getPrefInt("readStyleSelect", 0)
        set(value) = appCtx.putPrefInt("readStyleSelect", value)

    /** Path of the chosen font file; empty means the system font. */
    var textFont: String
        get() = appCtx.getPrefString("readTextFont", "") ?: ""
        set(value) = appCtx.putPrefString("readTextFont", value)

    /**
     * Alias of textFont, so both read and write the same readTextFont key.
     */
    var readerFont: String
        get() = textFont
        set(value) {
            textFont = value
        }

    /**
     * Cached by upBg; the getter treats 0 as not yet computed and then calls getBgColor on every
     * read, so a real colour value of 0 is never served from the cache.
     */
    var bgMeanColor: Int = 0
        get() = if (field != 0) field else getBgColor()

    val durConfig = this

    /**
     * The local file saved for a downloaded font or background url, empty when none is saved.
     */
    fun readerBgPic(url: String?): String {
        // A null or empty url maps to an empty path without touching the preferences.
        if (url.isNullOrEmpty()) return ""
        // The url itself is the preference key, exactly as setReaderFont writes it.
        return appCtx.getPrefString(url, "") ?: ""
    }

    fun setReaderFont(url: String, path: String) {
        // The url-to-path entry is saved first so readerBgPic can find the file later; then the
        // path becomes the current font.
        appCtx.putPrefString(url, path)
        readerFont = path
    }

    fun getReaderBg(): String = appCtx.getPrefString("readBg", "") ?: ""

    fun getReaderBgType(): Int = appCtx.getPrefInt("readBgType", 0)

    /** The picture saved for the reader (readBgType 2), drawn while its style (-1, saveReadBackground's) is chosen. */
    fun getBgDrawable(): Drawable? =
        if (styleSelect == -1 && getReaderBgType() == 2) Drawable.createFromPath(getReaderBg()) else null

    /**
     * Stores only the type and path; it changes neither styleSelect nor bgMeanColor, so callers
     * still need upBg to refresh the cached colour.
     */
    fun setCurBg(type: Int, bg: String) {
        appCtx.putPrefInt("readBgType", type)
        appCtx.putPrefString("readBg", bg)
    }

    /**
     * Recomputes the background's mean colour after the background changed.
     */
    fun upBg(upBg: Any? = null) {
        // Stores getBgColor's current value, so later reads of bgMeanColor reflect the new style.
        bgMeanColor = getBgColor()
    }

    fun getBgColor(): Int {
        val style = styleSelect
        // A preset style returns its colour without reading readImageColor; for example
        // styleSelect 4 returns the fifth entry.
        if (style in styleBgColors.indices) return styleBgColors[style]
        return try {
            // Custom styles use the stored colour string; a value that parseColor rejects lands in
            // the catch and yields preset 0.
            Color.parseColor(appCtx.getPrefString("readImageColor", "#F6F6F6"))
        } catch (e: Exception) {
            styleBgColors[0]
        }
    }

    fun getTextColor(): Int {
        val style = styleSelect
        // Unlike getBgColor there is no stored text colour: every non-preset style, including -1,
        // uses the first preset's text colour.
        return if (style in styleTextColors.indices) styleTextColors[style] else styleTextColors[0]
    }

    /** Indent at the start of each paragraph. */
    fun getParagraphIndent(): String = "　　"
}
