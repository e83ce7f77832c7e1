package com.zenvalor.module.square.bean

import com.zenvalor.lib.base.BaseBean

/**
 * @description: 广场-->讨论组  list item bean
 *
*/
data class SquareGroupBean(val coverUrl:String, //群头像
                           val gender:Int, //gender
                           val groupContent:String, //群主简介 内容
                            val groupTitle:String, //群聊主文
                            val growthLevel:Int, //用户荣耀等级
                            val head:String, //用户头像
                            val id:Int, //讨论组id
                            val isVip: Int, //0:普通用户   1:VIP用户
                            val readCount: Int, //当前阅读人数
                            val talkItemCount: Int, //当前问答参与人数
                            val userId: Int, //组主id
                            val userName: String, //组主name
                            val medalUrl: String, //荣耀等级
                            val rewardGold: Int, //最高金币数
                            val rewardMsg: String, //最高金币话题
) : BaseBean()
