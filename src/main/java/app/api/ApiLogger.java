/*
 * Keeps two relative endpoint paths as string constants for other classes to reference.
 */
package app.api;

public class ApiLogger {
    public static final String DYNAMIC_RANK = "book/node/dynamicRank"; // 动态排行接口
    //获取pomelo登录信息
    public static final String POMELO_AUTHENTICATION = "userInfo/verify/pomeloAuthentication";

}
