package animation

import android.animation.AnimatorSet
import com.mapbox.common.Cancelable
import com.mapbox.maps.threading.AnimationThreadController

/*
Pairs an AnimatorSet with its owner; cancelling is posted to the animator thread.
 */
data class HighLevelAnimatorSet(val owner: String?, val animatorSet: AnimatorSet) : Cancelable {
    /**
     * Cancelling is posted rather than run inline, so the AnimatorSet is only ever cancelled on
     * the animator thread.
     */
    override fun cancel() {
        AnimationThreadController.postOnAnimatorThread { animatorSet.cancel() }
    }
}
