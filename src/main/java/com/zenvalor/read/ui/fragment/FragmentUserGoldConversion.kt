/*
 * Lists the gold exchange products fetched from the server and lets the user redeem one. Tapping
 * an item's exchange button on a type 3 item opens a reader background picker. On any other item
 * it asks for confirmation and then posts an exchange request, whose reply goes to
 * ExchangeCallback. Loading the list moves the status layout through loading, content, a custom
 * empty page, the default empty state or the error page. initView creates the adapter that the
 * list request in initData fills, so initView must run first.
 */
package com.zenvalor.read.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.http.lifecycle.ApplicationLifecycle
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.bean.GoldConversionBean
import com.zenvalor.read.http.api.GoldExchangeApi
import com.zenvalor.read.ui.activity.ActivityWithdrawal
import com.zenvalor.read.ui.adapter.GoldConversionAdapter

import io.legado.app.easyhttp.apis.ConversionApi
import io.legado.app.help.config.ReadBookConfig
import io.legado.app.ui.dialogs.SelectReaderBgDialog
import io.legado.app.utils.putPrefBoolean
import io.legado.app.utils.putPrefInt
import io.legado.app.utils.putPrefString

import okhttp3.Call

import com.hjq.http.listener.OnHttpListener

import com.hjq.http.EasyHttp

import app.account.UserSession

import status.BookCaseView

import io.legado.app.utils.appCtx

import app.share.dialog.ContentDialogs

class FragmentUserGoldConversion : AppFragment<ActivityWithdrawal>(), BookCaseView {

    /**
     * These lazy lookups call findViewById on first access, so they need the fragment's view to be
     * inflated already.
     */
    private val statusLayoutLazy = lazy { findViewById<StatusLayout>(R.id.hl_status_hint) }
    private val recyclerViewLazy = lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private var adapter: GoldConversionAdapter? = null
    private var bgDialogBuilder: SelectReaderBgDialog.Builder? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_gold_conversion
    }

    override fun initView() {
        findRecyclerView()?.setLayoutManager(LinearLayoutManager(getContext()))
        adapter = GoldConversionAdapter()
        findRecyclerView()?.setAdapter(adapter)
        // Only clicks on the tv_conversion view react; clicks on any other view in the row are
        // ignored.
        adapter?.setClickListener { view: View, position: Int ->
            if (view.id == R.id.tv_conversion) {
                // Type 3 items are reader backgrounds, chosen in a dialog
                if (adapter!!.getItem(position).exchangeType == 3) {
                    // The builder is kept in a field. Its callback updates ReadBookConfig and then
                    // writes the choice to preferences.
                    bgDialogBuilder = SelectReaderBgDialog.Builder(
                        getContext(),
                        1
                    ) { upBg, url, pic, picColor, isVip ->
                        ReadBookConfig.apply {
                            // Background type 2 here matches the readBgType value of 2 that
                            // saveReadBackground stores.
                            this.durConfig.setCurBg(2, pic)
                            // The url argument becomes the preference key under which pic is also
                            // saved.
                            saveReadBackground(url, pic, picColor, isVip)
                            this.upBg(upBg)
                        }
                    }
                    bgDialogBuilder!!.setRefererName(pageName())
                    bgDialogBuilder!!.show()
                } else {
                    // The confirmation text is built from a prefix, the product price, a hint, the
                    // item title and a closing string.
                    ContentDialogs.ContentDialog(getContext())
                        .setTitle(getString(R.string.reader_conversion))
                        .setContent(getString(R.string.reader_conversion_sure)+adapter!!.getItem(position).productMoney+getString(R.string.reader_gold_exchange_hint)+adapter!!.getItem(position).title+getString(
                            R.string.common_ma))
                        .setOnClickListener(
                            R.id.tv_ui_cancel
                        ) { dialog: BaseDialog, _: View? -> dialog.dismiss() }
                        .setOnClickListener(R.id.tv_ui_confirm) { dialog: BaseDialog, _: View? ->
                            dialog.dismiss()
                            // The id and title are read inside the confirm handler, so they come
                            // from the adapter's list at confirm time, not at tap time.
                            val id = adapter!!.getItem(position).id
                            exchangeGold(
                                id, adapter!!.getItem(position).title + getString(
                                    R.string.mine_exchange_ed
                                )
                            )
                        }
                        .show()
                }

            }
        }
    }

    /**
     * Saves the read background settings to SharedPreferences.
     *
     * @param bg      The preference key under which the image background is also stored.
     * @param imgBg   The image background path.
     * @param bgColor The background color, #FFFFFF is stored if it does not contain #.
     * @param isVip   Whether the background is VIP or not.
     */
    private fun saveReadBackground(bg: String, imgBg: String, bgColor: String, isVip: Boolean) {
        // Both the style selection and the background colour are set to -1 before the image
        // background is stored.
        appCtx.putPrefInt("readStyleSelect", -1)
        appCtx.putPrefInt("ReadBgColor", -1)
        appCtx.putPrefString("readBg", imgBg)
        appCtx.putPrefString("readImageBg", imgBg)
        // For example, "#1A1A1A" is stored as given, while "white" is stored as "#FFFFFF".
        if (bgColor.contains("#")) {
            appCtx.putPrefString("readImageColor", bgColor)
        } else {
            appCtx.putPrefString(
                "readImageColor",
                "#FFFFFF"
            )
        }
        appCtx.putPrefBoolean("readBgIsVip", isVip)
        appCtx.putPrefString(bg, imgBg)

        appCtx.putPrefInt("readBgType", 2)
    }

    override fun initData() {
        // The loading state stays until the request's callbacks replace it.
        showLoading()
        loadExchangeList()
    }

    override fun pageName(): String {
        return getString(R.string.p_name_jbdh)
    }



    fun exchangeGold(packageId: Int, message: String?) {
        // This request is tied to the application lifecycle, not to this fragment like
        // loadExchangeList, so it is not cancelled when the fragment goes away.
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(
            ConversionApi().setUserId(UserSession.getInstance().userId)!!
                .setId(packageId)
        ).request(ExchangeCallback(message, this))
    }

    fun loadExchangeList() {
        EasyHttp.get(this).api(GoldExchangeApi()).request(object : OnHttpListener<HttpData<MutableList<GoldConversionBean>>> {
            // The flag is shared by onFail and onEnd so that onEnd does not cover the error page.
            private var errorShown = false

            override fun onSucceed(data: HttpData<MutableList<GoldConversionBean>>?) {
                // A null reply changes nothing here, and onEnd then picks the state.
                if (data != null) {
                    adapter!!.setList(data.data)
                    // This adapter check runs only after setList has already dereferenced the
                    // adapter.
                    if (adapter != null && adapter!!.getItemCount() > 0) {
                        showComplete()
                    } else {
                        showLayout(
                            ContextCompat.getDrawable(
                                activity!!, R.drawable.icon_book_empty
                            ), getString(R.string.mine_no_exchange), null
                        )
                    }
                }
            }

            override fun onFail(e: Exception?) {
                // If items are already listed, a failure keeps them visible and leaves the state
                // to onEnd.
                if (adapter != null && adapter!!.getItemCount() != 0) {
                    return
                }
                errorShown = true
                showError(null)
            }

            override fun onEnd(call: Call?) {
                // The parent's end handling runs first, before the status is adjusted.
                super.onEnd(call)
                if (errorShown) {
                    return
                }
                // This runs after success or failure; unless the error page is showing, it can
                // replace the custom empty page shown above with the default empty state or
                // content. A null adapter counts as not empty and shows content.
                if (adapter?.getItemCount() == 0) {
                    showEmpty()
                } else {
                    showComplete()
                }
            }
        })
    }

    override fun getStatusLayout(): StatusLayout {
        return findStatusLayout()!!
    }

    private fun findStatusLayout(): StatusLayout? {
        return statusLayoutLazy.value
    }

    private fun findRecyclerView(): RecyclerView? {
        return recyclerViewLazy.value
    }

    companion object {

        /**
         * The Bundle attached here is empty, and the shown code reads no arguments from it.
         */
        fun newInstance(): FragmentUserGoldConversion {
            val args = Bundle()
            val fragment = FragmentUserGoldConversion()
            fragment.setArguments(args)
            return fragment
        }

    }
}
