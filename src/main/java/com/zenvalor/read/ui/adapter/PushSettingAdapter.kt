/*
 * Binds one push-setting row per config entry, showing its name beside a switch whose checked
 * state comes from the entry's status.
 */
package com.zenvalor.read.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.widget.layout.SettingBar
import com.zenvalor.base.widget.view.SwitchButton
import com.zenvalor.read.R
import com.zenvalor.read.http.api.UserPushConfigApi

class PushSettingAdapter : BaseQuickAdapter<UserPushConfigApi.PushConfigData, BaseViewHolder>(R.layout.push_setting_item){

    override fun convert(holder: BaseViewHolder,  item: UserPushConfigApi.PushConfigData) {
        val settingBar: SettingBar = holder.getView(R.id.setting_title)
        val sbSetting: SwitchButton = holder.getView(R.id.sb_setting_switch)
        // The same color resource is passed for both arguments, so the switch colors are refreshed
        // on every bind, including on recycled rows.
        sbSetting.setColorRes(
            R.color.color_6B63FF,
            R.color.color_6B63FF
        )
       settingBar.setLeftText(item.name)
        // Only a status of 0 shows as checked; any other value, such as 1, shows as unchecked.
        sbSetting.isChecked = item.status == 0
    }
}
