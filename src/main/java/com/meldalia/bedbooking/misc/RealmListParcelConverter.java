/*
 * Lets Parceler carry a RealmList by writing its size, or -1 for null, followed by each element
 * wrapped by Parcels. fromParcel reads in the same order and unwraps each element into a new
 * RealmList. A -1 size runs the loop zero times, so a null list comes back as an empty one.
 */
package com.meldalia.bedbooking.misc;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.parceler.Parcels;
import org.parceler.TypeRangeParcelConverter;

public class RealmListParcelConverter<R extends RealmObject> implements TypeRangeParcelConverter<RealmList<R>, RealmList<R>>
{
	private static final int NULL = -1;

	@Override
	@SuppressWarnings("unchecked")
	public RealmList fromParcel(Parcel parcel)
	{
		int size = parcel.readInt();
		RealmList rl = new RealmList();

		for (int i = 0; i < size; i++)
		{
			Parcelable object = parcel.readParcelable(getClass().getClassLoader());

			rl.add(Parcels.unwrap(object));
		}

		return rl;
	}

	@Override
	public void toParcel(RealmList<R> input, Parcel parcel)
	{
		parcel.writeInt((input == null) ? NULL : input.size());

		if (input != null)
		{
			for (R object : input)
			{
				Object joText = Parcels.wrap(object);

				parcel.writeParcelable((Parcelable) joText, 0);
			}
		}
	}
}
