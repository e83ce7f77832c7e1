/*
 * Holds a user's profile display data, with every field starting at zero or an empty string;
 * outside code can only change contentType and id.
 */
package com.zenvalor.module.square.bean

import com.zenvalor.lib.base.BaseBean

class SquareHeadInfo : BaseBean() {

    val hardUrl: String = ""
    var contentType: Int = 0

    var id: Int = 0
    val nickName: String = ""
    val medalUrl: String = ""
    val userName: String = ""

    var gender: Int = 0
        private set
    var isVip: Int = 0
        private set

    var userId: Int = 0
        private set

    var userType: Int = 0
        private set

    var level: Int = 0
        private set

}
