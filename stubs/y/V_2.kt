package y

/**
 * Compose's PaddingValues under its shortened name (content lambdas take the padding the scaffold
 * hands them as it is).
 */
typealias V_2 = androidx.compose.foundation.layout.PaddingValues
