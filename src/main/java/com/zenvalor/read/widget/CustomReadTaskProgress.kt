/*
 * Tracks read seconds against a target. Setting max resizes the bar and redraws, and setProgress
 * records the seconds and redraws. show writes the bar progress, capped at max, and the time still
 * left as mm:ss. The ended flag makes endCall fire at most once per view, and nothing here resets
 * it, so a new max does not re-arm it.
 */
package com.zenvalor.read.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvalor.read.databinding.ViewReadTaskProgressLayoutBinding
import java.util.Locale

/**
 * Reading-task bar of the recommended-books page: how far the user has read towards the task's
 * seconds, with the time still to read; reaching the end calls endCall once.
 */
class CustomReadTaskProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    val binding: ViewReadTaskProgressLayoutBinding =
        ViewReadTaskProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** Called once when the read seconds reach max. */
    var endCall: (() -> Unit)? = null

    /** Seconds the task asks for. */
    var max: Int = 0
        set(value) {
            field = value
            binding.progressBar.max = value
            show()
        }

    /** Seconds read so far. */
    var current: Int = 0
        private set

    private var ended = false

    fun setProgress(seconds: Int) {
        // Negative input counts as 0.
        current = seconds.coerceAtLeast(0)
        show()
        // A max of 0 means no target yet, so no amount of progress triggers endCall.
        if (max > 0 && current >= max && !ended) {
            ended = true
            endCall?.invoke()
        }
    }

    private fun show() {
        // The bar stops at max even when current goes past it.
        binding.progressBar.progress = current.coerceAtMost(max)
        val left = (max - current).coerceAtLeast(0)
        // For example, max 300 and current 125 leave 175 seconds, shown as 02:55; past the end it
        // shows 00:00.
        binding.readTimeText.text = String.format(Locale.ROOT, "%02d:%02d", left / 60, left % 60)
    }
}
