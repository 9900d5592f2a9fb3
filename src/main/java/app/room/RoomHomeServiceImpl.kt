/*
 * Implements IRoomHomeService by building a new RoomHomeFragment through newInstance on every call
 * and returning it.
 */
package app.room

import androidx.fragment.app.Fragment
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.router.provider.host.IRoomHomeService
import com.dorvinia.cylavik.room_home.home.fragment.RoomHomeFragment

class RoomHomeServiceImpl : IRoomHomeService {

    override fun getRoomHomeFragment(): Fragment {
        BlockTracer2.enter(62717)
        val fragment = RoomHomeFragment.newInstance()
        BlockTracer2.exit(62717)
        return fragment
    }
}
