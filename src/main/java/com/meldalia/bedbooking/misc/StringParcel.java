/*
 * Parcelable holder for one string. writeToParcel and the Parcel constructor write and read that
 * single value in the same order, and CREATOR lets Android rebuild instances and arrays from a
 * Parcel.
 */
package com.meldalia.bedbooking.misc;

import android.os.Parcel;
import android.os.Parcelable;

public class StringParcel implements Parcelable
{
	private String mText;

	public StringParcel(String text)
	{
		mText = text;
	}

	public StringParcel(Parcel in)
	{
		mText = in.readString();
	}

	public String getText()
	{
		return mText;
	}

	public void setText(String text)
	{
		mText = text;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(mText);
	}

	public static final Creator<StringParcel> CREATOR = new Creator<StringParcel>()
	{
		@Override
		public StringParcel createFromParcel(Parcel in)
		{
			return new StringParcel(in);
		}

		@Override
		public StringParcel[] newArray(int size)
		{
			return new StringParcel[size];
		}
	};
}
