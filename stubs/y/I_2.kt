package y

/** Compose's Arrangement.Horizontal under its shortened name. */
typealias I_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
