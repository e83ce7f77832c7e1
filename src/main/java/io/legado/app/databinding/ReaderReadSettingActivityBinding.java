/*
 * Binds the reader read-setting layout to typed fields. inflate builds the view tree from
 * R.layout.reader_read_setting_activity and hands it to bind, which looks up eleven child views by
 * id. bind then passes them, with the root LinearLayout, to the private constructor. Both paths
 * end in bind, so every field of a returned instance is non-null. A layout missing any of the ids
 * makes bind throw instead of returning a partly filled object.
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

import com.zenvalor.base.widget.layout.PageActionBar;

import io.legado.app.R;

public final class ReaderReadSettingActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOneLineSpacing;

  @NonNull
  public final ImageView ivSoundVolume;

  @NonNull
  public final ImageView ivThreeLineSpacing;

  @NonNull
  public final ImageView ivTwoLineSpacing;

  @NonNull
  public final LinearLayout llFontSelect;

  @NonNull
  public final LinearLayout llScreenLuminance;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final TextView readPage;

  @NonNull
  public final TextView readSoundVolume;

  @NonNull
  public final TextView tvFontName;

  @NonNull
  public final TextView tvScreenLuminance;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ReaderReadSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOneLineSpacing, @NonNull ImageView ivSoundVolume,
      @NonNull ImageView ivThreeLineSpacing, @NonNull ImageView ivTwoLineSpacing,
      @NonNull LinearLayout llFontSelect, @NonNull LinearLayout llScreenLuminance,
      @NonNull PageActionBar pageActionBar, @NonNull TextView readPage,
      @NonNull TextView readSoundVolume, @NonNull TextView tvFontName,
      @NonNull TextView tvScreenLuminance) {
    this.rootView = rootView;
    this.ivOneLineSpacing = ivOneLineSpacing;
    this.ivSoundVolume = ivSoundVolume;
    this.ivThreeLineSpacing = ivThreeLineSpacing;
    this.ivTwoLineSpacing = ivTwoLineSpacing;
    this.llFontSelect = llFontSelect;
    this.llScreenLuminance = llScreenLuminance;
    this.pageActionBar = pageActionBar;
    this.readPage = readPage;
    this.readSoundVolume = readSoundVolume;
    this.tvFontName = tvFontName;
    this.tvScreenLuminance = tvScreenLuminance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderReadSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderReadSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach is done by hand below. Passing
    // parent still lets the inflater build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.reader_read_setting_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderReadSettingActivityBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the first view that was not found.
    int id;
    // Each lookup breaks out of this labelled block at its first null and skips the remaining
    // ones. Reaching the return means all eleven views exist.
    missingId: {
      id = R.id.iv_one_line_spacing;
      ImageView ivOneLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (ivOneLineSpacing == null) {
        break missingId;
      }

      id = R.id.iv_sound_volume;
      ImageView ivSoundVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundVolume == null) {
        break missingId;
      }

      id = R.id.iv_three_line_spacing;
      ImageView ivThreeLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeLineSpacing == null) {
        break missingId;
      }

      id = R.id.iv_two_line_spacing;
      ImageView ivTwoLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoLineSpacing == null) {
        break missingId;
      }

      id = R.id.ll_font_select;
      LinearLayout llFontSelect = ViewBindings.findChildViewById(rootView, id);
      if (llFontSelect == null) {
        break missingId;
      }

      id = R.id.ll_screen_luminance;
      LinearLayout llScreenLuminance = ViewBindings.findChildViewById(rootView, id);
      if (llScreenLuminance == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.read_page;
      TextView readPage = ViewBindings.findChildViewById(rootView, id);
      if (readPage == null) {
        break missingId;
      }

      id = R.id.read_sound_volume;
      TextView readSoundVolume = ViewBindings.findChildViewById(rootView, id);
      if (readSoundVolume == null) {
        break missingId;
      }

      id = R.id.tv_font_name;
      TextView tvFontName = ViewBindings.findChildViewById(rootView, id);
      if (tvFontName == null) {
        break missingId;
      }

      id = R.id.tv_screen_luminance;
      TextView tvScreenLuminance = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenLuminance == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new ReaderReadSettingActivityBinding((LinearLayout) rootView, ivOneLineSpacing,
          ivSoundVolume, ivThreeLineSpacing, ivTwoLineSpacing, llFontSelect, llScreenLuminance,
          pageActionBar, readPage, readSoundVolume, tvFontName, tvScreenLuminance);
    }
    // Example: if iv_one_line_spacing is found but iv_sound_volume is not, id is
    // R.id.iv_sound_volume. getResourceName turns it into its package:type/entry form, which ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
