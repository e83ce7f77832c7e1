/*
 * Builds a request payload from three strings. They are added to the identifier params in the
 * order third, second, first, turned into a query string, and passed to RequestManager.encode with
 * 2.
 */
package com.syvaren.sdk;

public class SignedTokenTask extends BaseTask {
    public final String firstPart;
    public final String secondPart;
    public final String thirdPart;

    public SignedTokenTask(String cid, String cnlId, String localTimestamp) {
        this.firstPart = cid;
        this.secondPart = cnlId;
        this.thirdPart = localTimestamp;
    }

    @Override
    public String buildPayload() {
        String stack = identifier.put("", thirdPart)
                .append("", secondPart)
                .append("", firstPart)
                .buildQuery();
        return RequestManager.getInstance().encode(2, stack);
    }
}
