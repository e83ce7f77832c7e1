/*
 * Declares a concrete listener type for HttpData responses with any payload, adding no members to
 * OnHttpCallListener.
 */
package com.zenvalor.read.ui.activity

import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.listener.OnHttpCallListener

class BookDetailHttpListener : OnHttpCallListener<HttpData<*>>()
