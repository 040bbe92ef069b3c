/*
 * Room access to the favorite table: delete by id and insert as suspending writes, plus two flows,
 * one for the whole table and one for a single id. Writes go through DBUtil.performSuspending on a
 * writable connection inside a transaction and return Unit unless suspended. The flows come from
 * FlowUtil.createFlow, which re-runs the query whenever the favorite table is invalidated.
 */
package data.db.queries;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import com.ralneza.muvix.core.database.dao.FavoriteDao;
import com.ralneza.muvix.core.database.entity.Favorite;


/** The class that provides access to the `favorite` table. */
public final class FavoriteDaoImpl implements FavoriteDao {
    public final RoomDatabase database;
    public final CachedEntityInsertAdapter adapter;


    public final ConvertersOrEmptyCache converter;
    public static final FavoriteDaoCompanion Companion = new FavoriteDaoCompanion();

    public FavoriteDaoImpl(RoomDatabase __db) {


        // Assigned before the adapter receives this, so the adapter sees a constructed converter.
        this.converter = new ConvertersOrEmptyCache((byte) 0, 24);
        this.database = __db;
        this.adapter = new CachedEntityInsertAdapter(this, 1);
    }

    @Override
    public Object deleteById(final String id, final Continuation continuation) {

        Object result = DBUtil.performSuspending(database, false, true, new KeyQueries(id, 2), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result is replaced
        // by Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object insert(Favorite entity, Continuation continuation) {

        Object result = DBUtil.performSuspending(database, false, true, new AdapterInsert(this, entity, 5), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Flow observeFavorites() {

        return FlowUtil.createFlow(database, false, new String[]{"favorite"},  new JsonReads(this, 10));
    }

    @Override
    public  Flow observeFavorite(final String id) {
        // Invalidation is tracked per table, so any change to favorite re-runs this query, even a
        // change to a row other than id.
        return FlowUtil.createFlow(database, false, new String[]{"favorite"},  new KeyQueries(id, 1));
    }
}
