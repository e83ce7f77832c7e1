package com.zenvalor.read.app;

import android.content.Context;

import com.zenvalor.lib.base.BaseApplication;

import app.account.ActivityStack;
import app.refresh.util.AppContext;

/**
 * The app's Application. Code without a Context of its own reads it through the statics of
 * BaseApplication (instance, context) and grownId.
 */
public class AppApplication extends BaseApplication {

    /** The application as a Context; the guest login reads the device ids through it. */
    public static Context grownId;

    @Override
    public void onCreate() {
        super.onCreate();
        grownId = this;
        AppContext.getInstance().setApplication(this);
        ActivityStack.getInstance().init(this);
    }
}
