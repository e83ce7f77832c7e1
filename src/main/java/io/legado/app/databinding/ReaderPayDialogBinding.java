/*
 * Inflates reader_pay_dialog, rooted at a RoundLinearLayout, and keeps final typed references to
 * seven descendants: three ImageViews, two RelativeLayouts, a RoundTextView and an
 * AppCompatTextView. Each inflate path hands the new root to bind, which resolves the IDs in
 * declaration order and either constructs the binding or throws a NullPointerException carrying
 * the missing ID's resource name.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderPayDialogBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to RoundLinearLayout; any other root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView allPayIv;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout llAlipay;

  @NonNull
  public final RelativeLayout llWx;

  @NonNull
  public final RoundTextView tvConfirmPay;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final ImageView weixin;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private ReaderPayDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView allPayIv, @NonNull ImageView ivDismiss, @NonNull RelativeLayout llAlipay,
      @NonNull RelativeLayout llWx, @NonNull RoundTextView tvConfirmPay,
      @NonNull AppCompatTextView tvMoney, @NonNull ImageView weixin) {
    this.rootView = rootView;
    this.allPayIv = allPayIv;
    this.ivDismiss = ivDismiss;
    this.llAlipay = llAlipay;
    this.llWx = llWx;
    this.tvConfirmPay = tvConfirmPay;
    this.tvMoney = tvMoney;
    this.weixin = weixin;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not turned into
    // LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the optional addView below does the attaching, and
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.reader_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderPayDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view: if only tvMoney
    // is absent, the first five lookups succeed, the sixth breaks, and the message names tvMoney;
    // weixin is then never checked.
    missingId: {
      id = R.id.allPayIv;
      // The generic lookup is cast to the declared type at this assignment, so a view of a
      // different class under this ID throws ClassCastException.
      ImageView allPayIv = ViewBindings.findChildViewById(rootView, id);
      if (allPayIv == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      RelativeLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      RelativeLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tvConfirmPay;
      RoundTextView tvConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPay == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.weixin;
      ImageView weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      return new ReaderPayDialogBinding((RoundLinearLayout) rootView, allPayIv, ivDismiss,
          llAlipay, llWx, tvConfirmPay, tvMoney, weixin);
    }
    // Converts the numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
