/*
 * Shows the reward rules screen: initView sets the content from the view binding, since
 * getLayoutId returns 0, and initData loads nothing.
 */
package io.legado.app.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvalor.lib.base.app.AppActivity
import io.legado.app.databinding.ReaderBookrewardrulesActivityBinding

@Route(path = "/reader_su/reader_book_rewardrules")
class BookRewardRulesActivity : AppActivity() {

    private lateinit var binding: ReaderBookrewardrulesActivityBinding

    override fun getLayoutId(): Int = 0



    override fun initView() {
        binding = ReaderBookrewardrulesActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {

    }

}
