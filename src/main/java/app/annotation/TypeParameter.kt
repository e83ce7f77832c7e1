/*
 * Marker for generic type parameter declarations, retained in bytecode, not reflection.
 */
package app.annotation

@Target(AnnotationTarget.TYPE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
annotation class TypeParameter
