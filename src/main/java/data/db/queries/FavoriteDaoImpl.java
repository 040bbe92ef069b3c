package data.db.queries;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import androidx.room.RoomDatabase;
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


        // Built before adapter, which receives this instance.
        this.converter = new ConvertersOrEmptyCache((byte) 0, 24);
        this.database = __db;
        this.adapter = new CachedEntityInsertAdapter(this, 1);
    }

    @Override
    public Object deleteById(final String id, final Continuation suspendLambda) {

        Object obj = DBUtil.performSuspending(database, false, true, new KeyQueries(id, 2), suspendLambda);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result is replaced
        // by Unit.INSTANCE.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    public Object insert(Favorite entity, Continuation suspendLambda) {

        Object obj = DBUtil.performSuspending(database, false, true, new AdapterInsert(this, entity, 5), suspendLambda);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    public b2.k_2 observeFavorites() {

        // Bound to the favorite table, so any change there re-runs the query.
        return v0.c_2.o(database,new String[]{"favorite"},  new JsonReads(this, 10));
    }

    @Override
    public  b2.k_2 observeFavorite(final String id) {
        // Same table binding as observeFavorites, with id passed to the query.
        return v0.c_2.o(database,new String[]{"favorite"},  new KeyQueries(id, 1));
    }
}
