/*
 * The payload is the identifier query, passed to RequestManager.encode with 6.
 */
package com.syvaren.sdk;

public class DefaultTask extends BaseTask {
    @Override
    public String buildPayload() {
        return RequestManager.getInstance().encode(6, identifier.buildQuery());
    }

}
