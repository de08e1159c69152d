/*
 * Stores and reads one text file on the user's Google Drive through the given Drive client,
 * running every blocking request on Dispatchers.IO. createFile makes a folder under root and a
 * text file inside it, then returns that file's id. The file name comes from UserManager.address
 * and its content from UserManager.cloudFilePwdEncryption. readFile downloads whatever file id
 * UserManager.fileIdGoogle holds when it runs, so that id must be set before reading.
 */
package app.util

import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.ellero.app.data.UserManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriveServiceHelper(private val driveService: Drive) {
    private val executor: Executor = Executors.newSingleThreadExecutor()

    /**
     * Creates a new file on the user's Google Drive.
     */
    suspend fun createFile(): String {
        return withContext(Dispatchers.IO) {
            val folder = File()
                .setParents(listOf("root"))
                .setMimeType("application/vnd.google-apps.folder")
                .setName("FSL_ID")
            // Each call creates a new folder, and Drive allows duplicate names, so repeated calls
            // leave several FSL_ID folders instead of reusing one.
            val folderCreate = driveService.files().create(folder).execute()
                ?: throw IOException("Null result when requesting file creation.")
            val metadata = File()
                .setParents(listOf(folderCreate.id))
                .setMimeType("text/plain")
                .setName("FSL_" + UserManager.address + ".txt")
            // The uploaded content is whatever string UserManager holds at call time, sent as
            // plain text.
            val contentStream = ByteArrayContent.fromString("text/plain", UserManager.cloudFilePwdEncryption)
            val googleFile = driveService.files().create(metadata, contentStream).execute()
                ?: throw IOException("Null result when requesting file creation.")
            googleFile.id
        }
    }

    suspend fun readFile(): String {
        return withContext(Dispatchers.IO) {
            val get = driveService.files().get(UserManager.fileIdGoogle)
            get.executeMediaAsInputStream().use { `is` ->
                BufferedReader(
                    InputStreamReader(`is`)
                ).use { reader ->
                    val stringBuilder = StringBuilder()
                    var line: String?
                    while ((reader.readLine().also { line = it }) != null) {
                        stringBuilder.append(line)
                    }
                    // This returns straight out of withContext, and both use blocks close the
                    // reader and the media stream on the way out, even when reading throws.
                    return@withContext stringBuilder.toString()
                }
            }
        }
    }

}
