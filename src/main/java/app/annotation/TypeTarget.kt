/*
 * Marker for type usages, such as parameter types, kept in bytecode only.
 */
package app.annotation

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class TypeTarget
