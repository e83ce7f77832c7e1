package com.zenvalor.read.ui.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.read.R
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class KeyboardAdapter : BaseDelegateMultiAdapter<String, BaseViewHolder>() {

    /**
     * The type depends only on position, so the data must follow a 12-key grid: index 9 is blank
     * and index 11 is delete.
     */
    class PayPasswordProvider : BaseMultiTypeDelegate<String>() {
        init {
            addItemType(TYPE_EMPTY, R.layout.pay_password_empty_item)
            addItemType(TYPE_DELETE, R.layout.pay_password_delete_item)
            addItemType(TYPE_NORMAL, R.layout.pay_password_normal_item)
        }

        override fun getItemType(data: List<String>, position: Int): Int {
            return when (position) {
                9 -> {TYPE_EMPTY}
                11 -> {TYPE_DELETE}
                else -> { TYPE_NORMAL }
            }
        }
    }

    init {
        // The delegate must be set in init, before any view holder is created.
        setMultiTypeDelegate(PayPasswordProvider())
    }

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_DELETE = 1
        const val TYPE_EMPTY = 2
    }

    override fun convert(holder: BaseViewHolder, item: String) {

        // Blank and delete keys take no text, so their item strings are ignored.
        if (holder.itemViewType == TYPE_NORMAL) {
            holder.setText(R.id.tv_pay_key, item)
        }
    }

}
