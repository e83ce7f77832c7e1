/*
 * Gift record list plus two summary strings, giftCount and income, on top of BaseBean. A page
 * holds rows of Gift entries, each with a gift name, rewarder, creation time and picture, all kept
 * as strings.
 */
package com.zenvalor.read.bean;

import com.zenvalor.lib.base.BaseBean;

import java.util.List;

public class GiftDetailBean extends BaseBean {

    private GiftList page;
    /**
     * Kept as strings, so any arithmetic on them first needs parsing.
     */
    private String giftCount;
    private String income;

    public String getGiftCount() {
        return giftCount;
    }

    public String getIncome() {
        return income;
    }

    public GiftList getPage() {
        return page;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setPage(GiftList page) {
        this.page = page;
    }


    /**
     * A non-static inner class, so code outside needs an existing GiftDetailBean to construct one,
     * as in outer.new GiftList().
     */
    public class GiftList{
        private List<Gift> rows;

        public List<Gift> getRows() {
            return rows;
        }

        public void setRows(List<Gift> rows) {
            this.rows = rows;
        }

        /**
         * Also non-static, so each Gift is tied to an enclosing GiftList instance in the same way.
         */
        public class Gift{

            private String giftName;
            private String rewarder;
            /**
             * createTime is stored as text with no parsing or format check.
             */
            private String createTime;
            private String giftPic;

            public String getCreateTime() {
                return createTime;
            }

            public String getGiftName() {
                return giftName;
            }

            public String getGiftPic() {
                return giftPic;
            }

            public String getRewarder() {
                return rewarder;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public void setGiftPic(String giftPic) {
                this.giftPic = giftPic;
            }

            public void setRewarder(String rewarder) {
                this.rewarder = rewarder;
            }
        }
    }
}
