/*
 * Gives BookCaseView's loading and layout states the names MyDynamicFragment's callers use, and
 * each default passes its arguments straight through. showEmptyResource shows a raw resource
 * through showLoading. The other four all land in showLayout, so the empty, action and error
 * states look alike unless an implementer overrides one of them.
 */
package com.zenvalor.read.action;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.zenvalor.base.widget.StatusLayout;

import status.BookCaseView;

/**
 * The page states of BookCaseView under the names MyDynamicFragment overrides them by.
 */
public interface StatusDisplay extends BookCaseView {

    default void showEmptyResource(@RawRes int id) {
        showLoading(id);
    }

    default void showEmptyWithIcon(@DrawableRes int drawableId, @StringRes int stringId, StatusLayout.OnRetryListener listener) {
        showLayout(drawableId, stringId, listener);
    }

    /**
     * Takes a ready Drawable and text instead of resource ids.
     */
    default void showEmptyWithDrawable(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        showLayout(drawable, hint, listener);
    }

    default void showEmptyWithAction(@DrawableRes int drawableId, @StringRes int stringId, StatusLayout.OnRetryListener listener) {
        showLayout(drawableId, stringId, listener);
    }

    default void showErrorWithAction(@DrawableRes int drawableId, @StringRes int stringId, StatusLayout.OnRetryListener listener) {
        showLayout(drawableId, stringId, listener);
    }
}
