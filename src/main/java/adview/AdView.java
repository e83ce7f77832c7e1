/*
 * Contract between a page and its ad view: the page passes its LifecycleOwner, listens for state
 * changes, asks for reloads and destroys the view when done.
 */
package adview;

import androidx.lifecycle.LifecycleOwner;

import listener.StateChangeListener;

/** An ad view a page drives: it is given its page's owner, reloads, and is destroyed with it. */
public interface AdView {
    void setPageType(LifecycleOwner lifecycleOwner);

    void setOnStateChangeListener(StateChangeListener listener);

    void reloadAd();

    void destroy();
}
