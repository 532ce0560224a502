/* Stand-in for the Airship SDK (not served by any registry): the Message Center's message list. */
package com.urbanairship.messagecenter.ui.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.urbanairship.messagecenter.Message;

public class MessageRecyclerAdapter {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /** Long press on a message: selects it (marks it read) and consumes the press. */
        public static boolean r(ViewHolder holder, Message message, View view) {
            message.markRead();
            view.setSelected(true);
            return true;
        }
    }
}
