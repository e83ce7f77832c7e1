/*
 * Bridges an HTTP success callback to the reward dialog: the untyped result is cast to HttpData
 * and passed, together with the builder captured at construction, to the builder's static
 * handleUserInfo.
 */
package io.legado.app.ui.dialogs;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;

public final class BookRewardHttpListener implements IHttpListener {

    public final BookRewardDialog.Builder rewardBuilder;

    public BookRewardHttpListener(BookRewardDialog.Builder bookBriefBuilder) {
        this.rewardBuilder = bookBriefBuilder;
    }

    @Override
    public final void onSucceed(Object result){
        // A result that is not an HttpData throws ClassCastException here, before handleUserInfo
        // runs.
        HttpData httpData = (HttpData) result;
        BookRewardDialog.Builder.handleUserInfo(rewardBuilder,httpData);
    }
}
