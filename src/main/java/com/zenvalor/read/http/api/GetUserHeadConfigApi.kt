/*
 * Describes a request for a system config with configType fixed to head_default.
 */
package com.zenvalor.read.http.api

import com.hjq.http.config.IRequestApi

class GetUserHeadConfigApi  : IRequestApi {

    private val configType = "head_default"

    override fun getApi(): String {
        return "sysConfig/getSysConfig"
    }

    /**
     * Holds the female and male string lists of the reply.
     */
    data class Data(
        val female: List<String>,
        val male: List<String>
    )}
