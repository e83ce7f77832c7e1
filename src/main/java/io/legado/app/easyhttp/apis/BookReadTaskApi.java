/*
 * Reports a finished reading task and defines the reply it gets back. The request carries a task
 * type that starts at 2, a user id, and a device id. The device id is filled by
 * DeviceInfo.getDeviceId() in its field initializer. The nested DataBean holds the gold and
 * progress figures that come back.
 */
package io.legado.app.easyhttp.apis;

import java.io.Serializable;

import app.account.UserSession;
import device.DeviceInfo;

import com.hjq.http.config.IRequestApi;

/**
 * Request that reports a finished reading task. The device id is read once, when the object is
 * built, from UserSession.
 */
public final class BookReadTaskApi implements IRequestApi, Serializable {
    /**
     * 任务类型
     */
    private int taskType = 2;
    /**
     * Stays 0 unless setUserId is called; nothing fills it automatically.
     */
    private int userId;

    /**
     * Final with no setter, so callers cannot replace the device id after construction.
     */
    private final String deviceId = DeviceInfo.getDeviceId();


    /**
     * Overrides the starting value of 2.
     */
    public BookReadTaskApi setTaskType(int taskType) {
        this.taskType = taskType;
        return this;
    }

    public BookReadTaskApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "v2/book/task/shulu/finishReadTask";
    }


    /**
     * Reply body with private fields and plain accessors. popupAd is an int flag rather than a
     * boolean, and sumGold is kept apart from the per-task gold and randomGold.
     */
    public static class DataBean implements Serializable {

        private int gold;
        private int popupAd;//是否需要弹出激励广告
        private int progress;
        private int randomGold;//随机金币
        private int sumGold;//金币总数
        private int taskProgress;

        public int getGold() {
            return gold;
        }

        public int getPopupAd() {
            return popupAd;
        }

        public int getProgress() {
            return progress;
        }

        public int getRandomGold() {
            return randomGold;
        }

        public int getSumGold() {
            return sumGold;
        }

        public int getTaskProgress() {
            return taskProgress;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setPopupAd(int popupAd) {
            this.popupAd = popupAd;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setRandomGold(int randomGold) {
            this.randomGold = randomGold;
        }

        public void setSumGold(int sumGold) {
            this.sumGold = sumGold;
        }

        public void setTaskProgress(int taskProgress) {
            this.taskProgress = taskProgress;
        }
    }
}
