/*
 * Binds the item_user_order_sign_agreement layout, a LinearLayout root holding six required
 * children, to final typed fields. inflate creates the tree from the layout resource and, on
 * request, adds it to a parent before calling bind. bind looks up each child by id and builds the
 * binding only when all six exist. If one is missing it throws instead, so a binding never carries
 * a null field.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class ItemUserOrderSignAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAppName;

  /**
   * Typed as RoundTextView, so the tvCancelAuth view in the layout must be that class or a
   * subclass for the lookup to produce it.
   */
  @NonNull
  public final RoundTextView tvCancelAuth;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSignChannel;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvVipSettingTitle;

  public ItemUserOrderSignAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppName, @NonNull RoundTextView tvCancelAuth, @NonNull TextView tvNumber,
      @NonNull TextView tvSignChannel, @NonNull TextView tvSignDate,
      @NonNull TextView tvVipSettingTitle) {
    this.rootView = rootView;
    this.tvAppName = tvAppName;
    this.tvCancelAuth = tvCancelAuth;
    this.tvNumber = tvNumber;
    this.tvSignChannel = tvSignChannel;
    this.tvSignDate = tvSignDate;
    this.tvVipSettingTitle = tvVipSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserOrderSignAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout size attributes are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOrderSignAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create matching LayoutParams. Attachment
    // happens through addView so that the returned view is the item root. Calling with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_order_sign_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOrderSignAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Leaving the labeled block early skips the constructor, and id still holds the last id tried.
    // For example, if tvSignChannel is absent, the checks for tvAppName, tvCancelAuth and tvNumber
    // pass, and then the break leaves id as R.id.tvSignChannel.
    missingId: {
      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvCancelAuth;
      RoundTextView tvCancelAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAuth == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSignChannel;
      TextView tvSignChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSignChannel == null) {
        break missingId;
      }

      id = R.id.tvSignDate;
      TextView tvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tvVipSettingTitle;
      TextView tvVipSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSettingTitle == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      return new ItemUserOrderSignAgreementBinding((LinearLayout) rootView, tvAppName, tvCancelAuth,
          tvNumber, tvSignChannel, tvSignDate, tvVipSettingTitle);
    }
    // Reached only through a break, so the exception message always names a child that the lookup
    // did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
