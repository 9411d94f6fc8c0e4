/*
 * Overwrites every column of the row whose originalUrl matches the entity, as UpdateVideoCallable
 * requests through handle.
 */
package com.prinodor.allvideodownloader.downloader.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.prinodor.allvideodownloader.models.VideoEntity

class VideoUpdateAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<VideoEntity>(database) {
  /**
   * OR ABORT makes a constraint violation throw and undo this statement; a url with no row updates
   * zero rows and inserts nothing.
   */
  override fun createQuery(): String =
      "UPDATE OR ABORT `videos` SET `originalUrl` = ?,`type` = ?,`redirectUrl` = ?,`name` = ?,`subName` = ?,`pictureUrl` = ?,`fileSize` = ?,`currentSize` = ?,`currentProgress` = ?,`currentSpeed` = ?,`tsSize` = ?,`createTime` = ?,`status` = ?,`sourceUrl` = ?,`fileLocation` = ?,`isPrivate` = ?,`bandwidth` = ?,`taskId` = ? WHERE `originalUrl` = ?"

  override fun bind(statement: SupportSQLiteStatement, entity: VideoEntity) {
    // Positions 1 to 18 follow the SET list and match the insertion adapter's binding, with
    // booleans stored as 1 or 0.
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
    val _tmp: Int = if (entity.isPrivate) 1 else 0
    statement.bindLong(16, _tmp.toLong())
    statement.bindLong(17, entity.bandwidth.toLong())
    statement.bindLong(18, entity.taskId)
    // The WHERE key comes from the same field as SET position 1, so the key is rewritten to its
    // own value and this path cannot change a video's originalUrl.
    statement.bindString(19, entity.originalUrl)
  }
}
