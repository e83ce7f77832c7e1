/*
 * String constants describing a route, which is made of a page type, an action type, a page path
 * and request parameters. Page types are native, rn, web or another app's scheme, and actions are
 * jump or call.
 */
package com.zenvalor.lib.router.datas;

import java.io.Serializable;

public class CommRouter implements Serializable {

    //页面结构：页面类型+动作类型+页面路径+请求参数

    public static class Scheme implements Serializable {

        //页面类型
        public static final String PAGE_TYPE_NATIVE = "native";                //原生页面
        public static final String PAGE_TYPE_RN = "rn";                        //rn页面
        public static final String PAGE_TYPE_WEB = "web";                      //网页
        public static final String PAGE_TYPE_SCHEME = "scheme";                //跳转其他app页面


        //动作类型
        public static final String ACTION_TYPE_JUMP = "jump";
        public static final String ACTION_TYPE_CALL = "call";

    }


}
