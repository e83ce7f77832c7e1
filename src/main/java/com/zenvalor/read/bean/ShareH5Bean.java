/*
 * Two public int fields that are read and written directly, with no accessors.
 */
package com.zenvalor.read.bean;

import com.zenvalor.lib.base.BaseBean;

public class ShareH5Bean extends BaseBean {

    public int type;
    public int id; //类型id
}
