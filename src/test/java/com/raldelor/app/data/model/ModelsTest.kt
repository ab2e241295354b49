package com.raldelor.app.data.model

import app.remote.PersistedCookie
import app.remote.PersistedCookieSerializer
import jsonformat.ConfiguredJson
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ModelsTest {
    private val format = ConfiguredJson()

    @Test
    fun serverRepliesDecodeWithDefaultsAndUnknownKeys() {
        val chunk = format.decode("""{"success":true,"chunk_index":2,"extra":[1]}""", ChunkResponse.`$serializer`.INSTANCE)
        assertEquals(ChunkResponse(3, true, 2, 0, null), chunk)
        val info = format.decode("""{"id":7,"file_size":1024,"created_at":null}""", FileInfo.`$serializer`.INSTANCE) as FileInfo
        assertEquals("application/octet-stream", info.mimeType)
        assertEquals(FileInfo(5, 7, null, 1024, null, false, null), info)
        val done = format.decode("""{"success":true,"file_id":0,"filename":"a.bin","file_size":9,"error":null}""", UploadComplete.`$serializer`.INSTANCE)
        assertEquals(UploadComplete(31, true, 0, "a.bin", 9, null), done)
    }

    @Test
    fun modelsEncodeOnlyWhatDiffersFromTheDefaults() {
        val chunk = ChunkResponse(15, false, 3, 0, null)
        val text = format.json.encodeToString(ChunkResponse.`$serializer`.INSTANCE, chunk)
        assertEquals("""{"chunk_index":3}""", text)
        val info = FileInfo(63, 4, "", 10, "text/plain", true, "now")
        assertEquals(info, format.decode(format.json.encodeToString(FileInfo.`$serializer`.INSTANCE, info), FileInfo.`$serializer`.INSTANCE))
    }

    @Test
    fun persistedCookieRoundTripsAndNeedsEveryField() {
        val cookie = PersistedCookie("sid", "v1", "127.0.0.1", "/", 1234L, true, true, false)
        val text = format.json.encodeToString(PersistedCookieSerializer.INSTANCE, cookie)
        assertEquals(cookie, format.decode(text, PersistedCookie.Companion.serializer()))
        val missing = text.replace(""","secure":false""", "")
        val error = assertThrows(MissingFieldException::class.java) { format.decode(missing, PersistedCookieSerializer.INSTANCE) }
        assertEquals(listOf("secure"), error.missingFields)
    }
}
