/*
 * Marker for functions and properties, kept in bytecode but not reflectively visible.
 */
package app.annotation

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class MethodTarget
