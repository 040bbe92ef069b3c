package E0

import androidx.compose.ui.platform.SoftwareKeyboardController

/** Compose's SoftwareKeyboardController under its shortened name. */
typealias c1_2 = SoftwareKeyboardController
