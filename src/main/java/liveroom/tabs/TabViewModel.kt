/*
 * Holds tab screen state: a read-only list of upload items, a selected index that starts at 0, and
 * a refreshing flag that starts false.
 */
package liveroom.tabs

import androidx.lifecycle.MutableLiveData
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.liveroom.common.view.music.UploadItem

class TabViewModel : EventBusViewModel(){
      val tabs : List<UploadItem> = ArrayList()
      val selectedIndex : MutableLiveData<Int> = MutableLiveData(0)

     val refreshing  :MutableLiveData<Boolean> = MutableLiveData(false)

     fun selectTab(index: Int) {
          // Assigning value must happen on the main thread, as LiveData requires.
          selectedIndex.value = index
     }

}
