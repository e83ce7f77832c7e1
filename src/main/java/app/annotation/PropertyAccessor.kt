/*
 * Marker for functions, properties and their getters or setters, kept in bytecode, not reflection.
 */
package app.annotation

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.BINARY)
annotation class PropertyAccessor
