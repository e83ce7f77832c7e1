/*
 * Declares a single callback method that takes no arguments and returns nothing.
 */
package callback;

public interface ActionCallback {
    void execute();
}
