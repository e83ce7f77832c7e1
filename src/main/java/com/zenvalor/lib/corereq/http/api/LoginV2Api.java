/*
 * Carries a v2 login request. The credentials are a mobile number with a code, or a third-party id
 * and name; the request also holds device identifiers and profile hints. Each value is set through
 * a chained setter that returns this, and getApi names the v2 login path. RequestUserInfo.loginV2
 * posts this object and stores the returned string as the session token.
 */
package com.zenvalor.lib.corereq.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *   登录接口
 */
public final class LoginV2Api implements IRequestApi {

    //用户手机号
    private String userMobile;
    //手机验证码
    private String verifyCode;
    private String type;
    private int channelType;
    private int thirdPartyType;
    //第三方账号id
    private String thirdPartyId;
    //第三方名称
    private String thirdPartyName;
    //oaid
    private String oaid;
    //mac 地址
    private String mac;
    //imei
    private String imei;
    //android id
    private String androidId;
    private String deviceType;
    //性别
    private String genderType;
    /**
     * A primitive int, so ageGroup reads as zero until setAgeGroup runs; channelType behaves the
     * same way.
     */
    private int ageGroup;

    /**
     * Each setter stores its value unchanged and returns this. Calls can therefore be chained in
     * any order before the object is handed to RequestUserInfo.loginV2.
     */
    public LoginV2Api setAgeGroup(int ageGroup) {
        this.ageGroup = ageGroup;
        return this;
    }

    public LoginV2Api setAndroidId(String androidId) {
        this.androidId = androidId;
        return this;
    }

    public LoginV2Api setChannelType(int channelType) {
        this.channelType = channelType;
        return this;
    }

    public LoginV2Api setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public LoginV2Api setGenderType(String genderType) {
        this.genderType = genderType;
        return this;
    }

    public LoginV2Api setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public LoginV2Api setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public LoginV2Api setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public LoginV2Api setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
        return this;
    }

    public LoginV2Api setThirdPartyName(String thirdPartyName) {
        this.thirdPartyName = thirdPartyName;
        return this;
    }

    public LoginV2Api setType(String type) {
        this.type = type;
        return this;
    }

    public LoginV2Api setUserMobile(String userMobile) {
        this.userMobile = userMobile;
        return this;
    }

    public LoginV2Api setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        return this;
    }

    @Override
    public String getApi() {
        return "v2/userInfo/UserInfoLogin/login";
    }
}
