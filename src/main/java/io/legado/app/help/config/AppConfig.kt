/*
 * Reads reading-related app settings straight from the preferences on every access, falling back
 * to a default when a key was never written; only systemTypefaces can be written here.
 */
package io.legado.app.help.config

import io.legado.app.utils.appCtx
import io.legado.app.utils.getPrefBoolean
import io.legado.app.utils.getPrefInt
import io.legado.app.utils.putPrefInt

object AppConfig {

    /** How many chapters ahead are fetched while reading. */
    val preDownloadNum: Int
        get() = appCtx.getPrefInt("preDownloadNum", 10)

    /**
     * When false, saveReadRecord still adds up reading time in memory but stores no record.
     */
    val enableReadRecord: Boolean
        get() = appCtx.getPrefBoolean("enableReadRecord", true)

    /** 0 = the default system typeface, 1 = serif, 2 = monospace. */
    var systemTypefaces: Int
        get() = appCtx.getPrefInt("system_typefaces", 0)
        set(value) = appCtx.putPrefInt("system_typefaces", value)
}
