/*
 * Builds route URLs whose action query holds raw JSON for a "call" action to "/chat/login_call",
 * with chatCallType "1" to "7" and an optional userId or roomId. The JSON is not URL-encoded, so
 * RouterDispatcher.jumpUrl can find its '{' and parse it directly.
 */
package router.facade;

/**
 * 通道配置
 */
public class ChannelConfig {

   /**
     * 通道类型：聊天登录
     */
    public static String callType1Url(int userId) {
        // userId goes in as a JSON number and chatCallType as a string; callType1Url(42) ends with
        // {"chatCallType":"1","userId":42}}.
        return "exampleapp://reader.example/reader?action=" + "{\"action_type\":\"call\",\"page_type\":\"native\",\"path\":\"/chat/login_call\",\"params\":{\"chatCallType\":\"1\",\"userId\":" + userId+"}}";
    }
    
     /**
     * 通道类型：聊天登录
     */
    public static String callType2Url(int userId) {
        return "exampleapp://reader.example/reader?action=" + "{\"action_type\":\"call\",\"page_type\":\"native\",\"path\":\"/chat/login_call\",\"params\":{\"chatCallType\":\"2\",\"userId\":" + userId+"}}";
    }

     /**
     * 通道类型：聊天登录
     */
    public static String callType3Url(int userId) {
        return "exampleapp://reader.example/reader?action=" + "{\"action_type\":\"call\",\"page_type\":\"native\",\"path\":\"/chat/login_call\",\"params\":{\"chatCallType\":\"3\",\"userId\":" + userId+"}}";
    }


    /**
     * 通道类型：聊天登录
     */
    public static String callType4Url() {
        // Types 4, 6 and 7 carry only chatCallType, with no extra parameter.
        return "exampleapp://reader.example/reader?action=" + "{\"action_type\":\"call\",\"page_type\":\"native\",\"path\":\"/chat/login_call\",\"params\":{\"chatCallType\":\"4\"}}";
    }
    
    /**
     * 通道类型：聊天登录
     */
    public static String callType5Url(String roomId) {
        // roomId is placed without quotes, so its text becomes the raw JSON value; "88" yields
        // "roomId":88.
        return "exampleapp://reader.example/reader?action=" + "{\"action_type\":\"call\",\"page_type\":\"native\",\"path\":\"/chat/login_call\",\"params\":{\"chatCallType\":\"5\",\"roomId\":" + roomId + "}}";
    }
    
    /**
     * 通道类型：聊天登录
     */
    public static String callType6Url() {
        return "exampleapp://reader.example/reader?action=" + "{\"action_type\":\"call\",\"page_type\":\"native\",\"path\":\"/chat/login_call\",\"params\":{\"chatCallType\":\"6\"}}";
    }
    
     /**
     * 通道类型：聊天登录
     */
    public static String callType7Url() {
        return "exampleapp://reader.example/reader?action=" + "{\"action_type\":\"call\",\"page_type\":\"native\",\"path\":\"/chat/login_call\",\"params\":{\"chatCallType\":\"7\"}}";
    }

   
}
