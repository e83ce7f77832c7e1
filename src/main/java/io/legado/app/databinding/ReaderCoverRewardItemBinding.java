/*
 * Binds the reader_cover_reward_item layout: a RelativeLayout root, exposed both as rootView and
 * rlReward, and one ImageView, iv_reward_photo, found by id. bind throws a NullPointerException
 * naming that id when the image view is absent. Otherwise the binding holds both references
 * unchanged.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class ReaderCoverRewardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRewardPhoto;

  /**
   * Points to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout rlReward;

  private ReaderCoverRewardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRewardPhoto, @NonNull RelativeLayout rlReward) {
    this.rootView = rootView;
    this.ivRewardPhoto = ivRewardPhoto;
    this.rlReward = rlReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderCoverRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderCoverRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the addView below does the attaching. So parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.reader_cover_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderCoverRewardItemBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.iv_reward_photo;
      ImageView ivRewardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardPhoto == null) {
        break missingId;
      }

      // rlReward is the root itself, so no lookup is needed, and only the ImageView can trigger
      // the missing-id error.
      RelativeLayout rlReward = (RelativeLayout) rootView;

      return new ReaderCoverRewardItemBinding((RelativeLayout) rootView, ivRewardPhoto, rlReward);
    }
    // id is always iv_reward_photo here, since it is the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
