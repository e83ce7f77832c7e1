/*
 * Derives each subclass's result code from its recoverability: -99 when recoverable, otherwise
 * -100.
 */
package result.code;

public abstract class BaseResultCode implements Recoverable {

  /**
   * 返回的错误CODE
   *
   * @return 错误code
   */
  @Override
  public int getResultCode() {
    return isRecoverable() ? -99 : -100;
  }
}
