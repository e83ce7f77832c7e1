package com.syvaren.sdk;

/**
 * 异步任务回调
 */
public interface TaskCallback {

    /**
     * 任务开始回调
     */
    void onStart();

    /**
     * 任务取消回调
     */
    void onCancel();

    /**
     * 任务返回结果回调
     */
    void onResult(String fileOrUrl);

    /**
     * 任务异常回调
     */
    void onError(Exception e);

    /**
     * 任务最终回调
     */
    void onFinish();
}
