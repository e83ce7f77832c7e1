/*
 * Binds the reader_item_praise layout, whose root is itself an ImageView and has no children
 * looked up, so the holder wraps that single view. inflate builds the view and passes it to bind,
 * which only null-checks and casts it.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

/**
 * 点赞项布局绑定类
 */
public final class ReaderItemPraiseBinding implements ViewBinding {

    /**
     * 根布局视图
     */
    @NonNull
    private final ImageView rootView;

    /**
     * 私有构造方法
     *
     * @param rootView 根布局视图
     */
    private ReaderItemPraiseBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    /**
     * 获取根布局视图
     *
     * @return 根布局视图
     */
    @NonNull
    @Override
    public ImageView getRoot() {
        return rootView;
    }

    /**
     * 创建绑定实例
     *
     * @param inflater LayoutInflater 实例
     * @return 绑定实例
     */
    @NonNull
    public static ReaderItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 创建绑定实例
     *
     * @param inflater          LayoutInflater 实例
     * @param parent            父布局视图
     * @param attachToParent    是否将绑定实例附加到父布局视图
     * @return 绑定实例
     */
    @NonNull
    public static ReaderItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflation returns the ImageView itself, since attaching to the parent is done separately
        // below.
        View root = inflater.inflate(R.layout.reader_item_praise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将视图绑定到布局
     *
     * @param rootView 视图
     * @return 绑定实例
     */
    @NonNull
    public static ReaderItemPraiseBinding bind(@NonNull View rootView) {
        // This explicit check makes a null root fail with a NullPointerException naming rootView,
        // before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is ever changed from an ImageView.
        return new ReaderItemPraiseBinding((ImageView) rootView);
    }
}
