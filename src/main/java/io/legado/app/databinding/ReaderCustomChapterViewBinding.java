/*
 * Binds a layout whose root is a RelativeLayout and whose one required child is a
 * CustomChapterCommentLayout. The inflate overloads create the layout and pass its root to bind,
 * and bind may also be called on a root that was inflated elsewhere. bind looks the child up by id
 * and constructs the binding only when it is found; otherwise it throws NullPointerException
 * naming the missing id.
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
import io.legado.app.ui.widget.layouts.CustomChapterCommentLayout;

public final class ReaderCustomChapterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id among the root's descendants in bind, so it is never the root view itself.
   */
  @NonNull
  public final CustomChapterCommentLayout chapterCommentLayout;

  private ReaderCustomChapterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomChapterCommentLayout chapterCommentLayout) {
    this.rootView = rootView;
    this.chapterCommentLayout = chapterCommentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderCustomChapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderCustomChapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // the inflater still returns the root itself.
    View root = inflater.inflate(R.layout.reader_custom_chapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderCustomChapterViewBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.chapterCommentLayout;
      CustomChapterCommentLayout chapterCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterCommentLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ReaderCustomChapterViewBinding((RelativeLayout) rootView, chapterCommentLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
