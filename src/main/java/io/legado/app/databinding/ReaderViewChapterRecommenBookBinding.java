/*
 * Wraps the reader chapter-recommendation layout, whose root is a LinearLayout holding a TextView
 * and a RecyclerView. Callers either use the inflate overloads, which build the layout and then
 * call bind, or pass an existing view straight to bind. bind looks up each child by ID and returns
 * an immutable holder of the views it found.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class ReaderViewChapterRecommenBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterVip;

  @NonNull
  public final RecyclerView rvRecommendBook;

  /**
   * Holds the same object as rootView, because bind assigns the root view itself here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout showChapterReward;

  private ReaderViewChapterRecommenBookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chapterVip, @NonNull RecyclerView rvRecommendBook,
      @NonNull LinearLayout showChapterReward) {
    this.rootView = rootView;
    this.chapterVip = chapterVip;
    this.rvRecommendBook = rvRecommendBook;
    this.showChapterReward = showChapterReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderViewChapterRecommenBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderViewChapterRecommenBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters; the view
    // is added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reader_view_chapter_recommen_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderViewChapterRecommenBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.chapterVip;
      TextView chapterVip = ViewBindings.findChildViewById(rootView, id);
      if (chapterVip == null) {
        break missingId;
      }

      id = R.id.rv_recommend_book;
      RecyclerView rvRecommendBook = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendBook == null) {
        break missingId;
      }

      LinearLayout showChapterReward = (LinearLayout) rootView;

      return new ReaderViewChapterRecommenBookBinding((LinearLayout) rootView, chapterVip,
          rvRecommendBook, showChapterReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking rv_recommend_book gets the name of that ID in the form
    // package:id/rv_recommend_book, appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
