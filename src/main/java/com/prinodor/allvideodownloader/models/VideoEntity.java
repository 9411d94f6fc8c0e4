/*
 * Describes one video download. It is stored as a Room row in the "videos" table, keyed by its
 * original URL, and passed between Android components as a Parcelable. The URL constructor picks
 * the download kind, records the creation time and sets a not-started status. Progress, size,
 * speed, status and file location are then kept up to date through the setters. fileName builds a
 * storage name from the title, the URL's hash and, for single-file downloads, the URL's extension.
 * writeToParcel and the Parcel constructor work as a pair and must handle the same fields in the
 * same order.
 */
package com.prinodor.allvideodownloader.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Keep
@Entity(tableName = "videos")
public class VideoEntity implements Parcelable, Comparable<VideoEntity> {

  /**
   * Rebuilds entities from a Parcel through the Parcel constructor, and makes typed arrays when
   * Android unparcels a list of them.
   */
  public static final Parcelable.Creator<VideoEntity> CREATOR = new Parcelable.Creator<VideoEntity>() {
    @Override
    public VideoEntity createFromParcel(Parcel source) {
      return new VideoEntity(source);
    }

    @Override
    public VideoEntity[] newArray(int size) {
      return new VideoEntity[size];
    }
  };
  /**
   * Values for status. The URL constructor starts every new entity at NO_START, and DELETE is the
   * only negative code.
   */
  public static final int NO_START = 0;
  public static final int PREPARE = 1;
  public static final int DOWNLOADING = 2;
  public static final int PAUSE = 3;
  public static final int COMPLETE = 4;
  public static final int ERROR = 5;
  public static final int DELETE = -1;
  /**
   * Values for type. The URL constructor picks M3U8 when the URL mentions .m3u8 and Single
   * otherwise.
   */
  public static final int Single = 1;
  public static final int M3U8 = 2;
  /**
   * Primary key, so a second entity with the same original URL maps to the same row.
   */
  @NonNull @PrimaryKey private String originalUrl = "";
  private String redirectUrl = "";
  private String name = "";
  private String subName = "";
  private String pictureUrl = "";
  private long fileSize = 0;
  private long currentSize = 0;
  private double currentProgress = 0.0;
  private String currentSpeed = "";
  private int tsSize = 0;
  private long createTime = 0;
  private int status;
  private int type;
  private String sourceUrl = "";
  private String fileLocation = "";
  private boolean isPrivate = true;
  /**
   * Starts at -1 until setBandwidth assigns another value.
   */
  private int bandwidth = -1;
  private long taskId;

  public VideoEntity(@NonNull String originalUrl, @NonNull String name) {
    this.originalUrl = originalUrl;
    this.name = name;
    if (originalUrl.contains(".m3u8")) {
      type = M3U8;
    } else {
      type = Single;
    }
    // Wall-clock milliseconds; compareTo orders entities by this value.
    createTime = System.currentTimeMillis();
    status = NO_START;
  }

  /**
   * Only Single downloads take the extension from the URL's last path segment; M3U8 downloads
   * always end in .mp4. For name "clip" and path "/v/a.webm", the result is "clip-" plus the URL
   * hash plus ".webm", and a negative hash gives a double dash. A segment without a dot makes
   * substring(-1) throw, and a URL with no path throws a NullPointerException. Both are caught and
   * .mp4 is kept.
   */
  public String fileName() {
    String extension = ".mp4";
    if (type == Single) {
      try {
        String path = Uri.parse(originalUrl)
            .getPath();
        String string = path.substring(path.lastIndexOf("/") + 1);
        extension = string.substring(string.lastIndexOf("."));
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Adding the URL hash keeps two downloads with the same title apart, unless their URLs' hashes
    // collide.
    return name + "-" + originalUrl.hashCode() + extension;
  }

  public int getBandwidth() {
    return bandwidth;
  }

  public void setBandwidth(int bandwidth) {
    this.bandwidth = bandwidth;
  }

  public long getCreateTime() {
    return createTime;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public double getCurrentProgress() {
    return currentProgress;
  }

  public void setCurrentProgress(double currentProgress) {
    this.currentProgress = currentProgress;
  }

  public long getCurrentSize() {
    return currentSize;
  }

  public void setCurrentSize(long currentSize) {
    this.currentSize = currentSize;
  }

  public String getCurrentSpeed() {
    return currentSpeed;
  }

  public void setCurrentSpeed(String currentSpeed) {
    this.currentSpeed = currentSpeed;
  }

  public String getFileLocation() {
    return fileLocation;
  }

  public void setFileLocation(String fileLocation) {
    this.fileLocation = fileLocation;
  }

  public long getFileSize() {
    return fileSize;
  }

  public void setFileSize(long fileSize) {
    this.fileSize = fileSize;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getOriginalUrl() {
    return originalUrl;
  }

  /**
   * Changing the URL changes the primary key, and type is not recomputed.
   */
  public void setOriginalUrl(@NonNull String originalUrl) {
    this.originalUrl = originalUrl;
  }

  public String getPictureUrl() {
    return pictureUrl;
  }

  public void setPictureUrl(String pictureUrl) {
    this.pictureUrl = pictureUrl;
  }

  public String getRedirectUrl() {
    return redirectUrl;
  }

  public void setRedirectUrl(String redirectUrl) {
    this.redirectUrl = redirectUrl;
  }

  public String getSourceUrl() {
    return sourceUrl;
  }

  public void setSourceUrl(String sourceUrl) {
    this.sourceUrl = sourceUrl;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getSubName() {
    return subName;
  }

  public void setSubName(String subName) {
    this.subName = subName;
  }

  public int getTsSize() {
    return tsSize;
  }

  public void setTsSize(int tsSize) {
    this.tsSize = tsSize;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public boolean isPrivate() {
    return isPrivate;
  }

  public void setPrivate(boolean aPrivate) {
    isPrivate = aPrivate;
  }

  public long getTaskId() {
    return taskId;
  }

  public void setTaskId(long taskId) {
    this.taskId = taskId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order here must match the Parcel constructor exactly, since a Parcel is read back by
    // position.
    dest.writeString(this.originalUrl);
    dest.writeInt(this.type);
    dest.writeString(this.redirectUrl);
    dest.writeString(this.name);
    dest.writeString(this.subName);
    dest.writeString(this.pictureUrl);
    dest.writeLong(this.fileSize);
    dest.writeLong(this.currentSize);
    dest.writeDouble(this.currentProgress);
    dest.writeString(this.currentSpeed);
    dest.writeInt(this.tsSize);
    dest.writeLong(this.createTime);
    dest.writeInt(this.status);
    dest.writeString(this.sourceUrl);
    dest.writeString(this.fileLocation);
    // The boolean is stored as byte 1 or 0, and the reader treats any non-zero byte as true.
    dest.writeByte(isPrivate ? (byte) 1 : (byte) 0);
    dest.writeInt(this.bandwidth);
    dest.writeLong(this.taskId);
  }

  public VideoEntity(Parcel in) {
    this.originalUrl = in.readString();
    this.type = in.readInt();
    this.redirectUrl = in.readString();
    this.name = in.readString();
    this.subName = in.readString();
    this.pictureUrl = in.readString();
    this.fileSize = in.readLong();
    this.currentSize = in.readLong();
    this.currentProgress = in.readDouble();
    this.currentSpeed = in.readString();
    this.tsSize = in.readInt();
    this.createTime = in.readLong();
    this.status = in.readInt();
    this.sourceUrl = in.readString();
    this.fileLocation = in.readString();
    this.isPrivate = in.readByte() != 0;
    this.bandwidth = in.readInt();
    this.taskId = in.readLong();
  }

  // Newest entries first.
  @Override
  public int compareTo(VideoEntity o) {
    // The arguments are swapped. For this at 2000 and o at 1000, Long.compare(1000, 2000) is
    // negative, so this sorts first.
    return Long.compare(o.createTime, this.createTime);
  }
}
