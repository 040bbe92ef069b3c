package app.ads

/**
 * Where a placement stands: Idle, Loading, Ready to show, Showing, and after a rewarded show
 * Completed or UserSkipped; ErrorState carries the SDK's message.
 */
sealed class AdState

object IdleState : AdState()

object LoadingState : AdState()

object ReadyState : AdState()

object ShowingState : AdState()

object CompletedState : AdState()

object UserSkippedState : AdState()
