/*
 * Serializable user header data. The String fields start empty and are read-only; only id and
 * contentType can be set outside the class.
 */
package com.zenvalor.base.info

import java.io.Serializable

class HeadInfo :Serializable{
    val nickName: String = ""
    val medalUrl: String = ""
    val userName: String = ""
    val hardUrl: String = ""
    var id: Int = 0
    var userId: Int = 0
        private set
    var contentType:Int = 0
    var  userType: Int = 0
        private set
    var   isVip:  Int = 0
        private set
    var  gender: Int = 0
        private set
    var  level = 0
        private set
}
