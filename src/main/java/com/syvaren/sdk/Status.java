package com.syvaren.sdk;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 *广告状态枚举
 *
 */
@Keep
public enum Status {

    /**
     * 状态发生改变，可附带 variable
     */
    CHANGED,

    /**
     * 广告已出现
     */
    PRESENTED,

    /**
     * 广告已曝光
     */
    EXPOSED,

    /**
     * 达到了获得奖励的条件
     */
    REWARDS,

    /**
     * 广告被点击了
     */
    CLICKED,

    /**
     * 计时回调，variable 为计时数值
     */
    TICK,

    /**
     * 广告被关闭
     */
    CLOSED,

    /**
     * 广告出现了错误，可附加异常
     */
    ERROR,

    /**
     * 视频资源缓存成功
     */
    VIDEO_CACHED,

    /**
     * 视频准备就绪
     */
    VIDEO_READY,

    /**
     * 视频开始播放
     */
    VIDEO_START,

    /**
     * 视频恢复播放
     */
    VIDEO_RESUME,

    /**
     * 视频播放暂停
     */
    VIDEO_PAUSE,

    /**
     * 视频播放停止
     */
    VIDEO_STOP,

    /**
     * 视频播放完成
     */
    VIDEO_COMPLETE,

    /**
     * 视频播放错误，可附加异常
     */
    VIDEO_ERROR,

    /**
     * 下载确认对话框显示
     */
    DOWNLOAD_DIALOG_SHOW,

    /**
     * 下载确认对话框关闭
     */
    DOWNLOAD_DIALOG_DISMISS,

    /**
     * 等待下载
     */
    DOWNLOAD_PENDING,

    /**
     * 下载中，variable 为下载进度
     */
    DOWNLOADING,

    /**
     * 下载已暂停
     */
    DOWNLOAD_PAUSED,

    /**
     * 下载完成
     */
    DOWNLOAD_SUCCESSFUL,

    /**
     * 下载失败，可附加异常
     */
    DOWNLOAD_FAILED;

    public int code = 0;
    public String message = "";

    public long variable = 0L;

    public Throwable throwable;

    /**
     * 若状态为 {@link #ERROR}、{@link #VIDEO_ERROR} 或 {@link #DOWNLOAD_FAILED} 时，可附加异常。
     *
     * @param t 指定异常
     */
    public Status setThrowable(Throwable t) {
        if (this == Status.ERROR || this == Status.VIDEO_ERROR || this == Status.DOWNLOAD_FAILED) {
            this.throwable = t;
        }
        return this;
    }

    /**
     * 仅在状态为 {@link #CHANGED}, {@link #DOWNLOADING}, {@link #TICK}, {@link #VIDEO_READY} 和 {@link #VIDEO_RESUME} 情况下有效 <br>
     *
     * @param variable 副产物变量
     */
    public Status setVariable(long variable) {
        if (this == Status.TICK
                || this == Status.VIDEO_READY
                || this == Status.VIDEO_RESUME
                || this == Status.CHANGED
                || this == Status.DOWNLOADING
        ) {
            this.variable = variable;
        }
        return this;
    }

    /**
     * 请设置错误/失败信息。清掉上一次附加的异常，需要时在其后调用 {@link #setThrowable(Throwable)}。
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    public Status apply(int code, String msg) {
        this.code = code;
        message = msg;
        throwable = null;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(name());
        if (code != 0) {
            builder.append(" -> code: ").append(code).append(", message: ").append(message);
        }
        if (variable != 0L) {
            builder.append(" -> variable: ").append(variable);
        }
        if (throwable != null) {
            builder.append("\n -> throwable: ").append(Log.getStackTraceString(throwable));
        }
        return builder.toString();
    }
}
