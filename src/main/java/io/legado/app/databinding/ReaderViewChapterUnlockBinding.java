/*
 * Wraps the chapter-unlock layout, whose root is a RelativeLayout containing lock images, two
 * payment rows, coupon and price text, and hint dividers. The inflate overloads build the layout
 * and hand the root to bind, which resolves each child ID in a fixed order and stops at the first
 * one absent. On success every field is non-null and fixed for the life of the binding. On failure
 * no binding is built, and a NullPointerException names the missing ID.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderViewChapterUnlockBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as llShowChapterUnlock.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView chapterUnlock;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLockBg;

  @NonNull
  public final ShapeableImageView ivSelect;

  @NonNull
  public final ShapeableImageView ivSelectWx;

  @NonNull
  public final LinearLayout llAllBookUnLock;

  @NonNull
  public final RoundLinearLayout llBomUnlockBg;

  /**
   * Not a child lookup: bind assigns the root RelativeLayout here, so changing this field's
   * visibility or layout affects the whole inflated view.
   */
  @NonNull
  public final RelativeLayout llShowChapterUnlock;

  @NonNull
  public final LinearLayout llUnLockSigChapter;

  @NonNull
  public final RoundRelativeLayout readPayAli;

  @NonNull
  public final RoundRelativeLayout readPayWx;

  /**
   * Distinct from llShowChapterUnlock: this one is a LinearLayout found among the root's children
   * by the showChapterUnlock ID.
   */
  @NonNull
  public final LinearLayout showChapterUnlock;

  @NonNull
  public final TextView tvConpousUnlockAllbook;

  @NonNull
  public final RoundTextView tvHint;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvRMBUnlockAllbook;

  @NonNull
  public final TextView tvUserCoupons;

  @NonNull
  public final RoundTextView unlockMoreChapter;

  @NonNull
  public final View vHintLeft;

  @NonNull
  public final View vHintRight;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has checked every argument before
   * construction.
   */
  private ReaderViewChapterUnlockBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView chapterUnlock, @NonNull ImageView ivLock, @NonNull ImageView ivLockBg,
      @NonNull ShapeableImageView ivSelect, @NonNull ShapeableImageView ivSelectWx,
      @NonNull LinearLayout llAllBookUnLock, @NonNull RoundLinearLayout llBomUnlockBg,
      @NonNull RelativeLayout llShowChapterUnlock, @NonNull LinearLayout llUnLockSigChapter,
      @NonNull RoundRelativeLayout readPayAli, @NonNull RoundRelativeLayout readPayWx,
      @NonNull LinearLayout showChapterUnlock, @NonNull TextView tvConpousUnlockAllbook,
      @NonNull RoundTextView tvHint, @NonNull TextView tvPayAli, @NonNull TextView tvPayWx,
      @NonNull TextView tvRMBUnlockAllbook, @NonNull TextView tvUserCoupons,
      @NonNull RoundTextView unlockMoreChapter, @NonNull View vHintLeft, @NonNull View vHintRight,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.chapterUnlock = chapterUnlock;
    this.ivLock = ivLock;
    this.ivLockBg = ivLockBg;
    this.ivSelect = ivSelect;
    this.ivSelectWx = ivSelectWx;
    this.llAllBookUnLock = llAllBookUnLock;
    this.llBomUnlockBg = llBomUnlockBg;
    this.llShowChapterUnlock = llShowChapterUnlock;
    this.llUnLockSigChapter = llUnLockSigChapter;
    this.readPayAli = readPayAli;
    this.readPayWx = readPayWx;
    this.showChapterUnlock = showChapterUnlock;
    this.tvConpousUnlockAllbook = tvConpousUnlockAllbook;
    this.tvHint = tvHint;
    this.tvPayAli = tvPayAli;
    this.tvPayWx = tvPayWx;
    this.tvRMBUnlockAllbook = tvRMBUnlockAllbook;
    this.tvUserCoupons = tvUserCoupons;
    this.unlockMoreChapter = unlockMoreChapter;
    this.vHintLeft = vHintLeft;
    this.vHintRight = vHintRight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the root passed to bind, which is the view a caller adds to a hierarchy or sets
    // as content.
    return rootView;
  }

  @NonNull
  public static ReaderViewChapterUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderViewChapterUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters from the
    // parent without adding the view; adding happens in the next step.
    View root = inflater.inflate(R.layout.reader_view_chapter_unlock, parent, false);
    // Attaching requires a non-null parent; the single-argument overload passes null and false, so
    // it skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderViewChapterUnlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks out with id still holding
    // the ID just searched.
    missingId: {
      id = R.id.chapterUnlock;
      // ViewBindings.findChildViewById searches the root's descendants, and the result is assigned
      // to a typed local, so a view with this ID but another class surfaces as a
      // ClassCastException rather than as the missing-view error.
      RoundTextView chapterUnlock = ViewBindings.findChildViewById(rootView, id);
      if (chapterUnlock == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivLockBg;
      ImageView ivLockBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ShapeableImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivSelectWx;
      ShapeableImageView ivSelectWx = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWx == null) {
        break missingId;
      }

      id = R.id.llAllBookUnLock;
      LinearLayout llAllBookUnLock = ViewBindings.findChildViewById(rootView, id);
      if (llAllBookUnLock == null) {
        break missingId;
      }

      id = R.id.llBomUnlockBg;
      RoundLinearLayout llBomUnlockBg = ViewBindings.findChildViewById(rootView, id);
      if (llBomUnlockBg == null) {
        break missingId;
      }

      // Needs no ID check, so no ID is set here; the cast throws ClassCastException if the root is
      // not a RelativeLayout, before the remaining lookups run.
      RelativeLayout llShowChapterUnlock = (RelativeLayout) rootView;

      id = R.id.llUnLockSigChapter;
      LinearLayout llUnLockSigChapter = ViewBindings.findChildViewById(rootView, id);
      if (llUnLockSigChapter == null) {
        break missingId;
      }

      // The two payment rows use snake_case IDs while their fields are camelCase; the failure
      // message shows the ID name, not the field name.
      id = R.id.read_pay_ali;
      RoundRelativeLayout readPayAli = ViewBindings.findChildViewById(rootView, id);
      if (readPayAli == null) {
        break missingId;
      }

      id = R.id.read_pay_wx;
      RoundRelativeLayout readPayWx = ViewBindings.findChildViewById(rootView, id);
      if (readPayWx == null) {
        break missingId;
      }

      id = R.id.showChapterUnlock;
      LinearLayout showChapterUnlock = ViewBindings.findChildViewById(rootView, id);
      if (showChapterUnlock == null) {
        break missingId;
      }

      id = R.id.tvConpousUnlockAllbook;
      TextView tvConpousUnlockAllbook = ViewBindings.findChildViewById(rootView, id);
      if (tvConpousUnlockAllbook == null) {
        break missingId;
      }

      id = R.id.tvHint;
      RoundTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPayAli;
      TextView tvPayAli = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAli == null) {
        break missingId;
      }

      id = R.id.tvPayWx;
      TextView tvPayWx = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tvRMBUnlockAllbook;
      TextView tvRMBUnlockAllbook = ViewBindings.findChildViewById(rootView, id);
      if (tvRMBUnlockAllbook == null) {
        break missingId;
      }

      id = R.id.tvUserCoupons;
      TextView tvUserCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCoupons == null) {
        break missingId;
      }

      id = R.id.unlockMoreChapter;
      RoundTextView unlockMoreChapter = ViewBindings.findChildViewById(rootView, id);
      if (unlockMoreChapter == null) {
        break missingId;
      }

      id = R.id.vHintLeft;
      View vHintLeft = ViewBindings.findChildViewById(rootView, id);
      if (vHintLeft == null) {
        break missingId;
      }

      id = R.id.vHintRight;
      View vHintRight = ViewBindings.findChildViewById(rootView, id);
      if (vHintRight == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all twenty-one child lookups succeeded.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ReaderViewChapterUnlockBinding((RelativeLayout) rootView, chapterUnlock, ivLock,
          ivLockBg, ivSelect, ivSelectWx, llAllBookUnLock, llBomUnlockBg, llShowChapterUnlock,
          llUnLockSigChapter, readPayAli, readPayWx, showChapterUnlock, tvConpousUnlockAllbook,
          tvHint, tvPayAli, tvPayWx, tvRMBUnlockAllbook, tvUserCoupons, unlockMoreChapter, vHintLeft,
          vHintRight, viewLine);
    }
    // Only reached through a break. For example, if ivSelectWx is absent, the lookups before it
    // succeed, id holds R.id.ivSelectWx, and the message ends with package:id/ivSelectWx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
