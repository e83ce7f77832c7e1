/*
 * Binds the single RoundTextView of the user_gold_conversion_item layout beneath its
 * RelativeLayout root. Either inflate overload builds the layout and hands the root to bind. bind
 * looks up that one view and throws a NullPointerException naming its id when the view is absent.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class UserGoldConversionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from the layout id tv_go_treasure; the field name drops the tv_ prefix.
   */
  @NonNull
  public final RoundTextView goTreasure;

  public UserGoldConversionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView goTreasure) {
    this.rootView = rootView;
    this.goTreasure = goTreasure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGoldConversionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGoldConversionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_gold_conversion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGoldConversionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id left in `id`.
    int id;
    missingId: {
      id = R.id.tv_go_treasure;
      RoundTextView goTreasure = ViewBindings.findChildViewById(rootView, id);
      if (goTreasure == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with another root type throws a
      // ClassCastException.
      return new UserGoldConversionItemBinding((RelativeLayout) rootView, goTreasure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
