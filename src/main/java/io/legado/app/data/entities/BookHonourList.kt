package io.legado.app.data.entities

import java.io.Serializable

/**
 * One honour a book has won (ranking badge): icon, title and description.
 */
data class BookHonourList(
    var iconUrl: String? = null,
    var title: String = "",
    var content: String = "",
) : Serializable
