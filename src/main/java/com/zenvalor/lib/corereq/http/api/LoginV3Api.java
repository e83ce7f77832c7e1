/*
 * Holds the same fields and setters as LoginV2Api but points at the v3 login path.
 * RequestUserInfo.loginV3 posts it and reads the reply as a UserInfo that carries the token.
 * loginV3 stores that token in UserSession together with the profile.
 */
package com.zenvalor.lib.corereq.http.api;

import com.hjq.http.config.IRequestApi;

public final class LoginV3Api implements IRequestApi {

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
     * Each setter stores its value unchanged and returns this, so calls chain in any order before
     * the object goes to RequestUserInfo.loginV3.
     */
    public LoginV3Api setAgeGroup(int ageGroup) {
        this.ageGroup = ageGroup;
        return this;
    }

    public LoginV3Api setAndroidId(String androidId) {
        this.androidId = androidId;
        return this;
    }

    public LoginV3Api setChannelType(int channelType) {
        this.channelType = channelType;
        return this;
    }

    public LoginV3Api setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public LoginV3Api setGenderType(String genderType) {
        this.genderType = genderType;
        return this;
    }

    public LoginV3Api setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public LoginV3Api setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public LoginV3Api setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public LoginV3Api setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
        return this;
    }

    public LoginV3Api setThirdPartyName(String thirdPartyName) {
        this.thirdPartyName = thirdPartyName;
        return this;
    }

    public LoginV3Api setType(String type) {
        this.type = type;
        return this;
    }

    public LoginV3Api setUserMobile(String userMobile) {
        this.userMobile = userMobile;
        return this;
    }

    public LoginV3Api setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        return this;
    }

    @Override
    public String getApi() {
        // Only the version segment of this path differs from LoginV2Api's.
        return "v3/userInfo/UserInfoLogin/login";
    }


}
