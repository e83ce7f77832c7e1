/*
 * Groups a user's profile data into one serializable object: two nested records plus counts and a
 * follow flag at the top level. Every accessor only stores or returns its field, so the nested
 * records stay null and the counts stay 0 until a setter is called. Both nested classes are
 * static, so they can be created and serialized without an enclosing UserInfoDetailBean, unlike
 * the inner classes in SearchResultBean.
 */
package com.zenvalor.read.bean;

import java.io.Serializable;

public class UserInfoDetailBean implements Serializable {


    /**
     * level is public with no getter or setter. It is separate from the private level inside
     * UserDetailsVoBean, so setting one does not change the other.
     */
    public int level;

    /**
     * The getters return these same nested objects, not copies, so changes made through them alter
     * this UserInfoDetailBean's data.
     */
    private UserDetailsVoBean userDetailsVo;
    private UserInfoVoBean userInfoVo;
    /**
     * userMedalCount is a plain int. Nothing ties it to any list of medals, and it is returned
     * exactly as set.
     */
    private int userMedalCount;
    /**
     * As a boolean, its getter is named isFollowerFlag rather than getFollowerFlag, following the
     * JavaBeans convention. It defaults to false.
     */
    private boolean followerFlag;
    /**
     * followCount, fansCount and zanCount are plain ints with no non-negative check, and any value
     * set is returned as is.
     */
    private int followCount;
    private int fansCount;
    private int zanCount;

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public UserDetailsVoBean getUserDetailsVo() {
        return userDetailsVo;
    }

    public UserInfoVoBean getUserInfoVo() {
        return userInfoVo;
    }

    public int getUserMedalCount() {
        return userMedalCount;
    }

    public int getZanCount() {
        return zanCount;
    }

    public boolean isFollowerFlag() {
        return followerFlag;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setFollowerFlag(boolean followerFlag) {
        this.followerFlag = followerFlag;
    }

    public void setUserDetailsVo(UserDetailsVoBean userDetailsVo) {
        this.userDetailsVo = userDetailsVo;
    }

    public void setUserInfoVo(UserInfoVoBean userInfoVo) {
        this.userInfoVo = userInfoVo;
    }

    public void setUserMedalCount(int userMedalCount) {
        this.userMedalCount = userMedalCount;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    /**
     * A static nested record of detail fields. An instance can exist without an outer
     * UserInfoDetailBean and is reached through getUserDetailsVo.
     */
    public static class UserDetailsVoBean implements Serializable {

        private int id;
        private String nickName;
        /**
         * imei, oaid and androidId are held as Strings exactly as set. Nothing here formats or
         * validates them.
         */
        private String imei;
        private String oaid;
        private String province;
        private String city;
        private String deviceType;
        /**
         * genderType and desktopStatus each have a matching name String, but the class never
         * derives one from the other, so the pairs can disagree if they are set inconsistently.
         * ageGroup has no name partner.
         */
        private int ageGroup;
        private int genderType;
        private String head;
        private String androidId;
        /**
         * This level belongs to the nested record and is independent of the outer public level
         * field.
         */
        private int level;
        private int vipLevel;
        private int channelType;
        private String content;
        private String medalUrl;
        /**
         * readTime, createTime and updateTime are Strings, not date types, so no date parsing,
         * validation or ordering happens in this class.
         */
        private String readTime;
        private String createTime;
        private String updater;
        private String updateTime;
        private String region;
        private String genderTypeName;
        private String desktopStatusName;
        private String describe;
        private int desktopStatus;

        public int getAgeGroup() {
            return ageGroup;
        }

        public String getAndroidId() {
            return androidId;
        }

        public int getChannelType() {
            return channelType;
        }

        public String getCity() {
            return city;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescribe() {
            return describe;
        }

        public int getDesktopStatus() {
            return desktopStatus;
        }

        public String getDesktopStatusName() {
            return desktopStatusName;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public int getGenderType() {
            return genderType;
        }

        public String getGenderTypeName() {
            return genderTypeName;
        }

        public String getHead() {
            return head;
        }

        public int getId() {
            return id;
        }

        public String getImei() {
            return imei;
        }

        public int getLevel() {
            return level;
        }

        public String getMedalUrl() {
            return medalUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOaid() {
            return oaid;
        }

        public String getProvince() {
            return province;
        }

        public String getReadTime() {
            return readTime;
        }

        public String getRegion() {
            return region;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdater() {
            return updater;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setAgeGroup(int ageGroup) {
            this.ageGroup = ageGroup;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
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

        public void setDesktopStatusName(String desktopStatusName) {
            this.desktopStatusName = desktopStatusName;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setGenderType(int genderType) {
            this.genderType = genderType;
        }

        public void setGenderTypeName(String genderTypeName) {
            this.genderTypeName = genderTypeName;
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

        public void setMedalUrl(String medalUrl) {
            this.medalUrl = medalUrl;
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

        public void setReadTime(String readTime) {
            this.readTime = readTime;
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

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }
    }

    /**
     * A static nested record reached through getUserInfoVo. It has an id of its own, and
     * userDetailsId is stored separately, with no check that it matches the id in
     * UserDetailsVoBean.
     */
    public static class UserInfoVoBean implements Serializable {

        private int id;
        private int userDetailsId;
        private String userName;
        private String mobile;
        private int status;
        /**
         * registeredTime and lastLoginTime are Strings, so no date validation or ordering is
         * applied.
         */
        private String registeredTime;
        private String lastLoginTime;
        /**
         * coupons, giveCoupons and gold are separate ints. Nothing here adds them together or
         * stops them from going negative.
         */
        private int coupons;
        private int giveCoupons;
        private int gold;
        /**
         * productType, userType and status are raw int codes stored as given, with no mapping to
         * names.
         */
        private int productType;
        private int userType;
        private String thirdPartyName;
        private String createTime;
        private String updateTime;
        private String content;

        public String getContent() {
            return content;
        }

        public int getCoupons() {
            return coupons;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getGiveCoupons() {
            return giveCoupons;
        }

        public int getGold() {
            return gold;
        }

        public int getId() {
            return id;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getMobile() {
            return mobile;
        }

        public int getProductType() {
            return productType;
        }

        public String getRegisteredTime() {
            return registeredTime;
        }

        public int getStatus() {
            return status;
        }

        public String getThirdPartyName() {
            return thirdPartyName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUserDetailsId() {
            return userDetailsId;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserType() {
            return userType;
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

        public void setGiveCoupons(int giveCoupons) {
            this.giveCoupons = giveCoupons;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setRegisteredTime(String registeredTime) {
            this.registeredTime = registeredTime;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
