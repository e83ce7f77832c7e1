/*
 * Two public boolean flags added on top of BaseBean, both false until assigned.
 */
package com.zenvalor.read.bean;

import com.zenvalor.lib.base.BaseBean;

public class NavigationBean extends BaseBean {

    public boolean goneNav;
    public boolean traNav;

}
