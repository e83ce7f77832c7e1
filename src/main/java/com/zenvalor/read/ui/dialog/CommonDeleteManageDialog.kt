/*
 * Builds a menu dialog that lists items by their toString in a RecyclerView above a cancel button,
 * and reports taps through OnManageListener. Items come in through setItems, setItemsByRes or
 * setData; setData registers a one-shot layout listener which, once the list has laid out, posts
 * run() to cap the list at three quarters of the screen height or reset it to wrap content. An
 * item or cancel tap first dismisses the dialog when dismissOnClick is set, then calls onSelected
 * or onCancel. Each setter returns the dialog so calls can be chained.
 */
package com.zenvalor.read.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.read.R
import com.zenvalor.base.aop.SingleClick
import anim.AnimationStyles

/**
 *    desc   : 列表选择框
 */
class CommonDeleteManageDialog {

    class MenuAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.reader_menu_comm_item) {

        override fun convert(holder: BaseViewHolder, item: Any) {
            holder.setText(R.id.tv_menu_text, item.toString())
        }
    }
    /**
     * onCancel has an empty default, so implementers need only supply onSelected.
     */
    interface OnManageListener<T> {
        /**
         * 点击回调
         */
        fun onSelected(dialog: BaseDialog?, position: Int, data: T)

        /**
         * 取消回调
         */
        fun onCancel(dialog: BaseDialog?) {}
    }

    class MenuDialog(context: Context) : BaseDialog.Builder<MenuDialog>(context), OnItemClickListener,
        OnLayoutChangeListener, Runnable {

        /**
         * These lazy lookups first resolve in init, after setContentView, which is why the layout
         * must be set before they are touched.
         */
        private val menuList: RecyclerView? by lazy { findViewById(R.id.rv_menu_list) }
        private val cancelView: TextView? by lazy { findViewById(R.id.tv_menu_cancel) }
        /**
         * Read fresh from the display metrics on every access rather than cached.
         */
        private val screenHeight: Int get() = resources.displayMetrics.heightPixels
        private var listener: OnManageListener<Any>? = null
        private var dismissOnClick = true
        private val menuAdapter: MenuAdapter = MenuAdapter()

        init {
            setContentView(R.layout.book_manage_dialog)
            setAnimStyle(AnimationStyles.ANIM_DIALOG)
            setOnClickListener(cancelView)
            menuAdapter.setOnItemClickListener(this)
            menuList?.layoutManager = LinearLayoutManager(context)
            menuList?.adapter = menuAdapter
        }

        fun setDismissOnClick(dismiss: Boolean): MenuDialog {
            dismissOnClick = dismiss
            return this
        }


        fun setCancelTextRes(@StringRes id: Int): MenuDialog {
            setCancelText(getString(id))
            return this
        }


        fun setCancelText(text: CharSequence?): MenuDialog {
            cancelView?.text = text
            return this
        }

        /**
         * Centred gravities clear the cancel text and switch to the centre animation; any other
         * gravity keeps both unchanged.
         */
        override fun setGravity(gravity: Int): MenuDialog {
            if (gravity == Gravity.CENTER_VERTICAL ||
                gravity == Gravity.CENTER
            ) {
                setCancelText(null)
                setAnimStyle(AnimationStyles.ANIM_CENTER)
            }
            super.setGravity(gravity)
            return this
        }

        // BRVAH only exposes the data setter inside its own module
        @Suppress("INVISIBLE_SETTER")
        fun setData(data: List<Any>): MenuDialog {
            // The adapter takes this list as its data.
            menuAdapter.data = data as MutableList<Any>
            // Re-registered on each setData so the height check runs after the new items lay out.
            menuList?.addOnLayoutChangeListener(this)
            return this
        }

        fun setItemsByRes(vararg ids: Int): MenuDialog {
            val dataList: MutableList<Any> = ArrayList(ids.size)
            for (id in ids) {
                dataList.add(getString(id)!!)
            }
            setData(dataList)
            return this
        }

        fun setListener(listener: OnManageListener<*>?): MenuDialog {
            // Stored as OnManageListener<Any>, so onSelected receives the item as whatever type
            // the caller put in the list.
            this.listener = listener as OnManageListener<Any>?
            return this
        }

        fun setItems(vararg items: String): MenuDialog {
            setData(listOf(*items))
            return this
        }

        @SingleClick
        override fun onClick(view: View) {
            // Dismissal happens before the callback, so listeners run with the dialog already
            // closed.
            if (dismissOnClick) {
                dismiss()
            }
            if (view === cancelView) {
                listener?.onCancel(dialog)
            }
        }

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (dismissOnClick) {
                dismiss()
            }
            // A position with no item ends here without calling onSelected.
            val item = adapter.getItem(position) ?: return
            listener?.onSelected(dialog, position, item)
        }

        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removing itself keeps this to one pass per setData; post defers sizing until the
            // current layout pass finishes.
            menuList?.removeOnLayoutChangeListener(this)
            post(this)
        }

        override fun run() {
            val layoutParams = menuList?.layoutParams ?: return
            menuList?.let { menuList ->
                if (menuList.height > screenHeight / 4 * 3) {
                    // The height is only reassigned when it differs, which avoids requesting
                    // another layout for no change.
                    if (layoutParams.height != screenHeight / 4 * 3) {
                        layoutParams.height = screenHeight / 4 * 3
                        menuList.layoutParams = layoutParams
                    }
                } else {
                    if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        menuList.layoutParams = layoutParams
                    }
                }
            }
        }
    }
}
