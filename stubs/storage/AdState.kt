package storage

import androidx.room.RoomOpenDelegate

/** Room's RoomOpenDelegate, taking the identity hash before the version. */
abstract class AdState(identityHash: String, version: Int, legacyIdentityHash: String) :
    RoomOpenDelegate(version, identityHash, legacyIdentityHash)
