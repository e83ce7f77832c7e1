/*
 * A Validator that passes only while NetworkChecker reports the network as available.
 */
package com.syvaren.sdk;

import android.content.Context;

import com.syvaren.sdk.http.connect.NetworkChecker;

public class NetworkStatusChecker implements Validator {

  //network checker
  public final NetworkChecker checker;

  public NetworkStatusChecker(Context context) {
    if (context != null) {
      // The application context is kept rather than the caller's, so an activity is not held; a
      // null context is passed through as it is.
      context = context.getApplicationContext();
    }
    this.checker = new NetworkChecker(context);
  }

  @Override
  public boolean isValid() {
    return checker.isAvailable();
  }

}
