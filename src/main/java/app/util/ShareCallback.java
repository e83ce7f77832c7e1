package app.util;

import com.zenvalor.lib.base.dialogs.ShareForm;

/**
 * Every callback gets the ShareForm it concerns; onError also gets the cause.
 */
public interface ShareCallback {

    void onError(ShareForm form, Throwable e);

    void onStart(ShareForm form);

    void onCancel(ShareForm form);

    void onDone(ShareForm form);

    void onSucceed(ShareForm form);

}
