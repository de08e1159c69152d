package com.ellero.app.ui

/**
 * Runs [block] with System.exit trapped, so that a screen that ends the process ends only the
 * block. Gives the exit status, or null when nothing exited.
 */
@Suppress("DEPRECATION", "removal")
object ExitTrap {
    private class Exited(val status: Int) : SecurityException("exit $status")

    fun run(block: () -> Unit): Int? {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) { throw Exited(status) }
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkPermission(perm: java.security.Permission?, context: Any?) {}
        })
        try {
            block()
            return null
        } catch (e: Throwable) {
            var cause: Throwable? = e
            while (cause != null && cause !is Exited) cause = cause.cause
            return (cause as? Exited)?.status ?: throw e
        } finally {
            System.setSecurityManager(previous)
        }
    }
}
