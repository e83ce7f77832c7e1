/*
 * Receives in-episode VIP events: opening, the VIP price to pay, closing, and the gold reward for
 * a finished task.
 */
package ad.loader;

import com.zenvalor.module.pexin.bean.VipExpenses;

/**
 * 剧内免广告
 */
public interface VipRewardListener {

    void onVipOpen();
    /**
     * 激活vip
     *
     * @param expenses VIP价格
     */
    void onExpenses(VipExpenses expenses);

    /**
     * 关闭vip
     */
    void onVipClose();

    /**
     * 完成任务
     *
     * @param goldReward 金币奖励
     */
    void onGoldReward(int goldReward);
}
