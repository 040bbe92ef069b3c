/*
 * Pairs a title with a list of SubjectItem entries, both empty by default.
 */
package com.ralneza.muvix.data.remote.dto

data class HomeSection(val title: String = "", val items: List<SubjectItem> = emptyList())
