/*
 * Queries a user's reading-time task status and defines the shape of the reply. It calls the same
 * path as GetBookReadTimeApi, with the same taskType start of 2 and the same userId. Its DataBean
 * maps more fields than that class does: minutes left to the next task, claimable gold, task gold,
 * and a status flag on each progress step.
 */
package io.legado.app.easyhttp.apis;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;

public final class BookReadTaskQueryApi implements IRequestApi, Serializable {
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
    public BookReadTaskQueryApi setTaskType(int taskType) {
        this.taskType = taskType;
        return this;
    }

    public BookReadTaskQueryApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "v2/book/task/readTimeInfo";
    }


    /**
     * Reply body with private fields and public accessors. Each field has one accessor pair,
     * except the field named getGold, which has two.
     */
    public static class DataBean implements Serializable {

        private int gold;
        private int progress;

        /**
         * diffReadMin is declared further down; Java lets methods use fields declared after them.
         */
        public int getDiffReadMin() {
            return diffReadMin;
        }

        public void setDiffReadMin(int diffReadMin) {
            this.diffReadMin = diffReadMin;
        }

        private int diffReadMin;// 距离下一个任务完成还需阅读分钟数
        private int getGold;// 累计可领取


        private int taskProgress;
        private int taskGold;
        private String tipMsg;
        private List<ReadProgressListBean> readProgressList;

        /**
         * Returns the gold field. The separate field named getGold is read only by getGetGold and
         * getGetGoid, not here.
         */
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

        public int getTaskGold() {
            return taskGold;
        }

        public void setTaskGold(int taskGold) {
            this.taskGold = taskGold;
        }

        public String getTipMsg() {
            return tipMsg;
        }

        public void setTipMsg(String tipMsg) {
            this.tipMsg = tipMsg;
        }


        /**
         * This pair and getGetGold/setGetGold read and write the same getGold field, so a value
         * set through either pair is returned by both getters.
         */
        public int getGetGoid() {
            return getGold;
        }

        public void setGetGoid(int goudi) {
            this.getGold = goudi;
        }

        public int getGetGold() {
            return getGold;
        }

        public void setGetGold(int getGold) {
            this.getGold = getGold;
        }

        /**
         * One step of the read-progress list: a read time, a reward value and a status flag.
         */
        public static class ReadProgressListBean implements Serializable {

            private int readTime;
            private int rewardValue;
            private boolean status;

            public int getReadTime() {
                return readTime;
            }

            public int getRewardValue() {
                return rewardValue;
            }

            /**
             * Follows the boolean getter naming, so the accessor is isStatus rather than
             * getStatus.
             */
            public boolean isStatus() {
                return status;
            }

            public void setReadTime(int readTime) {
                this.readTime = readTime;
            }

            public void setRewardValue(int rewardValue) {
                this.rewardValue = rewardValue;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
    }
}
