/*
 * Holds one head string together with a mutable selection flag.
 */
package com.zenvalor.read.bean

import androidx.annotation.Keep

@Keep
class HeadBean(var head: String, var isSelect: Boolean)
