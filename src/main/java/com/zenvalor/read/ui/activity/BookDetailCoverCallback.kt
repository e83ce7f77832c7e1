/*
 * Tints the book detail background from a loaded cover bitmap. Palette extracts colours in the
 * background, and the dark muted colour, passed through ColorUtils.withAlpha(30f, ...), becomes
 * the background of BookDetailActivity's bookDetailsBackground view.
 */
package com.zenvalor.read.ui.activity

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.zenvalor.read.R
import image.RequestBuilder
import utils.ColorUtils

class BookDetailCoverCallback(private val activity: BookDetailActivity) : RequestBuilder.BitmapListener {
    override fun onSuccess(bitmap: Bitmap?) {
        if (bitmap == null) return
        // generate works asynchronously and hands the palette to the listener, so the background
        // changes some time after the bitmap arrives.
        Palette.from(bitmap) //使用Palette提供的调色版
            .generate { palette: Palette? ->
                applyPalette(activity, palette)
            }

    }

    override fun onFail() {

    }

    private fun applyPalette(activity: BookDetailActivity, palette: Palette?) {
        val defaultColor = ContextCompat.getColor(activity.activity, R.color.color_373737)
        // getDarkMutedColor falls back to defaultColor when there is no dark muted swatch, so
        // color is null only when palette is null, and the branch below then paints the default
        // colour without the alpha step.
        val color = palette?.getDarkMutedColor(defaultColor)?.apply {
            (activity).binding.bookDetailsBackground.setBackgroundColor(ColorUtils.withAlpha(30f, this))
        }
        if (color == null) {
            (activity).binding.bookDetailsBackground.setBackgroundColor(ContextCompat.getColor(activity.activity, R.color.color_373737))
        }
    }
}
