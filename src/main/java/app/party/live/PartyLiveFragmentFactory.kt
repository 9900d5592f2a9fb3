/*
 * Builds the party live fragment from a live parameter and optional extra data, and returns it as
 * the abstract live fragment type.
 */
package app.party.live

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.liveroom.common.bean.LiveParam
import com.dorvinia.cylavik.liveroom.live.view.fragment.AbstractFBLiveFragment
import com.dorvinia.cylavik.liveroom.live.view.fragment.FBPartyLiveFragment

class PartyLiveFragmentFactory {

    fun createPartyLiveFragment(
        liveParam: LiveParam,
        liveExtendData: LiveExtendData?
    ): AbstractFBLiveFragment {
        BlockTracer2.enter(61821)
        return FBPartyLiveFragment.newInstance(
            liveParam,
            liveExtendData
        ).also {
            // Exit runs inside also, after newInstance returns and before the fragment goes back
            // to the caller.
            BlockTracer2.exit(61821)
        }
    }
}
