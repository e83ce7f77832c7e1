package result.code;

public final class ResultCodes {

  /**
   * 根据是否可恢复返回对应错误代码：
   * <p>
   * 可恢复：-99
   * 不可恢复：-100
   *
   * @param exception 异常
   * @return 状态码
   */
  public static int getResultCode(final Recoverable exception) {
    // exception must be non-null, because isRecoverable() is called without a check.
    return exception.isRecoverable() ? -99 : -100;
  }
}
