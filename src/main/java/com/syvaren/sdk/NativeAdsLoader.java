/*
 * Loads native ads from request configs and post-filters what comes back. onLoaded hands the
 * configs to loadAds, which runs them through a LoadScheduler either one at a time or with a bid
 * selector built from the floor, depending on getLoadMode(). filterAds drops null and unfit ads
 * through validateAd, wraps the rest in NativeAdWrapper, then rotates and trims the list with
 * shuffleAds.
 */
package com.syvaren.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class NativeAdsLoader extends BaseLoader<List<NativeAd>> {
  public NativeAdsLoader(JSONObject object, OnLoadListener<List<NativeAd>> listener) {
    super(object, listener, "2");
  }

  public List<NativeAd> filterAds(@NonNull AdRequestConfig adRequestConfig, @NonNull List<NativeAd> list) {
    ArrayList arrayList = new ArrayList();
    for (NativeAd nativeAd : list) {
      if (nativeAd == null) {
        continue;
      } else {
        NativeAd validateAd = validateAd(adRequestConfig, nativeAd);
        if (validateAd != null) {
          // Ads that are already NativeAdWrapper instances are kept as they are, so an ad is never
          // wrapped twice.
          if (validateAd instanceof NativeAdWrapper) {
            arrayList.add(validateAd);
          } else {
            arrayList.add(new NativeAdWrapper(adRequestConfig, validateAd));
          }
        }
      }
    }
    shuffleAds(adRequestConfig, arrayList);
    return arrayList;
  }

  // rotates the ads from a random start and keeps at most getAdCount() of them
  private void shuffleAds(AdRequestConfig adRequestConfig, List<NativeAd> list) {
    int size = list.size();
    // Nothing changes when the config gives no positive ad count or there are fewer than two ads.
    if (adRequestConfig.getAdCount() > 0 && size > 1) {
      int currentSize = list.size();
      int index = 0;
      // With two ads the first one is moved to the end, so the pair is always swapped rather than
      // picked at random.
      if (currentSize == 2) {
        try {
          list.add(list.remove(0));
        } catch (Throwable unused) {
        }
      } else {
        // The list is rotated to start at a random index. For example, with 5 ads and a random
        // index of 2, the order becomes 2, 3, 4, 0, 1.
        int randomInt = randomInt(0, list.size() - 1);
        ArrayList copy = new ArrayList(list);
        list.clear();
        int position = randomInt;
        while (position < randomInt + size) {
          list.add((NativeAd) copy.get(position % size));
          position++;
        }
      }
      // The list is cut to the first getAdCount() entries of the rotated order. For example, with
      // 5 ads and a count of 3, the rotation 2, 3, 4, 0, 1 keeps 2, 3 and 4.
      if (size > adRequestConfig.getAdCount()) {
        ArrayList copy = new ArrayList(list);
        list.clear();
        while (index < adRequestConfig.getAdCount()) {
          list.add((NativeAd) copy.get(index));
          index++;
        }
        copy.clear();
      }
    }
  }

  private NativeAd validateAd(AdRequestConfig adRequestConfig, NativeAd nativeAd) {
    int materialType = nativeAd.getMaterialType();
    // Material types 2, 3, 5 and 6 need a main image; without one, the ad is reported with code
    // 10062 and dropped.
    if (TextUtils.isEmpty(nativeAd.getMainImage()) && (materialType == 2 || materialType == 3 || materialType == 6 || materialType == 5)) {
      new AdErrorReporter(adRequestConfig).reportNumber(0, 10062, "无效填充");
      return null;
    }
    int firstAdTime = adRequestConfig.getFirstAdTime();
    // When getFirstAdTime() is 2, video material types 4, 7 and 8 are dropped with code 10063.
    // When it is 1, ads whose getAdType() is 1 are dropped with code 10064.
    if (firstAdTime == 2 && (materialType == 4 || materialType == 8 || materialType == 7)) {
      new AdErrorReporter(adRequestConfig).reportNumber(0, 10063, "无效填充");
      return null;
    } else if (firstAdTime == 1 && nativeAd.getAdType() == 1) {
      new AdErrorReporter(adRequestConfig).reportNumber(0, 10064, "无效填充");
      return null;
    } else {
      // Any exception while reading the keywords or matching them is swallowed, and the ad is then
      // kept.
      try {
        String title = nativeAd.getTitle();
        String desc = nativeAd.getDesc();
        String[] filterKeywords = ConfigLoader.getFilterKeywords();
        if (filterKeywords != null) {
          for (String str : filterKeywords) {
            // A non-empty keyword found as a case-sensitive substring of the title or the
            // description drops the ad with code 10061.
            if (!TextUtils.isEmpty(str) && ((!TextUtils.isEmpty(title) && title.contains(str)) || (!TextUtils.isEmpty(desc) && desc.contains(str)))) {
              new AdErrorReporter(adRequestConfig).reportNumber(0, 10061, "无效填充");
              return null;
            }
          }
        }
      } catch (Exception unused) {
      }
      return nativeAd;
    }
  }

  public static int randomInt(int min, int max) {
    int range = (max - min) + 1;
    // Returns min when max is 0 or below, which protects nextInt from a non-positive bound.
    return (max <= 0 || range == 0) ? min : (new Random().nextInt(max) % range) + min;
  }

  private void loadAds(List<AdRequestConfig> list) {
    LoadScheduler loadScheduler = new LoadScheduler(list, getTimeout());
    NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
    OnLoadListener<List<NativeAd>> listener = this.listener;
    // Without a caller listener, null is passed to the scheduler.
    BaseLoadListener baseLoadListener = listener != null ? new BaseLoadListener(listener) : null;
    // Load mode 0 loads the configs in series; any other mode loads them in mixed series and
    // parallel, with an AdBidSelector using getFloor().
    if (getLoadMode() == 0) {
      AdLogger.warn("串行加载==> size: " + list.size());
      loadScheduler.load(nativeAdLoader, baseLoadListener);
      return;
    }
    AdLogger.warn("串并行混合加载==> size: " + list.size());
    loadScheduler.load(new AdBidSelector(getFloor()), nativeAdLoader, baseLoadListener);
  }

  @Override
  public void onLoaded(@NonNull List<AdRequestConfig> list) {
    // The base class handles the configs before loading starts.
    super.onLoaded(list);
    loadAds(list);
  }
}
