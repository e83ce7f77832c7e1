/*
 * HTTP callback tied to a ChoosePayChapterActivity: start, end and failure events are passed on to
 * HttpLifecycle with this listener, while a successful result is cast to HttpData and handed,
 * together with the activity, to the unlock-chapters result handler.
 */
package io.legado.app.ui.activity;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.HttpLifecycle;

import okhttp3.Call;

public final class UnLockChapterHttpListener implements IHttpListener {

    public final ChoosePayChapterActivity chapterActivity;

    public UnLockChapterHttpListener(ChoosePayChapterActivity chapterActivity) {
        this.chapterActivity = chapterActivity;
    }

    @Override
    public void onEnd(Call call) {
        HttpLifecycle.notifyEnd(this, call);
    }

    @Override
    public void onFail(Exception e) {
        HttpLifecycle.notifyFail(this, e);
    }

    @Override
    public void onStart(Call call) {
        HttpLifecycle.notifyStart(this, call);
    }

    @Override
    public final void onSucceed(Object result) {
        // The cast assumes the result is an HttpData; any other type throws ClassCastException
        // here.
        ChoosePayChapterActivity$unLockChapters$2.handleResult(
                this.chapterActivity, (HttpData) result);
    }
}
