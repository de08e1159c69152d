package text

/** This string followed by [count] copies of [char], e.g. "".appendRepeat(3, '.') is "...". */
fun String.appendRepeat(count: Int, char: Char): String = this + char.toString().repeat(count)
