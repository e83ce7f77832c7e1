/*
 * Holds a tag's id and name; only isSelected can change, starting false.
 */
package com.zenvalor.module.square.bean

import com.zenvalor.lib.base.BaseBean

data class TagsBean(val id: Int, val name: String, var isSelected: Boolean = false) : BaseBean()
