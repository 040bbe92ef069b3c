package P

/** Material 3's TabPosition under its shortened name (the tab row hands the real ones on). */
typealias D3 = androidx.compose.material3.TabPosition
