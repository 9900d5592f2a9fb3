/*
 * Builds an AnimDecisioner for a given CallelinAnimView, pairing each view with the single
 * LifecycleOwner supplied at construction.
 */
package callelin.anim2

import androidx.lifecycle.LifecycleOwner
import com.zalnera.callelin.decisioner.AnimDecisioner
import com.zalnera.callelin.widget.CallelinAnimView

class AnimDecisionerFactory(private val lifecycleOwner: LifecycleOwner) {

    fun createDecisioner(animView : CallelinAnimView) : AnimDecisioner{
        return AnimDecisioner(lifecycleOwner,animView)
    }
}
