/*
 * Download task that runs a DownloadRequest synchronously through a Call2. It keeps that call so
 * cancel can stop it later.
 */
package com.syvaren.sdk;

import java.io.IOException;

public class DownloadTask extends BaseTask<DownloadRequest> {

    public Call2 task;

    public DownloadTask(DownloadRequest callback) {
        super(callback);
    }

    @Override
    public Response2 execute(DownloadRequest callback) throws IOException {
        task = new Call2(callback);
        return task.execute();
    }

    @Override
    public void cancel() {
        // Before execute has run, task is null and cancel does nothing.
        if (task != null && !task.isCanceled()) {
            task.cancel();
        }
    }
}
