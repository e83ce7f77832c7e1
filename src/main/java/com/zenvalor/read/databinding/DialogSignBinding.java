/*
 * Wraps the views of the dialog_sign layout so callers reach each child through a typed final
 * field instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up fourteen child views in a fixed order and builds the binding only
 * when all of them are found; otherwise it throws, naming the first missing id. Once built, the
 * binding holds the same view objects for its whole life, and getRoot returns the RelativeLayout
 * that callers place in the dialog.
 */
package com.zenvalor.read.databinding;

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

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.base.widget.view.SwitchButton;
import com.zenvalor.read.R;
import com.zenvalor.read.widget.CustomWelfareSignGroupView1;
import com.zenvalor.read.widget.SignProgressView;

public final class DialogSignBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to RelativeLayout, so a root of any
   * other type fails with ClassCastException, and only after all fourteen lookups have succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SignProgressView SignProgressView;

  @NonNull
  public final RoundTextView btnSure;

  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final ImageView icDimiss;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlSignDaysView;

  @NonNull
  public final SwitchButton sbSettingSwitch;

  @NonNull
  public final CustomWelfareSignGroupView1 signGroupViewFour;

  @NonNull
  public final CustomWelfareSignGroupView1 signGroupViewThree;

  @NonNull
  public final TextView tvGetGoldNumber;

  @NonNull
  public final TextView tvGoid;

  @NonNull
  public final TextView tvSignedDays;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view exactly as given with no checks of its own; bind is the path that ensures
   * every argument was found under the root.
   */
  public DialogSignBinding(@NonNull RelativeLayout rootView,
      @NonNull SignProgressView SignProgressView, @NonNull RoundTextView btnSure,
      @NonNull RelativeLayout fl, @NonNull ImageView icDimiss, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlSignDaysView,
      @NonNull SwitchButton sbSettingSwitch, @NonNull CustomWelfareSignGroupView1 signGroupViewFour,
      @NonNull CustomWelfareSignGroupView1 signGroupViewThree,
      @NonNull TextView tvGetGoldNumber, @NonNull TextView tvGoid, @NonNull TextView tvSignedDays,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.SignProgressView = SignProgressView;
    this.btnSure = btnSure;
    this.fl = fl;
    this.icDimiss = icDimiss;
    this.ll = ll;
    this.rl = rl;
    this.rlSignDaysView = rlSignDaysView;
    this.sbSettingSwitch = sbSettingSwitch;
    this.signGroupViewFour = signGroupViewFour;
    this.signGroupViewThree = signGroupViewThree;
    this.tvGetGoldNumber = tvGetGoldNumber;
    this.tvGoid = tvGoid;
    this.tvSignedDays = tvSignedDays;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and stays detached, so the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the parent still passed lets the root take layout
    // params from that parent; the root is then added by hand only when asked. If attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A successful pass returns from inside the labeled block, so the code after it runs only
    // after a break, when id still holds the lookup that failed.
    missingId: {
      id = R.id.SignProgressView;
      SignProgressView SignProgressView = ViewBindings.findChildViewById(rootView, id);
      if (SignProgressView == null) {
        break missingId;
      }

      id = R.id.btnSure;
      RoundTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.fl;
      RelativeLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.icDimiss;
      ImageView icDimiss = ViewBindings.findChildViewById(rootView, id);
      if (icDimiss == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlSignDaysView;
      RelativeLayout rlSignDaysView = ViewBindings.findChildViewById(rootView, id);
      if (rlSignDaysView == null) {
        break missingId;
      }

      id = R.id.sb_setting_switch;
      SwitchButton sbSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingSwitch == null) {
        break missingId;
      }

      id = R.id.signGroupViewFour;
      CustomWelfareSignGroupView1 signGroupViewFour = ViewBindings.findChildViewById(rootView, id);
      if (signGroupViewFour == null) {
        break missingId;
      }

      id = R.id.signGroupViewThree;
      CustomWelfareSignGroupView1 signGroupViewThree = ViewBindings.findChildViewById(rootView, id);
      if (signGroupViewThree == null) {
        break missingId;
      }

      id = R.id.tvGetGoldNumber;
      TextView tvGetGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGoldNumber == null) {
        break missingId;
      }

      id = R.id.tvGoid;
      TextView tvGoid = ViewBindings.findChildViewById(rootView, id);
      if (tvGoid == null) {
        break missingId;
      }

      id = R.id.tvSignedDays;
      TextView tvSignedDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignedDays == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child has been found by this point, so each constructor argument is non-null.
      return new DialogSignBinding((RelativeLayout) rootView, SignProgressView, btnSure, fl,
          icDimiss, ll, rl, rlSignDaysView, sbSettingSwitch, signGroupViewFour, signGroupViewThree,
          tvGetGoldNumber, tvGoid, tvSignedDays, tvTitle);
    }
    // getResourceName turns the numeric id into its qualified name: if btnSure is absent, id is
    // R.id.btnSure and the message ends with that id's package, type and name. Because the lookups
    // stop at the first miss, only one missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
