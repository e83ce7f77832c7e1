/*
 * Wraps the square_empty_fragment layout: a LinearLayout root holding a retry button, a Lottie
 * animation view and a text view. inflate builds the tree and delegates to bind, which checks each
 * required child and throws with the first missing ID.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvalor.module.square.R;

public final class SquareEmptyFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button retryButton;

  /**
   * Same object as rootView. bind assigns the root to both fields rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LottieAnimationView loadingIcon;

  @NonNull
  public final TextView loadingText;

  public SquareEmptyFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button retryButton,
      @NonNull LinearLayout contentLayout, @NonNull LottieAnimationView loadingIcon,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.contentLayout = contentLayout;
    this.loadingIcon = loadingIcon;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching, when asked, happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.square_empty_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareEmptyFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_loading_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Taken from the root itself, not looked up, since ViewBindings.findChildViewById searches
      // only the root's descendants. This cast runs after the retry button lookup but before the
      // remaining ones, so a root that is not a LinearLayout throws ClassCastException even when a
      // later child is also missing.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ivLoadingIcon;
      LottieAnimationView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.tv_loading_;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new SquareEmptyFragmentBinding((LinearLayout) rootView, retryButton, contentLayout,
          loadingIcon, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
