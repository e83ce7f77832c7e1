/*
 * Adapts IHttpListener callbacks for a request made from BottomReplyFragment. Start, fail and end
 * events are forwarded to HttpLifecycle. A successful result is cast to HttpData<Void> and passed,
 * together with the fragment, list position and comment, to the fragment's static
 * handleThumbUpSucceed.
 */
package square.http;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.HttpLifecycle;
import com.zenvalor.module.square.bean.CommonBean;
import com.zenvalor.module.square.fragment.BottomReplyFragment;

import okhttp3.Call;

public final class BottomReplyCommentHttpListener implements IHttpListener{

    public final BottomReplyFragment fragment;
    /**
     * Position and comment are captured when the listener is created, so the handler receives
     * those values, not later list contents.
     */
    public final int position;
    public final CommonBean comment;

    public BottomReplyCommentHttpListener(BottomReplyFragment fragment, int position, CommonBean comment) {
        this.fragment = fragment;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void onStart(Call call) {
        HttpLifecycle.notifyStart(this, call);
    }

    @Override
    public final void onSucceed(Object result) {
        // The cast checks only HttpData at runtime; a result of any other type throws
        // ClassCastException here.
        BottomReplyFragment.handleThumbUpSucceed(fragment, position, comment, (HttpData<Void>) result);
    }

    @Override
    public void onFail(Exception e) {
        HttpLifecycle.notifyFail(this, e);
    }

    @Override
    public void onEnd(Call call) {
        HttpLifecycle.notifyEnd(this, call);
    }
}
