/*
 * Mutable key-value pair implementing Param; both public fields may be null and are returned as
 * set.
 */
package net.rentarex;

import anetwork.channel.Param;

public class ParamImpl implements Param {
    public String key;
    public String value;

    public ParamImpl(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
