/*
 * Picks one winning item from a map of loaded items to their results.
 */
package com.syvaren.sdk;

import java.util.Map;

/** 从并行加载完成的结果中选出胜者。 */
public interface Ranker<I, O> {

    Integer originOf(I item);

    I select(Map<I, O> basket);
}
