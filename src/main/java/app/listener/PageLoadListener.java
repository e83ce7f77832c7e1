/*
 * Callback pair reporting whether a page finished loading or failed.
 */
package app.listener;

public interface PageLoadListener {
    void onLoaded();
    void onError();

}
