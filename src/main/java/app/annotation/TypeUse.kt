/*
 * Marker for type usages, retained in compiled classes but not reflection-visible.
 */
package app.annotation

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class TypeUse
