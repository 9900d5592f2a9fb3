package app.worldcup

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dorvinia.cylavik.sdk.platformtools.AppContext

/**
 * Singleton on the application context; its LiveData lives for the whole process.
 */
object WorldCupTimerViewModel : AndroidViewModel(AppContext.getApplication()) {
    /** The same object, for callers that reach it through instance. */
    val instance: WorldCupTimerViewModel
        get() = this

    val tag = "WorldCupTimerViewModel"
    val countdown: MutableLiveData<Long> = MutableLiveData()
    val running: MutableLiveData<Boolean> = MutableLiveData()
    val finished: MutableLiveData<Boolean> = MutableLiveData()
    /** Set when the friends' front page should reload when the home screen next shows it. */
    val refreshFlag: MutableLiveData<Boolean> = MutableLiveData()
}
