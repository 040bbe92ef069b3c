package data.db.queries;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import com.ralneza.muvix.core.database.dao.BlockedSubjectDao;
import com.ralneza.muvix.core.database.entity.BlockedSubject;

/** The class that provides access to the `blocked_subject` table. */
public final class BlockedSubjectDaoImpl implements BlockedSubjectDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter adapter;
    public static final BlockedSubjectDaoCompanion Companion = new BlockedSubjectDaoCompanion();

    public BlockedSubjectDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.adapter = new EntityInsertAdapter(0);
    }

    @Override
    public Flow observeBlockedSubjects(long now) {
        // Bound to the blocked_subject table so changes there re-run the query; now is passed
        // through to it.
        return FlowUtil.createFlow(database, false, new String[]{"blocked_subject"}, new BlockedSubjectQueries(now, 0));
    }

    @Override
    public Object deleteOlderThan(long cutoffMillis, Continuation continuation) {
        Object result = DBUtil.performSuspending(database, false, true, new BlockedSubjectQueries(cutoffMillis, 1), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result is replaced
        // by Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

      @Override
      public Object getBlockedSubject(String id, long timestamp, Continuation continuation) {
          // Unlike the writes, the result is returned as is, and the flags are true, false instead
          // of false, true.
          return DBUtil.performSuspending(database, true, false, new BlockedSubjectLookup(id, timestamp), continuation);
      }

    @Override
    public Object insert(BlockedSubject subject, Continuation continuation) {
        Object result = DBUtil.performSuspending(database, false, true, new AdapterInsert(this, subject, 3), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

}
