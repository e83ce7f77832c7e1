package app.book.dialog;

import com.zenvalor.lib.base.BaseDialog;

import nullness.Nullable2;

public final class SkinPreviewHelper {

    public static void bindListener(RatingDialogs.RatingListener listener, @Nullable2 BaseDialog dialog) {
    }
}
