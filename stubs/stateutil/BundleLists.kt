package stateutil

import android.os.Bundle

/** Puts a list of strings into a saved-state Bundle (Bundle.putStringArrayList). */
fun putStringList(key: String, bundle: Bundle, list: List<String>) =
    bundle.putStringArrayList(key, ArrayList(list))
