/*
 * Any error type can carry both of these answers by implementing this interface.
 */
package result.code;

/**
 * An error that tells whether the caller may recover from it, and its result code.
 */
public interface Recoverable {

    boolean isRecoverable();

    int getResultCode();
}
