/*
 * Binds book rows in two alternating layouts, chosen only by list position through the nested
 * delegate registered in init. convert routes each holder to bindTypeOne or bindTypeTwo by its
 * view type. Both fill title, trimmed description, score and cover. They then show up to three
 * colored tags in a TagFlowLayout, or the author line when no tag is available. The tag step
 * writes back into the BookBean, so an item keeps its fallback or shortened tag array on later
 * binds.
 */
package com.zenvalor.read.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.widget.flowlayout.FlowLayout
import com.zenvalor.base.widget.flowlayout.TagAdapter
import com.zenvalor.base.widget.flowlayout.TagFlowLayout
import com.zenvalor.base.widget.view.RoundTextView
import com.zenvalor.read.R
import java.util.Arrays
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.zenvalor.lib.imgloader.ImageLoader

class SpecialAdapter : BaseDelegateMultiAdapter<BookBean, BaseViewHolder>() {


    /**
     * The delegate has to be in place before items are bound, because it supplies both each row's
     * view type and the layout for that type.
     */
    init {
        setMultiTypeDelegate(BookItemDelegate())

    }

    /**
     * These constants are shared by the delegate's layout registration and by convert's dispatch,
     * so the two always agree on the ids.
     */
    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
    }


    /**
     * Registers one layout per type and picks the type for each position.
     */
    class BookItemDelegate : BaseMultiTypeDelegate<BookBean>() {
        init {
            addItemType(TYPE_ONE, R.layout.specoaone_item)
            addItemType(TYPE_TWO, R.layout.specoaltwo_item)
        }

        // 偶数位置用第一种布局，奇数位置用第二种布局
        override fun getItemType(list: List<BookBean>, position: Int): Int {
            // The type depends only on position, never on the item. Inserting or removing a row
            // therefore flips the layout of every row after it; positions 0, 1 and 2 give
            // TYPE_ONE, TYPE_TWO and TYPE_ONE.
            return if (position % 2 == 0) TYPE_ONE else TYPE_TWO
        }
    }
    override fun convert(holder: BaseViewHolder, item: BookBean) {
        // The delegate only produces these two types, so every row reaches one of the two bind
        // methods.
        when (holder.itemViewType) {
            TYPE_ONE -> bindTypeOne(holder, item)
            TYPE_TWO -> bindTypeTwo(holder, item)
        }
    }


    /**
     * Unlike bindTypeTwo, this leaves the author text untouched unless the no-tag branch runs.
     */
    fun bindTypeOne(holder: BaseViewHolder, bean: BookBean) {
        holder.setText(R.id.tv_title, bean.bookName)
        holder.setText(R.id.tv_describe, bean.bookDesc.trim())
        holder.setText(R.id.tvScoreStr, bean.score)

        ImageLoader.with(context).load(bean.cover).roundedCorners(6).scaleType(1)
            .into(holder.getView(R.id.iv_cover))
        // With no tags, a non-empty second-level category name becomes the single tag and is
        // stored on the bean. If that name is empty too, bookTags stays empty and the author
        // branch below runs.
        if (bean.bookTags == null || bean.bookTags!!.isEmpty()) {
            if (!TextUtils.isEmpty(bean.twoCategoryName)) bean.bookTags = arrayOf(
                bean.twoCategoryName
            )
        }
        if (bean.bookTags != null && bean.bookTags!!.isNotEmpty()) {
            // Tags and the author line share one slot. Both branches set both visibilities,
            // because a recycled holder may still show the other state.
            holder.getView<View>(R.id.readcount).visibility = View.GONE
            holder.getView<View>(R.id.tagFlowLayout).visibility = View.VISIBLE
            // Only the first three tags are kept, and the shortened array replaces the bean's own.
            // A book with five tags shows three and keeps three afterwards.
            if (bean.bookTags!!.size > 3) {
                bean.bookTags = Arrays.copyOf(bean.bookTags!!, 3)

            }
            // Builds a new rounded text view for each tag. The right margin is converted from 10
            // dp, while the padding values are passed as given.
            val adapter: TagAdapter<String> = object : TagAdapter<String>(
                bean.bookTags!!.toList()
            ) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    o: String?
                ): View {
                    val tv =
                        RoundTextView(context)
                    val lp = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.rightMargin = TagFlowLayout.dip2px(context, 10f)
                    tv.layoutParams = lp
                    tv.setCornerRadius(3)
                    tv.setTextSize(10f)
                    tv.setPadding(14, 8, 14, 8)
                    // Colors follow tag position. Index 1 and index 2 each have their own palette,
                    // and index 0 falls to the else branch, so of three tags the first uses the
                    // default palette.
                    when (position) {
                        1 -> {
                            tv.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_FFF8E7
                                )
                            )
                            tv.setTextColor(Color.parseColor("#A17F5C"))
                        }

                        2 -> {
                            tv.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_F0FCE8
                                )
                            )
                            tv.setTextColor(Color.parseColor("#72836A"))
                        }

                        else -> {
                            tv.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_EAE9FF
                                )
                            )
                            tv.setTextColor(Color.parseColor("#7870FF"))
                        }
                    }
                    tv.text = o
                    return tv
                }
            }
            val flowLayout = holder.getView<TagFlowLayout>(R.id.tagFlowLayout) ?: return
            // A new adapter is assigned on every bind, so the flow layout always shows this row's
            // tags rather than those of the item it last displayed.
            flowLayout.adapter = adapter
        } else {
            // With no tag available, the flow layout is hidden and the author is shown in the
            // shared slot.
            holder.getView<View>(R.id.tagFlowLayout).visibility = View.GONE
            holder.getView<View>(R.id.readcount).visibility = View.VISIBLE
            holder.setText(R.id.readcount, bean.author)
        }
    }

    /**
     * Mirrors bindTypeOne except for one step: the author text is written first, so it is already
     * filled before either branch runs.
     */
    fun bindTypeTwo(holder: BaseViewHolder, bean: BookBean) {
        holder.setText(R.id.tv_title, bean.bookName)
        holder.setText(R.id.tv_describe, bean.bookDesc.trim())
        holder.setText(R.id.tvScoreStr, bean.score)
        holder.setText(R.id.readcount, bean.author)
        ImageLoader.with(context).load(bean.cover).roundedCorners(6).scaleType(1)
            .into(holder.getView(R.id.iv_cover))
        // Same fallback as in bindTypeOne: the category name becomes the sole tag and stays on the
        // bean.
        if (bean.bookTags == null || bean.bookTags!!.isEmpty()) {
            if (!TextUtils.isEmpty(bean.twoCategoryName)) bean.bookTags = arrayOf(
                bean.twoCategoryName
            )
        }
        if (bean.bookTags != null && bean.bookTags!!.isNotEmpty()) {
            // Both visibilities are set here for the same recycling reason as in bindTypeOne.
            holder.getView<View>(R.id.readcount).visibility = View.GONE
            holder.getView<View>(R.id.tagFlowLayout).visibility = View.VISIBLE
            // Truncating to three tags also mutates the bean, exactly as in the first layout.
            if (bean.bookTags!!.size > 3) {
                bean.bookTags = Arrays.copyOf(bean.bookTags!!, 3)

            }
            val adapter: TagAdapter<String> = object : TagAdapter<String>(
                bean.bookTags!!.toList()
            ) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    o: String?
                ): View {
                    val tv =
                        RoundTextView(context)
                    val lp = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.rightMargin = TagFlowLayout.dip2px(context, 10f)
                    tv.layoutParams = lp
                    tv.setCornerRadius(3)
                    tv.setTextSize(10f)
                    tv.setPadding(14, 8, 14, 8)
                    // Uses the same position-based palette as the first layout, so tags look alike
                    // in both row types.
                    when (position) {
                        1 -> {
                            tv.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_FFF8E7
                                )
                            )
                            tv.setTextColor(Color.parseColor("#A17F5C"))
                        }

                        2 -> {
                            tv.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_F0FCE8
                                )
                            )
                            tv.setTextColor(Color.parseColor("#72836A"))
                        }

                        else -> {
                            tv.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_EAE9FF
                                )
                            )
                            tv.setTextColor(Color.parseColor("#7870FF"))
                        }
                    }
                    tv.text = o
                    return tv
                }
            }
            val flowLayout = holder.getView<TagFlowLayout>(R.id.tagFlowLayout) ?: return
            flowLayout.adapter = adapter
        } else {
            // The author text was set earlier, so this repeat leaves the same value in place.
            holder.getView<View>(R.id.tagFlowLayout).visibility = View.GONE
            holder.getView<View>(R.id.readcount).visibility = View.VISIBLE
            holder.setText(R.id.readcount, bean.author)
        }
    }
}
