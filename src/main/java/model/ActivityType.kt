package model

/**
 * What the runner is doing, classified each second. The codes are those of Play services'
 * DetectedActivity (3 still, 4 unknown, 7 walking, 8 running); no route point is stored while
 * still.
 */
enum class ActivityType(val code: Int) {
    ACTIVITY_RUNNING(8),
    ACTIVITY_WALKING(7),
    ACTIVITY_STILL(3),
    ACTIVITY_OTHER(4)
}
