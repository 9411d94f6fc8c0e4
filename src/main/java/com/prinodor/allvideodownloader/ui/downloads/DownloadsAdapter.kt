/*
 * Renders download entries as RecyclerView rows and routes taps back to DownloadsFragment through
 * OptionClickListener. The fragment replaces the whole list with submitList, which redraws every
 * row. A full bind sets the title and then calls ViewHolder.bind, while a bind with payloads calls
 * only bind and leaves the title as it was. bind uses the entry's status to choose which texts,
 * icons, progress bar and thumbnail are shown, and which option code each tap carries.
 */
package com.prinodor.allvideodownloader.ui.downloads

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.prinodor.allvideodownloader.R
import com.prinodor.allvideodownloader.models.VideoEntity
import com.prinodor.allvideodownloader.ui.home.DownloadsFragment
import com.prinodor.allvideodownloader.utils.formatBytes
import java.io.File

class DownloadsAdapter(val fragment: DownloadsFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and both bind paths index straight into this list, so it is replaced through
     * submitList for the rows to learn of the change.
     */
    var items = listOf<VideoEntity>()

    interface Events {
        fun playVideo(entity: VideoEntity)
        fun showOptions(video: VideoEntity)
    }

    /** Shows the given list; the adapter keeps the list itself, not a copy. */
    @Suppress("NotifyDataSetChanged")
    fun submitList(list: List<VideoEntity>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Looks up its child views once when created, so bind only reuses those references.
     */
    class ViewHolder(val rootView: View): RecyclerView.ViewHolder(rootView) {

        companion object{
            const val NO_VALUE = 0
        }

        val thumbnail = rootView.findViewById<ImageView>(R.id.thumbnail)
        val typeIcon = rootView.findViewById<ImageView>(R.id.type_icon)
        val title = rootView.findViewById<TextView>(R.id.title)

        val statusIcon = rootView.findViewById<ImageView>(R.id.status_icon)
        val statusText = rootView.findViewById<TextView>(R.id.status_text)
        val sizeText = rootView.findViewById<TextView>(R.id.size)
        val speedText = rootView.findViewById<TextView>(R.id.playingText)
        val clickArea = rootView.findViewById<View>(R.id.clickForOptions)

        val progressBar = rootView.findViewById<LinearProgressIndicator>(R.id.progressBar)
        val menuButton = rootView.findViewById<ImageButton>(R.id.menuButton)

        /**
         * Visibility, icons and listeners are set afresh on each call because a holder is reused
         * across entries. The events argument is the fragment handed to every OptionClickListener.
         */
        fun bind(data: VideoEntity, events: DownloadsFragment) {
            val context = rootView.context

            // M3U8 items and completed ones show only the bytes so far. All other items show current
            // size against the total, as current/total.
            if(data.type == VideoEntity.M3U8 || data.status == VideoEntity.COMPLETE){
                sizeText.text = formatBytes(data.currentSize)
            }else{
                sizeText.text = "${formatBytes(data.currentSize)}/${formatBytes(data.fileSize)}"
            }

            // Scales currentProgress by 100 and truncates, so 0.457 becomes 45 on the indicator.
            progressBar.progress = (data.currentProgress * 100).toInt()
            // currentSpeed is shown as stored with "/s" appended; this text is only made visible
            // for DOWNLOADING.
            speedText.text = "${data.currentSpeed}/s"

            // DOWNLOADING gets option mode 0 and every status except COMPLETE gets mode 1. COMPLETE
            // gets a ViewHolderClickListener instead.
            val optionClickListener = when {
                data.status == VideoEntity.DOWNLOADING -> OptionClickListener(events, data, 0)
                data.status != VideoEntity.COMPLETE -> OptionClickListener(events, data, 1)
                else -> ViewHolderClickListener()
            }

            clickArea.setOnClickListener(optionClickListener)
            // The menu button always carries code 2 and the title code 3, whatever the status.
            menuButton.setOnClickListener(OptionClickListener(events, data, 2))
            title.setOnClickListener(OptionClickListener(events, data, 3))

            //set status icon
            when {
                data.status == VideoEntity.DOWNLOADING -> statusIcon.setImageResource(R.drawable.ic_play)
                data.status == VideoEntity.COMPLETE -> statusIcon.setImageResource(
                    if (data.isPrivate) R.drawable.ic_lock else R.drawable.ic_eye
                )
                else -> statusIcon.setImageResource(R.drawable.ic_pause)
            }

            // Everything is hidden first and the status branch below reveals what it needs. A
            // status with no branch there, such as DELETE, shows only the progress bar beside the
            // icons.
            speedText.visibility = View.GONE
            sizeText.visibility = View.GONE
            statusText.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            // The image, its pending load and its play listener are cleared so a recycled row does
            // not keep another item's thumbnail or play another item's video.
            Glide.with(context).clear(thumbnail)
            thumbnail.setImageResource(0)
            thumbnail.setOnClickListener(null)
            typeIcon.setImageResource(R.drawable.ic_file)

            // NO_START, PREPARE, ERROR and PAUSE differ only in the status string they reveal;
            // DOWNLOADING reveals the speed text instead.
            when(data.status) {
                VideoEntity.NO_START -> {
                    statusText.visibility = View.VISIBLE
                    statusText.setText(R.string.status_running)
                }

                VideoEntity.PREPARE -> {
                    statusText.visibility = View.VISIBLE
                    statusText.setText(R.string.status_connecting)
                }

                VideoEntity.ERROR -> {
                    statusText.visibility = View.VISIBLE
                    statusText.setText(R.string.status_failed)
                }

                VideoEntity.PAUSE -> {
                    statusText.visibility = View.VISIBLE
                    statusText.setText(R.string.status_pause)
                }

                VideoEntity.DOWNLOADING -> {
                    speedText.visibility = View.VISIBLE
                }

                // COMPLETE hides the progress bar and loads a bitmap thumbnail from the local file
                // at fileLocation.
                VideoEntity.COMPLETE -> {
                    sizeText.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    title.maxLines = 2

                    // asBitmap makes Glide decode the local video file into a still image for the
                    // thumbnail. The clear above cancels that load if the row is rebound first.
                    Glide.with(context)
                        .asBitmap()
                        .load(Uri.fromFile(File(data.fileLocation)))
                        .into(thumbnail)
                    typeIcon.setImageResource(R.drawable.ic_movie)

                    // Only completed entries make the thumbnail tappable, with code 4.
                    thumbnail.setOnClickListener(OptionClickListener(events, data, 4))
                }
            }
        }


    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
     * row's layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_movie_horizontal, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * A blank name falls back to the untitled string, and a subName is appended in parentheses
     * with no space, so "Clip" and "720p" give "Clip(720p)".
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        val viewHolder = holder as ViewHolder
        val context = viewHolder.rootView.context
        val name = if (data.name.isNotEmpty()) data.name else context.getString(R.string.untitled)
        val subName = if (data.subName.isNotEmpty()) "(${data.subName})" else ""
        viewHolder.title.text = name + subName
        viewHolder.bind(data, fragment)
    }

    /**
     * Payloads from a partial notify skip the title and only rerun bind. With no payloads, the
     * base class forwards to the full onBindViewHolder above.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        with(holder as ViewHolder){
            if(payloads.isEmpty()) return super.onBindViewHolder(holder, position, payloads)
            bind(items[position], fragment)
        }
    }
}
