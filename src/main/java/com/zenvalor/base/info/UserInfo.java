/*
 * Holds a user's account state as a serializable tree: the outer UserInfo carries two tokens, a
 * level and three nested beans for details, account info and referral values. Getters shield
 * callers from null: the nested-bean getters return a fresh empty bean when the field is unset,
 * and every String getter except getMedalUrl, getWaitAuditHead and getWaitAuditNickName turns null
 * into "". So chains such as getUserInfoVo().getMobile() need no null checks. Setters store
 * whatever they receive, including null, and each toString reads the raw fields, so it prints null
 * where a getter would return a default. Each class declares its own serialVersionUID, which keeps
 * its stream identifier fixed when fields change.
 */
package com.zenvalor.base.info;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

    /**
     * Java serialization compares this value on read; keeping it fixed lets data written before a
     * compatible change, such as an added field, still load, while changing it makes earlier data
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6784378990000391808L;
    /**
     * This and the next two nested beans stay null until set; their getters substitute an empty
     * bean without storing it.
     */
    private UserDetailsVoBean userDetailsVo;
    private UserInfoVoBean userInfoVo;
    private RecommendUser recommendUser;
    /**
     * getToken and getTokenV2 turn null into "", so callers see the same value for an unset token
     * and an explicitly empty one.
     */
    private String token;
    private String tokenV2;
    /**
     * Independent of UserDetailsVoBean.level; nothing in this file copies one into the other.
     */
    private int level;

    public int getLevel() {
        return level;
    }

    public RecommendUser getRecommendUser() {
        // The substitute is not stored: each call on an unset field builds a new RecommendUser, so
        // setters called on the result are lost and two calls return different instances.
        return recommendUser == null ? new RecommendUser() : recommendUser;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getTokenV2() {
        return tokenV2 == null ? "" : tokenV2;
    }

    public UserDetailsVoBean getUserDetailsVo() {
        // Same fallback as getRecommendUser: while the field is null, changes made to the returned
        // UserDetailsVoBean never reach this UserInfo.
        return userDetailsVo == null ? new UserDetailsVoBean() : userDetailsVo;
    }

    public UserInfoVoBean getUserInfoVo() {
        // Same unstored fallback as the two getters above; set a bean with setUserInfoVo first if
        // changes must persist.
        return userInfoVo == null ? new UserInfoVoBean() : userInfoVo;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRecommendUser(RecommendUser recommendUser) {
        this.recommendUser = recommendUser;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenV2(String tokenV2) {
        this.tokenV2 = tokenV2;
    }

    public void setUserDetailsVo(UserDetailsVoBean userDetailsVo) {
        this.userDetailsVo = userDetailsVo;
    }

    public void setUserInfoVo(UserInfoVoBean userInfoVo) {
        this.userInfoVo = userInfoVo;
    }

    @Override
    public String toString() {
        // Reads the fields directly, not through the getters, so an unset token prints as
        // token='null' and unset nested beans as null; set nested beans print through their own
        // toString.
        return "UserInfo{" +
                "userDetailsVo=" + userDetailsVo +
                ", userInfoVo=" + userInfoVo +
                ", recommendUser=" + recommendUser +
                ", token='" + token + '\'' +
                ", tokenV2='" + tokenV2 + '\'' +
                ", level=" + level +
                '}';
    }

    /**
     * 用户详情
     */
    public static class UserDetailsVoBean implements Serializable {

        private static final long serialVersionUID = -897549315140521758L;
        /**
         * Int fields in this bean read 0 when never set, which callers cannot tell apart from an
         * explicit 0.
         */
        private int id;
        private String content;
        private String createTime;
        private String updater;
        private String updateTime;
        private String head;
        private String imei;
        private String oaid;
        private String androidId;
        private int genderType;
        private int channelType;
        private String deviceType;
        private int desktopStatus;
        private String province;
        private String city;
        private String region;
        private int ageGroup;
        private int vipLevel;
        private int level;
        private String validityTime;
        private String nickName;
        private String describe;
        private String category;
        private String waitAuditHead;
        private String waitAuditNickName;
        /**
         * Returned unchanged by getVipTipsCode, so it may be null; there is no empty-list fallback
         * like the one the String getters apply.
         */
        private List<String> vipTipsCode;
        private int auditHeadStatus;
        private int auditNickNameStatus;

        public String getMedalUrl() {
            // Returns the raw field, so null when unset; the field is declared below these
            // accessors, which Java allows because declaration order does not restrict access to
            // fields.
            return medalUrl;
        }

        public void setMedalUrl(String medalUrl) {
            this.medalUrl = medalUrl;
        }

        private String medalUrl;

        public int getAgeGroup() {
            return ageGroup;
        }

        public String getAndroidId() {
            // Null becomes "" here and in the other String getters of this bean, apart from
            // getMedalUrl, getWaitAuditHead and getWaitAuditNickName.
            return androidId == null ? "" : androidId;
        }

        public int getAuditHeadStatus() {
            return auditHeadStatus;
        }

        public int getAuditNickNameStatus() {
            return auditNickNameStatus;
        }

        public String getCategory() {
            return category == null ? "" : category;
        }

        public int getChannelType() {
            return channelType;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getDescribe() {
            return describe == null ? "" : describe;
        }

        public int getDesktopStatus() {
            return desktopStatus;
        }

        public String getDeviceType() {
            return deviceType == null ? "" : deviceType;
        }

        public int getGenderType() {
            return genderType;
        }

        public String getHead() {
            return head == null ? "" : head;
        }

        public int getId() {
            return id;
        }

        public String getImei() {
            return imei == null ? "" : imei;
        }

        public int getLevel() {
            return level;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public String getOaid() {
            return oaid == null ? "" : oaid;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public String getRegion() {
            return region == null ? "" : region;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public String getUpdater() {
            return updater == null ? "" : updater;
        }

        public String getValidityTime() {
            return validityTime == null ? "" : validityTime;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public List<String> getVipTipsCode() {
            return vipTipsCode;
        }

        public String getWaitAuditHead() {
            // Returns the raw field, so null when unset, unlike getHead, which returns "".
            return waitAuditHead;
        }

        public String getWaitAuditNickName() {
            // Returns the raw field, so null when unset, unlike getNickName, which returns "".
            return waitAuditNickName;
        }

        public void setAgeGroup(int ageGroup) {
            this.ageGroup = ageGroup;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public void setAuditHeadStatus(int auditHeadStatus) {
            this.auditHeadStatus = auditHeadStatus;
        }

        public void setAuditNickNameStatus(int auditNickNameStatus) {
            this.auditNickNameStatus = auditNickNameStatus;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setDesktopStatus(int desktopStatus) {
            this.desktopStatus = desktopStatus;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setGenderType(int genderType) {
            this.genderType = genderType;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public void setValidityTime(String validityTime) {
            this.validityTime = validityTime;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public void setVipTipsCode(List<String> vipTipsCode) {
            this.vipTipsCode = vipTipsCode;
        }

        public void setWaitAuditHead(String waitAuditHead) {
            this.waitAuditHead = waitAuditHead;
        }

        public void setWaitAuditNickName(String waitAuditNickName) {
            this.waitAuditNickName = waitAuditNickName;
        }

        @Override
        public String toString() {
            // Prints raw fields, so an unset head shows as head='null' even though getHead()
            // returns ""; vipTipsCode prints through List.toString, or as null.
            return "UserDetailsVoBean{" +
                    "id=" + id +
                    ", content='" + content + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updater='" + updater + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", head='" + head + '\'' +
                    ", imei='" + imei + '\'' +
                    ", oaid='" + oaid + '\'' +
                    ", androidId='" + androidId + '\'' +
                    ", genderType=" + genderType +
                    ", channelType=" + channelType +
                    ", deviceType='" + deviceType + '\'' +
                    ", desktopStatus=" + desktopStatus +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", region='" + region + '\'' +
                    ", ageGroup=" + ageGroup +
                    ", vipLevel=" + vipLevel +
                    ", level=" + level +
                    ", validityTime='" + validityTime + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", describe='" + describe + '\'' +
                    ", category='" + category + '\'' +
                    ", waitAuditHead='" + waitAuditHead + '\'' +
                    ", waitAuditNickName='" + waitAuditNickName + '\'' +
                    ", auditHeadStatus=" + auditHeadStatus +
                    ", auditNickNameStatus=" + auditNickNameStatus +
                    ", vipTipsCode=" + vipTipsCode +
                    '}';
        }
    }

    /**
     * 用户信息
     */
    public static class UserInfoVoBean implements Serializable {

        private static final long serialVersionUID = 5247842310792954926L;
        /**
         * Int fields in this bean, including coupons, giveCoupons and deblockingCoins, read 0 when
         * never set.
         */
        private int id;
        private int bindUserId;
        private String content;
        private String createTime;
        private String updateTime;
        private String userName;
        private int status;
        private String mobile;
        private String clientId;
        private String thirdPartyId;
        private String thirdPartyName;
        private String registeredTime;
        private String lastLoginTime;
        private int userDetailsId;
        /**
         * Read by isInventedLogin() and written by setInventedLogin(boolean), so the is-prefix
         * appears on the field and getter but not on the setter.
         */
        private boolean isInventedLogin;
        /**
         * A boxed Integer that starts at 1 when the bean is built with its constructor;
         * setIsVisitor(null) leaves it null, and unboxing that into an int throws
         * NullPointerException.
         */
        private Integer isVisitor = 1;//是否为游客(0:不是，1是)
        //代金券数量
        private int coupons;
        //赠送代金券数量
        private int giveCoupons;
        private int deblockingCoins;

        public int getBindUserId() {
            return bindUserId;
        }

        public String getClientId() {
            return clientId == null ? "" : clientId;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public int getCoupons() {
            return coupons;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public int getDeblockingCoins() {
            return deblockingCoins;
        }

        public int getGiveCoupons() {
            return giveCoupons;
        }

        public int getId() {
            return id;
        }

        public Integer getIsVisitor() {
            // Returns the boxed value unchanged, so it can be null after setIsVisitor(null); check
            // for null before calling intValue().
            return isVisitor;
        }

        public String getLastLoginTime() {
            return lastLoginTime == null ? "" : lastLoginTime;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public String getRegisteredTime() {
            return registeredTime == null ? "" : registeredTime;
        }

        public int getStatus() {
            return status;
        }

        public String getThirdPartyId() {
            return thirdPartyId == null ? "" : thirdPartyId;
        }

        public String getThirdPartyName() {
            return thirdPartyName == null ? "" : thirdPartyName;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public int getUserDetailsId() {
            return userDetailsId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public boolean isInventedLogin() {
            return isInventedLogin;
        }

        public void setBindUserId(int bindUserId) {
            this.bindUserId = bindUserId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoupons(int coupons) {
            this.coupons = coupons;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeblockingCoins(int deblockingCoins) {
            this.deblockingCoins = deblockingCoins;
        }

        public void setGiveCoupons(int giveCoupons) {
            this.giveCoupons = giveCoupons;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInventedLogin(boolean inventedLogin) {
            isInventedLogin = inventedLogin;
        }

        public void setIsVisitor(Integer isVisitor) {
            this.isVisitor = isVisitor;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRegisteredTime(String registeredTime) {
            this.registeredTime = registeredTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThirdPartyId(String thirdPartyId) {
            this.thirdPartyId = thirdPartyId;
        }

        public void setThirdPartyName(String thirdPartyName) {
            this.thirdPartyName = thirdPartyName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserDetailsId(int userDetailsId) {
            this.userDetailsId = userDetailsId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public String toString() {
            // Prints raw fields, so an unset mobile shows as mobile='null' while getMobile()
            // returns ""; isVisitor prints as its number or null.
            return "UserInfoVoBean{" +
                    "id=" + id +
                    ", bindUserId=" + bindUserId +
                    ", content='" + content + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", userName='" + userName + '\'' +
                    ", status=" + status +
                    ", mobile='" + mobile + '\'' +
                    ", clientId='" + clientId + '\'' +
                    ", thirdPartyId='" + thirdPartyId + '\'' +
                    ", thirdPartyName='" + thirdPartyName + '\'' +
                    ", registeredTime='" + registeredTime + '\'' +
                    ", lastLoginTime='" + lastLoginTime + '\'' +
                    ", userDetailsId=" + userDetailsId +
                    ", isInventedLogin=" + isInventedLogin +
                    ", coupons=" + coupons +
                    ", giveCoupons=" + giveCoupons +
                    ", deblockingCoins=" + deblockingCoins +
                    ", isVisitor=" + isVisitor +
                    '}';
        }
    }

    /**
     * Declared final, so it cannot be subclassed; its getters apply the same null-to-"" rule as
     * the other beans, written as != null comparisons.
     */
    public static final class RecommendUser implements Serializable {

        private static final long serialVersionUID = -1827336533932730229L;
        /**
         * Money and gold values are kept as Strings, so no arithmetic happens here, and an unset
         * value reads as "" through its getter rather than as "0".
         */
        private String money;
        private String myGold;
        private String recommendCode;

        public String getMoney() {
            return money != null ? money : "";
        }

        public String getMyGold() {
            return myGold != null ? myGold : "";
        }

        public String getRecommendCode() {
            return recommendCode != null ? recommendCode : "";
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setMyGold(String myGold) {
            this.myGold = myGold;
        }

        public void setRecommendCode(String recommendCode) {
            this.recommendCode = recommendCode;
        }

        @Override
        public String toString() {
            // Prints the raw fields, so an unset recommendCode shows as recommendCode='null' while
            // getRecommendCode() returns "".
            return "RecommendUser{" +
                    "money='" + money + '\'' +
                    ", myGold='" + myGold + '\'' +
                    ", recommendCode='" + recommendCode + '\'' +
                    '}';
        }
    }
}
