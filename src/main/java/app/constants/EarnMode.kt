package app.constants

/** How a run earns: with the runner's own shoe (GGT) or with a rented one. */
enum class EarnMode(val value: Int) {
    Earn_Mode_Ggt(0),
    Earn_Mode_Rent(1);

    companion object {
        /** The mode with this value; an unknown value is the own-shoe mode. */
        @JvmStatic
        fun fromValue(value: Int): EarnMode {
            return entries.firstOrNull { it.value == value } ?: Earn_Mode_Ggt
        }
    }
}
