/*
 * Binds the views of the reader_view_read_menu layout to typed, non-null fields, so callers can
 * reach each control without doing their own lookups. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind finds each child by its R.id and
 * stops at the first one that is absent, throwing an exception that names that id. Otherwise it
 * passes every view it found to the private constructor. The resulting object keeps the root
 * RelativeLayout and all child references in final fields, so nothing is looked up again and a
 * view later replaced in the tree is not reflected here.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.base.widget.view.ShapeView;

import io.legado.app.R;
import io.legado.app.ui.widget.TitleBar;

/**
 * Implements ViewBinding, so code written against that interface can get the menu's root through
 * getRoot without knowing this concrete layout.
 */
public final class ReaderViewReadMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it was given to RelativeLayout
   * before storing it here, so the layout's top element must be that class or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.book_share. Like every field below, it is set once in the constructor, and
   * bind never passes null, so callers can use it without a null check.
   */
  @NonNull
  public final ImageView bookShare;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout chapterMove;

  @NonNull
  public final LinearLayout downBook;

  /**
   * Typed as RelativeLayout even though its id, R.id.fl_set, uses an fl prefix. The declared type,
   * not the name, is what bind casts to.
   */
  @NonNull
  public final RelativeLayout flSet;

  @NonNull
  public final ImageView ivAddBookShelf;

  @NonNull
  public final ImageView ivAloudBook;

  /**
   * Declared as TextView although its id, R.id.ivAloudHint, follows the image fields' naming. bind
   * asks for a TextView here, so the layout must keep a text view under that id.
   */
  @NonNull
  public final TextView ivAloudHint;

  @NonNull
  public final ImageView ivBookMore;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDownBook;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivGoldenRoom;

  @NonNull
  public final ImageView ivOpenEye;

  @NonNull
  public final ImageView ivParagraphComment;

  @NonNull
  public final ImageView ivReadAloud;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAddBookShelf;

  @NonNull
  public final LinearLayout llAloudHint;

  @NonNull
  public final LinearLayout llBookMore;

  @NonNull
  public final LinearLayout llBookShare;

  @NonNull
  public final LinearLayout llBottomBg;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFont;

  /**
   * Looked up with R.id.ll_OpenEye, whose mixed case differs from the neighbouring ids. The
   * reference in bind must match the layout's id spelling exactly.
   */
  @NonNull
  public final LinearLayout llOpenEye;

  @NonNull
  public final LinearLayout llParagraphComment;

  @NonNull
  public final LinearLayout llReadAloud;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSheetReadSetting;

  @NonNull
  public final RelativeLayout llTopBg;

  /**
   * Bound from R.id.readBack, which is camel case, unlike read_bg and the other read_ ids that
   * follow it.
   */
  @NonNull
  public final ImageView readBack;

  @NonNull
  public final TextView readBg;

  @NonNull
  public final TextView readBrightness;

  @NonNull
  public final ImageView readIvLightnessMinus;

  @NonNull
  public final ImageView readIvLightnessPlus;

  @NonNull
  public final TextView readPage;

  /**
   * A SeekBar bound from R.id.read_sb_lightness_progress. It is a separate view from seekReadPage,
   * the other SeekBar field, so listeners and progress set on one do not touch the other.
   */
  @NonNull
  public final SeekBar readSbLightnessProgress;

  /**
   * First of five ShapeView fields (amber, black, brown, green, white) whose ids share the
   * read_theme_ prefix. ShapeView comes from the imported base widget package, so the elements at
   * these ids must be that class for bind's casts to succeed.
   */
  @NonNull
  public final ShapeView readThemeAmber;

  @NonNull
  public final ShapeView readThemeBlack;

  @NonNull
  public final ShapeView readThemeBrown;

  @NonNull
  public final ShapeView readThemeGreen;

  @NonNull
  public final ShapeView readThemeWhite;

  /**
   * First of four TextView fields whose ids share the read_tv_flip_over_ prefix (cover, none,
   * simulation, slide). bind requires all four, so removing one from the layout makes every bind
   * fail.
   */
  @NonNull
  public final TextView readTvFlipOverCover;

  @NonNull
  public final TextView readTvFlipOverNone;

  @NonNull
  public final TextView readTvFlipOverSimulation;

  @NonNull
  public final TextView readTvFlipOverSlide;

  @NonNull
  public final TextView readTvFontSetting;

  @NonNull
  public final TextView readTvFontSize;

  /**
   * The RoundTextView fields start here. The three font-size ones (default, minus, plus) and
   * readTvLightnessSystem all come from read_tv_ ids and must be RoundTextView in the layout, not
   * a plain TextView.
   */
  @NonNull
  public final RoundTextView readTvFontSizeDefault;

  @NonNull
  public final RoundTextView readTvFontSizeMinus;

  @NonNull
  public final RoundTextView readTvFontSizePlus;

  @NonNull
  public final RoundTextView readTvLightnessSystem;

  @NonNull
  public final TextView readTvMore;

  /**
   * A RelativeLayout bound from R.id.rl_golden_room. It holds a separate reference from
   * ivGoldenRoom and tvGoldenRoom, which are looked up by their own ids.
   */
  @NonNull
  public final RelativeLayout rlGoldenRoom;

  /**
   * Bound from R.id.seek_read_page. It sits apart from readPage, the TextView bound from
   * R.id.read_page.
   */
  @NonNull
  public final SeekBar seekReadPage;

  /**
   * Typed as the app's TitleBar class, so the element at R.id.title_bar must be that class for the
   * cast in bind to succeed.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddBookShelf;

  @NonNull
  public final TextView tvAutomaticReading;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvFreeGift;

  @NonNull
  public final TextView tvGoldenRoom;

  @NonNull
  public final TextView tvMoreSettingRead;

  /**
   * Bound from R.id.tv_next. tvPre below comes from R.id.tv_pre, and each is a separate view
   * reference.
   */
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvParagraphComment;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvReadAloud;

  @NonNull
  public final TextView tvSetting;

  /**
   * Keeps the all-lowercase spelling of its id, R.id.tvbookmore, as tvbookshare does below. The
   * field name follows the id exactly.
   */
  @NonNull
  public final TextView tvbookmore;

  @NonNull
  public final TextView tvbookshare;

  /**
   * Bound from R.id.tx_down_book. The tx prefix comes straight from that id.
   */
  @NonNull
  public final TextView txDownBook;

  /**
   * Typed only as View, so any view class at R.id.vw_menu_bg satisfies bind. It is the last
   * lookup, so it is reported as missing only when every earlier id was found.
   */
  @NonNull
  public final View vwMenuBg;

  private ReaderViewReadMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bookShare,
      @NonNull LinearLayout bottomMenu, @NonNull LinearLayout chapterMove,
      @NonNull LinearLayout downBook, @NonNull RelativeLayout flSet,
      @NonNull ImageView ivAddBookShelf, @NonNull ImageView ivAloudBook,
      @NonNull TextView ivAloudHint, @NonNull ImageView ivBookMore, @NonNull ImageView ivCatalog,
      @NonNull ImageView ivComment, @NonNull ImageView ivDownBook, @NonNull ImageView ivFont,
      @NonNull ImageView ivGoldenRoom, @NonNull ImageView ivOpenEye,
      @NonNull ImageView ivParagraphComment, @NonNull ImageView ivReadAloud,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llAddBookShelf,
      @NonNull LinearLayout llAloudHint, @NonNull LinearLayout llBookMore,
      @NonNull LinearLayout llBookShare, @NonNull LinearLayout llBottomBg,
      @NonNull LinearLayout llCatalog, @NonNull LinearLayout llComment, @NonNull LinearLayout llFont,
      @NonNull LinearLayout llOpenEye, @NonNull LinearLayout llParagraphComment,
      @NonNull LinearLayout llReadAloud, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llSheetReadSetting, @NonNull RelativeLayout llTopBg,
      @NonNull ImageView readBack, @NonNull TextView readBg, @NonNull TextView readBrightness,
      @NonNull ImageView readIvLightnessMinus, @NonNull ImageView readIvLightnessPlus,
      @NonNull TextView readPage, @NonNull SeekBar readSbLightnessProgress,
      @NonNull ShapeView readThemeAmber, @NonNull ShapeView readThemeBlack,
      @NonNull ShapeView readThemeBrown, @NonNull ShapeView readThemeGreen,
      @NonNull ShapeView readThemeWhite, @NonNull TextView readTvFlipOverCover,
      @NonNull TextView readTvFlipOverNone, @NonNull TextView readTvFlipOverSimulation,
      @NonNull TextView readTvFlipOverSlide, @NonNull TextView readTvFontSetting,
      @NonNull TextView readTvFontSize, @NonNull RoundTextView readTvFontSizeDefault,
      @NonNull RoundTextView readTvFontSizeMinus, @NonNull RoundTextView readTvFontSizePlus,
      @NonNull RoundTextView readTvLightnessSystem, @NonNull TextView readTvMore,
      @NonNull RelativeLayout rlGoldenRoom, @NonNull SeekBar seekReadPage,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddBookShelf,
      @NonNull TextView tvAutomaticReading, @NonNull TextView tvCatalog,
      @NonNull TextView tvComment, @NonNull TextView tvFont, @NonNull TextView tvFreeGift,
      @NonNull TextView tvGoldenRoom, @NonNull TextView tvMoreSettingRead,
      @NonNull TextView tvNext, @NonNull TextView tvParagraphComment, @NonNull TextView tvPre,
      @NonNull TextView tvReadAloud, @NonNull TextView tvSetting, @NonNull TextView tvbookmore,
      @NonNull TextView tvbookshare, @NonNull TextView txDownBook, @NonNull View vwMenuBg) {
    // These are plain assignments with no checks of their own. The non-null guarantee rests
    // entirely on bind having tested each argument before the call.
    this.rootView = rootView;
    this.bookShare = bookShare;
    this.bottomMenu = bottomMenu;
    this.chapterMove = chapterMove;
    this.downBook = downBook;
    this.flSet = flSet;
    this.ivAddBookShelf = ivAddBookShelf;
    this.ivAloudBook = ivAloudBook;
    this.ivAloudHint = ivAloudHint;
    this.ivBookMore = ivBookMore;
    this.ivCatalog = ivCatalog;
    this.ivComment = ivComment;
    this.ivDownBook = ivDownBook;
    this.ivFont = ivFont;
    this.ivGoldenRoom = ivGoldenRoom;
    this.ivOpenEye = ivOpenEye;
    this.ivParagraphComment = ivParagraphComment;
    this.ivReadAloud = ivReadAloud;
    this.ivSetting = ivSetting;
    this.llAddBookShelf = llAddBookShelf;
    this.llAloudHint = llAloudHint;
    this.llBookMore = llBookMore;
    this.llBookShare = llBookShare;
    this.llBottomBg = llBottomBg;
    this.llCatalog = llCatalog;
    this.llComment = llComment;
    this.llFont = llFont;
    this.llOpenEye = llOpenEye;
    this.llParagraphComment = llParagraphComment;
    this.llReadAloud = llReadAloud;
    this.llSetting = llSetting;
    this.llSheetReadSetting = llSheetReadSetting;
    this.llTopBg = llTopBg;
    this.readBack = readBack;
    this.readBg = readBg;
    this.readBrightness = readBrightness;
    this.readIvLightnessMinus = readIvLightnessMinus;
    this.readIvLightnessPlus = readIvLightnessPlus;
    this.readPage = readPage;
    this.readSbLightnessProgress = readSbLightnessProgress;
    this.readThemeAmber = readThemeAmber;
    this.readThemeBlack = readThemeBlack;
    this.readThemeBrown = readThemeBrown;
    this.readThemeGreen = readThemeGreen;
    this.readThemeWhite = readThemeWhite;
    this.readTvFlipOverCover = readTvFlipOverCover;
    this.readTvFlipOverNone = readTvFlipOverNone;
    this.readTvFlipOverSimulation = readTvFlipOverSimulation;
    this.readTvFlipOverSlide = readTvFlipOverSlide;
    this.readTvFontSetting = readTvFontSetting;
    this.readTvFontSize = readTvFontSize;
    this.readTvFontSizeDefault = readTvFontSizeDefault;
    this.readTvFontSizeMinus = readTvFontSizeMinus;
    this.readTvFontSizePlus = readTvFontSizePlus;
    this.readTvLightnessSystem = readTvLightnessSystem;
    this.readTvMore = readTvMore;
    this.rlGoldenRoom = rlGoldenRoom;
    this.seekReadPage = seekReadPage;
    this.titleBar = titleBar;
    this.tvAddBookShelf = tvAddBookShelf;
    this.tvAutomaticReading = tvAutomaticReading;
    this.tvCatalog = tvCatalog;
    this.tvComment = tvComment;
    this.tvFont = tvFont;
    this.tvFreeGift = tvFreeGift;
    this.tvGoldenRoom = tvGoldenRoom;
    this.tvMoreSettingRead = tvMoreSettingRead;
    this.tvNext = tvNext;
    this.tvParagraphComment = tvParagraphComment;
    this.tvPre = tvPre;
    this.tvReadAloud = tvReadAloud;
    this.tvSetting = tvSetting;
    this.tvbookmore = tvbookmore;
    this.tvbookshare = tvbookshare;
    this.txDownBook = txDownBook;
    this.vwMenuBg = vwMenuBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, which is the top of the inflated
    // tree. The narrower return type lets callers use RelativeLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static ReaderViewReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent to create LayoutParams, the
    // root's layout_ attributes are not applied, and the caller adds the root to a container
    // later, if at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderViewReadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than parent. When a parent is given, it still supplies LayoutParams for that root
    // from its layout_ attributes.
    View root = inflater.inflate(R.layout.reader_view_read_menu, parent, false);
    // Attaching is done here by hand instead. Passing true with a null parent reaches
    // parent.addView and throws NullPointerException, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws because a view is missing, the inflated
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ReaderViewReadMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup
    // and its id is reported in the exception below.
    int id;
    // In this labeled block, each failed check breaks out to the code after it, with id still
    // holding the failing lookup's id. The success path returns from inside the block, so the
    // throw below runs only on a miss.
    missingId: {
      // Assigning id before each lookup is what makes the error name the right view. A new lookup
      // added without its own id assignment would report the previous lookup's id instead.
      id = R.id.book_share;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. Its result is cast to the declared type, so
      // a view of another class at this id raises ClassCastException rather than the missing-view
      // error.
      ImageView bookShare = ViewBindings.findChildViewById(rootView, id);
      if (bookShare == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.chapter_move;
      LinearLayout chapterMove = ViewBindings.findChildViewById(rootView, id);
      if (chapterMove == null) {
        break missingId;
      }

      id = R.id.down_book;
      LinearLayout downBook = ViewBindings.findChildViewById(rootView, id);
      if (downBook == null) {
        break missingId;
      }

      id = R.id.fl_set;
      RelativeLayout flSet = ViewBindings.findChildViewById(rootView, id);
      if (flSet == null) {
        break missingId;
      }

      id = R.id.ivAddBookShelf;
      ImageView ivAddBookShelf = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBookShelf == null) {
        break missingId;
      }

      id = R.id.ivAloudBook;
      ImageView ivAloudBook = ViewBindings.findChildViewById(rootView, id);
      if (ivAloudBook == null) {
        break missingId;
      }

      id = R.id.ivAloudHint;
      TextView ivAloudHint = ViewBindings.findChildViewById(rootView, id);
      if (ivAloudHint == null) {
        break missingId;
      }

      id = R.id.ivBookMore;
      ImageView ivBookMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBookMore == null) {
        break missingId;
      }

      id = R.id.iv_catalog;
      ImageView ivCatalog = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_down_book;
      ImageView ivDownBook = ViewBindings.findChildViewById(rootView, id);
      if (ivDownBook == null) {
        break missingId;
      }

      id = R.id.iv_font;
      ImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.iv_golden_room;
      ImageView ivGoldenRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldenRoom == null) {
        break missingId;
      }

      id = R.id.ivOpenEye;
      ImageView ivOpenEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenEye == null) {
        break missingId;
      }

      id = R.id.ivParagraphComment;
      ImageView ivParagraphComment = ViewBindings.findChildViewById(rootView, id);
      if (ivParagraphComment == null) {
        break missingId;
      }

      id = R.id.iv_read_aloud;
      ImageView ivReadAloud = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAloud == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llAddBookShelf;
      LinearLayout llAddBookShelf = ViewBindings.findChildViewById(rootView, id);
      if (llAddBookShelf == null) {
        break missingId;
      }

      id = R.id.llAloudHint;
      LinearLayout llAloudHint = ViewBindings.findChildViewById(rootView, id);
      if (llAloudHint == null) {
        break missingId;
      }

      id = R.id.llBookMore;
      LinearLayout llBookMore = ViewBindings.findChildViewById(rootView, id);
      if (llBookMore == null) {
        break missingId;
      }

      id = R.id.llBookShare;
      LinearLayout llBookShare = ViewBindings.findChildViewById(rootView, id);
      if (llBookShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bg;
      LinearLayout llBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBg == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout llCatalog = ViewBindings.findChildViewById(rootView, id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.ll_OpenEye;
      LinearLayout llOpenEye = ViewBindings.findChildViewById(rootView, id);
      if (llOpenEye == null) {
        break missingId;
      }

      id = R.id.llParagraphComment;
      LinearLayout llParagraphComment = ViewBindings.findChildViewById(rootView, id);
      if (llParagraphComment == null) {
        break missingId;
      }

      id = R.id.ll_read_aloud;
      LinearLayout llReadAloud = ViewBindings.findChildViewById(rootView, id);
      if (llReadAloud == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_sheet_read_setting;
      LinearLayout llSheetReadSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSheetReadSetting == null) {
        break missingId;
      }

      id = R.id.ll_top_bg;
      // Requested as RelativeLayout despite the ll prefix, like flSet and rlGoldenRoom. The
      // declared variable type, not the name, decides what the layout must contain.
      RelativeLayout llTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopBg == null) {
        break missingId;
      }

      id = R.id.readBack;
      ImageView readBack = ViewBindings.findChildViewById(rootView, id);
      if (readBack == null) {
        break missingId;
      }

      id = R.id.read_bg;
      TextView readBg = ViewBindings.findChildViewById(rootView, id);
      if (readBg == null) {
        break missingId;
      }

      id = R.id.read_brightness;
      TextView readBrightness = ViewBindings.findChildViewById(rootView, id);
      if (readBrightness == null) {
        break missingId;
      }

      id = R.id.read_iv_lightness_minus;
      ImageView readIvLightnessMinus = ViewBindings.findChildViewById(rootView, id);
      if (readIvLightnessMinus == null) {
        break missingId;
      }

      id = R.id.read_iv_lightness_plus;
      ImageView readIvLightnessPlus = ViewBindings.findChildViewById(rootView, id);
      if (readIvLightnessPlus == null) {
        break missingId;
      }

      id = R.id.read_page;
      TextView readPage = ViewBindings.findChildViewById(rootView, id);
      if (readPage == null) {
        break missingId;
      }

      id = R.id.read_sb_lightness_progress;
      SeekBar readSbLightnessProgress = ViewBindings.findChildViewById(rootView, id);
      if (readSbLightnessProgress == null) {
        break missingId;
      }

      id = R.id.read_theme_amber;
      ShapeView readThemeAmber = ViewBindings.findChildViewById(rootView, id);
      if (readThemeAmber == null) {
        break missingId;
      }

      id = R.id.read_theme_black;
      ShapeView readThemeBlack = ViewBindings.findChildViewById(rootView, id);
      if (readThemeBlack == null) {
        break missingId;
      }

      id = R.id.read_theme_brown;
      ShapeView readThemeBrown = ViewBindings.findChildViewById(rootView, id);
      if (readThemeBrown == null) {
        break missingId;
      }

      id = R.id.read_theme_green;
      ShapeView readThemeGreen = ViewBindings.findChildViewById(rootView, id);
      if (readThemeGreen == null) {
        break missingId;
      }

      id = R.id.read_theme_white;
      ShapeView readThemeWhite = ViewBindings.findChildViewById(rootView, id);
      if (readThemeWhite == null) {
        break missingId;
      }

      id = R.id.read_tv_flip_over_cover;
      TextView readTvFlipOverCover = ViewBindings.findChildViewById(rootView, id);
      if (readTvFlipOverCover == null) {
        break missingId;
      }

      id = R.id.read_tv_flip_over_none;
      TextView readTvFlipOverNone = ViewBindings.findChildViewById(rootView, id);
      if (readTvFlipOverNone == null) {
        break missingId;
      }

      id = R.id.read_tv_flip_over_simulation;
      TextView readTvFlipOverSimulation = ViewBindings.findChildViewById(rootView, id);
      if (readTvFlipOverSimulation == null) {
        break missingId;
      }

      id = R.id.read_tv_flip_over_slide;
      TextView readTvFlipOverSlide = ViewBindings.findChildViewById(rootView, id);
      if (readTvFlipOverSlide == null) {
        break missingId;
      }

      id = R.id.read_tv_font_setting;
      TextView readTvFontSetting = ViewBindings.findChildViewById(rootView, id);
      if (readTvFontSetting == null) {
        break missingId;
      }

      id = R.id.read_tv_font_size;
      TextView readTvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (readTvFontSize == null) {
        break missingId;
      }

      id = R.id.read_tv_font_size_default;
      RoundTextView readTvFontSizeDefault = ViewBindings.findChildViewById(rootView, id);
      if (readTvFontSizeDefault == null) {
        break missingId;
      }

      id = R.id.read_tv_font_size_minus;
      RoundTextView readTvFontSizeMinus = ViewBindings.findChildViewById(rootView, id);
      if (readTvFontSizeMinus == null) {
        break missingId;
      }

      id = R.id.read_tv_font_size_plus;
      RoundTextView readTvFontSizePlus = ViewBindings.findChildViewById(rootView, id);
      if (readTvFontSizePlus == null) {
        break missingId;
      }

      id = R.id.read_tv_lightness_system;
      RoundTextView readTvLightnessSystem = ViewBindings.findChildViewById(rootView, id);
      if (readTvLightnessSystem == null) {
        break missingId;
      }

      id = R.id.read_tv_more;
      TextView readTvMore = ViewBindings.findChildViewById(rootView, id);
      if (readTvMore == null) {
        break missingId;
      }

      id = R.id.rl_golden_room;
      RelativeLayout rlGoldenRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldenRoom == null) {
        break missingId;
      }

      id = R.id.seek_read_page;
      SeekBar seekReadPage = ViewBindings.findChildViewById(rootView, id);
      if (seekReadPage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // For example, if title_bar and tv_pre are both absent, the block breaks here at title_bar,
      // so the exception names only that id. Once title_bar is restored, the next bind reports
      // tv_pre.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddBookShelf;
      TextView tvAddBookShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBookShelf == null) {
        break missingId;
      }

      id = R.id.tv_automatic_reading;
      TextView tvAutomaticReading = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticReading == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_free_gift;
      TextView tvFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGift == null) {
        break missingId;
      }

      id = R.id.tv_golden_room;
      TextView tvGoldenRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldenRoom == null) {
        break missingId;
      }

      id = R.id.tv_more_setting_read;
      TextView tvMoreSettingRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSettingRead == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvParagraphComment;
      TextView tvParagraphComment = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraphComment == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_read_aloud;
      TextView tvReadAloud = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAloud == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvbookmore;
      TextView tvbookmore = ViewBindings.findChildViewById(rootView, id);
      if (tvbookmore == null) {
        break missingId;
      }

      id = R.id.tvbookshare;
      TextView tvbookshare = ViewBindings.findChildViewById(rootView, id);
      if (tvbookshare == null) {
        break missingId;
      }

      id = R.id.tx_down_book;
      TextView txDownBook = ViewBindings.findChildViewById(rootView, id);
      if (txDownBook == null) {
        break missingId;
      }

      id = R.id.vw_menu_bg;
      View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (vwMenuBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order exactly, because many neighbours share a type, such as the runs of
      // TextViews. A swap would still compile but put views into the wrong fields.
      return new ReaderViewReadMenuBinding((RelativeLayout) rootView, bookShare, bottomMenu,
          chapterMove, downBook, flSet, ivAddBookShelf, ivAloudBook, ivAloudHint, ivBookMore,
          ivCatalog, ivComment, ivDownBook, ivFont, ivGoldenRoom, ivOpenEye, ivParagraphComment,
          ivReadAloud, ivSetting, llAddBookShelf, llAloudHint, llBookMore, llBookShare, llBottomBg,
          llCatalog, llComment, llFont, llOpenEye, llParagraphComment, llReadAloud, llSetting,
          llSheetReadSetting, llTopBg, readBack, readBg, readBrightness, readIvLightnessMinus,
          readIvLightnessPlus, readPage, readSbLightnessProgress, readThemeAmber, readThemeBlack,
          readThemeBrown, readThemeGreen, readThemeWhite, readTvFlipOverCover, readTvFlipOverNone,
          readTvFlipOverSimulation, readTvFlipOverSlide, readTvFontSetting, readTvFontSize,
          readTvFontSizeDefault, readTvFontSizeMinus, readTvFontSizePlus, readTvLightnessSystem,
          readTvMore, rlGoldenRoom, seekReadPage, titleBar, tvAddBookShelf, tvAutomaticReading,
          tvCatalog, tvComment, tvFont, tvFreeGift, tvGoldenRoom, tvMoreSettingRead, tvNext,
          tvParagraphComment, tvPre, tvReadAloud, tvSetting, tvbookmore, tvbookshare, txDownBook,
          vwMenuBg);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the view instead of printing a number. This line runs only after the
    // block exits through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals the missing view. Callers using either inflate overload see
    // it thrown from there, since bind is their last step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
