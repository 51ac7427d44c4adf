package com.syrilix.plane.train.sell

/**
 * The config server's address. It points at this machine (the stub server of stubs/) unless the
 * system property config.url, or a test, points it elsewhere.
 */
object PityLove {
    var url: String = System.getProperty("config.url") ?: "http://localhost:8080/"
}
