/*
 * Marker for functions, properties and constructors, kept in bytecode but not reflectively
 * visible.
 */
package app.annotation

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR
)
@Retention(AnnotationRetention.BINARY)
annotation class MethodOrConstructor
