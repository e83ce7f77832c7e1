/*
 * Declares an empty final class with no members or behavior.
 */
package app.book.dialog;

public final class VipPayStub {
}
