/*
 * Bottom-anchored rating dialog: the user picks one to five stars, which map to an even score from
 * 2 to 10 with a matching description, and types optional text into a scrolling input. Both the
 * star listener and setScore write the same private score field, so whichever ran last decides the
 * value sent on submit. Callers chain setScore and setRatingListener on the builder. Submit and
 * close only call back through the listener; nothing here dismisses the dialog.
 */
package app.book.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zenvalor.base.widget.view.RatingBar
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.read.R

import app.refresh.util.ScreenUtils

/**
 * Namespace holding the rating dialog builder and its callback interface.
 */
class RatingDialogs {

    /**
     * 评分弹窗
     */
    class RatingDialog(context: Context?) :
        BaseDialog.Builder<RatingDialog>(context) {
        //输入框
        val input: EditText by lazy { findViewById<EditText>(R.id.editcount) }

        //关闭
        val ivClose: ImageView by lazy { findViewById<ImageView>(R.id.ivClose) }

        //评星
        val attitudeStar: RatingBar by lazy { findViewById<RatingBar>(R.id.attitudeStar) }

        //描述
        val tvDesc: TextView by lazy { findViewById<TextView>(R.id.describe) }

        //确定
        val tvSure: TextView by lazy { findViewById<TextView>(io.legado.app.R.id.tvSure) }


        /**
         * Without a listener, submit and close do nothing.
         */
        private var ratingListener: RatingListener? = null
        /**
         * Starts at 0, so submitting before any star is chosen or set sends 0.
         */
        private var score = 0

        init {
            setContentView(R.layout.dialog_book_rating)
            setGravity(Gravity.BOTTOM)
            setCanceledOnTouchOutside(false)
            // Neither an outside touch nor back closes the dialog, so the close icon and the
            // listener are the only way out.
            setCancelable(false)
            // The host context must be an AppCompatActivity or this cast throws; the width is the
            // first element of the screen size.
            setWidth(ScreenUtils.getScreenSize(getContext() as AppCompatActivity)[0])

            //星星监听
            attitudeStar.setOnRatingChangeListener {
                // A fractional rating is truncated, so 3.5 stars gives case 3 and score 6; a value
                // of 0 matches no case and leaves score and text unchanged.
                when (it.toInt()) {
                    1 -> {
                        score = 2
                        tvDesc.text = "太差了"
                    }
                    2 -> {
                        score = 4
                        tvDesc.text = "不太好"
                    }
                    3 -> {
                        score = 6
                        tvDesc.text = "一般般"
                    }
                    4 -> {
                        score = 8
                        tvDesc.text = "还不错"
                    }
                    5 -> {
                        score = 10
                        tvDesc.text = "超精彩"
                    }
                }
            }

            //设置输入框可滚动
            input.setMovementMethod(ScrollingMovementMethod.getInstance());

            //弹出键盘
            val imm =
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The 300 ms delay lets the dialog lay out before the input takes focus and the
            // keyboard opens.
            input.postDelayed({
                input.requestFocus()
                imm.showSoftInput(input, 0) //显示键盘
            }, 300)

            //确定按钮
            tvSure.setOnClickListener {
                if (null != ratingListener) {
                    // Sends the raw input text and the current score; the listener decides whether
                    // to dismiss.
                    ratingListener?.onSubmit(dialog, input.text.toString(), score)
                }
            }

            //关闭按钮
            ivClose.setOnClickListener {
                // onCancel is a no-op by default, so closing does nothing unless it is overridden.
                ratingListener?.onCancel(dialog)
            }
        }

        //设置分数
        fun setScore(score:Int):RatingDialog{
            // The bar is set from the star count first; then the count is converted, e.g. 4 stars
            // give score 8. Values outside 1 to 5 are kept as given and no description is set.
            this.score = score
            attitudeStar.setStar(this.score.toFloat())
            //按星级换算分数并显示描述
            when (score) {
                1 -> {
                    this.score = 2
                    tvDesc.text = "太差了"
                }
                2 -> {
                    this.score = 4
                    tvDesc.text = "不太好"
                }
                3 -> {
                    this.score = 6
                    tvDesc.text = "一般般"
                }
                4 -> {
                    this.score = 8
                    tvDesc.text = "还不错"
                }
                5 -> {
                    this.score = 10
                    tvDesc.text = "超精彩"
                }
            }
            return this
        }

        fun setRatingListener(listener: RatingListener?): RatingDialog {
            this.ratingListener = listener
            return this
        }
    }


    /**
     * Only onSubmit must be implemented; onCancel has an empty default body.
     */
    interface RatingListener {
        /**
         * 提交
         */
        fun onSubmit(dialog: BaseDialog?, content: String, score: Int)

        /**
         * 取消
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
