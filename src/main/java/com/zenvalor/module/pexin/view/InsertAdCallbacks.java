package com.zenvalor.module.pexin.view;

import com.syvaren.sdk.Status;

/**
 * No-op callback hooks for {@link InsertAdView.ActionCallback}.
 */
public final class InsertAdCallbacks {
    /**
     * This does nothing; both arguments are ignored and may be null.
     */
    public static void onInsertAdFailed(InsertAdView.ActionCallback actionCallback, Status sdkStatus) {
    }
}
