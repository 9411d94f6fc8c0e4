/*
 * Turns a VideoEntity into one row of the videos table for InsertVideosCallable, binding all
 * eighteen columns in the order the INSERT lists them.
 */
package com.prinodor.allvideodownloader.downloader.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.prinodor.allvideodownloader.models.VideoEntity

class VideoInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<VideoEntity>(database) {
  /**
   * OR IGNORE turns a conflicting row, such as a second insert of an existing originalUrl, into a
   * silent no-op that leaves the stored row unchanged.
   */
  override fun createQuery(): String =
      "INSERT OR IGNORE INTO `videos` (`originalUrl`,`type`,`redirectUrl`,`name`,`subName`,`pictureUrl`,`fileSize`,`currentSize`,`currentProgress`,`currentSpeed`,`tsSize`,`createTime`,`status`,`sourceUrl`,`fileLocation`,`isPrivate`,`bandwidth`,`taskId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  override fun bind(statement: SupportSQLiteStatement, entity: VideoEntity) {
    // Indexes are 1-based and must follow the column list; Int fields are widened to Long because
    // SQLite stores integers as 64-bit values.
    statement.bindString(1, entity.originalUrl)
    statement.bindLong(2, entity.type.toLong())
    statement.bindString(3, entity.redirectUrl)
    statement.bindString(4, entity.name)
    statement.bindString(5, entity.subName)
    statement.bindString(6, entity.pictureUrl)
    statement.bindLong(7, entity.fileSize)
    statement.bindLong(8, entity.currentSize)
    statement.bindDouble(9, entity.currentProgress)
    statement.bindString(10, entity.currentSpeed)
    statement.bindLong(11, entity.tsSize.toLong())
    statement.bindLong(12, entity.createTime)
    statement.bindLong(13, entity.status.toLong())
    statement.bindString(14, entity.sourceUrl)
    statement.bindString(15, entity.fileLocation)
    // Booleans are stored as 1 or 0, and the read callables turn them back with != 0.
    val _tmp: Int = if (entity.isPrivate) 1 else 0
    statement.bindLong(16, _tmp.toLong())
    statement.bindLong(17, entity.bandwidth.toLong())
    statement.bindLong(18, entity.taskId)
  }
}
