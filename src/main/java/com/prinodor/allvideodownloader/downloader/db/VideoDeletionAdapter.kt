/*
 * Deletes rows by originalUrl; handleMultiple runs the statement once per entity, and a url with
 * no row deletes nothing.
 */
package com.prinodor.allvideodownloader.downloader.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.prinodor.allvideodownloader.models.VideoEntity

class VideoDeletionAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<VideoEntity>(database) {
  override fun createQuery(): String = "DELETE FROM `videos` WHERE `originalUrl` = ?"

  override fun bind(statement: SupportSQLiteStatement, entity: VideoEntity) {
    // Only the key is bound, so the entity's other fields play no part in which row is deleted.
    statement.bindString(1, entity.originalUrl)
  }
}
