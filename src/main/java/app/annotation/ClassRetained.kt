/*
 * Marker annotation kept in compiled class files but invisible to runtime reflection.
 */
package app.annotation

@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.2")
annotation class ClassRetained
