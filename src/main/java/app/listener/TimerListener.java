/*
 * Callback pair fired on each timer tick and when the timer finishes.
 */
package app.listener;

public interface TimerListener {

    void onTick();

    void onFinish();

}
