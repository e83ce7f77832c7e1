/*
 * A centred dialog collects a whole number of gold, held at 1000 or less while the user types, and
 * passes it to a GoldListener on submit. The constructor inflates the layout and wires every
 * listener through initData. setData then supplies the listener and an optional prefilled amount,
 * so it must be called before submit for any amount to reach a caller. Submit parses the trimmed
 * text. It shows a toast and stays open on zero or blank input; otherwise it notifies the listener
 * and dismisses.
 */
package app.square.dialog

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.widget.EditText
import com.google.android.material.imageview.ShapeableImageView
import com.hjq.shape.view.ShapeButton
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.module.square.R
import com.hjq.toast.Toaster

class BountyDialogs {
    class CustomBountyDialog(context: Context) :
        BaseDialog.Builder<CustomBountyDialog>(context) {
        /**
         * Prefill amount; it is written into the field only when above zero.
         */
        private var initialGold = 0
        private var selectedGold = 0
        private var goldListener:GoldListener? = null
        private var content: String = ""
        private val editText: EditText by lazy { findViewById(R.id.custom_bounty_edit) }
        val mClose: ShapeableImageView by lazy { findViewById(R.id.bounty_close) }
        private val submitButton: ShapeButton by lazy { findViewById(R.id.custom_bounty_sbt) }
        /**
         * setContentView must run before initData, because the lazy views are looked up in this
         * layout on first access.
         */
        init {
            setContentView(R.layout.square_custom_bounty_dialog)
            setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(true)
            setAnimStyle(0)
            initData()
        }

        /**
         * Returns the builder for chaining. Setting the text fires the watcher, so a prefill of
         * 1500 shows as 150.
         */
        fun setData(listener: GoldListener,content: String,  gold: Int): CustomBountyDialog {
            this.goldListener = listener
            this.content = content
            this.initialGold = gold
            if (initialGold > 0) {
                editText.setText(initialGold.toString())
            }
            return this
        }

        fun initData() {

            val hint = "输入1000以内的金币"
            val s = SpannableString(hint)
            // The true flag makes 14 a dip size; the span covers the whole hint only.
            val sizeSpan = AbsoluteSizeSpan(14, true)
            s.setSpan(sizeSpan, 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            editText.hint = s

            mClose.setOnClickListener{ view -> dismiss()}
            submitButton.setOnClickListener { view ->
                val string = editText.text.toString().trim()
                // Blank input counts as 0.
                val gold = if (string.isNullOrBlank()) 0 else editText.text.toString().trim().toInt()
                selectedGold = gold
                // Zero is rejected here, so the listener only ever gets positive amounts and the
                // dialog stays open.
                if (gold <= 0) {
                    Toaster.show(getString(R.string.ask_question_input_gold))
                    return@setOnClickListener
                }
                goldListener?.onGoldSelected(gold)
                dismiss()
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val editable = s.toString().trim()
                    // drop the last typed digit once the amount exceeds 1000
                    if (!editable.isNullOrBlank() && (editable.toIntOrNull() ?: Int.MAX_VALUE) > 1000) {
                        editText.setText(editable.substring(0, editable.length - 1))
                        // setText resets the cursor, so it is moved back to the end.
                        editText.setSelection(editText.text.length)
                    }
                }
                override fun afterTextChanged(editBo: Editable?) {

                }
            })
        }

        interface GoldListener {
            fun onGoldSelected(gold:Int)
        }

    }
}
