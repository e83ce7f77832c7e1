/*
 * Describes a request that sends the write-off SMS code to a mobile number, which stays null until
 * setUserMobile is called.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class UserLogOffCodeApi : IRequestApi {


    private var userMobile: String? = null

    fun setUserMobile(userMobile: String?): UserLogOffCodeApi {
        this.userMobile = userMobile;
        return this
    }


    override fun getApi(): String {
        return "userInfo/ApiSendSms/sendWriteOffSms"
    }


}
