/*
 * Header view for a question page that inflates its binding into itself and fills it from a
 * QuestionCommentApi.Data in setData. setData picks between a reward block and a resolved label,
 * binds the author row and shows the answer count. startAnimation and stopAnimation only switch
 * that author row between its followed and unfollowed states.
 */
package com.zenvalor.module.square.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenvalor.module.square.api.QuestionCommentApi
import com.zenvalor.module.square.databinding.QuestionDetailHeadLayoutBinding

class QuestionDetailsHeadView @JvmOverloads constructor(context: Context) : LinearLayout(context) {
    var binding: QuestionDetailHeadLayoutBinding

    init {
        binding = QuestionDetailHeadLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    /**
     * The empty-answers hint shows only when count is exactly 0; any other value, negative
     * included, hides it.
     */
    private fun setCount(count: Int) {
        binding.answerNumber.text = "回答 · $count"
        if (count == 0) {
            binding.noCommentTv.visibility = VISIBLE
        } else {
            binding.noCommentTv.visibility = GONE
        }
    }

    fun startAnimation() {
        binding.headInfo.setFollowedState()
    }

    private fun init() {}

    fun stopAnimation() {
        binding.headInfo.setUnfollowedState()
    }

    fun setData(data: QuestionCommentApi.Data) {
        binding.askTime.text = data.createTime

        // solveFlag 0 shows the reward amount; any other value, e.g. 1, hides it and shows the
        // resolved label instead.
        if (data.solveFlag == 0) {
            binding.goldLayout.visibility = VISIBLE
            binding.resolvedTv.visibility = GONE
            binding.goldNumber.text = "${data.awardNum}"
        } else {
            binding.goldLayout.visibility = GONE
            binding.resolvedTv.visibility = VISIBLE
        }
        binding.headTitle.text = data.content

        binding.headInfo.bind(data.userInfo, object : SquareUserInfo.DeleteListener {
            override fun delete() {
                TODO("Not yet implemented")
            }

        })
        binding.headInfo.updateFollowButton(true, data.followerType)
        setCount(data.commentNum)

    }
}
