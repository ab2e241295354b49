/*
 * Checks the server models against ApiClient.appJson through their generated serializers. Decoding
 * ignores unknown keys and fills in missing ones; encoding leaves out values equal to the
 * defaults. PersistedCookie must have every field when it is read.
 */
package com.raldelor.app.data.model

import app.remote.ApiClient
import app.remote.PersistedCookie
import app.remote.PersistedCookieSerializer
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ModelsTest {
    private val format = ApiClient.appJson

    @Test
    fun serverRepliesDecodeWithDefaultsAndUnknownKeys() {
        // extra is not a field of ChunkResponse, yet decoding succeeds, so the format skips
        // unknown keys.
        val chunk = format.decodeFromString(ChunkResponse.`$serializer`.INSTANCE, """{"success":true,"chunk_index":2,"extra":[1]}""")
        assertEquals(ChunkResponse(3, true, 2, 0, null), chunk)
        val info = format.decodeFromString(FileInfo.`$serializer`.INSTANCE, """{"id":7,"file_size":1024,"created_at":null}""") as FileInfo
        // No MIME type is in the text, so the model's default is used.
        assertEquals("application/octet-stream", info.mimeType)
        assertEquals(FileInfo(5, 7, null, 1024, null, false, null), info)
        val done = format.decodeFromString(UploadComplete.`$serializer`.INSTANCE, """{"success":true,"file_id":0,"filename":"a.bin","file_size":9,"error":null}""")
        assertEquals(UploadComplete(31, true, 0, "a.bin", 9, null), done)
    }

    @Test
    fun modelsEncodeOnlyWhatDiffersFromTheDefaults() {
        val chunk = ChunkResponse(15, false, 3, 0, null)
        val text = format.encodeToString(ChunkResponse.`$serializer`.INSTANCE, chunk)
        // Only chunk_index is written; success false, the 0 and the null are left out as defaults.
        assertEquals("""{"chunk_index":3}""", text)
        val info = FileInfo(63, 4, "", 10, "text/plain", true, "now")
        assertEquals(info, format.decodeFromString(FileInfo.`$serializer`.INSTANCE, format.encodeToString(FileInfo.`$serializer`.INSTANCE, info)))
    }

    @Test
    fun persistedCookieRoundTripsAndNeedsEveryField() {
        val cookie = PersistedCookie("sid", "v1", "127.0.0.1", "/", 1234L, true, true, false)
        val text = format.encodeToString(PersistedCookieSerializer.INSTANCE, cookie)
        // The cookie is written with PersistedCookieSerializer.INSTANCE and read with the
        // companion's serializer(), so both must agree on field names.
        assertEquals(cookie, format.decodeFromString(PersistedCookie.Companion.serializer(), text))
        val missing = text.replace(""","secure":false""", "")
        val error = assertThrows(MissingFieldException::class.java) { format.decodeFromString(PersistedCookieSerializer.INSTANCE, missing) }
        // Only the removed secure is reported missing, since every other field is present.
        assertEquals(listOf("secure"), error.missingFields)
    }
}
