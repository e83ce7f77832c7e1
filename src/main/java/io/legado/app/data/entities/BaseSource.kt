/*
 * Contract for a source's login URL and UI, header, concurrent rate, tag and key.
 */
package io.legado.app.data.entities

interface BaseSource {

    var loginUrl: String?

    var loginUi: String?

    var header: String?

    var concurrentRate: String?

    fun getTag(): String

    fun getKey(): String
}
