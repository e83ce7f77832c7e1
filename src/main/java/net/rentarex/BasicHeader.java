/*
 * Immutable name-value header; the constructor rejects a null name with IllegalArgumentException,
 * while the value may be null and is returned as given.
 */
package net.rentarex;

import anetwork.channel.Header;

public class BasicHeader implements Header {

    public final String name;

    public final String value;

    public BasicHeader(String name, String value) {
        if (name == null) {
            throw new IllegalArgumentException("Name may not be null");
        }
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
