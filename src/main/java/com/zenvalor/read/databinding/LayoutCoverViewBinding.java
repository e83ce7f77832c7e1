/*
 * Binds the layout_cover_view layout, which shows book details around a cover image inside a
 * RelativeLayout root. inflate creates the tree and bind finds twelve child views in a fixed
 * order. The root itself is stored twice, as rootView and as coverLayout, so both fields point at
 * one object. Any missing child stops bind with a NullPointerException naming that child's id;
 * otherwise the binding holds every view for the caller to fill in.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class LayoutCoverViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bookDesc;

  @NonNull
  public final TextView bookname;

  @NonNull
  public final ImageView cover;

  /**
   * The same object as rootView, because bind casts the root here instead of searching for a child
   * view.
   */
  @NonNull
  public final RelativeLayout coverLayout;

  @NonNull
  public final AppCompatTextView readYuedu;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final AppCompatTextView tvMan;

  @NonNull
  public final AppCompatTextView tvReadCount;

  @NonNull
  public final AppCompatTextView tvReadtype;

  @NonNull
  public final AppCompatTextView tvScoreCount;

  @NonNull
  public final AppCompatTextView tvUserScore;

  @NonNull
  public final AppCompatTextView tvUserScorePart;

  /**
   * Stores every view as given; when this is called from bind, coverLayout and rootView are the
   * same instance.
   */
  public LayoutCoverViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView bookDesc,
      @NonNull TextView bookname, @NonNull ImageView cover, @NonNull RelativeLayout coverLayout,
      @NonNull AppCompatTextView readYuedu, @NonNull TextView tvAuthor, @NonNull TextView tvBrief,
      @NonNull AppCompatTextView tvMan, @NonNull AppCompatTextView tvReadCount,
      @NonNull AppCompatTextView tvReadtype, @NonNull AppCompatTextView tvScoreCount,
      @NonNull AppCompatTextView tvUserScore, @NonNull AppCompatTextView tvUserScorePart) {
    this.rootView = rootView;
    this.bookDesc = bookDesc;
    this.bookname = bookname;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.readYuedu = readYuedu;
    this.tvAuthor = tvAuthor;
    this.tvBrief = tvBrief;
    this.tvMan = tvMan;
    this.tvReadCount = tvReadCount;
    this.tvReadtype = tvReadtype;
    this.tvScoreCount = tvScoreCount;
    this.tvUserScore = tvUserScore;
    this.tvUserScorePart = tvUserScorePart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // container.
    View root = inflater.inflate(R.layout.layout_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order and stop at the first miss, so when several views are
    // absent only the earliest one is named in the error.
    missingId: {
      id = R.id.bookDesc;
      TextView bookDesc = ViewBindings.findChildViewById(rootView, id);
      if (bookDesc == null) {
        break missingId;
      }

      id = R.id.bookname;
      TextView bookname = ViewBindings.findChildViewById(rootView, id);
      if (bookname == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // findChildViewById searches only under the root, not the root itself, so the root is taken
      // directly here; this cast happens mid-sequence and throws ClassCastException at once if the
      // root is not a RelativeLayout.
      RelativeLayout coverLayout = (RelativeLayout) rootView;

      id = R.id.readYuedu;
      AppCompatTextView readYuedu = ViewBindings.findChildViewById(rootView, id);
      if (readYuedu == null) {
        break missingId;
      }

      // Each field name is paired with its own id name, so tvAuthor is looked up as R.id.tv_author
      // and tvReadtype as R.id.tv_readtype.
      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvMan;
      AppCompatTextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      AppCompatTextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_readtype;
      AppCompatTextView tvReadtype = ViewBindings.findChildViewById(rootView, id);
      if (tvReadtype == null) {
        break missingId;
      }

      id = R.id.tvScoreCount;
      AppCompatTextView tvScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCount == null) {
        break missingId;
      }

      id = R.id.tvUserScore;
      AppCompatTextView tvUserScore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserScore == null) {
        break missingId;
      }

      id = R.id.tvUserScorePart;
      AppCompatTextView tvUserScorePart = ViewBindings.findChildViewById(rootView, id);
      if (tvUserScorePart == null) {
        break missingId;
      }

      // By this point all twelve lookups have returned views and the root is known to be a
      // RelativeLayout, so every constructor argument is non-null.
      return new LayoutCoverViewBinding((RelativeLayout) rootView, bookDesc, bookname, cover,
          coverLayout, readYuedu, tvAuthor, tvBrief, tvMan, tvReadCount, tvReadtype, tvScoreCount,
          tvUserScore, tvUserScorePart);
    }
    // The numeric id is turned into its qualified resource name, so the error names the view: for
    // a missing tvBrief it reports the R.id.tvBrief entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
