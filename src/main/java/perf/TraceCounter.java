/*
 * Named long counter backed by an AtomicLong that can be sent through a Parcel. The parcel holds
 * the name and then the count, and the private Parcel constructor reads them back in that same
 * order.
 */
package perf;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public class TraceCounter implements Parcelable {
  public final String traceName;
  public final AtomicLong count;

  public long getCount() {
    return count.get();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<TraceCounter> CREATOR =
      new Creator<TraceCounter>() {
        @Override
        public TraceCounter createFromParcel(Parcel source) {
          return new TraceCounter(source);
        }

        @Override
        public TraceCounter[] newArray(int size) {
          return new TraceCounter[size];
        }
      };

  public TraceCounter(String traceName) {
    this.traceName = traceName;
    this.count = new AtomicLong(0);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(traceName);
    // Only the value at write time is stored; increments made after writing are not reflected in
    // the parcel.
    dest.writeLong(count.get());
  }

  private TraceCounter(Parcel in) {
    traceName = in.readString();
    // The restored counter gets its own AtomicLong starting at the parcelled value.
    count = new AtomicLong(in.readLong());
  }
}
