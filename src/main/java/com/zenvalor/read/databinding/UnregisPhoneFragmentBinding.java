/*
 * Binds the unregis_phone_fragment layout: a LinearLayout root holding a CountdownView, an
 * AppCompatEditText for a code, an AppCompatTextView for a phone number, a RoundTextView confirm
 * button and a title TextView. Every path ends in bind, which resolves the five ids in declaration
 * order and returns a binding only when each one is found. getRoot gives the view that the caller
 * places on screen.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.CountdownView;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

/**
 * <p>注销账号手机验证Fragment</p>
 */


public final class UnregisPhoneFragmentBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CountdownView cvSafeCountdown;

  @NonNull
  public final AppCompatEditText etSafeCode;

  @NonNull
  public final AppCompatTextView tvSafePhone;

  @NonNull
  public final RoundTextView tvUiConfirm;

  @NonNull
  public final TextView unregistTitle;

  /**
   * All six references are stored as given with no checks, so direct callers must pass non-null
   * views from the same tree.
   */
  public UnregisPhoneFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvSafeCountdown, @NonNull AppCompatEditText etSafeCode,
      @NonNull AppCompatTextView tvSafePhone, @NonNull RoundTextView tvUiConfirm,
      @NonNull TextView unregistTitle) {
    this.rootView = rootView;
    this.cvSafeCountdown = cvSafeCountdown;
    this.etSafeCode = etSafeCode;
    this.tvSafePhone = tvSafePhone;
    this.tvUiConfirm = tvUiConfirm;
    this.unregistTitle = unregistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnregisPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnregisPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params that match the parent's type
    // without adding it twice; the add happens below only when asked for.
    View root = inflater.inflate(R.layout.unregis_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnregisPhoneFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first; if et_safe_code and unregist_title are both absent, the
      // break happens at et_safe_code and that name is reported.
      id = R.id.cv_safe_countdown;
      CountdownView cvSafeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvSafeCountdown == null) {
        break missingId;
      }

      id = R.id.et_safe_code;
      AppCompatEditText etSafeCode = ViewBindings.findChildViewById(rootView, id);
      if (etSafeCode == null) {
        break missingId;
      }

      id = R.id.tv_safe_phone;
      AppCompatTextView tvSafePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSafePhone == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      RoundTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.unregist_title;
      TextView unregistTitle = ViewBindings.findChildViewById(rootView, id);
      if (unregistTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new UnregisPhoneFragmentBinding((LinearLayout) rootView, cvSafeCountdown, etSafeCode,
          tvSafePhone, tvUiConfirm, unregistTitle);
    }
    // The message joins a fixed prefix with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
