package app.trending

import Q.u_2
import R1.A_2
import R1.j
import R1.k_2
import R1.m_2
import R1.v_2
import R1.z_2
import androidx.lifecycle.T_2
import androidx.lifecycle.Z_2
import app.blockedcontent.MovieRepository
import app.data.MappedFlow
import com.ralneza.muvix.core.database.dao.BlockedSubjectDao
import dagger.hilt.android.lifecycle.HiltViewModel
import i5.B_2
import i5.C_2
import javax.inject.Inject
import l5.H_2
import l5.P_2
import l5.W_2
import l5.c0_2
import l5.f0_2
import l5.q_2
import l5.s_2
import m5.n_2

@HiltViewModel
class TrendingViewModel @Inject constructor(
    val repository: MovieRepository,
    val blockedSubjectDao: BlockedSubjectDao
) : Z_2() {
    val _uiState: W_2

    init {
        val blockedSubjects = B5.b_2.z(blockedSubjectDao)
        // The blocked subjects feed the paging flow as the second input alongside the paging
        // block.
        val blockedIds = MappedFlow(blockedSubjects, 7)
        val pagingBlock = k_2(5, null, this)
        H_2.a
        val pagingFlow = n_2(pagingBlock, blockedIds, L4.i_2.l, -2, k5.a_2.SUSPEND)
        val scope = T_2.h(this)
        val scopeBlock = k_2(0, null, scope)
        // Paged data is cached in the view model's scope, so it lives as long as the view model.
        val cachedFlow = A_2.b(z_2(pagingFlow, scopeBlock, null))
        val firstBlock = u_2(3, null)
        val sharedFlow = v_2(cachedFlow, firstBlock, null)
        val wrapped = l5.k_2(sharedFlow)
        val mapped = j(wrapped, 0)
        val startBlock = R1.l_2(2, null)
        val started = s_2(startBlock, mapped)
        val completionBlock = m_2(3, null, 0)
        val completed = q_2(started, completionBlock)
        // Share the flow in the view model's scope and expose it read-only
        val sharingStarted = f0_2.b
        val config = c0_2.j(completed)
        val overflow = config.c as k5.a_2
        // The shared flow replays one value, so a new collector gets the latest state at once.
        val shared = c0_2.a(1, config.a_3, overflow)
        val noValue = c0_2.a
        // Sharing starts undispatched unless sharingStarted equals f0_2.a.
        val start = if (sharingStarted == f0_2.a) B_2.DEFAULT else B_2.UNDISPATCHED
        val sharing = P_2(sharingStarted, config.b as l5.h_2, shared, noValue, null)
        C_2.v(scope, config.d as L4.h_2, start, sharing)
        // Only the read-only wrapper around the shared flow is stored.
        _uiState = W_2(shared)
    }
}
