package app.model

/** The runner's fitness type, by the code the server's userBasic answer gives. */
enum class RunType(val code: Int) {
    PAPER(10),
    SOFT(100),
    SORE(200),
    STRONG(300),
    GOLDEN(400)
}
