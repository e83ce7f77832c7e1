/*
 * Has a single method, so Kotlin callers can pass it as a lambda.
 */
package listener;

/**
 * Hears the text a comment input dialog sends.
 */
public interface CommentListener {
    void onSend(String content);
}
