/*
 * Binds the reader_view_book_page layout's views to typed final fields so callers can use them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up each required child by id in
 * a fixed order and passes them to the private constructor only when every lookup succeeds. If a
 * child is missing, bind throws instead of returning a binding, so a binding never has a null
 * field.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.book.read.page.ContentTextView;
import io.legado.app.ui.widget.BatteryView;
import io.legado.app.ui.widget.layouts.CustomChapterUnLockLayout;
import io.legado.app.ui.widget.layouts.CustomCoverLayout;

public final class ReaderViewBookPageBinding implements ViewBinding {
  /**
   * Top-level view of the page layout; vwRoot is the same object, because bind assigns both from
   * the one rootView cast.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CustomChapterUnLockLayout chapterUnlockLayout;

  @NonNull public final RelativeLayout commentLayout;

  @NonNull public final ContentTextView contentTextView;

  @NonNull public final CustomCoverLayout coverView;

  @NonNull public final ConstraintLayout llFooter;

  @NonNull public final ConstraintLayout llHeader;

  @NonNull public final LinearLayout stepLayout;

  @NonNull public final BatteryView tvFooterLeft;

  @NonNull public final BatteryView tvFooterMiddle;

  @NonNull public final BatteryView tvFooterRight;

  @NonNull public final BatteryView tvHeaderLeft;

  @NonNull public final BatteryView tvHeaderMiddle;

  @NonNull public final BatteryView tvHeaderRight;

  @NonNull public final View vwBg;

  @NonNull public final ConstraintLayout vwRoot;

  @NonNull public final FrameLayout vwStatusBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument except
   * the root for null.
   */
  private ReaderViewBookPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomChapterUnLockLayout chapterUnlockLayout,
      @NonNull RelativeLayout commentLayout, @NonNull ContentTextView contentTextView,
      @NonNull CustomCoverLayout coverView, @NonNull ConstraintLayout llFooter,
      @NonNull ConstraintLayout llHeader, @NonNull LinearLayout stepLayout,
      @NonNull BatteryView tvFooterLeft, @NonNull BatteryView tvFooterMiddle,
      @NonNull BatteryView tvFooterRight, @NonNull BatteryView tvHeaderLeft,
      @NonNull BatteryView tvHeaderMiddle, @NonNull BatteryView tvHeaderRight,
      @NonNull View vwBg, @NonNull ConstraintLayout vwRoot, @NonNull FrameLayout vwStatusBar) {
    this.rootView = rootView;
    this.chapterUnlockLayout = chapterUnlockLayout;
    this.commentLayout = commentLayout;
    this.contentTextView = contentTextView;
    this.coverView = coverView;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.stepLayout = stepLayout;
    this.tvFooterLeft = tvFooterLeft;
    this.tvFooterMiddle = tvFooterMiddle;
    this.tvFooterRight = tvFooterRight;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvHeaderMiddle = tvHeaderMiddle;
    this.tvHeaderRight = tvHeaderRight;
    this.vwBg = vwBg;
    this.vwRoot = vwRoot;
    this.vwStatusBar = vwStatusBar;
  }

  /**
   * Returns the view passed to bind, the same object held in vwRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderViewBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the tree detached, so no parent supplies layout parameters
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderViewBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with false lets the parent produce the root's layout parameters while
    // attachment waits for the caller's own flag below.
    View root = inflater.inflate(R.layout.reader_view_book_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry every id looked up below; that
   * cast is reached only after all lookups succeed.
   */
  @NonNull
  public static ReaderViewBookPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the child that was missing. The
    // lookups run in field order, and the first missing id is the only one reported.
    missingId: {
      id = R.id.chapterUnlockLayout;
      // Searches the descendants of rootView; a null result breaks out of the labeled block and
      // skips every later lookup.
      CustomChapterUnLockLayout chapterUnlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterUnlockLayout == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      ContentTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.coverView;
      CustomCoverLayout coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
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

      id = R.id.step_layout;
      LinearLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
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

      id = R.id.vw_bg;
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // vwRoot is rootView itself, so no lookup is made and id still holds vw_bg until the next
      // assignment.
      ConstraintLayout vwRoot = (ConstraintLayout) rootView;

      id = R.id.vw_status_bar;
      FrameLayout vwStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vwStatusBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what allows the constructor
      // parameters and fields to be marked @NonNull.
      return new ReaderViewBookPageBinding((ConstraintLayout) rootView, chapterUnlockLayout,
          commentLayout, contentTextView, coverView, llFooter, llHeader, stepLayout, tvFooterLeft,
          tvFooterMiddle, tvFooterRight, tvHeaderLeft, tvHeaderMiddle, tvHeaderRight, vwBg, vwRoot,
          vwStatusBar);
    }
    // Reached only through a break. For example, if chapterUnlockLayout is found but
    // comment_layout is not, id here is R.id.comment_layout, and the message ends with that id's
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
