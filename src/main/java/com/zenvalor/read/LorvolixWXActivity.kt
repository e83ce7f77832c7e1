/*
 * Hosts one LorvolixWXFragment in R.id.layout, adding it with commitNow only on first creation so
 * a recreated activity keeps the fragment the system restores.
 */
package com.zenvalor.read

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvalor.read.ui.LorvolixWXFragment

class LorvolixWXActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lorvolix_w_x_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.layout, LorvolixWXFragment.newInstance())
                    .commitNow()
        }
    }
}
