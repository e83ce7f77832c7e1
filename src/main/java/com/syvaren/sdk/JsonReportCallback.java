/*
 * Handles the reply to an event report by writing only its response code to the trace log; the
 * body and the reporter field go unread here.
 */
package com.syvaren.sdk;

/** Answer to an event report: only logged, a lost report is not retried. */
public class JsonReportCallback extends TypeTokenCallback<String> {
    public final AdErrorReporter reporter;

    public JsonReportCallback(AdErrorReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onSuccess(HttpResponse<String, String> response) {
        AdLogger.logTrace("上报返回==> " + response.getCode());
    }
}
