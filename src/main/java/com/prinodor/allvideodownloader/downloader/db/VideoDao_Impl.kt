/*
 * Implements VideoDao by pairing each operation with a callable that Room's coroutine helper runs
 * away from the caller's thread. Writes pass true so they run inside a transaction, and they use
 * the three adapters built here, all bound to the same database. Reads acquire a statement with no
 * parameters, and the matching callable maps its rows. Every list comes back with the newest
 * createTime first.
 */
package com.prinodor.allvideodownloader.downloader.db

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import com.prinodor.allvideodownloader.models.VideoEntity

class VideoDao_Impl(
  __db: AppDatabase_Impl,
) : VideoDao {
  /**
   * Shared with the callables, which open transactions and cursors on this database directly.
   */
  val __db: AppDatabase_Impl

  val __insertionAdapterOfVideoEntity: EntityInsertionAdapter<VideoEntity>

  val __deletionAdapterOfVideoEntity: EntityDeletionOrUpdateAdapter<VideoEntity>

  val __updateAdapterOfVideoEntity: EntityDeletionOrUpdateAdapter<VideoEntity>

  init {
    this.__db = __db
    // Built once here and reused by every call, so the callables only need this DAO to reach them.
    this.__insertionAdapterOfVideoEntity = VideoInsertionAdapter(__db)
    this.__deletionAdapterOfVideoEntity = VideoDeletionAdapter(__db)
    this.__updateAdapterOfVideoEntity = VideoUpdateAdapter(__db)
  }

  public override suspend fun insert(vararg video: VideoEntity): Unit =
      CoroutinesRoom.execute(__db, true, InsertVideosCallable(this, video))

  public override suspend fun delete(vararg video: VideoEntity): Unit =
      CoroutinesRoom.execute(__db, true, DeleteVideosCallable(this, video))

  public override suspend fun updateVideo(video: VideoEntity): Unit =
      CoroutinesRoom.execute(__db, true, UpdateVideoCallable(this, video))

  public override suspend fun getAll(): List<VideoEntity> {
    val _sql: String = "SELECT * FROM videos ORDER BY createTime DESC"
    // The 0 is the argument count, since the SQL has no ? placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        GetAllCallable(this, _statement))
  }

  /**
   * Status 4 splits the table: getDownloaded takes the rows equal to it, this takes the rest, and
   * a NULL status would match neither.
   */
  public override suspend fun getDownloading(): List<VideoEntity> {
    val _sql: String = """
        |SELECT * FROM videos v WHERE v.status <> 4 ORDER BY createTime DESC
        """.trimMargin()
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        GetDownloadingCallable(this, _statement))
  }

  public override suspend fun getDownloaded(): List<VideoEntity> {
    val _sql: String = """
        |SELECT * FROM videos v WHERE v.status = 4 ORDER BY createTime DESC
        """.trimMargin()
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        GetDownloadedCallable(this, _statement))
  }
}
