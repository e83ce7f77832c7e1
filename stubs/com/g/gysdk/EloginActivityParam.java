/*
 * Stand-in for the GeYan one-click login SDK's page settings (com.g.gysdk), not served here: the
 * views of the app's one-click page that the SDK would drive. Kept only; nothing drives them here.
 */
package com.g.gysdk;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public final class EloginActivityParam {

    /** Told when the SDK cannot set up the page. */
    public interface UIErrorListener {
        void onError(String error);
    }

    private Activity activity;
    private TextView numberTextview;
    private TextView sloganTextview;
    private View loginButton;
    private CheckBox privacyCheckbox;
    private TextView privacyTextview;
    private UIErrorListener uiErrorListener;
    private View.OnClickListener loginOnClickListener;

    public EloginActivityParam setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public EloginActivityParam setNumberTextview(TextView numberTextview) {
        this.numberTextview = numberTextview;
        return this;
    }

    public EloginActivityParam setSloganTextview(TextView sloganTextview) {
        this.sloganTextview = sloganTextview;
        return this;
    }

    public EloginActivityParam setLoginButton(View loginButton) {
        this.loginButton = loginButton;
        return this;
    }

    public EloginActivityParam setPrivacyCheckbox(CheckBox privacyCheckbox) {
        this.privacyCheckbox = privacyCheckbox;
        return this;
    }

    public EloginActivityParam setPrivacyTextview(TextView privacyTextview) {
        this.privacyTextview = privacyTextview;
        return this;
    }

    public EloginActivityParam setUiErrorListener(UIErrorListener uiErrorListener) {
        this.uiErrorListener = uiErrorListener;
        return this;
    }

    public EloginActivityParam setLoginOnClickListener(View.OnClickListener loginOnClickListener) {
        this.loginOnClickListener = loginOnClickListener;
        return this;
    }
}
