/*
 * A LinearLayout that, when fitting system windows, keeps only the bottom system inset and drops
 * left, top and right, on both the legacy Rect path and the WindowInsets path.
 */
package com.zenvalor.module.square.widget

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout
import androidx.annotation.RequiresApi

class CustomLinearLayout : LinearLayout {

    constructor(context: Context?) : super(context)

    /**
     * Changes the caller's Rect in place before the superclass applies it as padding, so only
     * bottom padding remains.
     */
    override fun fitSystemWindows(insets: Rect): Boolean {
        if (Build.VERSION.SDK_INT >= 19) {
            // 只保留底部的系统栏间距
            insets.left = 0
            insets.top = 0
            insets.right = 0
        }
        return super.fitSystemWindows(insets)
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (Build.VERSION.SDK_INT >= 19) {
            // Insets of (0, 24, 0, 48) reach the superclass as (0, 0, 0, 48).
            return super.onApplyWindowInsets(
                    insets.replaceSystemWindowInsets(
                            0,
                            0,
                            0,
                            insets.systemWindowInsetBottom
                    )
            )
        }
        // Below API 19 the insets are returned as they came, without calling the superclass.
        return insets
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
}
