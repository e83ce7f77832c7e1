/*
 * Pause, resume and cancel controls that a download task exposes to callers.
 */
package app.download;

public interface TaskControl {
  void pause();
  void resume();
  void cancel();
}
