/*
 * Validator implementation whose isValid returns true on every call and keeps no state.
 */
package com.syvaren.sdk;

/**
 * 总是返回 true 的有效校验器
 *
 */
public class AlwaysValidChecker implements Validator {
    @Override
    public boolean isValid() {
        return true;
    }
}
