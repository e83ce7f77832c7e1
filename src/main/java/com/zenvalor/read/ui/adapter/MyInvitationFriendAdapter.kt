/*
 * Lists invited friends, one row per VoInvitationFriend record, showing the invited user's name
 * and the record's createTime.
 */
package com.zenvalor.read.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.read.R
import com.zenvalor.read.http.api.InvitationFriendApi

class MyInvitationFriendAdapter : BaseQuickAdapter<InvitationFriendApi.VoInvitationFriend, BaseViewHolder>(R.layout.item_invitation) {

    override fun convert(holder: BaseViewHolder, item: InvitationFriendApi.VoInvitationFriend) {
        holder.setText(R.id.tvInvitationUserName,item.userName)
        holder.setText(R.id.tvInvitationDate,item.createTime)
    }

}
