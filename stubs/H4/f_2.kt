package H4

/** Kotlin's NoWhenBranchMatchedException under its shortened name. */
typealias f_2 = kotlin.NoWhenBranchMatchedException
