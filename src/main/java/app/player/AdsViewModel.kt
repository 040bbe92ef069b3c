/*
 * Hilt-injected ViewModel whose only role is to hold the injected AdManager and expose it.
 */
package app.player

import app.ads.AdManager

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AdsViewModel @Inject constructor(val adManager: AdManager) : ViewModel()
