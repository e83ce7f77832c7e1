/*
 * Extends BaseBean with one private list of BookBean items.
 */
package com.zenvalor.read.bean;

import com.zenvalor.base.info.BookBean;
import com.zenvalor.lib.base.BaseBean;

import java.util.List;

public class VipExpireBean extends BaseBean {

    private List<BookBean> list;

}
