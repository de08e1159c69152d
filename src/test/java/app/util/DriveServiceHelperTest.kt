/*
 * Runs DriveServiceHelper against a Drive client built on google-http-client's MockHttpTransport,
 * which serves Drive's REST paths from memory. createFile must make a folder under root, then
 * upload the cipher text from UserManager into it as a text file named after the address. readFile
 * must fetch that content again using the google id taken from UserManager.fileID. The transport
 * keeps metadata and uploaded content by id, so the test can check both.
 */
package app.util

import com.ellero.app.data.UserManager
import com.google.api.client.http.LowLevelHttpRequest
import com.google.api.client.http.LowLevelHttpResponse
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.testing.http.MockHttpTransport
import com.google.api.client.testing.http.MockLowLevelHttpRequest
import com.google.api.client.testing.http.MockLowLevelHttpResponse
import com.google.api.services.drive.Drive
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DriveServiceHelperTest {

    /** Drive's side, on google-http-client's testing transport: keeps what it is sent by id and serves it back. */
    private class DriveServer : MockHttpTransport() {
        /**
         * Metadata by id, in insertion order, so the first entry is the first file created.
         */
        val files = LinkedHashMap<String, JsonObject>()
        /**
         * Uploaded bodies by file id, served back for alt=media downloads.
         */
        val contents = HashMap<String, String>()

        override fun buildRequest(method: String, url: String): LowLevelHttpRequest = object : MockLowLevelHttpRequest(url) {
            override fun execute(): LowLevelHttpResponse {
                // Routes are matched on the path alone; the query is read directly where it is
                // needed.
                val path = URL(url).path
                val response = MockLowLevelHttpResponse().setContentType("application/json")
                when {
                    // A create with metadata only, as for the folder: stored and sent back with
                    // its new id.
                    method == "POST" && path == "/drive/v3/files" -> response.setContent(files.getValue(keep(contentAsString)).toString())
                    // a resumable upload: the metadata opens a session, the media goes to its address
                    method == "POST" && path == "/upload/drive/v3/files" -> {
                        // The Location header gives the client the session URL, whose upload_id is
                        // the new file's id; the client then sends the media there with PUT.
                        response.addHeader("Location", "https://www.googleapis.com/upload/drive/v3/files?upload_id=${keep(contentAsString)}")
                    }
                    method == "PUT" && path == "/upload/drive/v3/files" -> {
                        // Takes the id from the query string, cut off at the next parameter.
                        val id = url.substringAfter("upload_id=").substringBefore('&')
                        contents[id] = contentAsString
                        response.setContent(files.getValue(id).toString())
                    }
                    // A download by id, where the last path segment is the file id.
                    method == "GET" && url.contains("alt=media") ->
                        response.setContentType("text/plain").setContent(contents.getValue(path.substringAfterLast('/')))
                    else -> response.setStatusCode(404)
                }
                return response
            }
        }

        /** Keeps a new file's metadata under a new id, which it returns. */
        private fun keep(metadata: String): String {
            // Ids run id1, id2 and so on in creation order; files never shrinks, so no id repeats.
            val id = "id${files.size + 1}"
            // Adds the id to the parsed metadata so responses carry it, as Drive's do.
            files[id] = Gson().fromJson(metadata, JsonObject::class.java).apply { addProperty("id", id) }
            return id
        }
    }

    @Test
    fun thePhraseCipherIsSavedInItsOwnFolderAndReadBackByTheGoogleFileId() = runBlocking {
        UserManager.address = "0xA11CE"
        UserManager.cloudFilePwdEncryption = "CLOUD-CIPHER"
        val drive = DriveServer()
        // No request initializer, since the transport asks for no credentials.
        val helper = DriveServiceHelper(Drive.Builder(drive, GsonFactory(), null).setApplicationName("test").build())

        val fileId = helper.createFile()

        // The folder is the first file the transport stored.
        val (folderId, folder) = drive.files.entries.first()
        assertEquals("FSL_ID", folder["name"].asString)
        assertEquals("application/vnd.google-apps.folder", folder["mimeType"].asString)
        assertEquals("root", folder["parents"].asJsonArray[0].asString)
        val file = drive.files.getValue(fileId)
        assertEquals("FSL_0xA11CE.txt", file["name"].asString)
        assertEquals(folderId, file["parents"].asJsonArray[0].asString)
        assertEquals("CLOUD-CIPHER", drive.contents[fileId])

        // fileID lists provider#id pairs separated by commas; readFile has to pick the google
        // entry out of them.
        UserManager.fileID = "apple#rec-1,google#$fileId"
        assertEquals("CLOUD-CIPHER", helper.readFile())
    }
}
