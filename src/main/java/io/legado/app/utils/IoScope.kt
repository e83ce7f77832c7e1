/*
 * IoScope runs work on the IO dispatcher under a SupervisorJob, so one failing child does not
 * cancel the others; runOnIO launches a block on the IO dispatcher in whichever scope it is called
 * on.
 */
package io.legado.app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Application-wide scope for database and file work that outlives a screen.
 */
object IoScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO)

fun CoroutineScope.runOnIO(block: suspend CoroutineScope.() -> Unit): Job =
    launch(Dispatchers.IO) { block() }
