/*
 * Holds earning figures and an optional cheat record, parsed from a loosely typed map whose
 * numbers may arrive as Int, Long or Double. EarnStateParser.fromMap fills the top-level numbers,
 * then passes the same map to CheatRecordParser.fromMap, so both objects read their keys from one
 * flat map. The private asInt, asLong and asDouble helpers normalise the number types and turn a
 * missing key into zero.
 */
package app.route

import app.constants.EarnMode

class EarnState {
    var energy = 0
    var dGst = 0
    var gstEarn = 0
    var ownerGgt = 0
    var gmtEarn = 0
    var earnMode: EarnMode = EarnMode.Earn_Mode_Ggt
    var usedEnergy = 0
    /**
     * Set by fromMap whenever the source map is non-null, so it is null only on a directly
     * constructed EarnState.
     */
    var cheatRecord: CheatRecord? = null
    var refresh = false


    class CheatRecord {
        var id: Long = 0
        var time: Double = 0.toDouble()
        var startT: Long = 0
        var uname: String? = null
        var endT: Long = 0
        var shoeId: Long = 0
        var dataId = 0
        var usedHp = 0
        var remainHp = 0
        var gifts: String? = null
        var cheatState = 0
        var events: String? = null
        var des: Double = 0.toDouble()

        companion object CheatRecordParser {
            // Returns null only for a null map; otherwise every field is filled, with absent
            // numeric keys becoming 0 and absent text keys becoming null.
            fun fromMap(src: Map<*, *>?): CheatRecord? {
                if (src == null) return null
                val dst = CheatRecord()
                dst.id = asLong(src["id"])
                // Map keys differ in case from the fields: "dataID" and "shoeID" fill dataId and
                // shoeId.
                dst.dataId = asInt(src["dataID"])
                dst.usedHp = asInt(src["usedHp"])
                dst.remainHp = asInt(src["remainHp"])
                dst.time = asDouble(src["time"])
                dst.startT = asLong(src["startT"])
                dst.endT = asLong(src["endT"])
                dst.shoeId = asLong(src["shoeID"])
                dst.des = asDouble(src["des"])
                dst.cheatState = asInt(src["cheatState"])
                // as? yields null for a non-String value instead of throwing.
                dst.uname = src["uname"] as? String
                dst.gifts = src["gifts"] as? String
                dst.events = src["events"] as? String
                return dst
            }
        }
    }

    companion object EarnStateParser {
        fun fromMap(src: Map<*, *>?): EarnState? {
            if (src == null) return null
            val dst = EarnState()
            dst.gstEarn = asInt(src["gstEarn"])
            dst.ownerGgt = asInt(src["ownerGgt"])
            dst.gmtEarn = asInt(src["gmtEarn"])
            // A missing "earnMode" is read as 0 and passed to EarnMode.fromValue, so the field
            // default only applies to EarnState objects built without this parser.
            dst.earnMode = EarnMode.fromValue(asInt(src["earnMode"]))
            dst.dGst = asInt(src["dGst"])
            dst.energy = asInt(src["energy"])
            // Read from the key "usedEn", not "usedEnergy".
            dst.usedEnergy = asInt(src["usedEn"])

            // Only a real Boolean is taken; any other type, such as the string "true", leaves
            // refresh false.
            val refresh = src["refresh"]
            if (refresh is Boolean) dst.refresh = refresh
            val shoes = src["shoeStr"]
            (shoes?.toString()?.length ?: 0)
            // Reads the cheat fields from the same top-level map, not from a nested entry.
            dst.cheatRecord = CheatRecord.fromMap(src)
            return dst
        }

        // ---------------------------
        // 数值转换工具
        // ---------------------------
        private fun asInt(v: Any?): Int {
            if (v == null) return 0
            // Long is truncated to Int, and any other type is cast to Double, so a String value
            // throws ClassCastException.
            return when (v) {
                is Int -> v
                is Long -> v.toInt()
                else -> (v as Double).toInt()
            }
        }

        /**
         * Same conversion rules as asInt, but widening Int and truncating Double toward zero, e.g.
         * 12.9 becomes 12.
         */
        private fun asLong(v: Any?): Long {
            if (v == null) return 0
            return when (v) {
                is Long -> v
                is Int -> v.toLong()
                else -> (v as Double).toLong()
            }
        }

        /**
         * Int and Long are widened; any other non-null type must already be a Double or the cast
         * throws.
         */
        private fun asDouble(v: Any?): Double {
            if (v == null) return 0.0
            return when (v) {
                is Long -> v.toDouble()
                is Int -> v.toDouble()
                else -> v as Double
            }
        }
    }
}
