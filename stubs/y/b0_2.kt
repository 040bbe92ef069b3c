package y

/** Compose's row measure policy (internal to foundation-layout) as the measure policy it is. */
typealias b0_2 = androidx.compose.ui.layout.MeasurePolicy
