/*
 * Namespace for the share listener; each method receives the Platform the event concerns, mapped
 * back from the share library's media value.
 */
package app.push;

import com.zenvalor.umeng.Platform;

/**
 * What a share dialog is told by ThirdPartyAuth.share about sharing to a platform.
 */
public final class ShareCallbacks {

    public interface OnShareListener {
        void onShareStart(Platform platform);

        void onShareSucceed(Platform platform);

        void onShareError(Platform platform, Throwable t);

        void onShareCancel(Platform platform);
    }

    private ShareCallbacks() {
    }
}
