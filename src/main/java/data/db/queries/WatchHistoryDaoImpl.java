package data.db.queries;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import Z1.E_2;
import Z1.J_2;

import com.ralneza.muvix.core.database.dao.WatchHistoryDao;
import com.ralneza.muvix.core.database.entity.WatchHistory;


/** The class that provides access to the `watch_history` table. */
public final class WatchHistoryDaoImpl implements WatchHistoryDao {
    public final E_2 database;
    public final EntityInsertAdapter adapter;
      public final J_2 converter;
        public static final WatchHistoryDaoCompanion Companion = new WatchHistoryDaoCompanion();

    public WatchHistoryDaoImpl(E_2 __db) {
        this.database = __db;
        this.adapter = new EntityInsertAdapter(2);
        this.converter = new J_2(14);
    }

    @Override
    public  b2.k_2 observeAll() {
        // Bound to the watch_history table, so any change there re-runs the query.
        return v0.c_2.o(database,new String[]{"watch_history"},  new I2.c_2(24));
    }

    @Override
    public Object save(WatchHistory entity, Continuation suspendLambda) {
        // Differs from delete only in the final argument, 1 instead of 0.
        Object obj =  R2.g_2.D(suspendLambda,new WatchHistoryDelete(this, entity, 1), database, false, true);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result is replaced
        // by Unit.INSTANCE.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    public Object delete(WatchHistory entity, Continuation suspendLambda) {
        Object obj = R2.g_2.D(suspendLambda,new WatchHistoryDelete(this, entity, 0), database,false, true);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    public Object clearAll(final Continuation suspendLambda) {
        Object obj =  R2.g_2.D(suspendLambda,  new I2.c_2(25), database, false, true);
        // Same suspend handling as save.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    public Object getById(final String id, final Continuation continuation) {
        // A read: flags are true, false, and the result is returned as is rather than replaced.
        return R2.g_2.D(continuation,  new f5.n_2(id, 4), database, true, false);
    }
}
