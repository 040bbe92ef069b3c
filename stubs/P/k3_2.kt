package P

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals

/** Material 3's SnackbarHostState under its shortened name, handing every call to the state it wraps. */
class k3_2(val real: SnackbarHostState) {
    /** showSnackbar(visuals) */
    suspend fun a(visuals: SnackbarVisuals): SnackbarResult = real.showSnackbar(visuals)

    override fun equals(other: Any?) = other is k3_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
