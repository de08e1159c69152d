/*
 * Manages the list of share backgrounds and the selected one. The adapter is built once over
 * shareList and selectedId, and tapping an item updates selectedId and saves it under a preference
 * key. loadShareBackgrounds restores the saved id, fetches the list, refills shareList in place
 * and refreshes the adapter. triggerPageEvent signals one of two page events through LiveData.
 */
package app.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.nav.HttpChannelHandler
import app.nav.RunUrls
import app.ui.adapters.ShareBackgroundAdapter
import storage.KeyValueStore
import com.ellero.app.data.ShareBean
import app.base.BaseViewModel
import app.constants.PrefKey

class ShareViewModel : BaseViewModel() {

    /**
     * The adapter holds this same list instance, so the list is refilled in place rather than
     * replaced.
     */
    val shareList: MutableList<ShareBean> = ArrayList()
    val pageOneEvent = MutableLiveData(false)
    val pageTwoEvent = MutableLiveData(false)
    val selectedId = ObservableInt(0)
    val adapter: ShareBackgroundAdapter

    init {
        adapter = ShareBackgroundAdapter(
            shareList, selectedId
        ) { item ->
                selectedId.set(item.id)
                KeyValueStore.getInstance().put(PrefKey.SHAREBACKGROUD.value, selectedId.get())
        }
    }

    fun triggerPageEvent(page: Int) {
        when (page) {
            1 -> pageOneEvent.value = true
            2 -> pageTwoEvent.value = true
        }
    }

    fun loadShareBackgrounds() {
        selectedId.set(KeyValueStore.getInstance().get(PrefKey.SHAREBACKGROUD.value, 0))
        HttpChannelHandler.instance
            .getTyped(
                RunUrls.shareBgPath, null, "shareBg", true,
                ShareBean::class.java
            ) { result ->
                val dataList = result.data
                if (dataList != null) {
                    // The list is cleared first, then the items are added.
                    shareList.clear()
                    shareList.addAll(dataList)
                    // A saved id of 0, the default, selects the first fetched item; this choice is
                    // not persisted here.
                    if (selectedId.get() == 0 && shareList.size > 0) {
                        selectedId.set(shareList[0].id)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
    }
}
