/*
 * Maps a tap to a download-list action picked by an integer code: stop the task, start the
 * download, open the options, or play.
 */
package com.prinodor.allvideodownloader.ui.downloads

import android.view.View
import com.prinodor.allvideodownloader.downloader.DownloadManager
import com.prinodor.allvideodownloader.models.VideoEntity
import com.prinodor.allvideodownloader.ui.home.DownloadsFragment

class OptionClickListener(private val fragment: DownloadsFragment, private val video: VideoEntity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Codes 2 and 3 both open the options; any code outside 0 to 3 plays.
        when (action) {
            0 -> DownloadManager.getInstance().stopTask(video)
            1 -> DownloadManager.getInstance().downloadVideo(video)
            2 -> fragment.showOptions(video)
            3->fragment.showOptions(video)
            else -> fragment.playVideo(video)
        }

    }

}
