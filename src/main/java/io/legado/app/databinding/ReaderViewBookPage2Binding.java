/*
 * Binds the reading page layout: a RelativeLayout root holding a BookView, a ReadMenu, a comment
 * RelativeLayout, a plain View field named adView and six Buttons. The buttons are btnCover,
 * btnCurl, btnNext, btnNormal, btnPrevious and btnTopBottom. The inflate overloads create the tree
 * from reader_view_book_page2 and pass it to bind, which checks the ten children in field order.
 * bind stops at the first missing child and only otherwise runs the private constructor. Because
 * of that order, the error always names the earliest absent child, and no instance exists with a
 * null field.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.book.read.ReadMenu;
import io.legado.app.ui.book.read2.view.BookView;

public final class ReaderViewBookPage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the layout may place any view class under this id without a cast
   * failing here.
   */
  @NonNull
  public final View adView;

  @NonNull
  public final BookView bookView;

  @NonNull
  public final Button btnCover;

  @NonNull
  public final Button btnCurl;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNormal;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnTopBottom;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final ReadMenu readMenu;

  private ReaderViewBookPage2Binding(@NonNull RelativeLayout rootView, @NonNull View adView,
      @NonNull BookView bookView, @NonNull Button btnCover, @NonNull Button btnCurl,
      @NonNull Button btnNext, @NonNull Button btnNormal, @NonNull Button btnPrevious,
      @NonNull Button btnTopBottom, @NonNull RelativeLayout commentLayout,
      @NonNull ReadMenu readMenu) {
    this.rootView = rootView;
    this.adView = adView;
    this.bookView = bookView;
    this.btnCover = btnCover;
    this.btnCurl = btnCurl;
    this.btnNext = btnNext;
    this.btnNormal = btnNormal;
    this.btnPrevious = btnPrevious;
    this.btnTopBottom = btnTopBottom;
    this.commentLayout = commentLayout;
    this.readMenu = readMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderViewBookPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters; use the
    // three-argument overload to size the root against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderViewBookPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_view_book_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderViewBookPage2Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Example: if the layout drops btn_curl, the first three lookups succeed and id becomes
    // R.id.btn_curl. The break then skips the remaining six lookups, and the message carries the
    // full resource name ending in id/btn_curl.
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.book_view;
      BookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      id = R.id.btn_cover;
      Button btnCover = ViewBindings.findChildViewById(rootView, id);
      if (btnCover == null) {
        break missingId;
      }

      id = R.id.btn_curl;
      Button btnCurl = ViewBindings.findChildViewById(rootView, id);
      if (btnCurl == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_normal;
      Button btnNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnNormal == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_top_bottom;
      Button btnTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnTopBottom == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.read_menu;
      ReadMenu readMenu = ViewBindings.findChildViewById(rootView, id);
      if (readMenu == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // even though all ten lookups succeeded.
      return new ReaderViewBookPage2Binding((RelativeLayout) rootView, adView, bookView, btnCover,
          btnCurl, btnNext, btnNormal, btnPrevious, btnTopBottom, commentLayout, readMenu);
    }
    // getResourceName returns the package:type/entry form, so the message identifies both the
    // package and the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
