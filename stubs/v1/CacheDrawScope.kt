package v1

/** Compose's CacheDrawScope under its shortened name. */
typealias CacheDrawScope = androidx.compose.ui.draw.CacheDrawScope
