package data.db.queries;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import androidx.room.RoomDatabase;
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
    public  b2.k_2 observeRecentSearches() {

        // Bound to the recent_search table, so any change there re-runs the query.
        return v0.c_2.o(database,new String[]{"recent_search"},  new TableQueries(23));
    }

    @Override
    public Object insert(final RecentSearch entity, final Continuation suspendLambda) {
        Object obj = DBUtil.performSuspending(database, false, true, new AdapterInsert(this, entity, 6), suspendLambda);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result is replaced
        // by Unit.INSTANCE.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    public Object deleteByQuery(final String query, final Continuation suspendLambda) {
        Object obj = DBUtil.performSuspending(database, false, true, new KeyQueries(query, 3), suspendLambda);
        // Same suspend handling as insert.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;

    }

    @Override
    public Object clearAll(final Continuation suspendLambda) {
        Object obj = DBUtil.performSuspending(database, false, true, new TableQueries(22), suspendLambda);
        // Same suspend handling as insert.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}
