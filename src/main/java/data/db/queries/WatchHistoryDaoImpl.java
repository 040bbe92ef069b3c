package data.db.queries;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.ralneza.muvix.core.database.dao.WatchHistoryDao;
import com.ralneza.muvix.core.database.entity.WatchHistory;


/** The class that provides access to the `watch_history` table. */
public final class WatchHistoryDaoImpl implements WatchHistoryDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter adapter;
      public final WatchHistoryDeleteAdapter deleteAdapter;
        public static final WatchHistoryDaoCompanion Companion = new WatchHistoryDaoCompanion();

    public WatchHistoryDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.adapter = new EntityInsertAdapter(2);
        this.deleteAdapter = new WatchHistoryDeleteAdapter();
    }

    @Override
    public  b2.k_2 observeAll() {
        // Bound to the watch_history table, so any change there re-runs the query.
        return v0.c_2.o(database,new String[]{"watch_history"},  new TableQueries(24));
    }

    @Override
    public Object save(WatchHistory entity, Continuation suspendLambda) {
        // Differs from delete only in the final argument, 1 instead of 0.
        Object obj = DBUtil.performSuspending(database, false, true, new WatchHistoryDelete(this, entity, 1), suspendLambda);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result is replaced
        // by Unit.INSTANCE.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    public Object delete(WatchHistory entity, Continuation suspendLambda) {
        Object obj = DBUtil.performSuspending(database, false, true, new WatchHistoryDelete(this, entity, 0), suspendLambda);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    public Object clearAll(final Continuation suspendLambda) {
        Object obj = DBUtil.performSuspending(database, false, true, new TableQueries(25), suspendLambda);
        // Same suspend handling as save.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    public Object getById(final String id, final Continuation continuation) {
        // A read: flags are true, false, and the result is returned as is rather than replaced.
        return DBUtil.performSuspending(database, true, false, new KeyQueries(id, 4), continuation);
    }
}
