/*
 * Background work that copies a file into the shared video collection through MediaStore, under
 * DCIM/XDownloads. The source path comes from the input data key "file_path". A new MediaStore row
 * is inserted and the bytes are copied into it on the IO dispatcher. On any failure, the attempt
 * count decides between retrying and giving up.
 */
package com.prinodor.allvideodownloader.ui.downloads

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.file.Files
import java.nio.file.Paths

@RequiresApi
class SaveWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    @SuppressLint("InlinedApi")
    override suspend fun doWork(): Result {
        val path = inputData.getString("file_path")

        val success = if (path != null) {
            val cr = applicationContext.contentResolver
            val values = ContentValues().apply {
                // The name is the current time in milliseconds plus the source extension taken
                // from its last dot, e.g. "/x/clip.mp4" becomes "1234.mp4" at time 1234.
                put(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    "${System.currentTimeMillis()}${path.substring(path.lastIndexOf("."))}"
                )
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + "/XDownloads"
                )

            }
            // A null Uri from insert counts as failure, with no row to remove.
            val uri = cr.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            uri?.let {
                withContext(Dispatchers.IO) {
                    // Write the file into the new MediaStore entry; drop the entry if that fails
                    try {
                        // use closes the stream also when the copy fails.
                        cr.openOutputStream(it)!!.use { out ->
                            Files.copy(Paths.get(path), out)
                        }
                        true
                    } catch (e: Exception) {
                        cr.delete(it, null, null)
                        false
                    }
                }
            } ?: false
        } else false
        // runAttemptCount starts at 0, so runs 0 to 4 retry and the sixth run fails for good.
        return if (success) Result.success()
        else if (runAttemptCount > 4) Result.failure() else Result.retry()
    }

    companion object
}
