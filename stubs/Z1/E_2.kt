package Z1

import androidx.room.RoomDatabase

/** Room's RoomDatabase under its shortened name, the type the DAO implementations hold. */
abstract class E_2 : RoomDatabase()
