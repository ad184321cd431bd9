/*
 * Robolectric tests of helpers in utils. They cover the bundled locations file, the
 * Loading-then-result flow of networkBoundResource, the price and date formatting extensions, the
 * email and password checks, and PermissionsHelper against grants made on the application shadow.
 */
package com.pridevo.evc.utils

import android.Manifest
import com.google.gson.Gson
import com.pridevo.evc.models.responses.locations.LocationsResponse
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    @Test
    fun fileReaderServiceReturnsTheBundledStations() {
        // The raw file is read straight from the module's source path as an expected value, then
        // compared with what FileReaderService loads.
        val file = Gson().fromJson(File("src/main/res/raw/locations.json").readText(), LocationsResponse::class.java)

        val locations = FileReaderService.getLocations()

        // The bundled file holds eight stations.
        assertEquals(8, locations.data.items.size)
        assertEquals(file, locations)
    }

    @Test
    fun networkBoundResourceEmitsLoadingThenTheTransformedValueOrTheFailure() {
        var succeeded = false
        var failed: Throwable? = null
        val ok = runBlocking {
            // fetch suspends once and returns 21, and the transform doubles it, so Success carries
            // 42 after Loading.
            networkBoundResource(
                fetch = { yield(); 21 },
                transformFetchedData = { it * 2 },
                onFetchSuccess = { succeeded = true },
                onFetchFailed = { failed = it }
            ).toList()
        }
        assertEquals(2, ok.size)
        assertTrue(ok[0] is Resource.Loading)
        assertTrue(ok[1] is Resource.Success)
        assertEquals(42, ok[1].data)
        assertTrue(succeeded)
        assertNull(failed)

        // The failing fetch uses the same flags: onFetchSuccess would set succeeded back to false.
        val error = runBlocking {
            networkBoundResource(
                fetch = { yield(); throw IllegalStateException("offline") },
                transformFetchedData = { it: Int -> it },
                onFetchSuccess = { succeeded = false },
                onFetchFailed = { failed = it }
            ).toList()
        }
        assertEquals(2, error.size)
        assertTrue(error[0] is Resource.Loading)
        assertTrue(error[1] is Resource.Error)
        assertEquals("offline", error[1].error)
        // A failure carries no data, only the message "offline" as error.
        assertNull(error[1].data)
        assertEquals("offline", failed?.message)
        // succeeded is still true from the first run, so the assert fails if onFetchSuccess ran
        // for the failed fetch.
        assertTrue("onFetchSuccess ran after a failure", succeeded)

        // A failure without a message is an Error too, named by its exception.
        val noMessage = runBlocking {
            // The callbacks are left out here; with no message, error holds the exception's full
            // class name.
            networkBoundResource(fetch = { yield(); throw IllegalStateException() }, transformFetchedData = { it: Int -> it }).toList()
        }
        assertEquals("java.lang.IllegalStateException", noMessage.last().error)
    }

    @Test
    fun extensionsFormatPricesAndDates() {
        assertEquals("€3.50", 3.5.formatPrice())
        // 0.125 becomes €0.12, so a half is not rounded up; text that is not a number, such as
        // "free", passes through unchanged.
        assertEquals("€0.12", "0.125".formatPrice())
        assertEquals("free", "free".formatPrice())

        // yyyy-MM-dd turns into day.month.year with a trailing dot, and formatDateYYYY reverses
        // it.
        assertEquals("09.03.2024.", "2024-03-09".formatDate())
        assertEquals("2024-03-09", "09.03.2024.".formatDateYYYY())
        // Empty or unparsable input gives "", as does ISO input passed to formatDateYYYY.
        assertEquals("", "".formatDate())
        assertEquals("", "9 March".formatDate())
        assertEquals("", "2024-03-09".formatDateYYYY())
    }

    @Test
    fun extensionsCheckTheEmailAndPasswordMarks() {
        assertTrue("ana@example.com".isValidEmail())
        // The domain needs a dot, and a space anywhere fails the check.
        assertFalse("ana@example".isValidEmail())
        assertFalse("ana example.com".isValidEmail())

        // Eight characters is the lower bound, so seven fails.
        assertTrue("12345678".has8Characters())
        assertFalse("1234567".has8Characters())

        assertTrue("secret(".hasSpecialCharacter())
        // "(" counts as special, but underscore, hyphen and plus do not.
        assertFalse("secret_-+".hasSpecialCharacter())

        assertTrue("secRet".hasCapitalLetter())
        assertFalse("secret1!".hasCapitalLetter())
    }

    @Test
    fun permissionsHelperChecksEachPermissionButStorage() {
        val app = RuntimeEnvironment.getApplication()
        // With no permissions named, the check passes.
        assertTrue(PermissionsHelper.havePermissions(app))
        assertFalse(PermissionsHelper.havePermissions(app, PermissionsHelper.LOCATION_PERMISSIONS))
        // Storage needs no grant from Android 10 on; the permissions after it are still checked.
        assertTrue(PermissionsHelper.havePermissions(app, PermissionsHelper.STORAGE_PERMISSIONS))
        // Storage passing does not end the check: the camera permission after it still fails while
        // ungranted.
        assertFalse(PermissionsHelper.havePermissions(app, PermissionsHelper.STORAGE_PERMISSIONS, Manifest.permission.CAMERA))

        // Once location and camera are granted, storage together with camera passes.
        shadowOf(app).grantPermissions(PermissionsHelper.LOCATION_PERMISSIONS, PermissionsHelper.CAMERA_PERMISSIONS)
        assertTrue(PermissionsHelper.havePermissions(app, PermissionsHelper.STORAGE_PERMISSIONS, PermissionsHelper.CAMERA_PERMISSIONS))
    }
}
