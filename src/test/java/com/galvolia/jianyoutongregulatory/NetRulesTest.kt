/*
 * Checks appcore's network rules directly, with no screen. ResponseParser is run on a hand-built
 * OkHttp Response. HeaderInterceptor runs in a real OkHttpClient, where a later interceptor
 * records the request and answers it, so no network call is made. MMKVUtils.exitLogin is checked
 * by reading the raw MMKV keys afterwards.
 */
package com.galvolia.jianyoutongregulatory

import com.galvolia.appcore.net.HeaderInterceptor
import com.galvolia.appcore.net.NetParseException
import com.galvolia.appcore.net.ResponseParser
import com.galvolia.appcore.utils.MMKVUtils
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the jobs rest on: parsing a failed answer, the request headers, the stored login. */
class NetRulesTest : AppTestBase() {

    /**
     * Wraps the JSON in a 200 response. The request defaults to one for the backend's address.
     */
    private fun answer(json: String, request: Request = Request.Builder().url(backend.url).build()) = Response.Builder()
        .request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").body(json.toResponseBody()).build()

    @Test
    fun nonOkStatusThrowsWithCodeMessageAndData() {
        // An anonymous subclass carries Map<String, String> in its supertype.
        val parser = object : ResponseParser<Map<String, String>>() {}
        val e = assertThrows(NetParseException::class.java) {
            parser.onParse(answer("""{"status":10012,"cn":"已在别处登录","en":"","data":{"a":"b"},"timestamps":1}"""))
        }
        // A status other than 200 throws NetParseException. The status becomes errorCode as text,
        // "cn" becomes the message and "data" is kept as raw JSON text.
        assertEquals(listOf("10012", "已在别处登录", """{"a":"b"}"""), listOf(e.errorCode, e.message, e.dataValue))
        // With status 200 the parser returns "data" parsed as the map.
        assertEquals(mapOf("a" to "b"), parser.onParse(answer("""{"status":200,"cn":"","en":"","data":{"a":"b"},"timestamps":1}""")))
    }

    @Test
    fun everyRequestCarriesTheHeaders() {
        MMKVUtils.userToken = "tok"
        var seen: Request? = null
        // The recording interceptor runs after HeaderInterceptor, so it sees the added headers and
        // returns the answer itself.
        OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).addInterceptor { seen = it.request(); answer("{}", it.request()) }
            .build().newCall(Request.Builder().url(backend.url).build()).execute()
        // The stored token is sent unchanged as Authorization.
        assertEquals(listOf("cms", "tok", "Android", "1.0.6"), listOf("Terrace", "Authorization", "Platform", "Version").map { seen!!.header(it) })
    }

    @Test
    fun exitLoginClearsTheStoredLoginAndKeepsTheRest() {
        MMKVUtils.agreePrivacyAgreement = true
        MMKVUtils.firstIn = true
        MMKVUtils.userId = "1"
        MMKVUtils.userToken = "tok"
        MMKVUtils.exitLogin()
        val stored = MMKV.defaultMMKV()
        // Joining both strings checks at once that the token and the user id are both empty after
        // exitLogin. The privacy and first-in flags stay true.
        assertEquals("", stored.decodeString("userTokenExtra", "") + stored.decodeString("userIdExtra", ""))
        assertTrue(stored.decodeBool("agreePrivacyAgreementExtra", false) && stored.decodeBool("firstInExtra", false))
    }
}
