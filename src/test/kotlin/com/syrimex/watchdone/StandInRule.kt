/*
 * Used as a JUnit rule and ordered around compose rules by RuleChain, so the server and its system
 * properties exist before any activity starts. The server is stopped after the test.
 */
package com.syrimex.watchdone

import org.junit.rules.ExternalResource
import stubs.tmdbserver.TmdbStandInServer

/** Starts the TMDB stand-in and points the app's TMDB and DoH settings at it. */
class StandInRule(private val apiKey: String = TmdbStandInServer.API_KEY) : ExternalResource() {
    lateinit var server: TmdbStandInServer

    override fun before() {
        server = TmdbStandInServer.start()
        System.setProperty("tmdb.baseUrl", server.baseUrl)
        System.setProperty("tmdb.apiKey", apiKey)
        System.setProperty("doh.url", server.baseUrl + "/dns-query")
    }

    override fun after() = server.stop()
}
