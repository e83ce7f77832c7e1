/*
 * Gives typed access to the views of the reader_item_rewardlist layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind looks up eight child views
 * by id, two of them RelativeLayouts, then returns an instance holding them or throws a
 * NullPointerException naming the first id not found.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class ReaderItemRewardlistBinding implements ViewBinding {
  /**
   * getRoot returns this with its RelativeLayout type rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goid;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivUserHeadTitle;

  /**
   * ll and llNum must both be RelativeLayouts in the layout; any other view class under these ids
   * fails when bind assigns the lookup result.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final RelativeLayout llNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ImageView userHead;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private ReaderItemRewardlistBinding(@NonNull RelativeLayout rootView, @NonNull TextView goid,
      @NonNull ImageView ivNum, @NonNull ImageView ivUserHeadTitle, @NonNull RelativeLayout ll,
      @NonNull RelativeLayout llNum, @NonNull TextView name, @NonNull TextView tvNum,
      @NonNull ImageView userHead) {
    this.rootView = rootView;
    this.goid = goid;
    this.ivNum = ivNum;
    this.ivUserHeadTitle = ivUserHeadTitle;
    this.ll = ll;
    this.llNum = llNum;
    this.name = name;
    this.tvNum = tvNum;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderItemRewardlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderItemRewardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params; adding the root is done
    // below.
    View root = inflater.inflate(R.layout.reader_item_rewardlist, parent, false);
    // A true attachToParent with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderItemRewardlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, and the first null result breaks out with that id
    // kept. For example, if name is missing, goid through llNum are found and dropped, id equals
    // R.id.name, and tvNum and userHead are not searched.
    missingId: {
      id = R.id.goid;
      TextView goid = ViewBindings.findChildViewById(rootView, id);
      if (goid == null) {
        break missingId;
      }

      id = R.id.ivNum;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.ivUserHeadTitle;
      ImageView ivUserHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llNum;
      RelativeLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.userHead;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout's root is a RelativeLayout.
      return new ReaderItemRewardlistBinding((RelativeLayout) rootView, goid, ivNum,
          ivUserHeadTitle, ll, llNum, name, tvNum, userHead);
    }
    // Resolves the recorded id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
