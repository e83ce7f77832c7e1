package com.syvaren.sdk;

/**
 * 有效性检测器
 *
 */
public interface Validator {
    /**
     * 始终有效的默认实现
     */
    Validator ALWAYS_VALID = new AlwaysValidChecker();

    /**
     * 是否有效
     */
    boolean isValid();
}
