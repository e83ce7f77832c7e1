/*
 * Shows the current book's cover page inside the reader and recolours it for the active reading
 * theme. Every constructor inflates the view binding and then calls initView, which sets up the
 * honour and label lists and their tap handlers. initData runs refreshBook only once. refreshBook
 * can also be called directly, and it copies book details from ReadBook's shared fields into the
 * views and ends by requesting a hot comment over the network. refreshUI chooses a palette from a
 * theme code and passes it to coverBg, while honour taps open a dialog through showDialog.
 */
package io.legado.app.ui.widget.layouts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvalor.base.info.BookBean
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.base.widget.layout.ExpandLayout
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.imgloader.ImageLoader
import io.legado.app.R
import io.legado.app.data.entities.BookHonourList
import io.legado.app.data.entities.ReadCoverCommentBean
import io.legado.app.databinding.ReaderCtCoverLayoutBinding
import io.legado.app.easyhttp.ReadRequestModule
import io.legado.app.model.ReadBook
import io.legado.app.ui.book.read.adapter.BookCoverHonourAdapter
import io.legado.app.ui.book.read.adapter.BookCoverLabelAdapter
import io.legado.app.ui.dialogs.BookDescShowDialog
import io.legado.app.ui.dialogs.BookHonourDialog
import io.legado.app.utils.getPrefString
import io.legado.app.utils.gone
import io.legado.app.utils.visible
import com.hjq.http.listener.OnHttpListener
import okhttp3.Call
import com.alibaba.android.arouter.launcher.ARouter
import app.refresh.util.AppContext

/**
 * 封面Layout
 */
class CustomCoverLayout : RelativeLayout {

    /**
     * Makes initData call refreshBook at most once for each view instance. Direct calls to
     * refreshBook are not limited by it.
     */
    private var initData: Boolean = false

    /**
     * Created on the first showDialog call and reused by every later call.
     */
    private var mBookHonourDialog: BookHonourDialog.Builder? = null
    /**
     * Set in initView, which every constructor calls, so both adapters exist once construction
     * finishes. refreshBook fills them from ReadBook.
     */
    var mLabelAdapter: BookCoverLabelAdapter? = null
    var mHonourAdapter: BookCoverHonourAdapter? = null
    /**
     * Assigned in each constructor before initView runs, because initView reads it. Inflating with
     * attachToParent true adds the layout as a child of this view.
     */
    private val binding: ReaderCtCoverLayoutBinding
    /**
     * The first two arguments are resolved color ints used directly as backgrounds. The cheek is a
     * drawable resource, and the three text arguments are color resource ids resolved here through
     * ContextCompat. textColor covers titles, author, score, type and comment text; subTextColor
     * covers the score count, read count and reward text; expandTextColor covers only the
     * description's content view.
     */
    private fun coverBg(
        bgColor: Int,
        vBgColor: Int,
        cheekRes: Int,
        textColor: Int,
        subTextColor: Int,
        expandTextColor: Int
    ) {
        binding.rlCoverBg.setBackgroundColor(bgColor)
        binding.vCoverBg.setBackgroundColor(vBgColor)
        binding.vCoverCheek.setBackgroundResource(cheekRes)
        binding.tvBookName.setTextColor(ContextCompat.getColor(context, textColor))
        binding.tvBookAuthor.setTextColor(ContextCompat.getColor(context, textColor))
        binding.tvLine.setTextColor(ContextCompat.getColor(context, textColor))
        binding.tvBookNum.setTextColor(ContextCompat.getColor(context, textColor))
        binding.tvScore.setTextColor(ContextCompat.getColor(context, textColor))
        binding.tvHintScore.setTextColor(ContextCompat.getColor(context, textColor))
        binding.tvReadPeopleNum.setTextColor(ContextCompat.getColor(context, textColor))
        binding.tvHintPerson.setTextColor(ContextCompat.getColor(context, textColor))
        binding.tvBookHonour.setTextColor(ContextCompat.getColor(context, textColor))
        binding.tvScorePeopleNum.setTextColor(ContextCompat.getColor(context, subTextColor))
        binding.tvReadNum.setTextColor(ContextCompat.getColor(context, subTextColor))
        binding.tvBookReward.setTextColor(ContextCompat.getColor(context, subTextColor))
        binding.tvSynopsis.setTextColor(ContextCompat.getColor(context, textColor))
        binding.tvBookType.setTextColor(ContextCompat.getColor(context, textColor))
        binding.expandText.contentView.setTextColor(ContextCompat.getColor(context, expandTextColor))
        binding.hotCommentTv.setTextColor(ContextCompat.getColor(context, textColor))
        binding.commentHeadName.setTextColor(ContextCompat.getColor(context, textColor))
        binding.coverHotComment.setTextColor(ContextCompat.getColor(context, textColor))
    }

    constructor(context: Context) : super(context) {
        // All three constructors inflate before calling initView. Reversing that order would make
        // initView read an unassigned binding.
        binding = ReaderCtCoverLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ReaderCtCoverLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ReaderCtCoverLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * 获取热评
     */
    private fun hotComment() {
        // With no current book the request still goes out, with a null id.
        val book = ReadBook.book
        ReadRequestModule.coverComment(
            book?.id,
            object : OnHttpListener<HttpData<ReadCoverCommentBean>> {
                override fun onSucceed(data: HttpData<ReadCoverCommentBean>?) {
                    data?.let {
                        // The comment row is shown only when the response code is 0 and the data
                        // is non-null. Otherwise the row keeps whatever visibility the layout or
                        // an earlier call gave it.
                        if (it.code == 0) {
                            it.data?.let { comment ->
                                binding.hotCommentLlt.visibility = VISIBLE
                                ImageLoader.with(context).load(comment.userHeadImg)
                                    .into(binding.commentHeadImg)
                                binding.commentHeadName.text = comment.userName
                                binding.coverHotComment.text = comment.commentContent
                            }
                        }
                    }
                }

                override fun onFail(e: java.lang.Exception?) {

                }
            }
        )
    }

    fun initData() {
        // Later calls return here, so the flag must stay set for the life of the view.
        if (initData) return;
        initData = true
        refreshBook(true)
    }

    fun initView() {
        // Each RecyclerView needs its own layout manager instance, so the label list builds a
        // second one below.
        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rlBookHonour.layoutManager = linearLayoutManager
        mHonourAdapter = BookCoverHonourAdapter()
        // Item taps and the container tap below open the same honour dialog. Both do nothing while
        // ReadBook.honors is null.
        mHonourAdapter!!.setOnItemClickListener { _, _, _ ->
            ReadBook.honors?.let {
                showDialog(it)
            }
        }
        binding.rlBookHonour.adapter = mHonourAdapter

        binding.llBookHonour.setOnClickListener {
            ReadBook.honors?.let {
                showDialog(it)
            }
        }

        val labelLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        binding.rlBookLabel.layoutManager = labelLayoutManager
        mLabelAdapter = BookCoverLabelAdapter()
        binding.rlBookLabel.adapter = mLabelAdapter

        binding.moreDiscuss.setOnClickListener {
            // Opens the square page route with slide animations, passing along the referer page
            // name kept in ReadBook.
            ARouter.getInstance()
                .build("/square_/page_square_ac")
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .withString("referer_pageName", ReadBook.mRefererPageName)
                .navigation(context)
        }
    }

    /**
     * 用当前书籍信息刷新封面
     */
    @SuppressLint("SetTextI18n")
    fun refreshBook(isPreVisible: Boolean) {
        // With no current book no view is touched, so the cover keeps the values from the previous
        // refresh.
        val book = ReadBook.book ?: return
        ImageLoader.getInstance().loadUrl(binding.ivCover, book.cover)

        // An empty name leaves the previous title text in place rather than clearing it.
        if (!book.bookName.isNullOrEmpty()) {
            binding.tvBookName.text = book.bookName
        }

        if (book.author.isNullOrEmpty()) {
            // Only the separator is hidden here. tvBookAuthor keeps its earlier text and
            // visibility.
            binding.tvLine.gone()
        } else {
            binding.tvBookAuthor.text = book.author
            binding.tvLine.visible()
        }

        if (book.serialStatusName.isNullOrEmpty()) {
            binding.tvBookNum.gone()
        } else {
            binding.tvBookNum.visible()
            // The word count goes through SystemUtil.formatCount with a null second argument. The
            // read count below passes false instead.
            binding.tvBookNum.text = "${book.serialStatusName}  ・ ${
                SystemUtil.formatCount(
                    book.wordNumber, null
                )
            }字"
        }

        // A missing score or the string "0" displays the fixed text "9.0". Any other string, such
        // as "8.5", is shown unchanged.
        if (book.score.isNullOrEmpty() || book.score == "0") {
            binding.tvScore.text = "9.0"
        } else {
            binding.tvScore.text = book.score
        }

        // A count of 0 hides the reviewer line. A count of 12 shows "12人点评".
        if (book.scoreCount == 0) {
            binding.tvScorePeopleNum.gone()
        } else {
            binding.tvScorePeopleNum.visible()
            binding.tvScorePeopleNum.text = "${book.scoreCount}人点评"
        }

        binding.tvReadPeopleNum.text = SystemUtil.formatCount(book.readCount.toString(), false)
        if (!book.bookDesc.isNullOrEmpty()) {
            // The layout gets the trimmed description, but onExpand shows the untrimmed text in a
            // dialog. An empty description leaves expandText as it was.
            binding.expandText.setContent(
                book.bookDesc?.trim()?.toString(),
                object : ExpandLayout.OnExpandListener {
                    override fun onExpand() {
                        BookDescShowDialog.Builder(context)
                            .setContent(book.bookDesc)
                            .show()
                    }

                    override fun onCollapse() {

                    }

                }
            )
        }
        // A null or empty avatar list hides the reward row. Otherwise the container is cleared
        // first, so repeated refreshes do not stack avatars.
        ReadBook.rewarderHeadList?.let {
            if (it.isNotEmpty()) {
                var imgStr: String
                val layoutInflater = LayoutInflater.from(context)
                binding.rlReward.visibility = VISIBLE
                binding.llUiContainer.removeAllViews()
                // 最多显示3个打赏头像
                for (i in it.indices) {
                    // Stops after indices 0, 1 and 2. For example, a list of 5 URLs adds 3
                    // avatars.
                    if (i == 3) break
                    val avatarView = layoutInflater.inflate(
                        R.layout.reader_item_praise,
                        binding.llUiContainer,
                        false
                    ) as ImageView
                    imgStr = it[i]
                    ImageLoader.getInstance().loadCircleUrl(avatarView, imgStr)
                    binding.llUiContainer.addView(avatarView)
                }
            } else {
                binding.rlReward.visibility = GONE
            }
        } ?: let {
            binding.rlReward.visibility = GONE
        }


        // The listener is set again on each refresh. It reads ReadBook.book at tap time, not the
        // book that was current when this refresh ran.
        binding.rlReward.setOnClickListener {
            try {
                // 跳转到赞赏
                val bookBean = BookBean()
                ReadBook.book?.let {
                    bookBean.cover = it.cover
                    // A null or non-numeric id makes parseInt throw NumberFormatException. The
                    // catch below absorbs it, so the tap then does nothing.
                    bookBean.bookId = Integer.parseInt(it.id)
                    bookBean.bookName = it.bookName
                    ARouter.getInstance()
                        .build("/reader_su/reader_book_rewardlist")
                        .withSerializable("book_info", bookBean)
                        .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                        .navigation(context)
                }
            } catch (e: Exception) {
            }
        }

        // A non-empty list is pushed to the adapter and its container is shown. A null or empty
        // list only hides the container, and the adapter keeps its old items.
        ReadBook.honors?.let {
            if (it.size > 0) {
                mHonourAdapter?.setList(it)
                binding.llBookHonour.visibility = VISIBLE
            } else {
                binding.llBookHonour.visibility = GONE
            }
        } ?: let {
            binding.llBookHonour.visibility = GONE
        }

        ReadBook.threeCategoryName?.let {
            if (it.isNotEmpty()) {
                // The string is split on commas without trimming. "a,b" gives labels "a" and "b",
                // while "a, b" gives "a" and " b".
                val list = it.split(",")
                mLabelAdapter?.setList(list)
                binding.tvBookType.gone()
                binding.rlBookLabel.visible()
            } else {
                // This fallback repeats the null branch below. The type text shows readType, or
                // hides when readType is empty, and the label list is hidden.
                if (book.readType.isNullOrEmpty()) {
                    binding.tvBookType.gone()
                } else {
                    binding.tvBookType.text = book.readType
                    binding.tvBookType.visible()
                }
                binding.rlBookLabel.gone()
            }
        } ?: let {
            if (book.readType.isNullOrEmpty()) {
                binding.tvBookType.gone()
            } else {
                binding.tvBookType.text = book.readType
                binding.tvBookType.visible()
            }
            binding.rlBookLabel.gone()
        }
        // Runs on every refresh, not only through initData. The reply arrives asynchronously and
        // writes into the binding whenever it lands.
        hotComment()
    }


    // 按主题编号设置封面配色,-1 使用自定义背景色
    fun refreshUI(code: Int) {
        // Only -1 and 0 to 4 have branches. Any other code leaves the current colors unchanged.
        when (code) {
            -1 -> {
                // Any exception while reading or parsing the readImageColor preference falls back
                // to color_F6F6F6. The same value fills both backgrounds.
                val bgColor: Int = try {
                    val colorStr = AppContext.getInstance().getContext().getPrefString("readImageColor")
                   Color.parseColor(colorStr)
                } catch (e: java.lang.Exception) {
                    ContextCompat.getColor(
                        AppContext.getInstance().getContext(),
                        R.color.color_F6F6F6
                    )
                }
                coverBg(
                    bgColor,
                    bgColor,
                    R.mipmap.cover_write_cheek, R.color.color_333333,
                    R.color.color_999999,
                    R.color.color_666666
                )
            }

            4 -> {
                // Code 4 is the only branch that pairs the black cheek image with its own three
                // text color resources.
                coverBg(
                    ContextCompat.getColor(
                        AppContext.getInstance().getContext(),
                        R.color.color_0E0E0E
                    ),
                    ContextCompat.getColor(
                        AppContext.getInstance().getContext(),
                        R.color.color_111111
                    ),
                    R.mipmap.cover_black_cheek, R.color.color_403831,
                    R.color.color_3D3D3D,
                    R.color.color_626262
                )
            }

            3 -> {
                coverBg(
                    ContextCompat.getColor(
                        AppContext.getInstance().getContext(),
                        R.color.color_CFD5E1
                    ),
                    ContextCompat.getColor(
                        AppContext.getInstance().getContext(),
                        R.color.color_C9CFDB
                    ),
                    R.mipmap.cover_blue_cheek,
                    R.color.color_333333, R.color.color_999999,
                    R.color.color_666666
                )
            }

            0 -> {
                coverBg(
                    ContextCompat.getColor(
                        AppContext.getInstance().getContext(),
                        R.color.color_F6F6F6
                    ),
                    ContextCompat.getColor(
                        AppContext.getInstance().getContext(),
                        R.color.color_EFEFEF
                    ),
                    R.mipmap.cover_write_cheek, R.color.color_333333,
                    R.color.color_999999,
                    R.color.color_666666
                )
            }

            1 -> {
                coverBg(
                    ContextCompat.getColor(
                        AppContext.getInstance().getContext(),
                        R.color.color_DAE2CD
                    ),
                    ContextCompat.getColor(
                        AppContext.getInstance().getContext(),
                        R.color.color_D4DCC7
                    ),
                    R.mipmap.cover_green_cheek,
                    R.color.color_333333, R.color.color_999999,
                    R.color.color_666666
                )
            }

            2 -> {
                // Code 2 uses its own text colors, while codes 0, 1, 3 and -1 share color_333333,
                // color_999999 and color_666666.
                coverBg(
                    ContextCompat.getColor(
                        AppContext.getInstance().getContext(),
                        R.color.color_DCD9C8
                    ),
                    ContextCompat.getColor(
                        AppContext.getInstance().getContext(),
                        R.color.color_D6D3C2
                    ),
                    R.mipmap.cover_yellow_cheek,
                    R.color.color_584A35, R.color.color_9D9785,
                    R.color.color_6C614B
                )
            }
        }
    }

    fun showDialog(mBookHonourList: List<BookHonourList>) {
        // The builder is built from the list passed on the first call. Later calls show that same
        // builder without rebuilding it.
        if (null == mBookHonourDialog) {
            mBookHonourDialog = BookHonourDialog.Builder(context, mBookHonourList)
        }
        mBookHonourDialog!!.show()
    }

    fun destroyAd() {
    }

}
