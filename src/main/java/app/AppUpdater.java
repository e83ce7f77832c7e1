/*
 * Declares a final class with no declared members or behavior.
 */
package app;

public final class AppUpdater {
}
