/*
 * Binds the gold conversion list item layout to two typed views: a RoundTextView and a TextView.
 * inflate creates the view and passes it to bind. bind looks up both children by id, builds the
 * binding, or throws a NullPointerException naming the first absent id.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.R;
import com.zenvalor.base.widget.view.RoundTextView;

public final class MineGoldConversionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundTextView conversionText;

  @NonNull
  public final TextView describeText;

  public MineGoldConversionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView conversionText, @NonNull TextView describeText) {
    this.rootView = rootView;
    this.conversionText = conversionText;
    this.describeText = describeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGoldConversionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGoldConversionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added to parent only when attachToParent is true. In
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.mine_gold_conversion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGoldConversionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_conversion;
      // The view under tv_conversion must be a RoundTextView or a subclass; a plain TextView there
      // would fail this cast with a ClassCastException.
      RoundTextView conversionText = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (conversionText == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView describeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      // Only reached when both lookups found a view. The root must be a RelativeLayout.
      return new MineGoldConversionItemBinding((RelativeLayout) rootView, conversionText,
          describeText);
    }
    // Builds the resource name of whichever id failed, for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
