/*
 * Response handler for event reports; onSuccess logs the returned HTTP code through AdLogger and
 * does nothing else.
 */
package com.syvaren.sdk;

/** Answer to an event report: only logged, a lost report is not retried. */
public class EventReportCallback extends TypeTokenCallback<String> {
    public final AdErrorReporter reporter;

    public EventReportCallback(AdErrorReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onSuccess(HttpResponse<String, String> response) {
        AdLogger.logTrace("上报返回==> " + response.getCode());
    }
}
