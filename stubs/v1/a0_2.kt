package v1

/** The state value after which mode 9 of the app's merged flow collector leaves its node alone. */
class a0_2
