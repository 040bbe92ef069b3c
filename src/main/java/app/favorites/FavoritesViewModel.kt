package app.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralneza.muvix.core.database.dao.FavoriteDao
import com.ralneza.muvix.core.database.entity.Favorite
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The favourites screen's view model: the favourites the detail toggle stored, newest first. */
@HiltViewModel
class FavoritesViewModel @Inject constructor(
    val favoriteDao: FavoriteDao,
) : ViewModel() {
    /** Empty until the DAO emits; collected while the screen is shown and 5 seconds after. */
    val favorites: StateFlow<List<Favorite>> = favoriteDao.observeFavorites()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** Removes the favourite of subjectId. */
    fun remove(subjectId: String) {
        viewModelScope.launch { favoriteDao.deleteById(subjectId) }
    }
}
