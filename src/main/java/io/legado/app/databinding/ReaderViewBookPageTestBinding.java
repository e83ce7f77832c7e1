/*
 * Binds the reader_view_book_page_test layout to typed final fields. That layout holds the page
 * text, header and footer bars, a RelativeLayout, and four ViewStub placeholders. The inflate
 * overloads create the tree and hand it to bind, which fetches each required child by id in
 * declaration order and builds the binding only when all are found. A single missing child makes
 * bind throw, naming that child's resource.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.book.read.page.ContentTextView;
import io.legado.app.ui.widget.BatteryView;

public final class ReaderViewBookPageTestBinding implements ViewBinding {
  /**
   * Root of the test page layout, also exposed as vwRoot; both come from the same cast in bind.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ContentTextView contentTextView;

  @NonNull public final ConstraintLayout llFooter;

  @NonNull public final ConstraintLayout llHeader;

  @NonNull public final RelativeLayout rlAdView;

  @NonNull public final BatteryView tvFooterLeft;

  @NonNull public final BatteryView tvFooterMiddle;

  @NonNull public final BatteryView tvFooterRight;

  @NonNull public final BatteryView tvHeaderLeft;

  @NonNull public final BatteryView tvHeaderMiddle;

  @NonNull public final BatteryView tvHeaderRight;

  /**
   * These four ViewStub fields hold the stub objects found at bind time. Inflating a stub removes
   * it from the hierarchy and returns a separate view, which these fields do not follow.
   */
  @NonNull public final ViewStub viewStubChapterView;

  @NonNull public final ViewStub viewStubCoverView;

  @NonNull public final ViewStub viewStubReceiveCoinsView;

  @NonNull public final ViewStub viewStubUnLockView;

  @NonNull public final View vwBg;

  @NonNull public final ConstraintLayout vwRoot;

  @NonNull public final FrameLayout vwStatusBar;

  /**
   * Reachable only from bind, after every child argument has been checked for null.
   */
  private ReaderViewBookPageTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentTextView contentTextView, @NonNull ConstraintLayout llFooter,
      @NonNull ConstraintLayout llHeader, @NonNull RelativeLayout rlAdView,
      @NonNull BatteryView tvFooterLeft, @NonNull BatteryView tvFooterMiddle,
      @NonNull BatteryView tvFooterRight, @NonNull BatteryView tvHeaderLeft,
      @NonNull BatteryView tvHeaderMiddle, @NonNull BatteryView tvHeaderRight,
      @NonNull ViewStub viewStubChapterView, @NonNull ViewStub viewStubCoverView,
      @NonNull ViewStub viewStubReceiveCoinsView, @NonNull ViewStub viewStubUnLockView,
      @NonNull View vwBg, @NonNull ConstraintLayout vwRoot, @NonNull FrameLayout vwStatusBar) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.rlAdView = rlAdView;
    this.tvFooterLeft = tvFooterLeft;
    this.tvFooterMiddle = tvFooterMiddle;
    this.tvFooterRight = tvFooterRight;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvHeaderMiddle = tvHeaderMiddle;
    this.tvHeaderRight = tvHeaderRight;
    this.viewStubChapterView = viewStubChapterView;
    this.viewStubCoverView = viewStubCoverView;
    this.viewStubReceiveCoinsView = viewStubReceiveCoinsView;
    this.viewStubUnLockView = viewStubUnLockView;
    this.vwBg = vwBg;
    this.vwRoot = vwRoot;
    this.vwStatusBar = vwStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as vwRoot.
    return rootView;
  }

  @NonNull
  public static ReaderViewBookPageTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderViewBookPageTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with false still lets it produce the root's layout parameters;
    // attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.reader_view_book_page_test, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every id below among its descendants; its cast
   * is reached only after the last lookup succeeds.
   */
  @NonNull
  public static ReaderViewBookPageTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break target holds the id of the lookup that failed, because id is reassigned before
    // each search. Children are looked up in declaration order, so if several are missing, only
    // the first one is reported.
    missingId: {
      id = R.id.content_text_view;
      // A null result from this descendant search exits the labeled block, and no later lookup
      // runs.
      ContentTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      ConstraintLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rlAdView;
      RelativeLayout rlAdView = ViewBindings.findChildViewById(rootView, id);
      if (rlAdView == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      BatteryView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_footer_middle;
      BatteryView tvFooterMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMiddle == null) {
        break missingId;
      }

      id = R.id.tv_footer_right;
      BatteryView tvFooterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterRight == null) {
        break missingId;
      }

      id = R.id.tv_header_left;
      BatteryView tvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tv_header_middle;
      BatteryView tvHeaderMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMiddle == null) {
        break missingId;
      }

      id = R.id.tv_header_right;
      BatteryView tvHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      // Stubs are found like any other child, and a stub that has already been inflated is no
      // longer in the tree to be found here.
      id = R.id.viewStubChapterView;
      ViewStub viewStubChapterView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubChapterView == null) {
        break missingId;
      }

      id = R.id.viewStubCoverView;
      ViewStub viewStubCoverView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubCoverView == null) {
        break missingId;
      }

      id = R.id.viewStubReceiveCoinsView;
      ViewStub viewStubReceiveCoinsView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubReceiveCoinsView == null) {
        break missingId;
      }

      id = R.id.viewStubUnLockView;
      ViewStub viewStubUnLockView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubUnLockView == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // vwRoot is rootView itself, not a lookup; id keeps the vw_bg value until vw_status_bar is
      // assigned.
      ConstraintLayout vwRoot = (ConstraintLayout) rootView;

      id = R.id.vw_status_bar;
      FrameLayout vwStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vwStatusBar == null) {
        break missingId;
      }

      // Only reached with all eighteen references non-null, which is what the @NonNull fields rely
      // on.
      return new ReaderViewBookPageTestBinding((ConstraintLayout) rootView, contentTextView,
          llFooter, llHeader, rlAdView, tvFooterLeft, tvFooterMiddle, tvFooterRight, tvHeaderLeft,
          tvHeaderMiddle, tvHeaderRight, viewStubChapterView, viewStubCoverView,
          viewStubReceiveCoinsView, viewStubUnLockView, vwBg, vwRoot, vwStatusBar);
    }
    // For example, if every lookup up to rlAdView succeeds but rlAdView is absent, id is
    // R.id.rlAdView and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
