/*
 * Keeps a circle bean in step with its like widget and redraws that row.
 */
package app.square.list

import com.zenvalor.module.square.adapter.SquareAllMultipleAdapter
import com.zenvalor.module.square.bean.SquareAllBean
import com.zenvalor.module.square.widget.SquareLike

class CircleLikeListener(private val bean: SquareAllBean,private val provider: CircleItemProvider): SquareLike.LikeListener {
    override fun onThumbsUpChanged(thumbsUpCount: Int) {
        // Flips the flag: 1 becomes 0, any other value becomes 1.
        if (bean.userIsThumbsUp == 1) {
            bean.userIsThumbsUp = 0
        } else {
            bean.userIsThumbsUp = 1
        }
        bean.thumbsUp = thumbsUpCount
        // The provider must be attached to a SquareAllMultipleAdapter; the cast fails otherwise.
        val multipleAdapter = provider.getAdapter() as SquareAllMultipleAdapter
        multipleAdapter.notifyItemChanged(multipleAdapter.getItemPosition(bean))
    }
}
