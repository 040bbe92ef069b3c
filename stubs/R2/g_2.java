package R2;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Room's DBUtil under its shortened name. */
public final class g_2 {
    private g_2() {
    }

    /** Room's performSuspending: runs block on a connection of db, suspending the caller. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object D(Continuation continuation, Function1 block, RoomDatabase db, boolean isReadOnly, boolean inTransaction) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }
}
