/*
 * Single callback invoked once a task has completed.
 */
package app.listener;

public interface TaskListener {

    void onComplete();

}
