package S;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Snapshot mutation policies under their shortened name: {@code q} is structural equality. */
public final class S_2 {
    public static final SnapshotMutationPolicy<Object> q = SnapshotStateKt.structuralEqualityPolicy();

    private S_2() {
    }
}
