/*
 * Wraps an inflated coin-receiving view so callers get its root RelativeLayout and its single
 * CustomReceiveCoinsLayout child as typed fields. Both inflate overloads build the tree from one
 * layout resource and hand it to bind. bind looks up the child and only then calls the private
 * constructor, so every instance holds non-null references. A layout whose root isn't a
 * RelativeLayout, or that lacks the child, fails inside bind rather than at first use.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.widget.layouts.CustomReceiveCoinsLayout;

public final class ReaderSuCustomReceiveCoinsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomReceiveCoinsLayout chapterReceiveCoinsLayout;

  /**
   * Private, so bind is the only way in, and it calls this only after the child has been found.
   */
  private ReaderSuCustomReceiveCoinsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomReceiveCoinsLayout chapterReceiveCoinsLayout) {
    this.rootView = rootView;
    this.chapterReceiveCoinsLayout = chapterReceiveCoinsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderSuCustomReceiveCoinsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderSuCustomReceiveCoinsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout parameters from
    // parent; attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.reader_su_custom_receive_coins_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderSuCustomReceiveCoinsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chapterReceiveCoinsLayout;
      CustomReceiveCoinsLayout chapterReceiveCoinsLayout = ViewBindings.<CustomReceiveCoinsLayout>findChildViewById(rootView, id);
      if (chapterReceiveCoinsLayout == null) {
        break missingId;
      }

      return new ReaderSuCustomReceiveCoinsViewBinding((RelativeLayout) rootView, chapterReceiveCoinsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
