package com.ellero.app.example

import android.app.Activity

/**
 * The native page that the Flutter route "native" opens (see app.nav.PageNavigator), with the
 * route's arguments as intent extras.
 */
class NativePageActivity : Activity()
