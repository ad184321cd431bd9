/*
 * Loads the bundled locations JSON from a raw resource and turns it into a LocationsResponse.
 * readAllText streams the resource as UTF-8 text through a 1024-char buffer, and getLocations
 * passes that text to Gson.
 */
package com.pridevo.evc.utils

import com.google.gson.Gson
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.R
import com.pridevo.evc.models.responses.locations.LocationsResponse
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter
import java.io.Writer

class FileReaderService {

    companion object {
        private fun readAllText(fileResId: Int): String? {
            val stream = AndroidApp.instance.applicationContext.resources.openRawResource(fileResId)
            val writer: Writer = StringWriter()
            val buffer = CharArray(1024)
            return try {
                val reader =
                    BufferedReader(InputStreamReader(stream, "UTF-8"))
                var n: Int? = null
                // Writes only the n characters read on each pass; read returns -1 at end of
                // stream, which ends the loop.
                while (reader.read(buffer).also { n = it } != -1) {
                    n?.let { writer.write(buffer, 0, it) }
                }
                stream.close()
                writer.toString()
            } catch (ex: java.lang.Exception) {
                null
            }
        }

        fun getLocations(): LocationsResponse {
            val fileContent = readAllText(R.raw.locations)
            return Gson().fromJson(fileContent, LocationsResponse::class.java)
        }
    }
}
