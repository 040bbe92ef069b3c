package data.db.queries;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import Z1.E_2;

import com.ralneza.muvix.core.database.dao.BlockedSubjectDao;
import com.ralneza.muvix.core.database.entity.BlockedSubject;

/** The class that provides access to the `blocked_subject` table. */
public final class BlockedSubjectDaoImpl implements BlockedSubjectDao {
    public final E_2 database;
    public final EntityInsertAdapter adapter;
    public static final BlockedSubjectDaoCompanion Companion = new BlockedSubjectDaoCompanion();

    public BlockedSubjectDaoImpl(E_2 __db) {
        this.database = __db;
        this.adapter = new EntityInsertAdapter(0);
    }

    @Override
    public b2.k_2 observeBlockedSubjects(long limit) {
        // Bound to the blocked_subject table so changes there re-run the query; limit is passed
        // through to it.
        return v0.c_2.o(database, new String[]{"blocked_subject"}, new BlockedSubjectQueries(limit, 0));
    }

    @Override
    public Object deleteOlderThan(long cutoffMillis, Continuation suspendLambda) {
        Object obj =  R2.g_2.D(suspendLambda, new BlockedSubjectQueries(cutoffMillis, 1), database,false, true);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result is replaced
        // by Unit.INSTANCE.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

      @Override
      public Object getBlockedSubject(String id, long timestamp, Continuation continuation) {
          // Unlike the writes, the result is returned as is, and the flags are true, false instead
          // of false, true.
          return R2.g_2.D(continuation, new BlockedSubjectLookup(id, timestamp), database,true, false);
      }

    @Override
    public Object insert(BlockedSubject subject, Continuation continuation) {
        Object obj =  R2.g_2.D(continuation,new N1.m_2(this, subject, 3),  database, false, true);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

}
