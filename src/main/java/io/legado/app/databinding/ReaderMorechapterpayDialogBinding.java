/*
 * Provides typed handles to the fifteen children of the reader_morechapterpay_dialog layout, whose
 * root is a RoundLinearLayout. inflate loads the layout and passes its root to bind. bind looks up
 * the children one by one in a fixed order. Only when every child is present does it call the
 * private constructor, which stores each one in a final field. The fields are therefore all
 * non-null for the life of the instance, and callers reach the layout only through them and
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderMorechapterpayDialogBinding implements ViewBinding {
  /**
   * Declared as RoundLinearLayout, so getRoot returns that type without the caller needing a cast.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView bookTokenHint;

  @NonNull
  public final RoundTextView btnDialogCustomOk;

  @NonNull
  public final RoundTextView btnOtherPay;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ShapeableImageView ivSelect;

  @NonNull
  public final ShapeableImageView ivSelectWx;

  @NonNull
  public final LinearLayout llRMBPayView;

  @NonNull
  public final RoundRelativeLayout readPayAli;

  @NonNull
  public final RoundRelativeLayout readPayWx;

  @NonNull
  public final RelativeLayout rlMoney;

  /**
   * Only the RecyclerView itself is held; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final TextView tvAliasMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayWx;

  /**
   * Private, so only bind creates instances. The argument order must match the call at the end of
   * bind, and since several parameters share a type, a swap there would still compile.
   */
  private ReaderMorechapterpayDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView bookTokenHint, @NonNull RoundTextView btnDialogCustomOk,
      @NonNull RoundTextView btnOtherPay, @NonNull ImageView ivDismiss,
      @NonNull ShapeableImageView ivSelect, @NonNull ShapeableImageView ivSelectWx,
      @NonNull LinearLayout llRMBPayView, @NonNull RoundRelativeLayout readPayAli,
      @NonNull RoundRelativeLayout readPayWx, @NonNull RelativeLayout rlMoney,
      @NonNull RecyclerView rvPay, @NonNull TextView tvAliasMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvPayAli, @NonNull TextView tvPayWx) {
    this.rootView = rootView;
    this.bookTokenHint = bookTokenHint;
    this.btnDialogCustomOk = btnDialogCustomOk;
    this.btnOtherPay = btnOtherPay;
    this.ivDismiss = ivDismiss;
    this.ivSelect = ivSelect;
    this.ivSelectWx = ivSelectWx;
    this.llRMBPayView = llRMBPayView;
    this.readPayAli = readPayAli;
    this.readPayWx = readPayWx;
    this.rlMoney = rlMoney;
    this.rvPay = rvPay;
    this.tvAliasMoney = tvAliasMoney;
    this.tvMoney = tvMoney;
    this.tvPayAli = tvPayAli;
    this.tvPayWx = tvPayWx;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderMorechapterpayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout_ attributes in the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderMorechapterpayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root fitting layout params, and attaching is a separate step.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.reader_morechapterpay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderMorechapterpayDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order below and stop at the first miss. Example: if rvPay and tvPayWx are
    // both absent, the first ten lookups succeed, and the eleventh breaks with id equal to
    // R.id.rvPay. Only rvPay then appears in the message.
    missingId: {
      id = R.id.bookTokenHint;
      TextView bookTokenHint = ViewBindings.findChildViewById(rootView, id);
      if (bookTokenHint == null) {
        break missingId;
      }

      id = R.id.btn_dialog_custom_ok;
      RoundTextView btnDialogCustomOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCustomOk == null) {
        break missingId;
      }

      id = R.id.btn_other_pay;
      RoundTextView btnOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherPay == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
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

      // llRMBPayView is declared as a LinearLayout, while the root is a RoundLinearLayout. Each
      // field's declared class must be the view's own class or a supertype, or the assignment
      // fails at runtime.
      id = R.id.llRMBPayView;
      LinearLayout llRMBPayView = ViewBindings.findChildViewById(rootView, id);
      if (llRMBPayView == null) {
        break missingId;
      }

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

      id = R.id.rlMoney;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rvPay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.tvAliasMoney;
      TextView tvAliasMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      // The fifteen children and the root go to the constructor in its parameter order. The cast
      // needs the root to be a RoundLinearLayout or a subclass of it.
      return new ReaderMorechapterpayDialogBinding((RoundLinearLayout) rootView, bookTokenHint,
          btnDialogCustomOk, btnOtherPay, ivDismiss, ivSelect, ivSelectWx, llRMBPayView,
          readPayAli, readPayWx, rlMoney, rvPay, tvAliasMoney, tvMoney, tvPayAli, tvPayWx);
    }
    // getResourceName gives the full package:type/entry name for id, which the message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
