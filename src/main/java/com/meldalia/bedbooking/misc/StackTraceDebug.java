/*
 * Builds a "Class.method" label for logging by walking the current thread's stack. Frames from
 * this class, and from classes whose names start with java.lang.Thread, are skipped. The first
 * remaining frame is stored as class plus method, and the next remaining frame whose class name
 * differs from that stored string is returned. Any Throwable is logged through Timber and yields
 * null.
 */
package com.meldalia.bedbooking.misc;

import android.util.Log;

import timber.log.Timber;

public class StackTraceDebug
{
	public static String getCallerClassAndMethodName()
	{
		try
		{
			String parentClassName = null;
			StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

			for (int i = 1; i < stackTrace.length; ++i)
			{
				StackTraceElement ste = stackTrace[i];

				if (!ste.getClassName().equals(StackTraceDebug.class.getName()) && ste.getClassName().indexOf("java.lang.Thread") != 0)
				{
					if (parentClassName == null)
					{
						parentClassName = ste.getClassName() + "." + ste.getMethodName();
					}
					else if (!parentClassName.equals(ste.getClassName()))
					{
						return ste.getClassName() + "." + ste.getMethodName();
					}
				}
			}

			return null;
		}
		catch (Throwable throwable)
		{
			Timber.e(throwable);
		}

		return null;
	}

	public static void print(String prefix, String string)
	{
		Log.d(prefix, string + getCallerClassAndMethodName());
	}
}
