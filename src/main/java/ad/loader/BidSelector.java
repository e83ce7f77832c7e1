/*
 * Strategy over bid units: ecpmOf prices one unit and selectBest picks the best one from a list.
 */
package ad.loader;

import java.util.List;

public interface BidSelector<I> {

    /**
     * 计算一个广告单元的价格
     *
     * @param val 广告单元
     * @return 价格
     */
    Integer ecpmOf(I val);


    /**
     * 返回最优单元
     *
     * @param list 广告集合
     * @return 最优广告
     */
    I selectBest(List<I> list);
}
