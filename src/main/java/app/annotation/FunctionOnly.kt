/*
 * Marker for functions only, stored in class files but hidden from reflection.
 */
package app.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class FunctionOnly
