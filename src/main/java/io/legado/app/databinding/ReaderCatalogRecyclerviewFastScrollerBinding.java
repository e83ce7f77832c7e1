/*
 * Binds the reader_catalog_recyclerview_fast_scroller layout, which is inflated straight into a
 * caller's container, and exposes its single ImageView. The root kept here is the parent passed to
 * inflate, not a view of the layout's own.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

import java.util.Objects;

public final class ReaderCatalogRecyclerviewFastScrollerBinding implements ViewBinding {
    /**
     * A plain View, because it is whatever container was passed in; getRoot returns it unchanged.
     */
    @androidx.annotation.NonNull
    private final View rootView;

    @androidx.annotation.NonNull
    public final ImageView imgRecyclerViewScroller;

    private ReaderCatalogRecyclerviewFastScrollerBinding(@androidx.annotation.NonNull View rootView, @androidx.annotation.NonNull ImageView imgRecyclerViewScroller) {
        this.rootView = rootView;
        this.imgRecyclerViewScroller = imgRecyclerViewScroller;
    }

    @androidx.annotation.NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required: the layout is added to it directly and bind then searches it.
     * requireNonNull fails fast with the message "parent" instead of failing later in the
     * inflater.
     */
    @androidx.annotation.NonNull
    public static ReaderCatalogRecyclerviewFastScrollerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.reader_catalog_recyclerview_fast_scroller, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static ReaderCatalogRecyclerviewFastScrollerBinding bind(@androidx.annotation.NonNull View rootView) {
        // There is only one lookup, so no labeled block is needed; both locals are assigned once.
        final int id;
        final String missingId;
        id = R.id.img_recycler_view_scroller;
        ImageView imgRecyclerViewScroller = ViewBindings.findChildViewById(rootView, id);
        if (imgRecyclerViewScroller == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ReaderCatalogRecyclerviewFastScrollerBinding(rootView, imgRecyclerViewScroller);
    }
}
