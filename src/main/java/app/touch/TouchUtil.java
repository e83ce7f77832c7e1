/*
 * Declares an empty final class with no members.
 */
package app.touch;

public final class TouchUtil {}
