/*
 * Builds a signed tracking payload: the placement goes in as "p" and the event type as "t", and
 * the resulting query is passed to SignerProvider with the argument 1.
 */
package com.syvaren.sdk;

/**
 * 事件埋点。
 */
public class TrackingRequest extends BaseTask {

    public final String placement;
    public final String type;

    public TrackingRequest(String placement, String type) {
        this.placement = placement;
        this.type = type;
    }

    @Override
    public String buildPayload() {
        return SignerProvider.getInstance().sign(1, new QueryBuilder()
                .param("p", placement)
                .param("t", type)
                .build());
    }
}
