/*
 * An RxJava Consumer that pairs the Room it holds with the value it receives and hands both to the
 * calendar fragment. Each instance serves only one path, chosen by kind.
 */
package com.meldalia.bedbooking.ui.fragments;

import com.meldalia.bedbooking.database.models.Room;

import io.reactivex.functions.Consumer;

// kind 0 - обработка полученной комнаты, иначе - обработка ошибки
public final class RoomConsumer implements Consumer {
   public final int kind;
   public final BedBookingCalendarFragment fragment;
   public final Room room;

   public RoomConsumer(BedBookingCalendarFragment fragment, Room room, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.room = room;
   }

   @Override
   public final void accept(Object value) {
      switch (kind) {
         case 0:
            {
               Room result = (Room) value;
               BedBookingCalendarFragment.onRoomResult(fragment, room, result);
               return;
            }
         default:
            {
               // Any kind other than 0 expects a Throwable here. A Room arriving at this branch,
               // or a Throwable arriving at kind 0, throws ClassCastException.
               Throwable e = (Throwable) value;
               BedBookingCalendarFragment.onRoomError(fragment, room, e);
               return;
            }
      }
   }
}
