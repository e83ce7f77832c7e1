/*
 * Runs one ad request. A subclass's doLoad does the loading, the result is filtered and reported,
 * and a bidding auction decides what the AdLoadListener gets. load wraps the caller's callback in
 * a FilterListener, which drops keyword-matched native ads and records stats before forwarding.
 * The class is itself an AdLoadCallback, and its onSuccess weighs the loaded ad against bidding
 * candidates gathered through cacheCandidate. The winner is delivered only if its ECPM reaches the
 * configured minimum, and a losing ad that qualifies goes into its type's cache. onSuccess and
 * onFailed both null the listener, so it hears one outcome until setListener is called again.
 */
package ad.loader;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;

import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.bean.AD;
import com.zenvalor.module.pexin.loader.ADConfigLoader;
import com.zenvalor.module.pexin.loader.AdLoaderFactory;
import com.zenvalor.module.pexin.loader.InterstitialAdCache;
import com.zenvalor.module.pexin.loader.NativeAdCache;
import com.zenvalor.module.pexin.loader.RewardAdLoader;
import com.zenvalor.module.pexin.view.BannerAdView;
import com.syvaren.sdk.IBidding;
import com.syvaren.sdk.InterstitialAd;
import com.syvaren.sdk.NativeAd;
import com.syvaren.sdk.OnLoadListener;
import com.syvaren.sdk.RewardAd;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.sdk.AdConstants;
import app.ad.sdk.AdStatsReporter;
import app.support2.RequestLimiter;
import app.support.Logger;

public abstract class AdLoaderBase<T> implements AdRequester<AD, T>, AdLoadCallback<AD, T> {

    /**
     * Set true by onSuccess and onFailed, and back to false by load after doLoad returns; while it
     * is true, cacheCandidate answers late bids with a loss instead of storing them.
     */
    public boolean finished = false;
    /**
     * load clears this once the FilterListener has captured it.
     */
    public Context context;
    /**
     * Bidding candidates keyed by AD, created on the first cacheCandidate call; pickBestBidding
     * weighs them against the ad that completes the request.
     */
    public Map<AD, T> candidates;

    /**
     * Gets onApplyAd and the final result; onSuccess and onFailed null it after use.
     */
    public AdLoadListener<T> listener;

    public AdLoaderBase(Context context) {
        this.context = context;
    }

    @Override
    public void onNoAd() {
        // An empty response is handled as an ordinary failure with the factory's no-ad code, so it
        // also marks the request finished and clears the listener.
        onFailed(AdLoaderFactory.NO_AD_ERROR_CODE, "没有广告返回！");
    }

    /**
     * Holds a candidate for the coming auction. Null ad or payload is ignored, and a second
     * candidate under an equal AD replaces the first because AD is the map key. Once the request
     * has finished, a bidding candidate is told at once that it lost, with its own ECPM under key
     * 1 and fixed values under keys 3 and 4. A non-bidding candidate that arrives late is dropped.
     */
    public void cacheCandidate(AD ad, T t) {
        if (ad == null || t == null) {
            return;
        }
        if (this.candidates == null) {
            this.candidates = new HashMap<>();
        }
        if (finished) {
            // 加载已结束后返回的竞价广告直接通知竞败
            if (t instanceof IBidding) {
                IBidding bidding = (IBidding) t;
                Map<Integer, Object> params = new ArrayMap<>();
                params.put(1, bidding.getECPM());
                params.put(3, 101);
                params.put(4, "2");
                bidding.biddingFailed(params);
            }
        } else {
            this.candidates.put(ad, t);
        }
    }

    public void setListener(AdLoadListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void load(@NonNull AD ad, AdLoadCallback<AD, T> callback) {
        if (listener != null) {
            listener.onApplyAd(ad);
        }
        FilterListener<T> wrap = new FilterListener<>(this.context, ad, callback);
        doLoad(ad, wrap);
        this.finished = false;
        this.context = null;
    }

    /**
     * Subclasses start the real request and report to the given listener, which is the
     * FilterListener built in load.
     */
    public abstract void doLoad(@NonNull AD ad, OnLoadListener<T> listener);


    /**
     * Integer price for an ad: the SDK's ECPM when it is positive, else ad.price times 100,
     * truncated. A non-empty List is judged by its first element. Example: a price of 1.5 gives
     * 150; a payload reporting ECPM 230 gives 230, and one reporting 0 stays at 150. Any
     * exception, such as a first list element that is not IBidding, falls back to the price.
     */
    public final int getEcpm(AD ad, T data) {
        int price = (int) (ad.price * 100);
        try {
            IBidding biding;
            if (data instanceof List && !((List<?>) data).isEmpty()) {
                biding = (IBidding) ((List<?>) data).get(0);
            } else if (data instanceof IBidding) {
                biding = (IBidding) data;
            } else {
                biding = null;
            }
            if (biding != null) {
                int mEcpm = biding.getECPM();
                if (mEcpm > 0) {
                    return mEcpm;
                }
            }
        } catch (Exception e) {
            return price;
        }
        return price;
    }

    @Override
    public void onSuccess(@NonNull AD ad, @NonNull T t) {
        // Marking the request done first makes cacheCandidate turn away bids that arrive after the
        // auction has closed.
        finished = true;
        // With no listener no auction runs, so the candidates get neither a win nor a loss notice.
        if (listener != null) {
            Map.Entry<AD, T> choice = pickBestBidding(ad, t);
            // 本次广告未胜出但价格达标时放入缓存
            if (t != choice.getValue()) {
                int ecpm = getEcpm(ad, t);
                int minCpmCents = ADConfigLoader.getInstance().getMinCpmCents();
                if (ecpm >= minCpmCents) {
                    if (t instanceof NativeAd) {
                        NativeAdCache.getInstance().addToCache(ad, (NativeAd) t, -1);
                    } else if (t instanceof RewardAd) {
                        RewardAdLoader.getInstance().addCache(ad, (RewardAd) t, -1);
                    } else if (t instanceof InterstitialAd) {
                        InterstitialAdCache.getInstance().addToCache(ad, (InterstitialAd) t, -1);
                    }
                }
            }
            AD newAd = choice.getKey();
            T newT = choice.getValue();
            // The winner is checked against the minimum again. Example: with a minimum of 100 and
            // a winner at ECPM 80, the request fails with code 10014 although an ad was loaded,
            // and a bidding winner has already been sent biddingSuccess.
            int finalEcpm = getEcpm(newAd, newT);
            int minCpmCents = ADConfigLoader.getInstance().getMinCpmCents();
            if (finalEcpm < minCpmCents) {
                listener.onLoadFailed(10014, "无广告返回，请稍后再试！");
            } else {
                // Stores the slot of the ad actually delivered in a public static field.
                AdConstants.lastSlotCode = newAd.slotCode;
                if (!TextUtils.isEmpty(newAd.adCode) &&
                        newAd.adCode.equals(ADCode.BANNER_READ_B.code)) {
                    //自动轮播间隔时间
                    long bannerDuration = newAd.interval * 1000L;
                    // interval is in seconds, so 5 becomes 5000 ms; zero or a negative value asks
                    // the config for a value based on price and passes the non-positive value
                    // along.
                    if (bannerDuration <= 0) {
                        bannerDuration = ADConfigLoader.getInstance().getIntervalForPrice(finalEcpm, bannerDuration);
                    }
                    // Stored under the winning payload's hashCode.
                    BannerAdView.durationCache.put(newT.hashCode(), bannerDuration);
                }
                // onApplyAd fires again here with the winning AD, which may differ from the one
                // announced in load.
                listener.onApplyAd(newAd);
                listener.onLoaded(newT);
            }
        }
        // Runs whether or not a result was delivered, so later outcomes of this request reach no
        // listener.
        listener = null;
    }

    /**
     * Auction between the loaded ad and every IBidding candidate: the highest ECPM wins, and a
     * candidate equal to the current leader takes over. Each loser gets biddingFailed with the
     * leading price at that moment under key 1. The final winner gets biddingSuccess with its
     * ECPM, plus under key 2 the ECPM of the leader it last displaced, or 0. Example in iteration
     * order: loaded 100, then 80 and 150. 80 loses against 100; 150 displaces the loaded ad, which
     * is told 150; the result is 150 with key 2 set to 100.
     */
    public Map.Entry<AD, T> pickBestBidding(AD ad, T t) {
        if (this.candidates == null || this.candidates.isEmpty()) {
            return new AbstractMap.SimpleEntry<>(ad, t);
        }
        try {
            AD winAD = ad;
            T winT = t;
            int winECPM = getEcpm(ad, t);
            int lowECPM = 0;
            for (AD lAD : this.candidates.keySet()) {
                T lT = this.candidates.get(lAD);
                if (lT instanceof IBidding) {
                    IBidding lBidding = (IBidding) lT;
                    // Candidates are priced by getECPM directly, with no fallback to ad.price,
                    // unlike the loaded ad priced through getEcpm.
                    int lECPM = lBidding.getECPM();
                    if (winECPM <= lECPM) {
                        if (winT instanceof IBidding) {
                            Logger.log("Bidding-FAIL -> : %s %s", lAD, winT);
                            Map<Integer, Object> params = new ArrayMap<>();
                            params.put(1, lECPM);
                            params.put(3, 1);
                            // In both branches keys 4 and 5 describe lAD's platform; here lAD is
                            // the candidate taking the lead.
                            params.put(4, platformCode(lAD.platformType));
                            params.put(5, platformName(lAD.platformType));
                            ((IBidding) winT).biddingFailed(params);
                        }
                        lowECPM = winECPM;
                        winT = lT;
                        winAD = lAD;
                        winECPM = lECPM;
                    } else {
                        Logger.log("Bidding-FAIL -> : %s %s", lAD, lBidding);
                        Map<Integer, Object> params = new ArrayMap<>();
                        params.put(1, winECPM);
                        params.put(3, 1);
                        params.put(4, platformCode(lAD.platformType));
                        params.put(5, platformName(lAD.platformType));
                        lBidding.biddingFailed(params);
                    }
                }
            }
            if (winT instanceof IBidding) {
                Logger.log("Bidding-WIN -> : %s %s", winAD, winT);
                Map<Integer, Object> params = new ArrayMap<>();
                params.put(1, ((IBidding) winT).getECPM());
                params.put(2, lowECPM);
                ((IBidding) winT).biddingSuccess(params);
            }
            return new AbstractMap.SimpleEntry<>(winAD, winT);
        } catch (Exception e) {
            Logger.log("pickBestBiddingAd: %s", Log.getStackTraceString(e));
        }
        // After an exception the loaded ad is returned unchanged, while any notices already sent
        // remain sent.
        return new AbstractMap.SimpleEntry<>(ad, t);
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        // finished is set even with no listener, so later candidates are turned away.
        finished = true;
        if (listener != null) {
            listener.onLoadFailed(errorCode, errorMsg);
        }
        listener = null;
    }

    /**
     * Display name for a platform type; unlisted types give an empty string.
     */
    public final String platformName(int platformType) {
        String temp = "";
        switch (platformType) {
            case AD.PLATFORM_SDK:
            case AD.PLATFORM_PJ:
                temp = "Π金引擎";
                break;
            case AD.PLATFORM_GDT:
                temp = "广点通";
                break;
            case AD.PLATFORM_KS:
                temp = "快手联盟";
                break;
            case AD.PLATFORM_BD:
                temp = "百青藤";
                break;
            case AD.PLATFORM_TT:
                temp = "穿山甲";
                break;
            case AD.PLATFORM_HW:
                temp = "鲸鸿动能";
                break;
            case AD.PLATFORM_VV:
                temp = "vivo广告联盟";
                break;
            case AD.PLATFORM_OP:
                temp = "OPPO广告联盟";
                break;
            case AD.PLATFORM_XM:
                temp = "小米移动广告联盟";
                break;
        }
        return temp;
    }


    /**
     * Platform code sent with loss notices; unlisted types give "0", including some that have a
     * name in platformName.
     */
    public final String platformCode(int platformType) {
        String code = "0";
        switch (platformType) {
            case AD.PLATFORM_SDK:
            case AD.PLATFORM_PJ:
                code = "10";
                break;
            case AD.PLATFORM_GDT:
                code = "1";
                break;
            case AD.PLATFORM_KS:
                code = "4";
                break;
            case AD.PLATFORM_BD:
                code = "2";
                break;
            case AD.PLATFORM_TT:
                code = "3";
                break;
        }
        return code;
    }

    /**
     * Wraps the caller's callback for one AD. It drops native ads whose title or description
     * contains a configured keyword, then forwards the result and records a RequestLimiter attempt
     * or success plus an AdStatsReporter event for the slot.
     */
    public static class FilterListener<T> implements OnLoadListener<T> {

        public final AD ad;

        public final AdLoadCallback<AD, T> callback;

        public final Context context;

        public FilterListener(Context context, AD ad, AdLoadCallback<AD, T> callback) {
            this.context = context;
            this.ad = ad;
            this.callback = callback;
        }

        /**
         * Returns null to reject. Only NativeAd is checked and empty keywords are skipped; a null
         * keyword list or any exception lets the ad through. Matching is a case-sensitive
         * substring test, so the keyword "loan" rejects a title containing "loan" anywhere.
         */
        public final T filterAd(T t) {
            try {
                if (t instanceof NativeAd) {
                    String title = ((NativeAd) t).getTitle();
                    String desc = ((NativeAd) t).getDesc();
                    String[] keywordFilters = ADConfigLoader.getInstance().getKeywords();
                    if (keywordFilters != null) {
                        for (String keyw : keywordFilters) {
                            if (TextUtils.isEmpty(keyw)) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(title) && title.contains(keyw)) {
                                return null;
                            }
                            if (!TextUtils.isEmpty(desc) && desc.contains(keyw)) {
                                return null;
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            return t;
        }

        @Override
        public void onLoadFailed(int errorCode, String msg) {
            // A failure, including a filtered ad, goes to the callback first; when the AD is known
            // it then records an attempt and a stats event coded "14".
            if (callback != null) {
                callback.onFailed(errorCode, msg);
            }
            if (ad != null) {
                RequestLimiter.getInstance().recordAttempt(ad.slotCode);
                new AdStatsReporter(ad)
                        .report("14");
            }
        }

        @Override
        public void onLoaded(@NonNull T t) {
            // A filtered ad becomes a failure with the factory's filter code, so it is counted and
            // reported like a failed load.
            T filter = filterAd(t);
            if (filter == null) {
                onLoadFailed(AdLoaderFactory.FILTERED_ERROR_CODE, "广告被过滤!");
            } else {
                if (callback != null) {
                    // The callback runs before the success is recorded, so if the callback throws,
                    // the stats are skipped.
                    callback.onSuccess(ad, filter);
                }
                // Non-native ads are reported with an empty title, description and image.
                String title = "";
                String desc = "";
                String image = "";
                if (filter instanceof NativeAd) {
                    title = ((NativeAd) filter).getTitle();
                    desc = ((NativeAd) filter).getDesc();
                    image = ((NativeAd) filter).getMainImage();
                }
                if (ad != null) {
                    RequestLimiter.getInstance().recordSuccess(ad.slotCode);
                    new AdStatsReporter(ad)
                            .setContext(context)
                            .setTitle(title)
                            .setDescription(desc)
                            .setMaterialUrl(image)
                            .report("3");
                }
            }
        }
    }
}
