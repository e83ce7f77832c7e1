/*
 * Wraps the item_classify_flag layout, whose RoundLinearLayout root is exposed both as rootView
 * and as container. inflate builds the tree, using the parent only for layout params, and
 * optionally adds it to the parent. bind then looks up the single text child and throws when it is
 * absent.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.read.R;

public final class ItemClassifyFlagBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final TextView flagText;

  public ItemClassifyFlagBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout container, @NonNull TextView flagText) {
    this.rootView = rootView;
    this.container = container;
    this.flagText = flagText;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classify_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyFlagBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The container is the root itself, so no lookup or id is needed here. A root of another
      // type throws ClassCastException rather than the missing-view error.
      RoundLinearLayout container = (RoundLinearLayout) rootView;

      id = R.id.classifyFlagTv;
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      return new ItemClassifyFlagBinding((RoundLinearLayout) rootView, container, flagText);
    }
    // id still holds the last id tried; classifyFlagTv is the only id this method can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
