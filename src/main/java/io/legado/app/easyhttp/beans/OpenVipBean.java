package io.legado.app.easyhttp.beans;

import com.zenvalor.lib.base.BaseBean;

/**
 * 开通会员
 */
public class OpenVipBean extends BaseBean {
}
