package com.tb.live

import com.tb.live.http.v2.interceptor.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class BackendLoginTest : LiveTest() {

    /** A password login through the app's own LoginApi client reaches the stand-in and yields its account. */
    @Test
    fun passwordLoginYieldsTheRegisteredAccount() {
        val uid = backend.registerAccount("login_ok", "secret12", "Ann")
        val account = runBlocking { LiveCore.loginByAccount("login_ok", "secret12") }
        assertEquals(uid.toLong(), account.uid.toLong())
        assertTrue(backend.requestsTo("/account/login/").isNotEmpty())
    }

    /** A wrong password gives the app's ApiException with the server's message, not a crash. */
    @Test
    fun wrongPasswordGivesTheAppsError() {
        backend.registerAccount("login_bad", "secret12", "Bea")
        try {
            runBlocking { LiveCore.loginByAccount("login_bad", "wrong-pass") }
            fail("login with a wrong password succeeded")
        } catch (e: ApiException) {
            assertTrue(e.message.orEmpty().isNotBlank())
        }
    }
}
