package data.db.queries;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import Z1.E_2;

import com.ralneza.muvix.core.database.dao.CacheDao;
import com.ralneza.muvix.core.database.entity.CachedHomepage;

import s2.q_2;

/** The class that provides access to the `cached_homepage` table. */
public final class CacheDaoImpl implements CacheDao {
    public final E_2 database;
    public final CachedEntityInsertAdapter adapter;
    public final q_2 converter;
    public static final CacheDaoCompanion Companion = new CacheDaoCompanion();

    public CacheDaoImpl(E_2 __db) {
        // Built before adapter, which receives this instance.
        this.converter = new q_2((byte) 0, 24);
        this.database = __db;
        this.adapter = new CachedEntityInsertAdapter(this, 0);
    }

    @Override
    public Object getCachedHomepage(final Continuation continuation) {
        // The result is returned as is, unlike the writes, which discard it.
        return R2.g_2.D(continuation, new I4.a_2(CacheDaoImpl.this, 9), database,true, false);
    }

    @Override
    public Object insert(final CachedHomepage cachedHomepage, final Continuation entity) {
        Object obj =  R2.g_2.D(entity,  new N1.m_2(this, cachedHomepage, 4),database, false, true);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result is replaced
        // by Unit.INSTANCE.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    public Object clearCache(final Continuation suspendLambda) {
        // Same suspend handling as insert.
        Object obj = R2.g_2.D(suspendLambda,  new I2.c_2(21),database,false, true);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}
