/*
 * Binds the reader_item_gift layout, whose root is a RelativeLayout, to eight required child
 * views, among them the RoundLinearLayout llBg and the LinearLayout lladd. Both inflate overloads
 * lead to bind, which resolves each child by ID in field order and builds the holder only when
 * every lookup succeeds, so no field is ever null. The first child that cannot be found aborts
 * binding with a NullPointerException carrying its resource name. The references are final and
 * fixed for the holder's life.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;

import io.legado.app.R;

/**
 * 礼物项视图绑定类
 */
public final class ReaderItemGiftBinding implements ViewBinding {

    /**
     * Typed as RelativeLayout, unlike the LinearLayout roots of the other item bindings, so
     * getRoot and the cast in bind both depend on the layout keeping that root type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivSubtraction;

    @NonNull
    public final RoundLinearLayout llBg;

    @NonNull
    public final LinearLayout lladd;

    @NonNull
    public final ImageView mItemGiftIv;

    @NonNull
    public final TextView mItemGiftPriceIv;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView tvNumBar;

    /**
     * 私有构造方法
     *
     * @param rootView          根布局视图
     * @param ivAdd             添加按钮
     * @param ivSubtraction     减少按钮
     * @param llBg              背景布局
     * @param lladd             加号布局
     * @param mItemGiftIv       礼物图标
     * @param mItemGiftPriceIv  礼物价格
     * @param num               数字显示
     * @param tvNumBar          数字条显示
     */
    private ReaderItemGiftBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ImageView ivAdd,
                                  @NonNull ImageView ivSubtraction,
                                  @NonNull RoundLinearLayout llBg,
                                  @NonNull LinearLayout lladd,
                                  @NonNull ImageView mItemGiftIv,
                                  @NonNull TextView mItemGiftPriceIv,
                                  @NonNull TextView num,
                                  @NonNull TextView tvNumBar) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivSubtraction = ivSubtraction;
        this.llBg = llBg;
        this.lladd = lladd;
        this.mItemGiftIv = mItemGiftIv;
        this.mItemGiftPriceIv = mItemGiftPriceIv;
        this.num = num;
        this.tvNumBar = tvNumBar;
    }

    /**
     * 获取根布局视图
     *
     * @return 根布局视图
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 通过布局填充器创建视图绑定对象
     *
     * @param inflater 布局填充器
     * @return 创建的视图绑定对象
     */
    @NonNull
    public static ReaderItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and gets no
        // layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * 通过布局填充器创建视图绑定对象
     *
     * @param inflater          布局填充器
     * @param parent            父视图组
     * @param attachToParent    是否附加到父视图组
     * @return 创建的视图绑定对象
     */
    @NonNull
    public static ReaderItemGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating without attaching keeps the return value the inflated RelativeLayout root;
        // attaching through the inflater would return the parent instead, which bind could not
        // use.
        View root = inflater.inflate(R.layout.reader_item_gift, parent, false);
        // addView is called only on request, and it requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so on a missing child the root may already be in the parent
        // when the exception is thrown.
        return bind(root);
    }

    /**
     * 绑定视图到视图绑定对象
     *
     * @param rootView 要绑定的根布局视图
     * @return 创建的视图绑定对象
     */
    @NonNull
    public static ReaderItemGiftBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its ID kept for the error message.
        int id;
        // Every step sets id before its lookup, so the break leaves id pointing at the missing
        // view; for example, if lladd is absent, the three earlier lookups pass and the message
        // names lladd.
        missingId:
        {
            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivSubtraction;
            ImageView ivSubtraction = ViewBindings.findChildViewById(rootView, id);
            if (ivSubtraction == null) {
                break missingId;
            }

            id = R.id.llBg;
            RoundLinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }

            id = R.id.lladd;
            LinearLayout lladd = ViewBindings.findChildViewById(rootView, id);
            if (lladd == null) {
                break missingId;
            }

            id = R.id.mItemGiftIv;
            ImageView mItemGiftIv = ViewBindings.findChildViewById(rootView, id);
            if (mItemGiftIv == null) {
                break missingId;
            }

            id = R.id.mItemGiftPriceIv;
            TextView mItemGiftPriceIv = ViewBindings.findChildViewById(rootView, id);
            if (mItemGiftPriceIv == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.tvNumBar;
            TextView tvNumBar = ViewBindings.findChildViewById(rootView, id);
            if (tvNumBar == null) {
                break missingId;
            }

            // The cast demands a RelativeLayout root; binding a view of another type throws
            // ClassCastException instead of the missing-view error.
            return new ReaderItemGiftBinding((RelativeLayout) rootView, ivAdd, ivSubtraction,
                    llBg, lladd, mItemGiftIv, mItemGiftPriceIv, num, tvNumBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
