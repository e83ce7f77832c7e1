package io.legado.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The reader menu's top bar; its children (back, title, actions) come from the layout.
 */
class TitleBar(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
