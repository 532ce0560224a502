/*
 * Stand-in for the Airship SDK (not served by any registry): the button handlers of the preference center's dialogs
 * that add and remove a contact's addresses.
 */
package com.urbanairship.preferencecenter.widget;

import android.content.DialogInterface;
import android.view.View;

import com.urbanairship.contacts.ContactChannel;
import com.urbanairship.preferencecenter.data.Item;

import kotlin.jvm.functions.Function1;

public final class ContactChannelManagementDialogsKt {

    private ContactChannelManagementDialogsKt() {
    }

    /** "Add": hands the typed address of item's kind to onSubmit. */
    public static void a(ContactChannelDialogInputView input, Item.ContactManagement item, Function1 onSubmit, View view) {
        onSubmit.invoke(input.getInput());
    }

    /** Cancel / close buttons of those dialogs. */
    public static void b(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void c(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void d(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void f(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void g(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** "Remove" confirmed: hands the channel to onRemove and closes the dialog. */
    public static void e(Function1 onRemove, ContactChannel channel, DialogInterface dialog, int which) {
        onRemove.invoke(channel);
        dialog.dismiss();
    }
}
