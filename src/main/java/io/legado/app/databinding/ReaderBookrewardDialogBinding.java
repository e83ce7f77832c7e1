/*
 * Wraps the R.layout.reader_bookreward_dialog tree, rooted at a RoundLinearLayout, and holds final
 * references to eleven views inside it. Callers either inflate a new tree, optionally added to a
 * parent afterwards, or pass an existing root to bind. bind checks the ids in a fixed sequence and
 * stops at the first miss, throwing a NullPointerException that carries that id's resource name.
 * Only the private constructor sets the fields, and only bind calls it, so a binding always has
 * every reference present.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.RoundTextView;
import com.youth.banner.Banner;

import io.legado.app.R;
import io.legado.app.ui.widget.UIPileLayout;

public final class ReaderBookrewardDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundTextView confirmReward;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ImageView ivDimiss;

  @NonNull
  public final Banner mGiftBanner;

  @NonNull
  public final UIPileLayout pileLayout;

  @NonNull
  public final TextView rewardNum;

  @NonNull
  public final RoundRelativeLayout rlBtnWeb;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  private ReaderBookrewardDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundTextView confirmReward, @NonNull AppCompatImageView ivCover,
      @NonNull ImageView ivDimiss, @NonNull Banner mGiftBanner, @NonNull UIPileLayout pileLayout,
      @NonNull TextView rewardNum, @NonNull RoundRelativeLayout rlBtnWeb,
      @NonNull AppCompatTextView tvDescribe, @NonNull TextView tvRule,
      @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    // Reached only from bind, after every lookup has returned non-null, which is what makes the
    // @NonNull fields hold.
    this.rootView = rootView;
    this.confirmReward = confirmReward;
    this.ivCover = ivCover;
    this.ivDimiss = ivDimiss;
    this.mGiftBanner = mGiftBanner;
    this.pileLayout = pileLayout;
    this.rewardNum = rewardNum;
    this.rlBtnWeb = rlBtnWeb;
    this.tvDescribe = tvDescribe;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderBookrewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the root's layout params are left for whoever adds it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBookrewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding below returns the root itself rather than the
    // parent, which bind needs; a true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_bookreward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderBookrewardDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.confirmReward;
      // Lookups run in field order, and that order decides which id the error names when several
      // are missing.
      RoundTextView confirmReward = ViewBindings.findChildViewById(rootView, id);
      if (confirmReward == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDimiss;
      ImageView ivDimiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDimiss == null) {
        break missingId;
      }

      id = R.id.mGiftBanner;
      // The found view is cast to the declared type at assignment, so a view of another class
      // under this id raises ClassCastException instead of breaking out.
      Banner mGiftBanner = ViewBindings.findChildViewById(rootView, id);
      if (mGiftBanner == null) {
        break missingId;
      }

      id = R.id.pile_layout;
      UIPileLayout pileLayout = ViewBindings.findChildViewById(rootView, id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.rewardNum;
      TextView rewardNum = ViewBindings.findChildViewById(rootView, id);
      if (rewardNum == null) {
        break missingId;
      }

      id = R.id.rlBtnWeb;
      RoundRelativeLayout rlBtnWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnWeb == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes after all eleven lookups, so a missing child is reported first and a
      // non-RoundLinearLayout root fails only when everything else is present.
      return new ReaderBookrewardDialogBinding((RoundLinearLayout) rootView, confirmReward, ivCover,
          ivDimiss, mGiftBanner, pileLayout, rewardNum, rlBtnWeb, tvDescribe, tvRule, tvTitle,
          view);
    }
    // Example: if ivDimiss is missing, id is left at ivDimiss, and none of the later views such as
    // mGiftBanner are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
