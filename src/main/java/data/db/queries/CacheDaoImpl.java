/*
 * Suspending access to the cached_homepage table: one read, one insert and one clear, each handed
 * to Room's DBUtil.performSuspending with the caller's continuation. Writes run on a writable
 * connection inside a transaction and return Unit unless the coroutine suspends. The read returns
 * whatever performSuspending yields.
 */
package data.db.queries;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.ralneza.muvix.core.database.dao.CacheDao;
import com.ralneza.muvix.core.database.entity.CachedHomepage;

/** The class that provides access to the `cached_homepage` table. */
public final class CacheDaoImpl implements CacheDao {
    public final RoomDatabase database;
    public final CachedEntityInsertAdapter adapter;
    public final ConvertersOrEmptyCache converter;
    public static final CacheDaoCompanion Companion = new CacheDaoCompanion();

    public CacheDaoImpl(RoomDatabase __db) {
        // The converter is assigned before the adapter is built, so the object passed to the
        // adapter as this already holds it.
        this.converter = new ConvertersOrEmptyCache((byte) 0, 24);
        this.database = __db;
        this.adapter = new CachedEntityInsertAdapter(this, 0);
    }

    @Override
    public Object getCachedHomepage(final Continuation continuation) {
        // Read-only and outside a transaction, unlike the two writes below.
        return DBUtil.performSuspending(database, true, false, new JsonReads(CacheDaoImpl.this, 9), continuation);
    }

    @Override
    public Object insert(final CachedHomepage cachedHomepage, final Continuation continuation) {
        Object result = DBUtil.performSuspending(database, false, true, new AdapterInsert(this, cachedHomepage, 4), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result is replaced
        // by Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object clearCache(final Continuation continuation) {
        Object result = DBUtil.performSuspending(database, false, true, new TableQueries(21), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
