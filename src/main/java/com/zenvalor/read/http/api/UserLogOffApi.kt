/*
 * Describes an account write-off application carrying a phone number and a verification code.
 */
package com.zenvalor.read.http.api

import app.account.UserSession
import com.hjq.http.config.IRequestApi

class UserLogOffApi : IRequestApi {

    private var phoneNumber: String? = null
    private var verificationCode: String? = null
    /**
     * Read from the session once, when the object is built, so a later change of user is not
     * reflected.
     */
    private val userId: Int = UserSession.getInstance().userId
    fun setUserMobile(phoneNumber: String?): UserLogOffApi {
        this.phoneNumber = phoneNumber;
        return this
    }

    fun setVerifyCode(verifyCode: String?): UserLogOffApi {
        verificationCode = verifyCode;
        return this
    }


    override fun getApi(): String {
        return "/user/applyWriteOff"
    }


}
