/*
 * Marker for value parameters, kept in bytecode; requires Kotlin API 1.2 or newer.
 */
package app.annotation

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.2")
annotation class ParamTarget
