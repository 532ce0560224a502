/*
 * A SparseArray of Parcelable values that can be written to and read from a Parcel. writeToParcel
 * writes the entry count, then all keys, then all values, and the Parcel constructor reads them
 * back in that order, so the two must stay in step.
 */
package com.meldalia.bedbooking.misc;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class ParcelableSparseArray extends SparseArray<Parcelable> implements Parcelable {
    public ParcelableSparseArray() {
        super();
    }

    public ParcelableSparseArray(Parcel in, ClassLoader loader) {
        super();
        // The count comes first so that the key array can be sized before readIntArray fills it.
        int N = in.readInt();
        int [] keys = new int [ N ];
        in.readIntArray(keys);
        Parcelable [] values =  in.readParcelableArray(loader);
        // Keys and values are paired by index, just as they were written.
        for ( int i = 0 ; i < N ; i++ ) {
            put(keys[ i ] , values[ i ]);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int N = size();
        int[] keys = new int [ N ];
        Parcelable[] values = new Parcelable[ N ];
        // keyAt and valueAt walk entries in ascending key order, so {3→a, 10→b} writes 2, then [3,
        // 10], then [a, b].
        for ( int i = 0 ; i < N ; i++ ) {
            keys[ i ] = keyAt( i );
            values[ i ] = valueAt( i );
        }
        dest.writeInt(N);
        dest.writeIntArray(keys);
        dest.writeParcelableArray(values, flags);
    }

    /**
     * The class-loader variant lets callers pass a loader for the value classes; the plain variant
     * passes null.
     */
    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new Parcelable.ClassLoaderCreator<ParcelableSparseArray>() {
        @Override
        public ParcelableSparseArray [] newArray(int size) {
            return new ParcelableSparseArray[size];
        }

        @Override
        public ParcelableSparseArray createFromParcel(Parcel in, ClassLoader loader) {
            return new ParcelableSparseArray(in, loader );
        }

        @Override
        public ParcelableSparseArray createFromParcel(Parcel in) {
            return new ParcelableSparseArray(in , null);
        }
    };
}
