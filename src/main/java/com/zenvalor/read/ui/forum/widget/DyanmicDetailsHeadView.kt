/*
 * Header for a dynamic's detail screen that binds a DyDetailApi.Data into the author row, follow
 * button, like and reply counters and a three-column image grid. The click handlers are wired once
 * in init and read the stored data, so setData must run before any follow, user-info or like tap.
 * Follow and like first send an invented-login user to a login route, then toggle the follow
 * through UserNavigator or post DyanmicCommentLikeApi. A like that succeeds raises an EventBus
 * message and calls CommentCallback.onLikeChanged. markAttended and clearAttended flip
 * followerType and re-bind, and setCommentNumber drives the comments heading and the empty
 * placeholder.
 */
package com.zenvalor.read.ui.forum.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.g.gysdk.GYManager
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.dialogs.InputDialog
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.databinding.DyanmicDetailsHeadviewBinding
import com.zenvalor.read.ui.forum.activity.DynamicDetailsActivity
import com.zenvalor.read.ui.forum.adapter.ImageAdapter
import com.zenvalor.read.ui.forum.api.DyDetailApi
import com.zenvalor.read.ui.forum.api.DyanmicCommentLikeApi


import com.hjq.http.EasyHttp

import app.account.UserSession

import app.book.UserNavigator
import event.EventMessage
import com.hjq.http.listener.HttpCallback

import app.refresh.util.ImagePreview

import app.book.dialog.FollowDialogs

import com.hjq.toast.Toaster


import com.alibaba.android.arouter.launcher.ARouter

import org.greenrobot.eventbus.EventBus

/**
 * 动态详情头部视图
 */

class DyanmicDetailsHeadView @JvmOverloads constructor(context: Context) :
  LinearLayout(context) {


  private var pageName: String = ""
  /**
   * Inflated in init with attachToParent true, so the layout becomes this LinearLayout's child.
   */
  private var binding: DyanmicDetailsHeadviewBinding


  /**
   * The host receives the submitted comment text and like success through this callback; the view
   * itself sends no comment request.
   */
  private var commentCallback: CommentCallback? = null
  //是否关注
  private var isFollowed: Boolean = false

  interface CommentCallback {
    fun onCommentSubmitted(content: String)
    fun onLikeChanged()
  }

  fun setCommentCall(commentcall: CommentCallback) {
    this.commentCallback = commentcall
  }

  //详情数据
  private var data: DyDetailApi.Data? = null

  /**
   * Inflation must come before initListeners because every listener is set on a binding view.
   */
  init {
    binding = DyanmicDetailsHeadviewBinding.inflate(LayoutInflater.from(context), this, true)
    initListeners()
  }

  private fun initListeners() {
    binding.tvFollow.setOnClickListener(View.OnClickListener {
      if (UserSession.getInstance()
          .isInventedLogin
      ) {
        // The Login_gy route is used only while GYManager reports a valid pre-login result;
        // otherwise the plain login route opens.
        if (GYManager.getInstance().isPreLoginResultValid) {
          ARouter.getInstance()
            .build("/model_login/Login_gy")
            .navigation(context)
        } else {
          ARouter.getInstance()
            .build("/model_login/Login")
            .navigation(context)
        }
        return@OnClickListener
      }
      // An already-followed author needs a confirmation dialog before toggling. Otherwise the
      // follow toggles at once if user info exists, or a failure toast is shown.
      if (isFollowed) {
        FollowDialogs.FollowDialog(context)
          .setListener(object : FollowDialogs.FollowDialogListener {
            override fun onConfirm(dialog: BaseDialog) {
            // This does not change isFollowed or the label; they change only when setData,
            // markAttended or clearAttended re-binds.
            UserNavigator.toggleFollow(data!!.userId)
            dialog.dismiss()
            }

            override fun onCancel(dialog: BaseDialog) {}
          })
          .show()
      } else {
        if (UserSession.getInstance().getUserInfo() != null) {
          UserNavigator.toggleFollow(data!!.userId)
        } else {
          Toaster.show(context.getString(R.string.mine_attention_fail))
        }
      }
    })

    binding.llUserInfo.setOnClickListener(OnClickListener {
      // Opens the interactive comments route with the author's id and the current user's id.
      ARouter.getInstance()
        .build("/model_user_setting/interactive_comments")
        .withInt("userId", data!!.userId)
        .withInt("followerUserId", UserSession.getInstance().getUserId())
        .navigation(context)
    })


    binding.tvComment.setOnClickListener(OnClickListener {
      val inputDialog = InputDialog(context,
        context.getString(R.string.common_post_your_comments))
      // The typed content goes only to commentCallback; with no callback set, it is dropped.
      inputDialog.setListener { content ->
        commentCallback?.onCommentSubmitted(content)
      }
      inputDialog.show()
    })

    binding.tvLike.setOnClickListener(OnClickListener {
      if (UserSession.getInstance()
          .isInventedLogin
      ) {
        ARouter.getInstance()
          .build("/model_login/Login")
          .navigation(context)
        return@OnClickListener
      }
      // 1 点赞，2 取消点赞
      val isLike = data?.isGiveTheThumbsUp == 0
      // isGiveTheThumbsUp 0 gives type 1 (like), and any other value gives type 2 (unlike); for
      // example, a post already liked with value 1 sends 2.
      if (isLike) {
        setFabulous(1)
      } else {
        setFabulous(2)
      }
    })


  }


  @SuppressLint("SetTextI18n")
  fun setData(data: DyDetailApi.Data?) {
    // The new value is stored even when it is null, but a null leaves every view showing its
    // previous binding.
    this.data = data
    data?.let {

      binding.userHead.setHeadUrl(data.userImage)

      binding.title.text = data.counter

      binding.rlInfo.setUserName(data.userName)

      binding.rlInfo.setUserLevel(data.level, data.userId, data.isVip == 1)

      binding.rlInfo.setConversionBg(data.medalUrl)

      binding.userHead.setVisibleCrown(data.level)

      // The head's VIP badge is always hidden; VIP status appears only on rlInfo, and only when
      // isVip is exactly 1.
      binding.userHead.setVisibleVip(false)

      binding.tvTime.text = data.createTime

      if (data.isVip == 1) {
        binding.rlInfo.setVisibleVip(true)
      } else {
        binding.rlInfo.setVisibleVip(false)
      }

      isFollowed = data.followerType
      binding.tvFollow.text = if (isFollowed) {
        context.getString(R.string.person_followed)
      } else {
        "+ ${context.getString(R.string.person_attention)}"
      }
      // The follow button is hidden when the author is the signed-in user, so nobody can follow
      // themselves.
      binding.tvFollow.visibility =
        if (data.userId == UserSession.getInstance()
            .getUserId()
        ) View.GONE else View.VISIBLE
      binding.tvFollow.setBackgroundColor(
        ContextCompat.getColor(
          context,
          if (isFollowed) R.color.color_DADADA else R.color.color_6B63FF
        )
      )

      // A count of zero or less shows a fixed text label instead of a number; for example, 12
      // shows "12".
      binding.tvLike.text = if (data.giveTheThumbsUpNum <= 0) {
        "\u8d5e"
      } else {
        data.giveTheThumbsUpNum.toString()
      }

      // The selected state is on only when the flag equals 1.
      binding.tvLike.isSelected = data.isGiveTheThumbsUp == 1

      binding.tvComment.text = if (data.sayNum <= 0) {
        "\u56de\u590d"
      } else {
        data.sayNum.toString()
      }


      // A new ImageAdapter is built on every bind. Tapping an image opens a preview at that
      // position over all the adapter's images, which requires this view's context to be an
      // Activity.
      if (data.images.isNotEmpty()) {
        binding.recyclerView.visibility = View.VISIBLE
        var imageAdapter = ImageAdapter()
        imageAdapter.setOnItemClickListener { adapter, view, position ->
          ImagePreview.previewImages(
            (context as Activity),
            position,
            ImagePreview.toLocalMedia(imageAdapter.data)
          )
        }
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 3)
        binding.recyclerView.adapter = imageAdapter

        imageAdapter.setList(data.images)
      } else {
        binding.recyclerView.visibility = View.GONE
      }
    }
  }

  /**
   *修改关注状态
   */
  fun markAttended() {
    // Sets followerType and re-binds so the label and background colour update; with no data,
    // nothing changes.
    data?.apply { followerType = true }
    setData(data)
  }

  fun clearAttended() {
    data?.apply { followerType = false }
    setData(data)
  }


  /**
   * 动态点赞
   */
  private fun setFabulous(type: Int) {

    // The context is cast to DynamicDetailsActivity, so this view must live in that activity. The
    // request carries the current user id, the dynamic's id, the like type and source 1.
    EasyHttp.post(context as DynamicDetailsActivity)
      .api(
        DyanmicCommentLikeApi().setUserId(
          UserSession.getInstance().getUserId()
        ).setId(data!!.id).setGiveALikeType(type).setGiveALikeSource(1)
      )
      .request(object : HttpCallback<HttpData<Void>>() {
        override fun onSucceed(data: HttpData<Void>) {
          // Only code 0 counts as success. The view does not update its own like state here; it
          // relies on the host re-binding after onLikeChanged.
          if (data.getCode() == 0) {
            EventBus.getDefault().post(EventMessage.create<Any?>(19))
            commentCallback?.onLikeChanged()
          } else {
            Toaster.show(data.getMessage())
          }
        }

        override fun onFail(e: Exception) {
          // Network or parsing failures show the exception message as a toast.
          Toaster.show(e.message)

        }
      })
  }

  private fun setPageName(pageName: String) {
    this.pageName = pageName
  }

  fun setEmptyViewVisible(visible: Boolean) {
    // The flag is inverted: passing true hides the no-comments placeholder.
    binding.tvNoCommentView.visibility = if (visible) View.GONE else View.VISIBLE
  }

  fun setCommentNumber(commentNumber: Int) {
    // For example, 5 gives the all-comments text followed by " · 5" and hides the placeholder,
    // while 0 or less shows the no-comments text and the placeholder.
    binding.tvAllComments.text = if (commentNumber <= 0) {
      context.getString(R.string.common_no_comments)
    } else {
      context.getString(R.string.common_all_comments) + " · " + commentNumber
    }
    setEmptyViewVisible(commentNumber > 0)
  }
}
