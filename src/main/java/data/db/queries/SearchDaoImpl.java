/*
 * Room access to the recent_search table: a flow that re-queries the table, and three suspending
 * writes that insert, delete by query text, or clear it. Each write runs through
 * DBUtil.performSuspending on a writable connection inside a transaction and yields Unit unless
 * the coroutine suspends.
 */
package data.db.queries;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import com.ralneza.muvix.core.database.dao.SearchDao;
import com.ralneza.muvix.core.database.entity.RecentSearch;


/** The class that provides access to the `recent_search` table. */
public final class SearchDaoImpl implements SearchDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter adapter;
    public static final SearchDaoCompanion Companion = new SearchDaoCompanion();

    public SearchDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.adapter = new EntityInsertAdapter(1);
    }

    @Override
    public  Flow observeRecentSearches() {

        // Not run in a transaction; the flow re-runs its query each time recent_search is
        // invalidated, including after the writes below.
        return FlowUtil.createFlow(database, false, new String[]{"recent_search"},  new TableQueries(23));
    }

    @Override
    public Object insert(final RecentSearch entity, final Continuation continuation) {
        Object result = DBUtil.performSuspending(database, false, true, new AdapterInsert(this, entity, 6), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result is replaced
        // by Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object deleteByQuery(final String query, final Continuation continuation) {
        // Same writable, transactional call as insert; only the statement object and its key
        // differ.
        Object result = DBUtil.performSuspending(database, false, true, new KeyQueries(query, 3), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;

    }

    @Override
    public Object clearAll(final Continuation continuation) {
        // Takes no key; the statement still runs inside a transaction, and any flow from
        // observeRecentSearches re-runs afterwards.
        Object result = DBUtil.performSuspending(database, false, true, new TableQueries(22), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
