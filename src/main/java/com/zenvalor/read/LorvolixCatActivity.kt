/*
 * Hosts one LorvolixCatFragment in R.id.container, adding it with commitNow only on first creation
 * so a recreated activity keeps the fragment the system restores.
 */
package com.zenvalor.read

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvalor.read.ui.LorvolixCatFragment

class LorvolixCatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lorvolix_cat_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, LorvolixCatFragment.newInstance())
                    .commitNow()
        }
    }
}
