/*
 * Holds a user's display name, name and a reassignable id.
 */
package com.ellero.app.data

data class User(val displayName: String, var id: String, val name: String)
