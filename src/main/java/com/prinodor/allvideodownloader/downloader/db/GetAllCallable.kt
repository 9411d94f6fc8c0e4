/*
 * Runs a prepared query on the DAO's database and maps each cursor row to a VideoEntity, keeping
 * rows in the order the query yields them. VideoDao_Impl.getAll builds the statement. This
 * callable reads it once through Room's coroutine executor, and the finally block then frees both
 * the cursor and the statement. The column names must match the videos table, and a missing one
 * throws before any row is read.
 */
package com.prinodor.allvideodownloader.downloader.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.prinodor.allvideodownloader.models.VideoEntity
import java.util.ArrayList
import java.util.concurrent.Callable

class GetAllCallable(
  val dao: VideoDao_Impl,
  val query: RoomSQLiteQuery,
) : Callable<List<VideoEntity>> {
  override fun call(): List<VideoEntity> {
    val _db = dao.__db
    // The false argument tells Room not to copy the cursor into memory first, so rows are read
    // straight from the database cursor.
    val _cursor = query(_db, query, false, null)
    try {
      // Column positions are looked up once by name, so the mapping works whatever order SELECT *
      // returns; a missing column throws IllegalArgumentException.
      val _cursorIndexOfOriginalUrl = getColumnIndexOrThrow(_cursor, "originalUrl")
      val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfRedirectUrl = getColumnIndexOrThrow(_cursor, "redirectUrl")
      val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfSubName = getColumnIndexOrThrow(_cursor, "subName")
      val _cursorIndexOfPictureUrl = getColumnIndexOrThrow(_cursor, "pictureUrl")
      val _cursorIndexOfFileSize = getColumnIndexOrThrow(_cursor, "fileSize")
      val _cursorIndexOfCurrentSize = getColumnIndexOrThrow(_cursor, "currentSize")
      val _cursorIndexOfCurrentProgress = getColumnIndexOrThrow(_cursor, "currentProgress")
      val _cursorIndexOfCurrentSpeed = getColumnIndexOrThrow(_cursor, "currentSpeed")
      val _cursorIndexOfTsSize = getColumnIndexOrThrow(_cursor, "tsSize")
      val _cursorIndexOfCreateTime = getColumnIndexOrThrow(_cursor, "createTime")
      val _cursorIndexOfStatus = getColumnIndexOrThrow(_cursor, "status")
      val _cursorIndexOfSourceUrl = getColumnIndexOrThrow(_cursor, "sourceUrl")
      val _cursorIndexOfFileLocation = getColumnIndexOrThrow(_cursor, "fileLocation")
      val _cursorIndexOfIsPrivate = getColumnIndexOrThrow(_cursor, "isPrivate")
      val _cursorIndexOfBandwidth = getColumnIndexOrThrow(_cursor, "bandwidth")
      val _cursorIndexOfTaskId = getColumnIndexOrThrow(_cursor, "taskId")
      // The list is presized to the row count, and an empty result gives an empty list rather than
      // null.
      val _result = ArrayList<VideoEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: VideoEntity
        val _tmpOriginalUrl: String
        val _tmpName: String
        _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl)
        // The name column may be NULL; such a row reads with the empty name a new entity has.
        _tmpName = _cursor.getString(_cursorIndexOfName) ?: ""
        _item = VideoEntity(_tmpOriginalUrl,_tmpName)
        _item.type = _cursor.getInt(_cursorIndexOfType)
        _item.redirectUrl = _cursor.getString(_cursorIndexOfRedirectUrl)
        _item.subName = _cursor.getString(_cursorIndexOfSubName)
        _item.pictureUrl = _cursor.getString(_cursorIndexOfPictureUrl)
        _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize)
        _item.currentSize = _cursor.getLong(_cursorIndexOfCurrentSize)
        _item.currentProgress = _cursor.getDouble(_cursorIndexOfCurrentProgress)
        _item.currentSpeed = _cursor.getString(_cursorIndexOfCurrentSpeed)
        _item.tsSize = _cursor.getInt(_cursorIndexOfTsSize)
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime)
        _item.status = _cursor.getInt(_cursorIndexOfStatus)
        _item.sourceUrl = _cursor.getString(_cursorIndexOfSourceUrl)
        _item.fileLocation = _cursor.getString(_cursorIndexOfFileLocation)
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfIsPrivate)
        // isPrivate is stored as an integer: 0 reads as false, and any other value, such as the 1
        // the insertion adapter writes, reads as true.
        _item.isPrivate = _tmp != 0
        _item.bandwidth = _cursor.getInt(_cursorIndexOfBandwidth)
        _item.taskId = _cursor.getLong(_cursorIndexOfTaskId)
        _result.add(_item)
      }
      return _result
    }
    finally {
      // Closing here and releasing the statement back to Room's pool means an instance can run
      // call only once, so the DAO builds a new one for each query.
      _cursor.close()
      query.release()
    }
  }
}
