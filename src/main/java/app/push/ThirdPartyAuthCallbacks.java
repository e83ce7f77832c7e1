/*
 * Groups the callback contract a third-party sign-in reports through and the result value it hands
 * over; the private constructor keeps the outer class from being instantiated.
 */
package app.push;

import com.zenvalor.umeng.Platform;

/**
 * What a screen that signs in through a third-party platform is told by ThirdPartyAuth.
 */
public final class ThirdPartyAuthCallbacks {

    public interface Callback {
        void onPlatformStart(Platform platform);

        /** The platform accepted the sign-in; the result carries the code the server logs in with. */
        void onPlatformAuthorized(Platform platform, AuthResult result);

        /**
         * Empty by default, so a screen that treats a cancelled sign-in as nothing happening need
         * not override it.
         */
        default void onPlatformCancel(Platform platform) {
        }

        void onPlatformError(Platform platform, Throwable t);
    }

    public static final class AuthResult {
        private final String authCode;

        public AuthResult(String authCode) {
            this.authCode = authCode;
        }

        public String getAuthCode() {
            return authCode;
        }
    }

    private ThirdPartyAuthCallbacks() {
    }
}
