/*
 * Single-method contract through which callers hand an ad request onward.
 */
package ad.invoke;

import app.ads.AdRequest;

public interface AdInvoker {
  void requestAd(AdRequest request);
}
