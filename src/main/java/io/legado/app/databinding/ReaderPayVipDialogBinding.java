/*
 * Inflates reader_pay_vip_dialog, rooted at a FrameLayout, and keeps final typed references to
 * seven descendants: two ImageViews, three LinearLayouts, a ShapeButton and a TextView. Both
 * inflate overloads hand the new root to bind, which resolves every ID in declaration order and
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first ID it could not find.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;

import io.legado.app.R;

public final class ReaderPayVipDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWxSelect;

  @NonNull
  public final ImageView ivZfbSelect;

  @NonNull
  public final LinearLayout llPayVip;

  @NonNull
  public final LinearLayout llWxPayVip;

  @NonNull
  public final LinearLayout llZfbPayVip;

  @NonNull
  public final ShapeButton sbOpenVip;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Only bind calls this, after it has checked every argument for null.
   */
  private ReaderPayVipDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWxSelect,
      @NonNull ImageView ivZfbSelect, @NonNull LinearLayout llPayVip,
      @NonNull LinearLayout llWxPayVip, @NonNull LinearLayout llZfbPayVip,
      @NonNull ShapeButton sbOpenVip, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.ivWxSelect = ivWxSelect;
    this.ivZfbSelect = ivZfbSelect;
    this.llPayVip = llPayVip;
    this.llWxPayVip = llWxPayVip;
    this.llZfbPayVip = llZfbPayVip;
    this.sbOpenVip = sbOpenVip;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderPayVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_* attributes without LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderPayVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching done by addView below; that call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reader_pay_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderPayVipDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the lookup in progress, so a break reports the first gap: if ll_wx_pay_vip is
    // absent, the first three lookups succeed, the fourth breaks and the message names
    // ll_wx_pay_vip, leaving later IDs unchecked, so a second missing view shows up only once the
    // first is restored.
    missingId: {
      id = R.id.ivWxSelect;
      // Assigning the generic result casts it to ImageView here, so a view of another class under
      // this ID throws ClassCastException.
      ImageView ivWxSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivWxSelect == null) {
        break missingId;
      }

      id = R.id.ivZfbSelect;
      ImageView ivZfbSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivZfbSelect == null) {
        break missingId;
      }

      id = R.id.ll_pay_vip;
      LinearLayout llPayVip = ViewBindings.findChildViewById(rootView, id);
      if (llPayVip == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay_vip;
      LinearLayout llWxPayVip = ViewBindings.findChildViewById(rootView, id);
      if (llWxPayVip == null) {
        break missingId;
      }

      id = R.id.ll_zfb_pay_vip;
      LinearLayout llZfbPayVip = ViewBindings.findChildViewById(rootView, id);
      if (llZfbPayVip == null) {
        break missingId;
      }

      id = R.id.sb_open_vip;
      ShapeButton sbOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (sbOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      return new ReaderPayVipDialogBinding((FrameLayout) rootView, ivWxSelect, ivZfbSelect,
          llPayVip, llWxPayVip, llZfbPayVip, sbOpenVip, tvVipTitle);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
