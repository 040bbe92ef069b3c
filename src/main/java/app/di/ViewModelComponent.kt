package app.di

import androidx.lifecycle.SavedStateHandle

/** The view-model component: one per view model, holding that view model's SavedStateHandle. */
class ViewModelComponent(val savedStateHandle: SavedStateHandle)
