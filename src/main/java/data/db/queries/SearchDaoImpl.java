package data.db.queries;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import Z1.E_2;

import com.ralneza.muvix.core.database.dao.SearchDao;
import com.ralneza.muvix.core.database.entity.RecentSearch;


/** The class that provides access to the `recent_search` table. */
public final class SearchDaoImpl implements SearchDao {
    public final E_2 database;
    public final EntityInsertAdapter adapter;
    public static final SearchDaoCompanion Companion = new SearchDaoCompanion();

    public SearchDaoImpl(E_2 __db) {
        this.database = __db;
        this.adapter = new EntityInsertAdapter(1);
    }

    @Override
    public  b2.k_2 observeRecentSearches() {

        // Bound to the recent_search table, so any change there re-runs the query.
        return v0.c_2.o(database,new String[]{"recent_search"},  new I2.c_2(23));
    }

    @Override
    public Object insert(final RecentSearch entity, final Continuation suspendLambda) {
        Object obj = R2.g_2.D(suspendLambda,new N1.m_2(this, entity, 6), database,false, true);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result is replaced
        // by Unit.INSTANCE.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    public Object deleteByQuery(final String query, final Continuation suspendLambda) {
        Object obj =  R2.g_2.D(suspendLambda, new f5.n_2(query, 3), database, false, true);
        // Same suspend handling as insert.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;

    }

    @Override
    public Object clearAll(final Continuation suspendLambda) {
        Object obj = R2.g_2.D(suspendLambda,  new I2.c_2(22), database, false, true);
        // Same suspend handling as insert.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}
