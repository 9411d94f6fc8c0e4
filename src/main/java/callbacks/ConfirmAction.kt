/*
 * Handles the delete confirmation. It removes the file at fileLocation and that path's temporary
 * folder, deletes the entity's row through Repository, then marks the entity DELETE and assigns it
 * to downloadCallback so observers drop it.
 */
package callbacks

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.prinodor.allvideodownloader.downloader.DownloadManager
import com.prinodor.allvideodownloader.downloader.db.Repository
import com.prinodor.allvideodownloader.models.VideoEntity
import com.prinodor.allvideodownloader.utils.CommonUtils
import java.io.File

/**
 * The "yes" of the delete question: deletes the download's file, its temporary folder and its
 * row, then posts it with status DELETE so that the downloads list drops it.
 */
class ConfirmAction(
    private val kind: Int,
    private val entity: VideoEntity,
    private val fragment: Fragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val path = entity.fileLocation
        // With no location set, only the row is deleted.
        if (!path.isNullOrEmpty()) {
            File(path).delete()
            CommonUtils.removeTmpFolder(path)
        }
        Repository.delete(entity)
        // The status is set before posting, so observers see DELETE.
        entity.status = VideoEntity.DELETE
        DownloadManager.downloadCallback.value = entity
    }
}
