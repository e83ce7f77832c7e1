package app.router;

/**
 * 路由调用注册类
 * 定义所有模块的路由调用路径，用于跨模块调用
 */
public class RouteCalls {

    // ==================== App模块调用路由 ====================
    /**
     * App模块路由调用
     */
    public static class AppCall {
        /**
         * App路由调用基础路径
         */
        public static final String PATH = "/app/router_call";
    }

    // ==================== Login模块调用路由 ====================
    /**
     * Login模块路由调用
     */
    public static class LoginCall {
        /**
         * Login路由调用基础路径
         */
        public static final String PATH = "/login/router_call";
    }

    // ==================== Square模块调用路由 ====================
    /**
     * Square模块路由调用
     */
    public static class SquareCall {
        /**
         * Square路由调用基础路径
         */
        public static final String PATH = "/square/router_call";
    }

    // ==================== Chat模块调用路由 ====================
    /**
     * Chat模块路由调用
     */
    public static class ChatLoginCall {
        /**
         * Chat路由调用基础路径
         */
        public static final String PATH = "/chat/login_call";
    }

    // ==================== Reader模块调用路由 ====================
    /**
     * Reader模块路由调用
     */
    public static class ReaderCall {
        /**
         * Reader路由调用基础路径
         */
        public static final String PATH = "/reader/router_call";
    }

}
