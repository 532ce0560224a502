/*
 * Finds fragments of a given type in a list and removes fragments from an activity's support
 * fragment manager. Each lookup returns the first match in list order, or null when the list is
 * null or nothing matches.
 */
package com.meldalia.bedbooking.helpers;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedList;
import java.util.List;

public class FragmentsHelper {

	@Nullable
	public static <T> T getFragmentInheritedFromType(List<Fragment> fragments, Class<T> selectedType) {
		if (fragments != null) {

			for (Fragment fragment : fragments) {
				// Matches when the fragment's class is selectedType itself or a subclass or
				// implementor of it.
				if (selectedType.isAssignableFrom(fragment.getClass())) {
					return (T) fragment;
				}
			}
		}
		return null;
	}

	@Nullable
	public static <T extends Fragment> T getFragmentSelectedType(List<Fragment> list, Class<T> selectedType) {
		if (list != null) {

			for (Fragment item : list) {
				if (selectedType.isInstance(item)) {
					return (T) item;
				}
			}
		}
		return null;
	}


	@Nullable
	public static <T extends Fragment> List<T> getFragmentsSelectedType(List<Fragment> list, Class<T> selectedType) {
		List<T> newList = new LinkedList<>();
		if (list != null) {

			for (Fragment item : list) {
				if (selectedType.isInstance(item)) {
					newList.add((T) item);
				}
			}
		} else {
			return null;
		}
		return newList;
	}

	/**
	 * The first pass drops from the list every fragment whose class is not exactly
	 * fragmentClassName, and a subclass counts as different. The second pass removes the remaining
	 * exact matches from the manager in one transaction.
	 */
	public static void removeFragmentFromBackStack(AppCompatActivity activity, Class<? extends Fragment> fragmentClassName) {
		List<Fragment> list = activity.getSupportFragmentManager().getFragments();

		LogsHelper.i("FRAGMENT HELPER", "List size before: " + list.size());
		// An empty list logs no "after" size and commits no transaction.
		if (list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getClass() != fragmentClassName) {
					LogsHelper.i("FRAGMENT HELPER", "Remove item: " + list.get(i).getClass());
					list.remove(i);
					// Removing an item shifts the next one into index i, so i steps back to check
					// that index again.
					i--;
				}
			}
			LogsHelper.i("FRAGMENT HELPER", "List size after: " + list.size());
			FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
			while (list.size() > 0) {
				transaction.remove(list.get(0));
				list.remove(0);
			}
			// commitAllowingStateLoss does not throw after the activity's state is saved, but then
			// the removal can be lost when that state is restored.
			transaction.commitAllowingStateLoss();
		}
	}
}
