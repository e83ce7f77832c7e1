/*
 * Event that carries a string-keyed map and is posted with code 24.
 */
package com.zenvalor.read.ui.activity

import java.util.HashMap
import event.EventMessage

class EvaluationSuccessEvent( val map: HashMap<String, Any>) : EventMessage(
    24, map)
