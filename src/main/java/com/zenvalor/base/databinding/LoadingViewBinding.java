/*
 * Binds the loading_view resource: a LinearLayout root plus a RoundTextView, a LottieAnimationView
 * and a TextView found beneath it. The inflate overloads build the tree and pass it to bind. bind
 * throws an exception naming the first missing child, and otherwise builds the binding.
 * contentLayout and rootView refer to the same root object.
 */
package com.zenvalor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvalor.base.R;
import com.zenvalor.base.widget.view.RoundTextView;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView retryButton;

  @NonNull
  public final LottieAnimationView loadingIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView loadingText;

  public LoadingViewBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView retryButton,
      @NonNull LottieAnimationView loadingIcon, @NonNull LinearLayout contentLayout,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.loadingIcon = loadingIcon;
    this.contentLayout = contentLayout;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root itself comes back for bind. addView attaches it afterwards
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_loading_retry;
      RoundTextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.ivLoadingIcon;
      LottieAnimationView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      // Cast from the root rather than found by ID, so it needs no null check and leaves id
      // unchanged. A root of another type throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_loading_;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new LoadingViewBinding((LinearLayout) rootView, retryButton, loadingIcon, contentLayout,
          loadingText);
    }
    // Reached only by a break, with id holding the failed lookup. For example, a missing
    // ivLoadingIcon after btn_loading_retry was found gives a message ending in id/ivLoadingIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
