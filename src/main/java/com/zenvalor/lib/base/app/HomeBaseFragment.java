/*
 * Fragment base that calls onIdleReturn when it becomes visible again, not for the first time,
 * after having been paused for at least idleTimeoutMs.
 */
package com.zenvalor.lib.base.app;

public abstract class HomeBaseFragment<A extends AppActivity> extends AppFragment<A> {
    public boolean wasPaused;
    /**
     * Initialised at construction and overwritten on every pause.
     */
    public long pausedAt = System.currentTimeMillis();
    public long idleTimeoutMs = 300_000; // 5分钟

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
        pausedAt = System.currentTimeMillis();
    }

    // 非首次可见、曾经暂停过且超过阈值时触发
    @Override
    public void onFragmentResume(boolean isFirstInit) {
        super.onFragmentResume(isFirstInit);

        // Paused at T and resumed at T+301000: 301000 ≥ 300000, so onIdleReturn fires. Resumed at
        // T+120000: nothing happens and wasPaused stays true.
        if (!isFirstInit && wasPaused && System.currentTimeMillis() - pausedAt >= idleTimeoutMs) {
            wasPaused = false; // 触发一次就复位，避免连续调用
            onIdleReturn();
        }
    }
    /** 暂停后重新可见且超过阈值时回调 */
    public abstract void onIdleReturn();
}
