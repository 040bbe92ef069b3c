/*
 * Room access to the watch_history table: a flow over the table, save and delete of one entity,
 * clear-all, and a lookup by id. save and delete both use WatchHistoryWrites, which is given this
 * and can therefore reach the insert and delete adapters held here. Writes run writable inside a
 * transaction and return Unit unless suspended. getById runs read-only and returns
 * performSuspending's result unchanged.
 */
package data.db.queries;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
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
        // Built once per DAO and kept for the writes that receive this.
        this.deleteAdapter = new WatchHistoryDeleteAdapter();
    }

    @Override
    public  Flow observeAll() {
        return FlowUtil.createFlow(database, false, new String[]{"watch_history"},  new TableQueries(24));
    }

    @Override
    public Object save(WatchHistory entity, Continuation continuation) {
        Object result = DBUtil.performSuspending(database, false, true, new WatchHistoryWrites(this, entity, 1), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result is replaced
        // by Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object delete(WatchHistory entity, Continuation continuation) {
        // Differs from save only in the last argument passed to WatchHistoryWrites.
        Object result = DBUtil.performSuspending(database, false, true, new WatchHistoryWrites(this, entity, 0), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object clearAll(final Continuation continuation) {
        Object result = DBUtil.performSuspending(database, false, true, new TableQueries(25), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object getById(final String id, final Continuation continuation) {
        // Read-only and outside a transaction; the value, or COROUTINE_SUSPENDED, is returned as
        // is rather than mapped to Unit.
        return DBUtil.performSuspending(database, true, false, new KeyQueries(id, 4), continuation);
    }
}
