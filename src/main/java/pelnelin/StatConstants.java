/*
 * Static, non-final defaults shared by the statistics code; maxDbSize works out to 52,428,800
 * bytes.
 */
package pelnelin;

public class StatConstants {
  //默认数据库名称
  public static String dbName = "MessageInfo.db";
  //默认文件最大50M
  public static long maxDbSize = 50 * 1024 * 1024;
  //默认最多缓存记录数
  public static int maxRecordCount = 200;
}
