/*
 * Static hook taking a rating listener and an optional dialog; its body does nothing.
 */
package app.book.dialog;

import com.zenvalor.lib.base.BaseDialog;

import androidx.annotation.Nullable;

public final class SkinPreviewHelper {

    public static void bindListener(RatingDialogs.RatingListener listener, @Nullable BaseDialog dialog) {
    }
}
