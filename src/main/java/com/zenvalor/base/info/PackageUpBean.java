/*
 * Serializable holder of three public fields read and written directly, without accessors.
 */
package com.zenvalor.base.info;

import java.io.Serializable;
import java.util.List;

/**
 * 第三方配包活动配置
 */
public class PackageUpBean implements Serializable {
    public long periodDay;
    public int openSwitch;
    public List<String> appPackageNameList;
}
