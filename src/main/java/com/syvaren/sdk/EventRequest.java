/*
 * Builds a signed event payload from a unique id and a tag, added to the inherited identifier
 * params before the query string is built.
 */
package com.syvaren.sdk;

public class EventRequest extends BaseTask {

  //params
  public final String uniqueId;
  public final String tag;

  public EventRequest(String uniqueId, String tag) {
    this.uniqueId = uniqueId;
    this.tag = tag;
  }

  @Override
  public String buildPayload() {
    // buildQuery adds "n", "tk" and "ts", then sorts the pairs before the result is signed; "n"
    // here comes from uniqueId, so no random id replaces it.
    return SignerProvider.getInstance().sign(7,
        identifier.addParam("n", uniqueId).addParam("t", tag).buildQuery());
  }
}
