/*
 * Finishes one task, identified by a task id and a user id that are both strings. VoOneCatchGold
 * is its reply, with the current and next reward values and a status code.
 */
package com.zenvalor.read.http.api;

import com.hjq.http.config.IRequestApi;

public class TaskFinishApi implements IRequestApi {

    private String id;
    private String userId;

    public TaskFinishApi setId(String id) {
        this.id = id;
        return this;
    }

    public TaskFinishApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "book/task/zenvalor/finishTask";
    }

    /**
     * The reply of the finish call: both reward values stay strings, and status is a raw int.
     */
    public final static class VoOneCatchGold {
        private String nextRewardValue;
        private String rewardValue;
        private int status;

        /**
         * Both value getters return an empty string for null, so text can be shown directly.
         * status has no such guard and reads 0 when unset.
         */
        public String getNextRewardValue() {
            return nextRewardValue == null ? "" : nextRewardValue;
        }

        public String getRewardValue() {
            return rewardValue == null ? "" : rewardValue;
        }

        public int getStatus() {
            return status;
        }

        public void setNextRewardValue(String nextRewardValue) {
            this.nextRewardValue = nextRewardValue;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setRewardValue(String rewardValue) {
            this.rewardValue = rewardValue;
        }
    }
}
