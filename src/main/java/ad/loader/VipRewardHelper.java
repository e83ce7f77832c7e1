/*
 * Static hooks, one per VipRewardListener event (start, expenses, gold, finish), each taking the
 * listener and that event's data.
 */
package ad.loader;

import com.zenvalor.module.pexin.bean.VipExpenses;

/**
 * 剧内vip奖励工具类
 */
public final class VipRewardHelper {

    public static void notifyStart(VipRewardListener rewardListener) {
    }

    public static void notifyExpenses(VipRewardListener rewardListener, VipExpenses expenses) {
    }

    public static void notifyGold(VipRewardListener rewardListener, int gold) {
    }

    public static void notifyFinish(VipRewardListener rewardListener) {
    }
}
