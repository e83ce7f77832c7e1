/*
 * Which way a turn goes; NONE names no direction.
 */
package io.legado.app.ui.book.read.page.entities

enum class PageDirection {
    NONE, PREV, NEXT
}
