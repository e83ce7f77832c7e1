/*
 * Chapter unlock entry whose identity rests only on id, so hash sets and equality lookups treat
 * entries with the same id as one.
 */
package io.legado.app.easyhttp.beans;

import com.zenvalor.lib.base.BaseBean;

public class UnLockChapterBean extends BaseBean {
    //是否购买
    public int pay;
    //免费id
    public int auth;

    public int id;
    public String title;
    public int position;
    //优惠券数量
    public int coupons;

    @Override
    public boolean equals(Object obj) {
        // Two entries with the same id are equal even when title, pay, position or coupons differ.
        if (this == obj) return true;
        if (!(obj instanceof UnLockChapterBean)) return false;
        UnLockChapterBean chapterBean = ((UnLockChapterBean) obj);
        return id == chapterBean.id;
    }

    @Override
    public int hashCode() {
        // Uses id directly as the hash, matching equals.
        return this.id;
    }
}
