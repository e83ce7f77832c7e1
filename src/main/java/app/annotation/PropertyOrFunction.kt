/*
 * Marker for functions and properties, retained in bytecode but invisible to reflection.
 */
package app.annotation

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class PropertyOrFunction
