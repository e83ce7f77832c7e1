/*
 * Carries the sign-in prompt text, the helper text and a button-state code, with no logic.
 */
package com.zenvalor.read.bean;

import com.zenvalor.lib.base.BaseBean;

// 我的-签到-福利说明
public class BookCaseHeadSignBean extends BaseBean {

    public String copyWriting;// 文案
    public String assistantCopy;// 辅助文字
    public String button;// 按钮状态（doSign：立即签到，signed：已签到，reSign：补签）
}
