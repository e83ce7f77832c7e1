package com.zenvalor.read.bean;

import com.zenvalor.lib.base.BaseBean;
import com.zenvalor.lib.router.datas.RouterAction;

/**
 * Fields are public and read directly. Callers branch on type, where 1 means a special-module icon
 * and 2 a fixed icon, and follow actionVo to route the tap.
 */
public class AppTaskIconConfigBean extends BaseBean {

    public String imgUrl;//图片链接
    public String name;//图片文字
    public int type;//icon类型 1特殊模块应用 2固定icon
    public int id;//icon唯一id
    public RouterAction actionVo;//跳转数据
}
