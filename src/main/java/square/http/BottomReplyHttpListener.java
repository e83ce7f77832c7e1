/*
 * Adapts IHttpListener callbacks for a BottomReplyFragment request. Lifecycle events are forwarded
 * to HttpLifecycle, and a successful result goes to the fragment's static handleReplySucceed.
 */
package square.http;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.HttpLifecycle;
import com.zenvalor.module.square.fragment.BottomReplyFragment;

import okhttp3.Call;

public final class BottomReplyHttpListener implements IHttpListener{

    public final BottomReplyFragment fragment;

    public BottomReplyHttpListener(BottomReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(Call call) {
        HttpLifecycle.notifyStart(this, call);
    }

    @Override
    public final void onSucceed(Object result) {
        // Only the HttpData type is checked at runtime; the Void argument is not enforced.
        BottomReplyFragment.handleReplySucceed(fragment, (HttpData<Void>) result);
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
