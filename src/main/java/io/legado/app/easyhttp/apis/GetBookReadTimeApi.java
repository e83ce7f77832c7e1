/*
 * Requests a user's reading-time task info and defines the shape of the reply. It calls the same
 * path as BookReadTaskQueryApi with the same fields, but its DataBean maps fewer values: gold,
 * progress, task progress, a tip message and a list of read-time steps.
 */
package io.legado.app.easyhttp.apis;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;

public final class GetBookReadTimeApi implements IRequestApi, Serializable {
    /**
     * 任务类型
     */
    private int taskType = 2;
    /**
     * Stays 0 until setUserId runs.
     */
    private int userId;


    /**
     * Overrides the starting taskType of 2.
     */
    public GetBookReadTimeApi setTaskType(int taskType) {
        this.taskType = taskType;
        return this;
    }

    public GetBookReadTimeApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "v2/book/task/readTimeInfo";
    }


    /**
     * Reply body; it has no fields for the diffReadMin, getGold and taskGold values that
     * BookReadTaskQueryApi.DataBean reads from the same path.
     */
    public static class DataBean implements Serializable {

        private int gold;
        private int progress;
        private int taskProgress;
        private String tipMsg;
        /**
         * A list of ReadProgressListBean steps, each pairing a read time with its reward value.
         */
        private List<ReadProgressListBean> readProgressList;

        public int getGold() {
            return gold;
        }

        public int getProgress() {
            return progress;
        }

        public int getTaskProgress() {
            return taskProgress;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setTaskProgress(int taskProgress) {
            this.taskProgress = taskProgress;
        }

        public List<ReadProgressListBean> getReadProgressList() {
            return readProgressList;
        }

        public void setReadProgressList(List<ReadProgressListBean> readProgressList) {
            this.readProgressList = readProgressList;
        }

        public String getTipMsg() {
            return tipMsg;
        }

        public void setTipMsg(String tipMsg) {
            this.tipMsg = tipMsg;
        }

        /**
         * One read-time step; unlike the query class's version, it has no status flag.
         */
        public static class ReadProgressListBean implements Serializable {

            private int readTime;
            private int rewardValue;

            public int getReadTime() {
                return readTime;
            }

            public int getRewardValue() {
                return rewardValue;
            }

            public void setReadTime(int readTime) {
                this.readTime = readTime;
            }

            public void setRewardValue(int rewardValue) {
                this.rewardValue = rewardValue;
            }
        }
    }
}
