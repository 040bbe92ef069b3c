/*
 * Builds a SemaphoreSegment from an id and the previous segment, passing 0 as the third argument.
 */
package app.coroutines.sync

import coroutines.sync.SemaphoreSegment

object SemaphoreSegmentCreator : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, previous: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, previous, 0)
    }
}
