/*
 * Wraps the input_emoji_board layout in typed references to its RelativeLayout root and three
 * children: a LinearLayout, an ImageView and a ViewPager. Inflating hands the new tree to bind.
 * bind looks up each child in a set order and either builds the binding or throws, naming the
 * first ID it could not find.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenvalor.base.R;

public final class InputEmojiBoardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView emojiDeleteIcon;

  @NonNull
  public final ViewPager viewPager;

  public InputEmojiBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indicator, @NonNull ImageView emojiDeleteIcon,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.emojiDeleteIcon = emojiDeleteIcon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEmojiBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputEmojiBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's own root comes back for bind. The parent, if any,
    // only supplies layout parameters, and the later addView does the attaching.
    View root = inflater.inflate(R.layout.input_emoji_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputEmojiBoardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view's ID, so the exception below
    // names exactly that view; for example, a missing view_pager gives a message ending in
    // id/view_pager.
    missingId: {
      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivEmojiDel;
      ImageView emojiDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiDeleteIcon == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new InputEmojiBoardBinding((RelativeLayout) rootView, indicator, emojiDeleteIcon,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
