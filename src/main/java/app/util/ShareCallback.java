package app.util;

import com.zenvalor.lib.base.dialogs.ShareForm;

/**
 * Every callback gets the ShareForm it concerns; onError also gets the cause. Each one does
 * nothing unless overridden.
 */
public interface ShareCallback {

    default void onError(ShareForm form, Throwable e) {
    }

    default void onStart(ShareForm form) {
    }

    default void onCancel(ShareForm form) {
    }

    default void onDone(ShareForm form) {
    }

    default void onSucceed(ShareForm form) {
    }

    /** The platform's own share has begun, after onStart for the same form. */
    default void onPlatformStart(ShareForm form) {
    }

}
