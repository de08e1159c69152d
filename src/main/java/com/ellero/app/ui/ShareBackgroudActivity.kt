/*
 * Screen that asks its ShareViewModel to load share backgrounds at startup and finishes with
 * RESULT_OK once pageOneEvent emits true; pageTwoEvent is observed but has no effect.
 */
package com.ellero.app.ui

import base.BaseActivity
import com.ellero.app.R
import com.ellero.app.databinding.ActivityShareBackgroudBinding
import app.viewmodel.ShareViewModel

class ShareBackgroudActivity : BaseActivity<ActivityShareBackgroudBinding, ShareViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_share_backgroud

    override fun initData() {
        viewModel.loadShareBackgrounds()
    }

    override fun observeData() {
        viewModel.pageOneEvent.observe(this) { flag ->
            if (flag) {
                setResult(RESULT_OK)
                finish()
            }
        }

        viewModel.pageTwoEvent.observe(this) { flag ->
            // Intentionally ignored
        }
    }
}
