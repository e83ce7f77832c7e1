/*
 * Shows the end-of-book page for the book just read: its score and the user's star rating, an
 * urge-update counter, and one recommended book with a list adapter for more. initView binds the
 * views, reads bookId, chaptersCount and channelType, wires the listeners and requests the urge
 * info, while initData requests the book details and the recommendation, and onNewIntent reruns
 * both. The recommendation response fills the shared book and recommendBookId, which the reward,
 * next-read and bookshelf-event paths then use. urgeId from loadUrgeInfo feeds urgeBook, and a
 * successful rating or urge request reloads the matching data so the screen shows the server's new
 * values.
 */
package com.zenvalor.read.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.g.gysdk.GYManager
import com.zenvalor.base.info.BookBean
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.app.AppActivity
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.http.model.IHttpListener
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.read.R
import com.zenvalor.read.bean.BookDetailsBean
import com.zenvalor.read.databinding.FinalchapterActivityBinding
import io.legado.app.easyhttp.apis.BookDetailsApi
import com.zenvalor.read.http.api.BookScoreApi
import com.zenvalor.read.http.api.BookUrgeIncrApi
import com.zenvalor.read.http.api.BookUrgepApi
import com.zenvalor.read.http.api.RecommendBookEndApi
import com.zenvalor.read.ui.adapter.BookLikeAdapter
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.listener.HttpCallback
import helper.BookshelfHelper
import app.refresh.util.BookNavigator
import event.EventMessage
import app.book.dialog.RatingDialogs
import com.hjq.toast.Toaster
import com.alibaba.android.arouter.launcher.ARouter
import app.account.UserSession

@Route(path = "/model_read_book_comment/finalchapter")
class FinalChapterActivity : AppActivity() {
    private lateinit var binding: FinalchapterActivityBinding

    /**
     * Book being finished; every request here sends it, so it must be read before any request goes
     * out.
     */
    private var bookId: String = ""
    private var bookName: String = ""
    /**
     * Id of the recommended book, set only by a successful loadRecommend; until then it stays
     * empty and openEndAd sends that empty id.
     */
    private var recommendBookId: String = ""
    /**
     * Urge record id from the last successful loadUrgeInfo; urgeBook sends 0 if no urge info has
     * arrived yet.
     */
    private var urgeId: Int = 0
    private var urgeAmount: Int = 0
    private var chaptersCount: Int = 0
    private var channelType: Int = 0
    private var adapter: BookLikeAdapter? = null
    /**
     * Holds the recommended book, not the finished one. It is filled field by field in
     * loadRecommend and passed to the reward list, the detail navigation and the bookshelf-event
     * check.
     */
    private var book: BookBean = BookBean()


    /**
     * The content view comes from view binding in initView, so no layout resource id is returned
     * here.
     */
    override fun getLayoutId(): Int {
        return 0
    }


    /**
     * Both requests read bookId and channelType, so these fields must already hold this screen's
     * values; onNewIntent calls initView first for that reason.
     */
    override fun initData() {
        loadBookDetails()
        loadRecommend(channelType)
    }

    override fun initView() {
        binding = FinalchapterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val activity = this
        bookId = activity.getString("bookId")
        bookName = activity.getString("book_name")
        chaptersCount = activity.getInt("chaptersCount")
        channelType = activity.getInt("channelType")
        adapter = BookLikeAdapter()
        val l = LinearLayoutManager(this)
        l.orientation = LinearLayoutManager.VERTICAL
        binding.mRecycleView.layoutManager = l
        binding.mRecycleView.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            BookNavigator.openBookDetail(
                context, adapter?.getItem(position)?.bookIdString, "书籍章节末广告页"
            )
        }
        // The rating dialog opens only when isInventedLogin is false; otherwise the user is sent
        // to a login route instead.
        binding.attitudeStar.setOnRatingChangeListener { rating ->
            if (!UserSession.getInstance().isInventedLogin) {
                RatingDialogs.RatingDialog(activity)
                    .setScore(rating.toInt())
                    .setRatingListener(object : RatingDialogs.RatingListener {
                        override fun onSubmit(dialog: BaseDialog?, comment: String, score: Int) {
                            dialog?.dismiss()
                            activity.postScore(score, comment)

                        }

                        override fun onCancel(dialog: BaseDialog?) {
                            dialog?.dismiss()
                            super.onCancel(dialog)
                            // Cancelling clears the stars so the picked but unsubmitted rating
                            // does not stay on screen.
                            activity.binding.attitudeStar.setStar(0f)
                        }
                    })
                    .show()
            } else {
                // The gy login route is used when a valid pre-login result exists, otherwise the
                // plain login route.
                if (GYManager.getInstance().isPreLoginResultValid) {
                    ARouter.getInstance().build("/model_login/Login_gy").navigation(activity)
                } else {
                    ARouter.getInstance().build("/model_login/Login").navigation(activity)
                }
            }
        }

        // 推荐页
        binding.tvRecommend.setOnClickListener {
            // 首页 - 推荐
            ARouter.getInstance().build("/home/page_home_ac")
                .withString("router", "/home/page_recommend")
                .navigation(
                    getActivity()
                )
        }
        // 打赏书籍
        binding.tvBookshelf.setOnClickListener {
            // book is still an empty BookBean if the recommendation has not loaded.
            ARouter.getInstance().build("/reader_su/reader_book_rewardlist")
                .withSerializable("book_info", book)
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .navigation(getActivity())
        }

        // 催更我要新书
        binding.tvUrgeMore.setOnClickListener {
            urgeBook()
        }
        // Runs on every initView, so a new intent also refreshes the urge counter with the new
        // bookId and chaptersCount.
        loadUrgeInfo()

        binding.ivStick.setOnClickListener {
            binding.ideaScrollView.smoothScrollTo(0, 0)
        }

        // The back-to-top button shows only past 30 px of scroll: scrollY 31 shows it, scrollY 30
        // hides it.
        binding.ideaScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 30) {
                binding.ivStick.visibility = View.VISIBLE
            } else {
                binding.ivStick.visibility = View.GONE
            }
        })
        // The label decides the action, and onEvent sets it: "继续阅读" only opens the recommended
        // book, while any other text first adds it to the shelf through openEndAd.
        binding.tvNextRead.setOnClickListener {
            //加入书架并继续阅读
            if (binding.tvNextRead.text.equals("继续阅读")) {
                //打开推荐书籍详情
                BookNavigator.openBookDetail(this, book.bookIdString, "书籍章节末广告页")
            } else {
                //推荐加入书架
                openEndAd()
            }
        }

        binding.tvBookName.text =
            getString(R.string.read_looked) + "《" + bookName + "》" + getString(R.string.read_are_watching)

        binding.ivStick.visibility = View.GONE// 设置控件不可见

    }


    /**
     * Handles bookshelf messages with code 16. The data map must hold a List<String> under
     * "bookId" and a Boolean under "bookShelFlag". Only the first id is compared with the
     * recommended book, and an empty list or a null map leaves the label as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: EventMessage) {
        if (msg.code == 16) {
            val map = msg.data
            if (map != null) {
                val tempbookIds = map["bookId"] as List<String>
                val tempbookShelFlag = msg.data["bookShelFlag"]
                if (tempbookIds.isNotEmpty() && TextUtils.equals(book.bookIdString, tempbookIds[0])) {
                    //加入书架
                    if (tempbookShelFlag as Boolean) {
                        binding.tvNextRead.text = "继续阅读"
                    } else {
                        //加入书架
                        binding.tvNextRead.text = "加入书架并继续阅读"
                    }
                }
            }
        }

    }

    /**
     * setIntent comes before the reads so they see the new intent. bookName is not re-read, so the
     * title line keeps the earlier name.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        setIntent(intent)
        bookId = getString("bookId")
        chaptersCount = getInt("chaptersCount")
        channelType = getInt("channelType")

        initView() // 清除旧的视图数据或状态，并加载新的
        initData()
    }


    /**
     * 加载书籍详情数据
     */
    private fun loadBookDetails() {
        // Only a code-0 response with non-null data updates the view. Any other code and any
        // failure leave the previous values on screen without a message.
        EasyHttp.post(this)
            .api(BookDetailsApi().setId(bookId).setUserId(UserSession.getInstance().userId))
            .request(object : OnHttpListener<HttpData<BookDetailsBean?>> {
                override fun onSucceed(result: HttpData<BookDetailsBean?>) {
                    if (result.code == 0) {
                        val bookDetailsBean = result.getData()
                        if (bookDetailsBean != null) {
                            binding.mTvScoreCount.text =
                                bookDetailsBean.scoreCount.toString() + getString(R.string.common_remark_on)
                            // An empty score is shown as "9.0" rather than left blank.
                            if (bookDetailsBean.score.isEmpty()) {
                                binding.tvUserScore.text = "9.0"
                            } else {
                                binding.tvUserScore.text = bookDetailsBean.score.toString()
                            }
                            if (bookDetailsBean.scoreTime.isEmpty()) {
                                binding.tvScoreTime.text = getString(R.string.read_comments_book)
                            } else {
                                binding.tvScoreTime.text = getString(R.string.read_have_comments)

                            }
                            // If the user has already scored the book, the stars are locked;
                            // otherwise they stay tappable.
                            if (bookDetailsBean.isScoreFlag) {
                                binding.attitudeStar.setmClickable(false)
                            } else {
                                binding.attitudeStar.setmClickable(true)
                            }
                            // Maps the user's 10-point score to stars: userScore 6 gives 3 stars
                            // and 10 gives 5. Odd or unlisted values such as 7 give 0 stars.
                            val num = when (bookDetailsBean.userScore) {
                                2 -> 1
                                4 -> 2
                                6 -> 3
                                8 -> 4
                                10 -> 5
                                else -> 0
                            }
                            binding.attitudeStar.setStar(num.toFloat())
                            // serialStatus 2 marks the book as finished: the urge button is hidden
                            // and the finished titles are shown. Any other value shows the button
                            // and the to-be-continued titles.
                            if (bookDetailsBean.serialStatus == 2) {
                                binding.tvUrgeMore.visibility = View.GONE
                                binding.tvBookTitle.text = getString(R.string.read_look_end_the_book)
                                binding.pageActionBar.setCenterTestView(getString(R.string.book_finished))
                            } else {
                                binding.tvUrgeMore.visibility = View.VISIBLE
                                binding.tvBookTitle.text = getString(R.string.read_to_be_continued)
                                binding.pageActionBar.setCenterTestView(getString(R.string.read_to_be_continued))
                            }
                        }

                    }
                }

                override fun onFail(e: Exception) {
                }

            })
    }

    /**
     * Sends the current urgeId. On code 0 it re-requests the urge info so the count on the button
     * updates; a non-zero code shows the server message, and a failure is silent.
     */
    private fun urgeBook() {
        EasyHttp.post(this)
            .api(
                BookUrgeIncrApi().setUserId(UserSession.getInstance().userId)
                    .setBookId(bookId)
                    .setId(urgeId)
            )
            .request(object : OnHttpListener<HttpData<BookUrgepApi.DataBean?>> {
                override fun onSucceed(data: HttpData<BookUrgepApi.DataBean?>) {
                    if (data.code == 0) {
                        loadUrgeInfo()
                    } else {
                        Toaster.show(data.message)
                    }
                }

                override fun onStart(call: Call) {
                }

                override fun onEnd(call: Call) {
                }

                override fun onFail(e: Exception) {
                }

            })
    }

    /**
     * 阅读书籍
     */
    private fun openEndAd() {
        // Adds the recommended book to the shelf and, on code 0 only, opens its detail page; any
        // other result leaves the user here.
        BookshelfHelper.addBook(recommendBookId, "", object : IHttpListener<HttpData<Boolean>> {
            override fun onSucceed(stringHttpData: HttpData<Boolean>?) {
                if (stringHttpData?.code == 0) {
                    BookNavigator.openBookDetail(this@FinalChapterActivity, book.bookIdString, "书籍章节末广告页")
                }
            }
        })
    }

    /**
     * Fills urgeId and urgeAmount and builds the button label, e.g. urgeAmount 5 gives
     * read_push_more + "(5" + common_time + ")".
     */
    private fun loadUrgeInfo() {
        EasyHttp.post(this)
            .api(
                BookUrgepApi().setUserId(UserSession.getInstance().userId)
                    .setBookId(bookId).setSerialChapter(chaptersCount)
            )
            .request(object : HttpCallback<HttpData<BookUrgepApi.DataBean?>>() {
                override fun onSucceed(data: HttpData<BookUrgepApi.DataBean?>) {
                    if (data.code == 0) {
                        // A missing id keeps the earlier urgeId, so a later urgeBook reuses it.
                        data.data?.id?.let { urgeId = it }
                        // urgeAmount keeps its last value if a success response carries no data or no urgeAmount.
                        data.data?.urgeAmount?.let { urgeAmount = it }
                        binding.tvUrgeMore.text =
                            getString(R.string.read_push_more) + "(" + urgeAmount + getString(R.string.common_time) + ")"
                    }

                }

                override fun onFail(e: Exception) {
                }
            })
    }

    /**
     * 评分
     */
    private fun postScore(score: Int, commentContent: String) {
        // Called only from the rating dialog's submit, with the dialog's score and comment.
        EasyHttp.post(this)
            .api(
                BookScoreApi().setUserId(UserSession.getInstance().userId.toString())
                    .setBookId(bookId).setScore(score).setCommentContent(commentContent)
            )
            .request(object : OnHttpListener<HttpData<Void?>> {
                override fun onSucceed(result: HttpData<Void?>) {
                    // On a non-zero code the message is shown and the stars stay tappable, so the
                    // user can submit again.
                    if (result.code != 0) {
                        Toaster.show(result.message)
                        return
                    } else {
                        Toaster.show("发布成功")
                    }
                    // Locks the stars and reloads the details so they show the server's stored
                    // userScore through the star mapping.
                    binding.attitudeStar.setmClickable(false)
                    loadBookDetails()
                }

                override fun onFail(e: Exception) {
                    // On failure the stars return to 0 and stay tappable.
                    binding.attitudeStar.setStar(0f)
                }


            })
    }

    /**
     * 获取相关推荐书籍
     */
    private fun loadRecommend(channel: Int) {
        // Channel 0 is sent as 1; any other value is sent as is, e.g. channelType 2 stays 2.
        EasyHttp.post(this)
            .api(
                RecommendBookEndApi().setChannelType(if (channel == 0) 1 else channel)
                    .setBookId(bookId)
            )
            .request(object : OnHttpListener<HttpData<RecommendBookEndApi.DataX?>> {
                override fun onSucceed(data: HttpData<RecommendBookEndApi.DataX?>) {
                    if (data.code == 0) {
                        // A success with no data ends here without a message, leaving book and
                        // recommendBookId unchanged.
                        val responBean = data.data ?: return
                        ImageLoader.getInstance().loadUrl(binding.ivCover, responBean.cover)

                        binding.tvTitle.text = responBean.bookName
                        binding.tvScoreStr.text =
                            responBean.score.toString() + getString(R.string.common_minute)
                        binding.tvDescribe.text = responBean.bookDesc
                        binding.readcount.text =
                            responBean.serialStatusName + " · " + responBean.readCount.toString() + getString(R.string.common_person_reading)
                        binding.tvChapter.text = responBean.chaptersTitle
                        binding.tvContent.text = responBean.substance
                        // recommendBookId and book.bookId come from the same response field, so
                        // the shelf add in openEndAd and the detail navigation refer to the same
                        // book.
                        recommendBookId = responBean.bookId.toString()
                        book.bookId = responBean.bookId
                        book.bookDesc = responBean.bookDesc
                        book.author = responBean.author
                        book.bookName = responBean.bookName
                        book.cover = responBean.cover
                    } else {
                        Toaster.show(data.message)
                    }
                }

                override fun onStart(call: Call) {
                }

                override fun onEnd(call: Call) {
                }

                override fun onFail(e: Exception) {
                }
            })
    }

}
