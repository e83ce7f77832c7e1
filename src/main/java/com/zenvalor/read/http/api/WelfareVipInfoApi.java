/*
 * Requests the welfare page data from config/v2/welfare for one user, and defines the object tree
 * the reply is read into. VoWelfareInfo is the root: three VoTask lists, one VoReadTime block for
 * the reading-time goal, and the gold and exchange amounts as strings. VoReadTime carries a list
 * of VoReadTimeProgress milestones, and each VoTask may carry VoVideoTimes progress steps. List
 * getters return a fresh empty list on null, and most string getters return an empty string, but
 * the read-time block and several VoReadTime strings are returned as stored.
 */
package com.zenvalor.read.http.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.hjq.http.config.IRequestApi;

/**
 * <p>desc   : 下方福利 获取vip 接口信息
 */
public final class WelfareVipInfoApi implements IRequestApi {

    private String userId;

    public WelfareVipInfoApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "config/v2/welfare";
    }


    /****************************************
     *  vo
     *************************************/


    public static final class VoWelfareInfo implements Serializable {

        /**
         * taskList, taskExclusiveList and boxTaskList share the VoTask type, so the section a task
         * belongs to is known only from the list it arrives in.
         */
        private List<VoTask> taskList;
        /**
         * Holds a single VoReadTime object, not a list. Its getter returns it as stored, so it is
         * null when the reply lacks the block.
         */
        private VoReadTime readTimeList;
        private List<VoTask> taskExclusiveList;
        private List<VoTask> boxTaskList;

        /**
         * The amounts are strings, and their getters return an empty string when a value is
         * absent, so parse them before any arithmetic.
         */
        private String myGold;              // 我的金币
        private String exchangeMember;      // 兑换会员
        private String exchangeCoupons;     // 兑换优惠券点
        private String exchangeCash;        // 兑换现金

        /**
         * When the field is null, this returns a new empty list, so anything added to the result
         * is not stored in this object. When the field is set, the stored list itself is returned,
         * and changes to it are kept.
         */
        public List<VoTask> getBoxTaskList() {
            return boxTaskList == null ? new ArrayList<>() : boxTaskList;
        }

        public void setBoxTaskList(List<VoTask> boxTaskList) {
            this.boxTaskList = boxTaskList;
        }

        public String getExchangeCash() {
            return exchangeCash == null ? "" : exchangeCash;
        }

        public void setExchangeCash(String exchangeCash) {
            this.exchangeCash = exchangeCash;
        }

        public String getExchangeCoupons() {
            return exchangeCoupons == null ? "" : exchangeCoupons;
        }

        public void setExchangeCoupons(String exchangeCoupons) {
            this.exchangeCoupons = exchangeCoupons;
        }

        public String getExchangeMember() {
            return exchangeMember == null ? "" : exchangeMember;
        }

        public void setExchangeMember(String exchangeMember) {
            this.exchangeMember = exchangeMember;
        }

        public String getMyGold() {
            return myGold == null ? "" : myGold;
        }

        public void setMyGold(String myGold) {
            this.myGold = myGold;
        }

        public List<VoTask> getTaskExclusiveList() {
            return taskExclusiveList == null ? new ArrayList<>() : taskExclusiveList;
        }


        public void setTaskExclusiveList(List<VoTask> taskExclusiveList) {
            this.taskExclusiveList = taskExclusiveList;
        }

        public VoReadTime getReadTimeList() {
            return readTimeList;
        }

        public void setReadTimeList(VoReadTime readTimeList) {
            this.readTimeList = readTimeList;
        }

        public List<VoTask> getTaskList() {
            return taskList == null ? new ArrayList<>() : taskList;
        }

        public void setTaskList(List<VoTask> taskList) {
            this.taskList = taskList;
        }

    }


    /**
     * 进度阶段
     */
    public static final class VoVideoTimes implements Serializable {
        private String progressName;    // (string, optional): 进度名称 ,
        private String value;           // (string, optional): 进度时长 ,
        /**
         * A primitive boolean, so a stage with no flag in the reply reads as not completed.
         */
        private boolean status;          // 是否已完成

        public String getProgressName() {
            return progressName == null ? "" : progressName;
        }

        public void setProgressName(String progressName) {
            this.progressName = progressName;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }


    /**
     * type = 2，累计阅读多个目标时间 规则
     */
    public static final class VoReadTimeProgress implements Serializable {

        /**
         * readTime and rewardValue are strings, so ordering milestones by minutes needs parsing:
         * compared as text, "600" sorts before "90".
         */
        private String readTime;    //  累计阅读时间（分钟）
        /**
         * Public and also has a getter and setter, so it can be read or written either way. An
         * absent value reads 0, neither of the two listed codes.
         */
        public int isType;         // vip/会员类型：1:vip 2:会员
        private String rewardValue; // vip/会员 时间
        private boolean status;     // 是否领取

        public int getIsType() {
            return isType;
        }

        public String getReadTime() {
            return readTime == null ? "" : readTime;
        }

        public void setReadTime(String readTime) {
            this.readTime = readTime;
        }

        public void setIsType(int isType) {
            this.isType = isType;
        }

        public String getRewardValue() {
            return rewardValue == null ? "" : rewardValue;
        }

        public void setRewardValue(String rewardValue) {
            this.rewardValue = rewardValue;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        // Names the welfare read panel and its time adapter use: a milestone is finished (reached)
        // when its reward is taken; state is set by the panel (1 finished, 2 the last finished, 3 not yet).
        private int state;

        /**
         * isFinished and isReached both read the same claimed flag, so they always agree, and
         * neither looks at state.
         */
        public boolean isFinished() {
            return status;
        }

        public boolean isReached() {
            return status;
        }

        /**
         * Returns state, which only setState writes, while isStatus returns the claimed flag. A
         * milestone the panel has not yet processed reads 0 here, outside the 1 to 3 values the
         * field comment gives.
         */
        public int getStatus() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * getTitle and getMinute go through the null-safe getters, so they never return null.
         */
        public String getTitle() {
            return getRewardValue();
        }

        public String getMinute() {
            return getReadTime();
        }
    }


    /**
     * 阅读时间任务
     */
    public static final class VoReadTime implements Serializable {

        private String title;                   // (string, optional): 标题 ,
        private String btnTxt;                  // (string, optional): 按钮文案 领取现金5元 ,
        private String coupons;                 // (string, optional): 优惠券点
        private String describe;                // (string, optional): 描述 累计时长需大于等于600分钟 ,
        /**
         * Public with no accessors; the panel reads it directly, and it is 0 when the reply omits
         * it.
         */
        public int readMin;                   // (integer, optional): 已阅读分钟,
        private List<VoReadTimeProgress> readProgressList;              // 目标阅读阶段进度数据

        private int progress;                   // (integer, optional): 当前进度 ,
        /**
         * Kept as a String, so its codes arrive as text and must be compared as "1" and "2", not
         * as numbers.
         */
        private String router;                  // 领取跳转类型：1：跳转充值页面，2：跳转现金兑换页面 ,
        private String routerUrl;               // (string, optional): 跳转url ,
        private String tipMsg;                  // (string, optional): 提示语 距离领取现金5元，还需阅读599分钟 ,
        /**
         * Public and typed as Object values, so a reader must cast each entry. It is null when the
         * reply carries no parameters.
         */
        public HashMap<String, Object> params;    // 携带参数

        /**
         * Unlike most getters in this file, these return the field as stored, so btnTxt, coupons,
         * describe, router, routerUrl and title can come back null. Only tipMsg and the progress
         * list are null-safe.
         */
        public String getBtnTxt() {
            return btnTxt;
        }

        public String getCoupons() {
            return coupons;
        }

        public String getDescribe() {
            return describe;
        }

        public int getProgress() {
            return progress;
        }

        public String getRouter() {
            return router;
        }

        /**
         * Returns a new empty list when the milestones are missing, so a loop over the result runs
         * zero times instead of failing.
         */
        public List<VoReadTimeProgress> getReadProgressList() {
            return readProgressList == null ? new ArrayList<>() : readProgressList;
        }

        public String getRouterUrl() {
            return routerUrl;
        }

        public String getTipMsg() {
            return tipMsg == null ? "" : tipMsg;
        }

        public void setBtnTxt(String btnTxt) {
            this.btnTxt = btnTxt;
        }

        public void setCoupons(String coupons) {
            this.coupons = coupons;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setReadProgressList(List<VoReadTimeProgress> readProgressList) {
            this.readProgressList = readProgressList;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setRouter(String router) {
            this.router = router;
        }

        public void setRouterUrl(String routerUrl) {
            this.routerUrl = routerUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTipMsg(String tipMsg) {
            this.tipMsg = tipMsg;
        }

        // Names the welfare read panel uses for the same fields.
        public List<VoReadTimeProgress> getProgressList() {
            // Goes through getReadProgressList, so the panel receives an empty list rather than
            // null.
            return getReadProgressList();
        }

        /**
         * getDesc, getGold, getButtonText and getRoute read the raw fields and may return null.
         * getGold returns the coupons field, and getRoute returns routerUrl, not router.
         */
        public String getDesc() {
            return describe;
        }

        public String getGold() {
            return coupons;
        }

        public String getButtonText() {
            return btnTxt;
        }

        public String getRoute() {
            return routerUrl;
        }
    }


    /**
     * Implements MultiItemEntity so one list adapter can show tasks with different layouts, and
     * Serializable like the other types in this tree.
     */
    public static final class VoTask implements MultiItemEntity, Serializable {
        private String describe;    // (string, optional): 描述 ,
        private int viewType;       //  (integer, optional): 前端控制类型：0:默认样式 1:进度条 2:累计阅读时长
        private int taskType;        // (integer, optional): 任务类型：1：一次性 2:每日只能做一次 3:用户不用开始任务，系统注册自动累计完成数，完成即可领取
        private String id;          // (string, optional): 主键 ,
        private int rewardTime;      // (integer, optional): 奖励时间 ,
        private int time;            // (integer, optional): 类型=2时，累计阅读时间（分钟） ,
        private String url;         // (string, optional): 跳转url
        private int userTimes;       // (integer, optional): 已完成任务次数 ,
        /**
         * A primitive boolean, so a task whose reply has no flag reads as not yet claimed.
         */
        private boolean userStatus;  // 是否已领取
        private String title;       // 区别视频和听视频模块
        private List<VoVideoTimes> progress;        // 目标阅读阶段进度数据

        /**
         * The public fields below have no accessors and are read directly. The strings can be
         * null, and the ints read 0 when absent; for remainingTime, 0 means no time left shown.
         */
        public String iconUrl;      // 图片
        public String btnTxt;        // 按钮文本
        public int coupons;
        public int productType;
        public int timeType;
        public int remainingTime;   // 剩余任务时间
        public String routerUrl;
        public HashMap<String, Object> params;
        public boolean showFlag;

        public String getTitle() {
            return title == null ? "" : title;
        }

        /**
         * Returns viewType, so the multi-type adapter picks the layout from it. An absent value
         * gives 0, the default style in the field comment; 1 selects the progress bar and 2
         * accumulated reading.
         */
        @Override
        public int getItemType() {
            return getViewType();
        }

        public String getDescribe() {
            return describe == null ? "" : describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public boolean isUserStatus() {
            return userStatus;
        }

        public void setUserStatus(boolean userStatus) {
            this.userStatus = userStatus;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns a new empty list for a task without stages, so the progress view can loop over
         * the result without a null check.
         */
        public List<VoVideoTimes> getProgress() {
            return progress == null ? new ArrayList<>() : progress;
        }

        public void setProgress(List<VoVideoTimes> progress) {
            this.progress = progress;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public int getRewardTime() {
            return rewardTime;
        }

        public void setRewardTime(int rewardTime) {
            this.rewardTime = rewardTime;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getUserTimes() {
            return userTimes;
        }

        public void setUserTimes(int userTimes) {
            this.userTimes = userTimes;
        }
    }
}
