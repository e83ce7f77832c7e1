/*
 * Binds item_see_video_progress, whose LinearLayout root holds six ImageViews, three
 * RoundLinearLayouts, three TextViews, a NoTouchSeekBar, five plain Views and an inner
 * LinearLayout, each exposed as a final field. Inflate creates the layout detached and hands it to
 * bind. bind looks up every child by id in a fixed order and builds the binding only when all
 * nineteen lookups succeed. The root is stored twice, as rootView and rootLayout, and getRoot
 * returns the first.
 */
package com.zenvalor.read.databinding;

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

import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.view.NoTouchSeekBar;
import com.zenvalor.read.R;

public final class ItemSeeVideoProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView invertedFiveIcon;

  @NonNull
  public final ImageView invertedOneIcon;

  @NonNull
  public final ImageView invertedThreeIcon;

  @NonNull
  public final ImageView goldFiveIcon;

  @NonNull
  public final ImageView goldOneIcon;

  @NonNull
  public final ImageView goldThreeIcon;

  /**
   * Holds the same object as rootView. bind takes it by casting the root rather than by an id
   * lookup, so the two fields always point at the same view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout views;

  @NonNull
  public final RoundLinearLayout fiveVideoTime;

  @NonNull
  public final RoundLinearLayout oneVideoTime;

  @NonNull
  public final RoundLinearLayout threeVideoTime;

  @NonNull
  public final TextView goldFiveText;

  @NonNull
  public final TextView goldOneText;

  @NonNull
  public final TextView goldThreeText;

  /**
   * Typed as NoTouchSeekBar, so the view under R.id.videoProgress must be that class or a
   * subclass. A plain SeekBar there fails with ClassCastException on assignment in bind.
   */
  @NonNull
  public final NoTouchSeekBar videoProgress;

  /**
   * The five plain Views are kept only as View, so any view class may sit under their ids. Callers
   * get no type-specific methods on them without a cast of their own.
   */
  @NonNull
  public final View fiveTimeView;

  @NonNull
  public final View fourTimeView;

  @NonNull
  public final View oneTimeView;

  @NonNull
  public final View threeTimeView;

  @NonNull
  public final View twoTimeView;

  public ItemSeeVideoProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView invertedFiveIcon, @NonNull ImageView invertedOneIcon,
      @NonNull ImageView invertedThreeIcon, @NonNull ImageView goldFiveIcon,
      @NonNull ImageView goldOneIcon, @NonNull ImageView goldThreeIcon,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout views,
      @NonNull RoundLinearLayout fiveVideoTime, @NonNull RoundLinearLayout oneVideoTime,
      @NonNull RoundLinearLayout threeVideoTime, @NonNull TextView goldFiveText,
      @NonNull TextView goldOneText, @NonNull TextView goldThreeText,
      @NonNull NoTouchSeekBar videoProgress, @NonNull View fiveTimeView,
      @NonNull View fourTimeView, @NonNull View oneTimeView, @NonNull View threeTimeView,
      @NonNull View twoTimeView) {
    this.rootView = rootView;
    this.invertedFiveIcon = invertedFiveIcon;
    this.invertedOneIcon = invertedOneIcon;
    this.invertedThreeIcon = invertedThreeIcon;
    this.goldFiveIcon = goldFiveIcon;
    this.goldOneIcon = goldOneIcon;
    this.goldThreeIcon = goldThreeIcon;
    this.rootLayout = rootLayout;
    this.views = views;
    this.fiveVideoTime = fiveVideoTime;
    this.oneVideoTime = oneVideoTime;
    this.threeVideoTime = threeVideoTime;
    this.goldFiveText = goldFiveText;
    this.goldOneText = goldOneText;
    this.goldThreeText = goldThreeText;
    this.videoProgress = videoProgress;
    this.fiveTimeView = fiveTimeView;
    this.fourTimeView = fourTimeView;
    this.oneTimeView = oneTimeView;
    this.threeTimeView = threeTimeView;
    this.twoTimeView = twoTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches the inflater only for layout params, with false for attaching. When
   * attachToParent is true, addView attaches the root, and a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static ItemSeeVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_see_video_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeVideoProgressBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id, so a break leaves id on the one that returned null, and
    // later lookups are skipped. Example: if rlOneVideoTime is absent, the six icons, the root
    // cast, llViews and rlFiveVideoTime have already succeeded and are discarded, and the message
    // names rlOneVideoTime.
    int id;
    missingId: {
      id = R.id.ivVideoInvertedFive;
      ImageView invertedFiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (invertedFiveIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoInvertedOne;
      ImageView invertedOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (invertedOneIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoInvertedThree;
      ImageView invertedThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (invertedThreeIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoProGoldFive;
      ImageView goldFiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldFiveIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoProGoldOne;
      ImageView goldOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldOneIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoProGoldThree;
      ImageView goldThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldThreeIcon == null) {
        break missingId;
      }

      // This cast sits between the icon lookups and the llViews lookup. A root that is not a
      // LinearLayout therefore throws ClassCastException after the six icons are found but before
      // any later id is checked, and never reaches the missing-id error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.llViews;
      LinearLayout views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.rlFiveVideoTime;
      RoundLinearLayout fiveVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (fiveVideoTime == null) {
        break missingId;
      }

      id = R.id.rlOneVideoTime;
      RoundLinearLayout oneVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (oneVideoTime == null) {
        break missingId;
      }

      id = R.id.rlThreeVideoTime;
      RoundLinearLayout threeVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (threeVideoTime == null) {
        break missingId;
      }

      id = R.id.tvVideoProGoldFive;
      TextView goldFiveText = ViewBindings.findChildViewById(rootView, id);
      if (goldFiveText == null) {
        break missingId;
      }

      id = R.id.tvVideoProGoldOne;
      TextView goldOneText = ViewBindings.findChildViewById(rootView, id);
      if (goldOneText == null) {
        break missingId;
      }

      // The id read here is R.id.tvVideoProGoldTree while the field is goldThreeText. The binding
      // uses the id exactly as the layout declares it, so a rename on either side must be matched
      // here.
      id = R.id.tvVideoProGoldTree;
      TextView goldThreeText = ViewBindings.findChildViewById(rootView, id);
      if (goldThreeText == null) {
        break missingId;
      }

      id = R.id.videoProgress;
      NoTouchSeekBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.viewVideoFiveTime;
      View fiveTimeView = ViewBindings.findChildViewById(rootView, id);
      if (fiveTimeView == null) {
        break missingId;
      }

      id = R.id.viewVideoFourTime;
      View fourTimeView = ViewBindings.findChildViewById(rootView, id);
      if (fourTimeView == null) {
        break missingId;
      }

      id = R.id.viewVideoOneTime;
      View oneTimeView = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeView == null) {
        break missingId;
      }

      id = R.id.viewVideoThreeTime;
      View threeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (threeTimeView == null) {
        break missingId;
      }

      id = R.id.viewVideoTwoTime;
      View twoTimeView = ViewBindings.findChildViewById(rootView, id);
      if (twoTimeView == null) {
        break missingId;
      }

      // The root is cast again for rootView. This cast cannot fail, because the same cast already
      // succeeded for rootLayout.
      return new ItemSeeVideoProgressBinding((LinearLayout) rootView, invertedFiveIcon,
          invertedOneIcon, invertedThreeIcon, goldFiveIcon, goldOneIcon, goldThreeIcon, rootLayout,
          views, fiveVideoTime, oneVideoTime, threeVideoTime, goldFiveText, goldOneText,
          goldThreeText, videoProgress, fiveTimeView, fourTimeView, oneTimeView, threeTimeView,
          twoTimeView);
    }
    // getResourceName turns the failing id into its full package:type/name text for the message.
    // The exception is a NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
