package callelin.model

import com.zalnera.callelin.CallelinAnimType
import com.zalnera.callelin.common.dynamic.CallelinDynamicEntity
import com.zalnera.callelin.common.dynamic.DynamicEntry
import com.zalnera.callelin.common.hit.HitExtraData
import com.zalnera.callelin.decisioner.priority.IPriority
import com.zalnera.callelin.decisioner.priority.PlayAnimEffectComparator
import com.zalnera.callelin.hit.CallelinHitType

/**
 * One animation waiting in the play queue: where its file is, what kind it is, the ids its load is
 * reported under, and its hit (combo) data. The queue plays the highest priority first and, within
 * one priority, the effect that was made first.
 */
class PlayAnimEffect(
    val path: String?,
    var animType: CallelinAnimType,
    var animId: Long = 0L,
    var transactionId: Long = 0L
) : IPriority(), PlayAnimEffectComparator {

    var entity: DynamicEntry? = null
    var dynamicEntity: CallelinDynamicEntity? = null
    var hitType: CallelinHitType = CallelinHitType.TYPE_NONE
    var hitCount: HitExtraData = HitExtraData.def()

    override fun compareTo(other: PlayAnimEffect): Int {
        if (priority != other.priority) {
            return if (priority > other.priority) -1 else 1
        }
        return sequence.compareTo(other.sequence)
    }

    override fun toString(): String {
        return "PlayAnimEffect(animType=$animType, animId=$animId, transactionId=$transactionId, priority=$priority)"
    }
}
