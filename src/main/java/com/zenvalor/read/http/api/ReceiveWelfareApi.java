/*
 * Checks a task for a user by sending the task type and the user id. VoReceiveWelfare holds the
 * reply's flag and value.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class ReceiveWelfareApi implements IRequestApi {

    private String taskType;
    private String userId;


    public ReceiveWelfareApi setTaskType(String taskType) {
        this.taskType = taskType;
        return this;
    }

    public ReceiveWelfareApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/task/zenvalor/checkTask";
    }

    /**
     * The reply of the task check: checkFlag is a boolean, and value is a string.
     */
    public final static class VoReceiveWelfare {
        private boolean checkFlag;
        private String value;

        /**
         * Never returns null, because a missing value comes back as an empty string. Callers can
         * therefore show or compare it without a null check.
         */
        public String getValue() {
            return value == null ? "" : value;
        }

        public boolean isCheckFlag() {
            return checkFlag;
        }

        public void setCheckFlag(boolean checkFlag) {
            this.checkFlag = checkFlag;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
