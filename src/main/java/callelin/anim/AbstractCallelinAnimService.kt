/*
 * Passes animation listener set and get calls straight through to the given ICallelinView; a null
 * view makes getAnimListeners return null without calling anything.
 */
package callelin.anim

import com.zalnera.callelin.bridge.service.AnimService
import com.zalnera.callelin.common.CallelinAnimListenter
import com.zalnera.callelin.common.widget.ICallelinView

abstract class AbstractCallelinAnimService : AnimService {
    override fun setAnimListener(callelinView: ICallelinView, listener: CallelinAnimListenter) {
        callelinView.setListenter(listener)
    }

    override fun getAnimListeners(callelinView: ICallelinView?): CallelinAnimListenter? {
        return callelinView?.getListenter()
    }
}
