package com.zenvalor.module.square.bean

import com.zenvalor.lib.base.BaseBean

/**
 * 书广场悬赏
 */
class SquareBountyBean : BaseBean()
