/*
 * Lazily created process-wide holder of the market SDK's FloatCardManager. It forwards resume,
 * pause and download requests keyed by an ad material id and returns the SDK's boolean result.
 */
package app.market;

import com.market.sdk.FloatCardManager;
import com.market.sdk.MarketManager;

public class FloatCardHelper {
    public volatile static FloatCardHelper instance;

    public FloatCardHelper(){
        initFloatCardManager();
    }

    public FloatCardManager floatCardManager;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock ensure
     * only one instance is built across threads.
     */
    public static FloatCardHelper getInstance() {
        if (instance == null) {
            synchronized (FloatCardHelper.class) {
                if (instance == null) {
                    instance = new FloatCardHelper();
                }
            }
        }
        return instance;
    }

    public void initFloatCardManager(){
        floatCardManager = MarketManager.getManager().getFloatCardManager();
    }

    public boolean resume(String admaterialId) {
        return floatCardManager.resumeByFloat(admaterialId);
    }

    public boolean pause(String admaterialId) {
        return floatCardManager.pauseByFloat(admaterialId);
    }

    public boolean download(String admaterialId) {
        return floatCardManager.downloadByFloat(admaterialId);
    }
}
