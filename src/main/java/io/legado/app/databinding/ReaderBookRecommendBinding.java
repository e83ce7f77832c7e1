/*
 * Wraps the R.layout.reader_book_recommend view tree in an object holding typed references to its
 * LinearLayout root and six views inside it. Both inflate overloads end in bind. bind resolves
 * each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so a binding exists only when every lookup succeeded. The root serves twice:
 * getRoot returns it, and it is also stored as llBookView. Every reference is final and is set
 * once in the private constructor.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.flowlayout.TagFlowLayout;

import io.legado.app.R;

public final class ReaderBookRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FrameLayout llBook;

  @NonNull
  public final LinearLayout llBookView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookScore;

  private ReaderBookRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull FrameLayout llBook, @NonNull LinearLayout llBookView,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvBookDesc,
      @NonNull TextView tvBookName, @NonNull TextView tvBookScore) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llBook = llBook;
    this.llBookView = llBookView;
    this.tagFlowLayout = tagFlowLayout;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvBookScore = tvBookScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderBookRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBookRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes resolve against it;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_book_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderBookRecommendBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivCover;
      // findChildViewById searches below the root and does not match the root itself, so an id
      // placed on the root would not satisfy this lookup.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_book;
      FrameLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      // No lookup here; the cast throws ClassCastException if the root is not a LinearLayout, and
      // that happens before tagFlowLayout and the text views are checked.
      LinearLayout llBookView = (LinearLayout) rootView;

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvBookDesc;
      TextView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookScore;
      TextView tvBookScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore == null) {
        break missingId;
      }

      return new ReaderBookRecommendBinding((LinearLayout) rootView, ivCover, llBook, llBookView,
          tagFlowLayout, tvBookDesc, tvBookName, tvBookScore);
    }
    // id still holds the last id tried: if tvBookName is absent, the message names tvBookName and
    // not tvBookScore, which was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
