/*
 * Request object for the v3 login endpoint that covers several login modes in one class. Callers
 * choose a mode with setType, using the LoginMode strings. They then fill only the fields that
 * mode needs: phone and code, a third-party identity, a guest ID, or device identifiers. getType
 * lets code read back which mode was chosen. Fields never set stay null, or 0 for the int fields.
 */
package com.zenvalor.base.http.api;

import com.hjq.http.config.IRequestApi;

public final class LoginV3Api implements IRequestApi {
    /** 渠道类型 */
    private int channelType;
    /** 登录模式 */
    private String type;
    /** 手机号码 */
    private String userMobile;
    /** 验证码 */
    private String verifyCode;
    /** 第三方唯一Id */
    private String thirdPartyId;
    /** 第三方类型 */
    private int thirdPartyType;
    /** 性别 */
    private String genderType;
    /** 年龄段 */
    private int ageGroup;

    /** 游客id */
    private Integer guestId;



    /** 安卓ID */
    private String androidId;
    /**
     * A device identifier, set with setImei alongside androidId, oaid and mac.
     */
    private String imei;
    /** 设备标识符 */
    private String oaid;
    /** 设备型号 */
    private String deviceType;
    /** 设备mac地址 */
    private String mac;
    /** 第三方绑定名称 */
    private String thirdPartyName;


    /**
     * Returns null until setType is called.
     */
    public String getType(){
        return type;
    }


    public LoginV3Api setAgeGroup(int ageGroup) {
        this.ageGroup = ageGroup;
        return this;
    }

    /**
     * guestId is a boxed Integer, so passing null leaves it unset rather than 0.
     */
    public LoginV3Api setGuestId(Integer guestId) {
        this.guestId = guestId;
        return this;
    }

    public LoginV3Api setGenderType(String genderType) {
        this.genderType = genderType;
        return this;
    }

    public LoginV3Api setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
        return this;
    }

    public LoginV3Api setUserMobile(String userMobile) {
        this.userMobile = userMobile;
        return this;
    }

    /**
     * LoginMode holds the codes "1" to "5" as Strings for this value; nothing here checks the
     * input.
     */
    public LoginV3Api setType(String type) {
        this.type = type;
        return this;
    }

    public LoginV3Api setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        return this;
    }

    public LoginV3Api setChannelType(int channelType) {
        this.channelType = channelType;
        return this;
    }

    public LoginV3Api setAndroidId(String androidId) {
        this.androidId = androidId;
        return this;
    }

    public LoginV3Api setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public LoginV3Api setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public LoginV3Api setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public LoginV3Api setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public LoginV3Api setThirdPartyName(String thirdPartyName) {
        this.thirdPartyName = thirdPartyName;
        return this;
    }


    /**
     * 登录模式
     */
    public class LoginMode{
        /** 验证码 */
        public final static String VER_CODE_LOGIN = "1" ;
        /** 一键登录 */
        public final static String ONE_CLICK_LOGIN = "2" ;
        /** 游客模式登录 */
        public final static String TOURIST_LOGIN = "3" ;
        /** 第三方手机号绑定 */
        public final static String THIRD_BINDING_PHONE_LOGIN = "4" ;
        /** 第三方登录 */
        public final static String THIRD_PARTY_LOGIN = "5" ;
    }

    @Override
    public String getApi() {
        return "v3/userInfo/UserInfoLogin/login";
    }
}
