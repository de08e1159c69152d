package com.ellero.app.example

import com.idlefish.flutterboost.containers.FlutterBoostActivity

/**
 * The container of a Flutter page shown over the current screen: opened with
 * BackgroundMode.transparent and a translucent theme, so the screen below stays visible. The
 * activity that opened it with PasskeyBridge's request code posts "close" {route} to Flutter when
 * it finishes.
 */
class TransparencyPageActivity : FlutterBoostActivity()
