/*
 * Implements ReplyLikeHttpCallback's show and cancel by forwarding both to a UrlConstants built
 * with the activity and this object.
 */
package io.legado.app.ui.dialogs;

import android.app.Activity;

import toast.ReplyLikeHttpCallback;
import toast.UrlConstants;

public class GetGoldsToastView extends ReplyLikeHttpCallback {

    private final UrlConstants mToastImpl;

    public GetGoldsToastView(Activity activity) {
        this.mToastImpl = new UrlConstants(activity, this);
    }

    @Override
    public void cancel() {
        this.mToastImpl.cancel();
    }

    @Override
    public void show() {
        this.mToastImpl.show();
    }
}
