/*
 * Contract for turning one native ad of type T into a card, given the content view and the list of
 * views that should count as clicks on the ad.
 */
package adview;

import android.view.View;

import java.util.List;

/** Binds a native ad of type T to a card: its views, its close and watch buttons and its listeners. */
public interface NativeAdBinder<T> {
    /** Fills the card from the ad and binds it; gives the bound ad view. */
    View getAdView();

    void bindWatchView(View watchView);

    void bindCloseView(View closeView);

    View bindAdView(View contentView, List<View> clickViews, T ad);

    /**
     * Returns a boxed Boolean, so an implementation may answer null as well as true or false.
     */
    Boolean isDownloadAd(T ad);

    void bindListeners(T ad);
}
