/*
 * Backs an appeal screen for one run. The title and content show default text until observeTitles
 * replaces them with messages fetched by key. handleStep routes UI actions. A submission sets
 * submitting, sends runId through RunController and, in its callback, reports success and
 * completion through LiveData before clearing submitting.
 */
package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.nav.HttpChannelHandler
import app.route.RunController

class AppealViewModel : ViewModel() {

    val appealTitle = ObservableField<String>("APPEAL")
    val appealContent =
        ObservableField<String>("Abnormal Run Definition: An abnormal run is characterised by patterns of movement that do not resemble typical human running behaviour." +
                "If successful, TS restored.")
    val resultEvent = MutableLiveData(false)
    val successEvent = MutableLiveData(false)
    val submitting = ObservableBoolean(false)

    var runId: Long = 0L

    private fun setAppealTitle(value: String?) {
        // A null message becomes an empty string rather than keeping the default text.
        appealTitle.set(value ?: "")
    }

    private fun setAppealContent(value: String?) {
        appealContent.set(value ?: "")
    }

    fun handleStep(action: Int) {
        // Action 1 fires resultEvent without submitting, 2 submits, and any other value is
        // ignored.
        when (action) {
            1 -> resultEvent.value = true
            2 -> {
                submitting.set(true)
                submitAppeal()
            }
        }
    }

    fun observeTitles() {
        HttpChannelHandler.instance.getMsg("run_anti_appeal_title")  { s -> setAppealTitle(s) }
        HttpChannelHandler.instance.getMsg("run_anti_appeal_content")  { s -> setAppealContent(s) }
    }

    fun submitAppeal() {
        RunController.appealRun(runId) { result ->
            if (result?.code == 0L) {
                successEvent.value = true
            }
            resultEvent.value = true
            submitting.set(false)
        }
    }
}
