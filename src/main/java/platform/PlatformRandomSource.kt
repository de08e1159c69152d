package platform

import random.PlatformRandom
import random.RandomSource

object PlatformRandomSource {
    // The source RandomSource's companion delegates to
    fun defaultSource(): RandomSource = PlatformRandom()
}
