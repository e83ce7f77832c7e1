/*
 * Gates ad requests on network state and hands the rest to one shared AdDispatcher. getInstance
 * lazily builds the process-wide object under a class lock, and the constructor creates the
 * dispatcher. requestAd either reports a no-network error to the request's config or enqueues the
 * request.
 */
package ad.invoke;

import ad.fetch.AdDispatcher;

import app.ads.AdRequest;

import app.support.WaterfallLoader;

import app.network.HttpCallback;

import app.error.AdError2;

import android.content.Context;

import com.miui.zeus.mimo.sdk.utils.network.AdNetType;

import app.support.Logger;

public class AdInvokerImpl implements AdInvoker{
  public static final String TAG="MimoAdInvoker";
  public static AdInvokerImpl instance;
  public AdDispatcher realTimeRequester;
  public static  AdInvoker getInstance(){
    if (instance == null){
      synchronized (AdInvokerImpl.class){
        if (instance == null){
          instance = new AdInvokerImpl();
        }
      }

    }
    return instance;
  }

  public AdInvokerImpl(){
    realTimeRequester = new AdDispatcher();
  }
  @Override
  public void requestAd(AdRequest request){
    Logger.info(TAG,"startRequest");
    try {
      Context context = WaterfallLoader.getContext();
      // With no network the request is never enqueued: the error goes to request.adConfig and the
      // method returns.
      if (!HttpCallback.isNetworkAvailable(context)) {
        Logger.warn(TAG, "network is not accessible");
        AdError2 mimoError = new AdError2();
        mimoError.setMessage("no network");
        request.adConfig.onError(mimoError);
        return;
      }
      // Only Wi-Fi or 4G counts as fast; any other network type just logs a notice, and the
      // request still proceeds.
      boolean fastNetwork = HttpCallback.isNetworkType(context, AdNetType.NETWORK_WIFI.value()) || HttpCallback.isNetworkType(context, AdNetType.NETWORK_4G.value());
      if (!fastNetwork) {
        Logger.notice(TAG, "slow network");
      }

      Logger.info(TAG,"start real time request");
      realTimeRequester.enqueue(request);
    } catch (Exception e) {
      // Exceptions are logged and not rethrown, so a failure here reaches the caller through no
      // error callback.
      Logger.error(TAG,"getAdResponse exception:",e);
    }
  }
}
