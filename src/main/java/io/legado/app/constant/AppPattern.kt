/*
 * Holds a regex matching characters not allowed in file names, including the dot.
 */
package io.legado.app.constant

object AppPattern {
    // 文件名中不能出现的字符
    val fileNameRegex = Regex("[\\\\/:*?\"<>|.]")
}
