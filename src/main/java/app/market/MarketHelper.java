/*
 * Listens for the market app's download-and-install result broadcast on behalf of one ad material
 * id, and keeps a package-to-event map of results. register and unregister bracket the receiver's
 * lifetime on the held context. putResult, getResult and removeResult work on a static map shared
 * by every MarketHelper.
 */
package app.market;

import app.download.DownloadCallback;
import app.market.receiver.MarketInstallReceiver;

import android.content.Context;
import android.content.IntentFilter;

import java.util.concurrent.ConcurrentHashMap;

import app.support.Logger;

/**
 * Market辅助类 ，负责注册和反注册市场receiver，并保存下载结果
 */
public class MarketHelper {
    public static final String TAG = "MiMarketHelper";

    /**
     * Static and concurrent, so results written by any helper or thread are visible to all of
     * them.
     */
    public static ConcurrentHashMap<String, String> installResults = new ConcurrentHashMap<>();

    public  Context context;
    public  MarketInstallReceiver resultReceiver;


    public  MarketHelper(Context context){
        this.context=context;
    }
    /**
     * 获取市场下载结果
     *
     * @param pkgName 包名
     * @return 市场下载结果
     */
    public String getResult(String pkgName) {
        return installResults.get(pkgName);
    }


    /**
     * 反注册
     */
    public void unregister() {
        Logger.info(TAG, "unRegisterMarketReceiver");
        try {
            if (resultReceiver != null) {
                // The receiver is released before it is detached. The field is cleared only if
                // unregistering succeeds; a failure is logged and leaves resultReceiver set, so
                // register stays a no-op.
                resultReceiver.release();
                context.unregisterReceiver(resultReceiver);
                resultReceiver = null;
            }
        } catch (Exception e) {
            Logger.error(TAG, "unRegisterMarketReceiver", e);
        }
    }

    /**
     * 注册
     *
     * @param admaterialId 传给receiver的id
     * @param callback     回调
     */
    public void register(String admaterialId, DownloadCallback callback) {
        Logger.info(TAG, "registerMarketReceiver");
        // One receiver per helper: while it is registered, later calls are ignored, including
        // their admaterialId and callback.
        if (resultReceiver != null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        String action = "com.xiaomi.market.DOWNLOAD_INSTALL_RESULT";
        filter.addAction(action);
        resultReceiver = new MarketInstallReceiver(admaterialId);
        resultReceiver.setCallback(callback);
        context.registerReceiver(resultReceiver, filter);
    }

    /**
     * 保存下载结果
     *
     * @param pkgName 包名
     * @param event    下载事件
     */
    public void putResult(String pkgName, String event) {
        installResults.put(pkgName, event);
    }

    /**
     * 删除下载结果
     *
     * @param pkgName 包名
     */
    public void removeResult(String pkgName) {
        installResults.remove(pkgName);
    }
}
