/*
 * Adapts IHttpListener callbacks for a FragmentSquare request. Start, fail and end events are
 * forwarded to HttpLifecycle. A successful result is passed as raw HttpData to the static
 * onTagsResult.
 */
package square.http;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.HttpLifecycle;
import com.zenvalor.module.square.fragment.FragmentSquare;

import okhttp3.Call;

public final class FragmentSquareHttpListener implements IHttpListener {
    public final FragmentSquare fragment;

    public FragmentSquareHttpListener(FragmentSquare fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(Call call) {
        HttpLifecycle.notifyStart(this, call);
    }

    @Override
    public final void onSucceed(Object result) {
        // Uses a raw HttpData cast, so the payload type is left to onTagsResult to interpret.
        FragmentSquare.onTagsResult(fragment, (HttpData) result);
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
