/*
 * Replaces the chat fragment's view with the app's own layout and leaves the rest of the base
 * fragment's behaviour unchanged. Each override is wrapped in a paired BlockTracer2 enter/exit
 * call that uses the same id at both ends.
 */
package app.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.setting.R
import org.infobip.mobile.messaging.chat.view.InAppChatFragment

class InAppChatFragment2 : InAppChatFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        BlockTracer2.enter(42598)
        // Passing false for attachToRoot leaves attaching to the fragment manager, which adds the
        // returned view to the container itself.
        val view = inflater.inflate(R.layout.fb_ib_fragment_chat, container, false)
        BlockTracer2.exit(42598)
        return view
    }

    override fun onDestroyView() {
        BlockTracer2.enter(42601)
        // The base teardown runs between enter and exit, so its time falls inside the traced
        // block.
        super.onDestroyView()
        BlockTracer2.exit(42601)
    }
}
