/*
 * Same factory: creates a SemaphoreSegment from an id and predecessor, with 0 third.
 */
package app.coroutines.sync

import coroutines.sync.SemaphoreSegment

object SemaphoreSegmentCreatorAlt : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
