/*
 * Inflates reader_popup_action_menu, rooted at a LinearLayout, and keeps final typed references to
 * nine descendants: three ImageViews, three LinearLayouts and three TextViews. Both inflate
 * overloads pass the new root to bind, which resolves the IDs one by one in a fixed order and
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first ID it could not find.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class ReaderPopupActionMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so binding any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvArrowDown;

  @NonNull
  public final ImageView mIvArrowUp;

  @NonNull
  public final ImageView mIvCopyParagraph;

  @NonNull
  public final LinearLayout mLlCommentParagraph;

  @NonNull
  public final LinearLayout mLlCommentParagraphRoast;

  @NonNull
  public final LinearLayout mLlCopyParagraph;

  @NonNull
  public final TextView mTvCopyParagraph;

  @NonNull
  public final TextView mTvRoast;

  @NonNull
  public final TextView mTvSupport;

  /**
   * Private and called only from bind, which has already checked each of the nine views for null.
   */
  private ReaderPopupActionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvArrowDown, @NonNull ImageView mIvArrowUp,
      @NonNull ImageView mIvCopyParagraph, @NonNull LinearLayout mLlCommentParagraph,
      @NonNull LinearLayout mLlCommentParagraphRoast, @NonNull LinearLayout mLlCopyParagraph,
      @NonNull TextView mTvCopyParagraph, @NonNull TextView mTvRoast, @NonNull TextView mTvSupport) {
    this.rootView = rootView;
    this.mIvArrowDown = mIvArrowDown;
    this.mIvArrowUp = mIvArrowUp;
    this.mIvCopyParagraph = mIvCopyParagraph;
    this.mLlCommentParagraph = mLlCommentParagraph;
    this.mLlCommentParagraphRoast = mLlCommentParagraphRoast;
    this.mLlCopyParagraph = mLlCopyParagraph;
    this.mTvCopyParagraph = mTvCopyParagraph;
    this.mTvRoast = mTvRoast;
    this.mTvSupport = mTvSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderPopupActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes get no LayoutParams until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderPopupActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attaching left to addView below; a true flag
    // with a null parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.reader_popup_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderPopupActionMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so a break reports the first missing view: if
    // mTvRoast is absent, the first seven lookups succeed, the eighth breaks, the message names
    // mTvRoast, and mTvSupport is never checked.
    missingId: {
      id = R.id.mIvArrowDown;
      // The generic lookup is cast to the declared type at this assignment, so a view of another
      // class under this ID throws ClassCastException instead of breaking out.
      ImageView mIvArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrowDown == null) {
        break missingId;
      }

      id = R.id.mIvArrowUp;
      ImageView mIvArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrowUp == null) {
        break missingId;
      }

      id = R.id.mIvCopyParagraph;
      ImageView mIvCopyParagraph = ViewBindings.findChildViewById(rootView, id);
      if (mIvCopyParagraph == null) {
        break missingId;
      }

      id = R.id.mLlCommentParagraph;
      LinearLayout mLlCommentParagraph = ViewBindings.findChildViewById(rootView, id);
      if (mLlCommentParagraph == null) {
        break missingId;
      }

      // The resource ID is mLlCommentParagraph_roast while the field is mLlCommentParagraphRoast,
      // so searching the layout by field name will not find it.
      id = R.id.mLlCommentParagraph_roast;
      LinearLayout mLlCommentParagraphRoast = ViewBindings.findChildViewById(rootView, id);
      if (mLlCommentParagraphRoast == null) {
        break missingId;
      }

      id = R.id.mLlCopyParagraph;
      LinearLayout mLlCopyParagraph = ViewBindings.findChildViewById(rootView, id);
      if (mLlCopyParagraph == null) {
        break missingId;
      }

      id = R.id.mTvCopyParagraph;
      TextView mTvCopyParagraph = ViewBindings.findChildViewById(rootView, id);
      if (mTvCopyParagraph == null) {
        break missingId;
      }

      id = R.id.mTvRoast;
      TextView mTvRoast = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoast == null) {
        break missingId;
      }

      id = R.id.mTvSupport;
      TextView mTvSupport = ViewBindings.findChildViewById(rootView, id);
      if (mTvSupport == null) {
        break missingId;
      }

      // Fields are passed in declaration order; as the constructor takes three ImageViews, three
      // LinearLayouts and three TextViews in sequence, swapping two of the same type would still
      // type-check.
      return new ReaderPopupActionMenuBinding((LinearLayout) rootView, mIvArrowDown, mIvArrowUp,
          mIvCopyParagraph, mLlCommentParagraph, mLlCommentParagraphRoast, mLlCopyParagraph,
          mTvCopyParagraph, mTvRoast, mTvSupport);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
