package com.zenvalor.module.square.bean

import com.zenvalor.lib.base.BaseBean

class SquareTrendsBean : BaseBean() {

    /**
     * contentType : 1
     * content : 大道无形
     * createTime : 732410580000
     * id : 649
     * imgList : []
     * replyCount : 38
     * thumbsUp : 0
     * userInfo :
     */
    //内容
    val content = ""

    /**
     * The user's thumbs-up flag and the count are public vars, so the screen can change them in
     * place.
     */
    var userIsThumbsUp //用户是否点赞
            = 0

    //动态内容类型
    var contentType = 0
        private set


    //创建时间
    val createTime = ""

    //唯一id
    var id = 0
        private set
    /**
     * imgList starts as null, not an empty list.
     */
    var imgList: List<String>? = null
        private set

    //回复数
    var replyCount = 0
        private set

    //标题
    val title = ""


    //点赞数
    var thumbsUp = 0

    var userId = 0
        private set

    var userInfo: SquareHeadInfo? = null
        private set

}
