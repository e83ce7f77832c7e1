/*
 * A serializable holder for one route: page type, action type and path strings, plus parameters as
 * a Gson JsonObject.
 */
package com.zenvalor.lib.router.datas;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class RouterAction implements Serializable {
    public String page_type;
    public String action_type;
    public String path;
    public JsonObject params;
}
